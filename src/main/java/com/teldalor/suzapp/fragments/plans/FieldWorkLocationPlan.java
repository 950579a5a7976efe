/*
 * Renders one field-work location as a heading plus up to three checkable groups for doctors, CIPs
 * and chemists. Each group is built from the wrapped MultiLocationPlan together with its
 * previously selected ids. When getValues collects checked items, the doctor and CIP groups feed
 * the visitables array and the chemist group feeds a separate chemists array. onCreateView must
 * run before getValues, because it creates the group lists.
 */
package com.teldalor.suzapp.fragments.plans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.reports.FieldworkHeadingPlan;

import java.util.ArrayList;

import org.json.JSONArray;

public class FieldWorkLocationPlan extends FieldworkHeadingPlan {

    /**
     * Checked values from these groups go to the visitables array, while chemistGroups go to the
     * chemists array.
     */
    private ArrayList<FieldWorkVisitableGroupPlan> visitablesGroups;
    private ArrayList<FieldWorkVisitableGroupPlan> chemistGroups;
    private final MultiLocationPlan location;

    public FieldWorkLocationPlan(MultiLocationPlan loc){
        super();
        location = loc;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((TextView)view.findViewById(R.id.fieldWorkHeading)).setText(location.getName());
        LinearLayout layout = view.findViewById(R.id.fieldWorkContainer);
        // The lists are recreated on each call, so a rebuilt view does not keep groups from an
        // earlier one.
        visitablesGroups = new ArrayList<>();
        chemistGroups = new ArrayList<>();
        // A category with no entries gets no group. A location with none at all still shows its
        // heading.
        if(location.getDoctors().length>0){
            FieldWorkVisitableGroupPlan g = new FieldWorkVisitableGroupPlan(location.getDoctors(), location.getSelectedDoctors(),"Doctors");
            layout.addView(g.onCreateView(inflater, container, savedInstanceState));
            visitablesGroups.add(g);
        }
        if(location.getCips().length>0){
            FieldWorkVisitableGroupPlan g = new FieldWorkVisitableGroupPlan(location.getCips(), location.getSelectedCips(),"CIPs");
            layout.addView(g.onCreateView(inflater, container, savedInstanceState));
            visitablesGroups.add(g);
        }
        if(location.getChemists().length>0){
            FieldWorkVisitableGroupPlan g = new FieldWorkVisitableGroupPlan(location.getChemists(), location.getSelectedChemists(),"Chemists");
            layout.addView(g.onCreateView(inflater, container, savedInstanceState));
            chemistGroups.add(g);
        }
        return view;
    }

    public void getValues(JSONArray visitables, JSONArray chemists){
        for(FieldWorkVisitableGroupPlan group: visitablesGroups){
            group.getValues(visitables);
        }
        for(FieldWorkVisitableGroupPlan group: chemistGroups){
            group.getValues(chemists);
        }
    }
}
