package com.teldalor.suzapp.fragments.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.Employee;
import com.teldalor.suzapp.fragments.common.Medicine;
import com.teldalor.suzapp.fragments.common.MultiLocation;
import com.teldalor.suzapp.fragments.common.Visit;
import com.teldalor.suzapp.fragments.common.Visitables;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * One location's section of the field-work report: a heading with the location name and one
 * ReportfieldworkTable per doctor, CIP and chemist, prefilled from its saved selection.
 */
public class FieldWorkLocation extends FieldworkHeadingPlan {

    private ArrayList<ReportfieldworkTable> visitableTables;
    private ArrayList<ReportfieldworkTable> chemistTables;
    private final MultiLocation location;
    private final Employee[] employees;
    private final Medicine[] medicines;
    private final Visit[] visits;

    public FieldWorkLocation(MultiLocation loc, Employee[] employees, Medicine[] medicines, Visit[] visits){
        super();
        location = loc;
        this.employees = employees;
        this.medicines = medicines;
        this.visits = visits;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((TextView)view.findViewById(R.id.fieldWorkHeading)).setText(location.getName());
        LinearLayout layout = view.findViewById(R.id.fieldWorkContainer);
        visitableTables = new ArrayList<>();
        chemistTables = new ArrayList<>();
        for(Visitables v: location.getDoctors()){
            visitableTables.add(addTable(v, layout, inflater, container, savedInstanceState));
        }
        for(Visitables v: location.getCips()){
            visitableTables.add(addTable(v, layout, inflater, container, savedInstanceState));
        }
        // Chemists are kept in their own list so getValues can write their values to a different
        // array from doctors and CIPs.
        for(Visitables v: location.getChemists()){
            chemistTables.add(addTable(v, layout, inflater, container, savedInstanceState));
        }
        return view;
    }

    /**
     * The table's layout has no field for the visitable itself, so its label goes above it.
     */
    private ReportfieldworkTable addTable(Visitables v, LinearLayout layout, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        TextView name = new TextView(container.getContext());
        name.setText(v.toString());
        layout.addView(name);
        ReportfieldworkTable table = new ReportfieldworkTable(v, employees, medicines, visits, v.getSelection());
        layout.addView(table.onCreateView(inflater, container, savedInstanceState));
        return table;
    }

    /**
     * Both lists are created in onCreateView, so this must not be called earlier. Every table
     * appends one entry to all six arrays: its value goes to visitable_id (doctors and CIPs) or
     * chemist_id (chemists), and the other of the two gets a null, so index i describes the same
     * visitable in every array.
     */
    public void getValues(JSONArray visit_id, JSONArray chemist_id, JSONArray visitable_id, JSONArray remark_visitables, JSONArray medicine_id, JSONArray employee_id){
        for(ReportfieldworkTable table: visitableTables){
            table.getValues(visitable_id, visit_id, remark_visitables, employee_id, medicine_id, chemist_id);
        }
        for(ReportfieldworkTable table: chemistTables){
            table.getValues(chemist_id, visit_id, remark_visitables, employee_id, medicine_id, visitable_id);
        }
    }
}
