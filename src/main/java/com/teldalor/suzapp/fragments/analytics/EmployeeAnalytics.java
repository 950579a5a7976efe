/*
 * Extends the date filter with an employee chooser. The constructor reads the "employees" object,
 * whose keys are ids, in its key iteration order, and it records the list position of the entry
 * whose key matches "selected". getFilterView repeats the date-field setup and adds a Spinner over
 * that list. Choosing a different employee fetches that employee's URL on a background thread and
 * passes the response to UiUtility.createView.
 */
package com.teldalor.suzapp.fragments.analytics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.AvailableEmployee;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.UiUtility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EmployeeAnalytics extends DateAnalycits
{
    /**
     * The order follows JSONObject.keys(), which is the order the spinner shows.
     */
    private final ArrayList<AvailableEmployee> employees;
    /**
     * The value is -1 when "employees" is absent or no key matches the selected id; list entries
     * are never null, so indexOf(null) finds nothing.
     */
    private final int selectedIndex;
    public ArrayList<AvailableEmployee> getEmployees() {
        return employees;
    }
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public EmployeeAnalytics(final JSONObject object,final DashboardHeadingWithMenubar menu) throws JSONException {
        super(object, menu);
        final ArrayList<AvailableEmployee> employees = new ArrayList<AvailableEmployee>();

        // When "selected" is absent, it defaults to 0, so an employee keyed "0" would become the
        // selected one.
        final int selected = object.has("selected") ? object
                .getInt("selected") : 0;
        AvailableEmployee selectedEmployee = null;
        if (object.has("employees")) {
            final JSONObject employeesJSON = object
                    .getJSONObject("employees");
            final Iterator<String> employeesJSONiterator = employeesJSON.keys();
            while (employeesJSONiterator.hasNext()) {
                final String key = employeesJSONiterator.next();
                final AvailableEmployee employee = new AvailableEmployee(employeesJSON.getJSONObject(key));
                employees.add(employee);
                // The comparison is on strings: selected 7 matches key "7" but not "07".
                if(key.equals(String.valueOf(selected)))
                {
                    selectedEmployee=employee;
                }
            }
        }
        this.selectedIndex=employees.indexOf(selectedEmployee);
        this.employees=employees;
    }
    /**
     * Does not call super; it repeats DateAnalycits' date-field setup and adds the employee
     * spinner. The same filterView cache means this runs only once per screen.
     */
    @Override
    protected View getFilterView(final LayoutInflater inflater, final ViewGroup container) {
        if (this.filterView != null) {
            return this.filterView;
        }
        this.filterView = inflater.inflate(R.layout.employee_date_filter, container, false);
        final DateFormat dateFormat = new SimpleDateFormat("dd/MMM/yyyy");

        final TextView startDateValue = this.filterView
                .findViewById(R.id.startDateValue);
        startDateValue.setText(dateFormat.format(getStartDate().getTime()));
        startDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                showDateSelection((TextView) v);
            }
        });
        final TextView endDateValue = this.filterView
                .findViewById(R.id.endDateValue);
        endDateValue.setText(dateFormat.format(getEndDate().getTime()));
        endDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                showDateSelection(endDateValue);
            }
        });
        final Spinner employeeSpinner = this.filterView.findViewById(R.id.employeeSpinner);
        // Each spinner row shows the employee's toString().
        employeeSpinner.setAdapter(new ArrayAdapter<AvailableEmployee>(
                container.getContext(), android.R.layout.simple_spinner_item,
                getEmployees()));
        employeeSpinner.setSelection(getSelectedIndex());
        employeeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Spinner also reports its initial selection. Comparing against selectedIndex
                // skips that report and any re-pick of the current employee, so neither triggers a
                // reload.
                if (position != getSelectedIndex()) {
                    employeeChanged((AvailableEmployee) parent.getItemAtPosition(position));
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {

            }
        });
        return this.filterView;
    }
    /**
     * Requests only the employee's own URL; the dates shown in the filter are not added to it. The
     * method is protected so that subclasses can change what a selection loads.
     */
    protected void employeeChanged(final AvailableEmployee employee) {
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final JSONObject response = ConnectionUtility.getResponse(employee.getUrl(),
                        ConnectionUtility.Method.GET, null, getActivity());
                UiUtility.createView(response, EmployeeAnalytics.this,EmployeeAnalytics.this.menu);
            }
        });
        thread.start();
    }
}
