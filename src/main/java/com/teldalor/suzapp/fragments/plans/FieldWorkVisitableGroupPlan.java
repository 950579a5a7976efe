/*
 * Shows one titled group of visitables as a checkbox list backed by ItemArrayAdapter, with the
 * given ids checked at the start. getValues later appends each checked item's value to a caller's
 * JSON array. onCreateView must run before getValues, which reads the adapter back from the list
 * view.
 */
package com.teldalor.suzapp.fragments.plans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.Visitables;
import com.teldalor.suzapp.fragments.reports.ItemArrayAdapter;
import com.teldalor.suzapp.utility.UiUtility;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;

public class FieldWorkVisitableGroupPlan {

    private ListView visitableItems;
    private final String heading;
    private final Visitables[] visitables;
    private final Integer[] selectedVisitables;

    public FieldWorkVisitableGroupPlan(Visitables[] items, Integer[] selectedItems,String name){
        heading = name;
        visitables = items;
        selectedVisitables = selectedItems;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fieldwork_plan_group, container, false);
        TextView nameView = view.findViewById(R.id.visitableGroupName);
        nameView.setText(heading);
        visitableItems = view.findViewById(R.id.visitableItems);
        // Unboxes the preselected ids into an int array, so a null element would throw
        // NullPointerException. container must be non-null because its context builds the adapter.
        visitableItems.setAdapter(new ItemArrayAdapter(container.getContext(), R.layout.fragment_check_box_view, visitables, Arrays.stream(selectedVisitables).mapToInt(Integer::intValue).toArray()));
        UiUtility.setListViewHeightBasedOnChildren(visitableItems);
        return view;
    }

    /**
     * Appends rather than replaces, so several groups can share one array. An empty selection adds
     * nothing.
     */
    public void getValues(JSONArray array){
        ItemArrayAdapter adapter = (ItemArrayAdapter) visitableItems.getAdapter();
        ArrayList<Visitables> checkedItems = adapter.getSelectedItems();
        for(Visitables item: checkedItems){
            array.put(item.getValue());
        }
    }
}
