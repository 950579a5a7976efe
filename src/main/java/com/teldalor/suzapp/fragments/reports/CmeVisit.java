/*
 * Keeps a doctor count as prefilled text, puts it in an editable field when the view is created,
 * and returns that field's text unparsed.
 */
package com.teldalor.suzapp.fragments.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.teldalor.suzapp.databinding.FragmentCmeVisitBinding;

/**
 * Input field for the number of doctors at a CME on a report.
 */
public class CmeVisit extends Fragment {

    private String visits;
    private EditText noDoc;

    public CmeVisit(int visits) {
        // 0 shows an empty field instead of "0".
        if (visits == 0) {
            this.visits = "";
        } else {
            // Any other count, negatives included, prefills as its digits, so 12 shows 12.
            this.visits = String.valueOf(visits);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCmeVisitBinding binding = FragmentCmeVisitBinding.inflate(inflater, container, false);
        binding.noHeading.setText("No. of Doctors");

        noDoc = binding.noDoc;
        noDoc.setText(visits);

        return binding.getRoot();
    }

    /**
     * May return empty or non-numeric text; noDoc is set only in onCreateView, so call this
     * afterwards.
     */
    public String getVisitCount() {
        return noDoc.getText().toString();
    }
}
