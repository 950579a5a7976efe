package com.teldalor.suzapp.fragments.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.teldalor.suzapp.databinding.FragmentLocationSpinnerBinding;
import com.teldalor.suzapp.fragments.common.Location;

/**
 * Labelled spinner of locations, preselected by location id rather than by position.
 */
public class LocationSpinner extends Fragment {

    private final Location[] locations;
    private final String title;
    private final int selectedIndex;
    private Spinner locationSpinner;

    public LocationSpinner(String label, Location[] items, int id){
        super();
        title = label;
        locations = items;
        // If no location has the given id (callers pass 0 or -1 for none), the first item is
        // selected. If several match, the last one wins.
        int index = 0;
        for(int i=0;i<items.length;i++){
            if(items[i].getId() == id)
                index = i;
        }
        selectedIndex = index;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLocationSpinnerBinding binding = FragmentLocationSpinnerBinding.inflate(inflater, container, false);
        binding.locationTitle.setText(title);
        locationSpinner = binding.locationId;

        // The adapter is built from container's context, so container must not be null here.
        ArrayAdapter<Location> adapter = new ArrayAdapter<>(container.getContext(), android.R.layout.simple_spinner_item, locations);
        locationSpinner.setAdapter(adapter);
        locationSpinner.setSelection(selectedIndex);
        return binding.getRoot();
    }

    /**
     * Returns null until onCreateView has run.
     */
    public Spinner getLocationSpinner(){
        return locationSpinner;
    }

    /**
     * Id of the location shown now. Only valid after onCreateView has run.
     */
    public int getSelectedLocationId(){
        return ((Location)locationSpinner.getSelectedItem()).getId();
    }
}
