/*
 * Keeps a CME cost as prefilled text, shows it in an editable field when the view is created, and
 * returns the field's current text as typed, so getCost works only after onCreateView.
 */
package com.teldalor.suzapp.fragments.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.teldalor.suzapp.databinding.FragmentCmeCostBinding;

/**
 * Input field for the cost of a CME on a report.
 */
public class CmeCost extends Fragment {

    private String cost;
    private EditText costView;

    public CmeCost(double cost) {
        // A cost of 0 leaves the field empty; 12.5 becomes 12.50 in a locale with a decimal point.
        if (cost == 0) {
            this.cost = "";
        } else {
            // Two decimals in the default locale, as TransitDistance does.
            this.cost = String.format("%.2f",cost);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCmeCostBinding binding = FragmentCmeCostBinding.inflate(inflater, container, false);
        binding.costHeading.setText("Cost");

        costView = binding.cost;
        costView.setText(cost);

        return binding.getRoot();
    }

    public String getCost() {
        return costView.getText().toString();
    }
}
