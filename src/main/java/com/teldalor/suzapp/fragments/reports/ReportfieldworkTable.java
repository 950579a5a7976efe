/*
 * A form fragment for one visitable item in a field-work report, with a visit spinner, checkbox
 * lists of employees and medicines, and a remarks field. When an earlier selection is given, the
 * form is prefilled from it. getValues appends this form's answers to six parallel JSON arrays,
 * one entry each, so the entries at one index across all arrays belong to the same visitable. It
 * appends nothing until onCreateView has run, since the views are still unset then.
 */
package com.teldalor.suzapp.fragments.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.Employee;
import com.teldalor.suzapp.fragments.common.Medicine;
import com.teldalor.suzapp.fragments.common.SelectedFieldWorkVisitable;
import com.teldalor.suzapp.fragments.common.Visit;
import com.teldalor.suzapp.fragments.common.Visitables;
import com.teldalor.suzapp.utility.UiUtility;

import org.json.JSONArray;

public class ReportfieldworkTable extends Fragment {

    private final Visitables visitable;
    private final Employee[] employees;
    private final Medicine[] medicines;
    /**
     * A null selection gives a blank form with nothing preselected.
     */
    private final SelectedFieldWorkVisitable selection;
    private final Visit[] visits;

    private Spinner visitSpinner;
    private ListView employeeListView;
    private ListView medicineListView;
    private EditText remarks;

    public ReportfieldworkTable(Visitables visitable, Employee[] employees, Medicine[] medicines, Visit[] visits, SelectedFieldWorkVisitable selection) {
        this.visitable = visitable;
        this.employees = employees;
        this.medicines = medicines;
        this.selection = selection;
        this.visits = visits;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_reportfieldwork_table, container, false);

        ((TextView)view.findViewById(R.id.visitLabel)).setText("Visit: ");
        ((TextView)view.findViewById(R.id.employeeLabel)).setText("With: ");
        ((TextView)view.findViewById(R.id.medicineLabel)).setText("Medicine: ");
        ((TextView)view.findViewById(R.id.remarksLabel)).setText("Remarks: ");

        visitSpinner = view.findViewById(R.id.visit_id);
        visitSpinner.setAdapter(new ArrayAdapter<Visit>(container.getContext(),android.R.layout.simple_spinner_item, visits));
        if(selection != null) {
            int visitNumber = 0;
            int visitedIndex = 0;
            // The spinner moves only when the selection has a medicines array; it then takes the
            // last visit whose text is "Visited", or index 0 when none matches.
            if(selection.getMedicines() != null ) {
                for(visitNumber = 0; visitNumber < visits.length; visitNumber++) {
                    if(visits[visitNumber].toString().equals("Visited")) {
                        visitedIndex = visitNumber ;
                    }
                }
                visitSpinner.setSelection(visitedIndex);
            }
        }

        // Without a selection both lists start with no ids checked.
        int[] employeeDs = new int[0];
        int[] medicineIds = new int[0];
        if(selection != null) {
            employeeDs= selection.getEmployees();
            medicineIds= selection.getMedicines();
        }
        employeeListView = view.findViewById(R.id.with);
        employeeListView.setAdapter(new ItemArrayAdapter(container.getContext(), R.layout.fragment_check_box_view, employees, employeeDs));
        // Called after setAdapter, so the height is worked out from this list's items.
        UiUtility.setListViewHeightBasedOnChildren(employeeListView);

        medicineListView = view.findViewById(R.id.medicine_id);
        medicineListView.setAdapter(new ItemArrayAdapter(container.getContext(),R.layout.fragment_check_box_view, medicines, medicineIds));
        UiUtility.setListViewHeightBasedOnChildren(medicineListView);

        remarks = view.findViewById(R.id.visitableRemarks);
        if(selection != null) {
            remarks.setText(selection.getRemarks());
        }

        return view;
    }

    public void getValues(JSONArray scheduledVisitableIds, JSONArray visitIds, JSONArray remarksFields, JSONArray employeeIds, JSONArray medicineIds, JSONArray otherIds) {
        // Before onCreateView the views are null, so this item is left out of all six arrays at
        // once and they stay aligned.
        if(remarks == null) {
            return;
        }

        // Each array gets exactly one entry per call, in the same order as every other visitable's
        // form.
        scheduledVisitableIds.put(visitable.getValue());
        remarksFields.put(remarks.getText());
        visitIds.put(((Visit)visitSpinner.getSelectedItem()).getId());
        // The ids come from each list's ItemArrayAdapter, giving one nested entry per visitable.
        employeeIds.put(((ItemArrayAdapter)employeeListView.getAdapter()).getSelectedItemIds());
        medicineIds.put(((ItemArrayAdapter)medicineListView.getAdapter()).getSelectedItemIds());
        // The cast picks the put(Object) overload; the null keeps a slot in otherIds so it stays
        // aligned with the other arrays.
        otherIds.put((Object)null);
    }
}
