/*
 * Shows a labelled spinner of JuniorPlans entries as a fragment and preselects the entry whose id
 * was passed in. The owner reaches the Spinner through getJuniorSpinner to attach a selection
 * listener, and that getter returns null until onCreateView has run.
 */
package com.teldalor.suzapp.fragments.plans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.JuniorPlans;

public class JuniorSpinner extends Fragment {

    private final JuniorPlans[] juniorPlans;
    private final String title;
    private final int selectedIndex;
    private Spinner juniorSpinner;

    public JuniorSpinner(String label, JuniorPlans[] items, int id){
        super();
        title = label;
        juniorPlans = items;
        // Maps the id to a position: with no match the first entry is chosen, and with duplicate
        // ids the last match wins. For example, ids {4,7,9} with id 7 give index 1.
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
        View view = inflater.inflate(R.layout.fragment_junior_spinner, container, false);
        ((TextView)view.findViewById(R.id.juniorLabel)).setText(title);
        juniorSpinner = view.findViewById(R.id.juniorSpinner);

        // container must be non-null, and each entry's toString supplies its label in the spinner.
        ArrayAdapter<JuniorPlans> adapter = new ArrayAdapter<>(container.getContext(), android.R.layout.simple_spinner_item, juniorPlans);
        juniorSpinner.setAdapter(adapter);
        juniorSpinner.setSelection(selectedIndex);
        return view;
    }

    public Spinner getJuniorSpinner(){
        return juniorSpinner;
    }
}
