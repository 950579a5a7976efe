package com.teldalor.suzapp.fragments.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.teldalor.suzapp.databinding.FragmentPurposeBinding;

/**
 * Input field for the purpose of admin work on a report.
 */
public class Purpose extends Fragment {

    private String purpose;
    private EditText purposeView;

    /**
     * The value is kept until onCreateView puts it into the field.
     */
    public Purpose(String purpose){
        this.purpose=purpose;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPurposeBinding binding=FragmentPurposeBinding.inflate(inflater, container, false);
        binding.purposeHeading.setText("Purpose");

        purposeView=binding.purpose;
        purposeView.setText(purpose);

        return binding.getRoot();
    }

    /**
     * Only valid after onCreateView has run, because purposeView is assigned there.
     */
    public String getPurpose(){
        return purposeView.getText().toString();
    }
}
