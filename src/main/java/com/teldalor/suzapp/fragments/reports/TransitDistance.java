/*
 * Fragment with one editable field for a distance in kilometres, filled from the constructor value
 * and read back as text through getDistance.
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

import java.util.Locale;

public class TransitDistance extends Fragment {

    private String distance;
    private EditText km;

    public TransitDistance(double distance) {
        // Zero counts as no distance, so the field is left blank instead of showing 0.00.
        if (distance == 0) {
            this.distance = "";
        } else {
            // Two decimals with a point, so 3.14159 becomes "3.14" in every device locale.
            this.distance = String.format(Locale.US, "%.2f",distance);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transit_distance, container, false);
        TextView kmHeading = view.findViewById(R.id.kmHeading);
        kmHeading.setText("KM Travelled");

        km = view.findViewById(R.id.km);
        km.setText(distance);

        return view;
    }

    /**
     * Returns the text as typed, not a number; km exists only after onCreateView has run.
     */
    public String getDistance() {
        return km.getText().toString();
    }
}
