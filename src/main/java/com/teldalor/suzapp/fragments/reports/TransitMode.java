/*
 * Fragment with one editable mode-of-transport field, filled from the constructor string and read
 * back as typed through getMode.
 */
package com.teldalor.suzapp.fragments.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.teldalor.suzapp.R;

public class TransitMode extends Fragment {

    private String mode;
    private EditText modeView;

    public TransitMode(String mode){
        this.mode=mode;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_transit_mode, container, false);
        TextView modeHeading = view.findViewById(R.id.modeHeading);
        modeHeading.setText("Mode of Transport");

        modeView=view.findViewById(R.id.mode);
        modeView.setText(mode);

        return view;
    }

    /**
     * modeView is set in onCreateView, so call this only once the view has been created.
     */
    public String getMode(){
        return modeView.getText().toString();
    }
}
