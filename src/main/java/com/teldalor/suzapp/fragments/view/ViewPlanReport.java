/*
 * Abstract fragment that shows a paged list of plans or reports for one employee and one
 * month-year, with two spinners to switch either, a download button and a dashboard link. The
 * constructor reads the employee list, the server-chosen employee and the download and dashboard
 * URLs from the response. Subclass constructors must fill dates, selectedDate and pagination,
 * because onCreateView reads all three. Picking another employee or month, or tapping the
 * dashboard, fetches a new response on a background thread and passes it to UiUtility.createView
 * with this fragment and the shared menubar.
 */
package com.teldalor.suzapp.fragments.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.AvailableEmployee;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.common.MainContainerView;
import com.teldalor.suzapp.fragments.common.Pagination;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.UiUtility;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ViewPlanReport extends MainContainerView {

    private ListView listDetailsView;
    /**
     * Month-year string chosen by the server. Its position in dates becomes the spinner's start
     * position and the "no change" position.
     */
    protected String selectedDate;
    protected String[] dates;
    protected Pagination pagination;
    private SharedPreferences prefrences;
    private Spinner employeeDataSpinner;
    private Spinner monthYearDataSpinner;
    /**
     * URL handed to ConnectionUtility.getDownload when the download button is pressed.
     */
    private final String download;
    /**
     * Index into employees of the entry whose key equals "selected", or -1 when no object entry
     * matched.
     */
    private final int selectedEmployeeIndex;
    private final AvailableEmployee[] employees;
    private final String dashboardUrl;
    private View dashboard;

    /**
     * Expects response.employees to hold an "employees" object keyed by id, plus a "selected" key.
     * Example: keys "7" and "9" with selected "9" give the list [e7, e9] and selectedEmployeeIndex
     * 1. Spinner order follows JSONObject key iteration. A missing "employees", "download" or
     * "dashboardUrl" throws JSONException.
     */
    public ViewPlanReport(JSONObject response , DashboardHeadingWithMenubar menubar) throws JSONException {
        super(menubar);
        JSONObject employees = response.getJSONObject("employees");
        JSONObject employeesObj = employees.getJSONObject("employees");
        ArrayList<AvailableEmployee> list = new ArrayList<>();
        Iterator<String> keys = employeesObj.keys();
        AvailableEmployee selected = null;
        while (keys.hasNext()){
            String key = keys.next();
            // Entries that are not JSON objects are skipped, so they never reach the spinner.
            if(employeesObj.get(key)instanceof JSONObject){
                JSONObject obj = (JSONObject) employeesObj.get(key);
                AvailableEmployee employee = new AvailableEmployee(obj);
                list.add(employee);
                // "selected" is read only inside this branch, so it is required only when at least
                // one object entry exists.
                if(employees.getString("selected").equals(key)){
                    selected = employee;
                }
            }
        }
        download = response.getString("download");
        // indexOf(null) returns -1 when nothing matched, because the list holds no nulls.
        selectedEmployeeIndex = list.indexOf(selected);
        this.employees = new AvailableEmployee[list.size()];
        list.toArray(this.employees);
        dashboardUrl = response.getString("dashboardUrl");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prefrences = container.getContext().getSharedPreferences("suzapp" , Context.MODE_PRIVATE);
        // Registers this fragment with the menubar before the menubar's own view is inflated into
        // menuContainer below.
        menu.setMainContainer(this);
        View view = inflater.inflate(R.layout.fragment_view_plan_report, container, false);
        ((TextView)view.findViewById(R.id.listName)).setText(getHeadingText());
        LinearLayout menuContainer = view.findViewById(R.id.menuContainer);
        menuContainer.addView(menu.onCreateView(inflater , container , savedInstanceState));
        LinearLayout headingNav = view.findViewById(R.id.headingNavBar);
        View subHeading = inflater.inflate(R.layout.fragment_subheading_with_dashboardheading , headingNav , false);
        ((TextView)subHeading.findViewById(R.id.subHeading)).setText(getNavBarText());
        headingNav.addView(subHeading);
        dashboard = view.findViewById(R.id.dashboard);
        listDetailsView = view.findViewById(R.id.listDetailsView);
        listDetailsView.setAdapter(getListAdapter());
        ((TextView)view.findViewById(R.id.employeefield)).setText("Employee :");
        ((TextView)view.findViewById(R.id.monthYearfield)).setText("Month-Year :");
        // Must run after dashboard is assigned, because it attaches the click listener to that
        // view.
        addEventListeners();
        LinearLayout paginationContainer = view.findViewById(R.id.paginationContainer);
        // pagination is set by the subclass constructor; a subclass that leaves it null fails
        // here.
        paginationContainer.addView(pagination.getView(inflater , paginationContainer));
        employeeDataSpinner = view.findViewById(R.id.employeeData);
        employeeDataSpinner.setAdapter(new ArrayAdapter(container.getContext() , android.R.layout.simple_spinner_item, employees));
        // The server-chosen employee starts selected. Callbacks for that position are ignored,
        // including the one the spinner delivers for its initial selection.
        employeeDataSpinner.setSelection(selectedEmployeeIndex);
        employeeDataSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if(position != selectedEmployeeIndex) {
                    employeeChange((AvailableEmployee) adapterView.getItemAtPosition(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        monthYearDataSpinner = view.findViewById(R.id.monthYearData);
        monthYearDataSpinner.setAdapter(new ArrayAdapter(container.getContext() , android.R.layout.simple_spinner_item, dates));
        monthYearDataSpinner.setSelection(selectedDateIndex());
        monthYearDataSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Recomputed on every callback. When selectedDate is not in dates this is -1, so
                // any position counts as a change.
                if(position != selectedDateIndex()) {
                    dateChange((String) adapterView.getItemAtPosition(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        view.findViewById(R.id.downloadButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadButtonClicked();
            }
        });
        return view;
    }

    protected void downloadButtonClicked() {
        // The file name is read from the spinners at click time, not from the loaded data.
        ConnectionUtility.getDownload(download , getFileName() , getContext() , getActivity());
    }

    /**
     * Example: month item M, employee "First Last" and type Planning give
     * "M_First_Last_Planning.xlsx". Only spaces in the name are replaced.
     */
    protected String getFileName(){
        AvailableEmployee employee = (AvailableEmployee) employeeDataSpinner.getSelectedItem();
        String name = employee.getName().replace(" ","_");
        String date = (String) monthYearDataSpinner.getSelectedItem();
        return date + "_" + name + "_" + getType() + ".xlsx";
    }

    /**
     * Runs off the UI thread. It keeps the currently selected employee's URL and appends
     * month_year. The added part starts with '&', so it joins a query string already on that URL.
     */
    private void dateChange(String date) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject response = ConnectionUtility.getResponse(((AvailableEmployee) employeeDataSpinner.getSelectedItem()).getUrl() + "&month_year="+date, ConnectionUtility.Method.GET , null , getActivity());
                UiUtility.createView(response, ViewPlanReport.this, menu);
            }
        }).start();
    }

    /**
     * Loads the employee's URL with no month_year parameter, leaving the month to the server's
     * default.
     */
    private void employeeChange(AvailableEmployee employee) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject response = ConnectionUtility.getResponse(employee.getUrl(), ConnectionUtility.Method.GET, null, getActivity());
                UiUtility.createView(response , ViewPlanReport.this , menu);
            }
        }).start();
    }


    /**
     * Linear scan using equals. Returns the first match, or -1 when selectedDate is absent or
     * null.
     */
    private int selectedDateIndex() {
        for(int i=0 ; i<dates.length ; i++){
            if(dates[i].equals(selectedDate)){
                return i;
            }
        }
        return -1;
    }

    public FragmentActivity getFragmentActivity(){
        return getActivity();
    }

    /**
     * Supplies the row adapter for listDetailsView. It is called once per onCreateView.
     */
    protected abstract ListAdapter getListAdapter();

    private void addEventListeners() {
        dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dashboardClicked();
            }
        });
    }

    /**
     * Fetches dashboardUrl on a background thread, then rebuilds the screen through the same
     * createView path as the spinner changes.
     */
    private void dashboardClicked() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject response = ConnectionUtility.getResponse(dashboardUrl, ConnectionUtility.Method.GET , null , getActivity());
                resetCalender(response);
            }
        }).start();
    }

    private void resetCalender(JSONObject response) {
        UiUtility.createView(response, this, menu);
    }


    protected abstract String getHeadingText();
    protected abstract String getNavBarText();
    /**
     * Becomes the last part of the download file name before ".xlsx".
     */
    protected abstract String getType();
}
