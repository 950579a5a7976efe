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

import com.teldalor.suzapp.databinding.FragmentDoctorSpineerBinding;
import com.teldalor.suzapp.fragments.common.Doctor;

/**
 * Spinner of the doctors at the chosen location, preselected by doctor id rather than by
 * position. The list can be replaced when another location is chosen.
 */
public class DoctorSpinner extends Fragment {

    private final Doctor[] doctors;
    private final int selectedIndex;
    private Spinner doctorSpinner;

    public DoctorSpinner(Doctor[] items, int id){
        super();
        doctors = items;
        // If no doctor has the given id, the first item is selected. If several match, the last
        // one wins.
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
        FragmentDoctorSpineerBinding binding = FragmentDoctorSpineerBinding.inflate(inflater, container, false);
        binding.doctorHeading.setText("Doctor");
        doctorSpinner = binding.doctorId;

        // The adapter is built from container's context, so container must not be null here.
        ArrayAdapter<Doctor> adapter = new ArrayAdapter<>(container.getContext(), android.R.layout.simple_spinner_item, doctors);
        doctorSpinner.setAdapter(adapter);
        doctorSpinner.setSelection(selectedIndex);
        return binding.getRoot();
    }

    /**
     * Replaces the list with a new adapter, which selects its first doctor. Must run on the UI
     * thread, after onCreateView.
     */
    public void changeDoctors(Doctor[] items){
        doctorSpinner.setAdapter(new ArrayAdapter<>(doctorSpinner.getContext(), android.R.layout.simple_spinner_item, items));
    }

    /**
     * Id of the doctor shown now. Only valid after onCreateView has run.
     */
    public int getSelectedDoctorId(){
        return ((Doctor)doctorSpinner.getSelectedItem()).getId();
    }
}
