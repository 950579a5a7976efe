/*
 * Base fragment for a server-driven list screen. The constructor reads URLs, an optional employee
 * list, the current search text and pagination settings from a JSON init object. onCreateView
 * builds the heading, the shared menu bar, the employee spinner, the search box, an optional
 * download button and the list, with subclasses supplying the adapter and texts. Picking another
 * employee, searching or tapping the dashboard each fetches JSON on a background thread and passes
 * it, with this fragment and the menu, to UiUtility.createView. searchUrl, dashboardUrl and
 * pagination are required keys, and a missing one throws JSONException.
 */
package com.teldalor.suzapp.fragments.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.UiUtility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommonListView extends MainContainerView {

    /**
     * employeeUrl and downloadUrl stay null when their keys are absent; a null downloadUrl hides
     * the download button in onCreateView.
     */
    private final String searchUrl, employeeUrl, downloadUrl, searchText, dashboardUrl;
    private final Employee[] employees;
    /**
     * Position in employees of the employee the server marked as selected; it stays 0 when no list
     * is given or no id matches.
     */
    private int selectedEmployeeIndex;
    private EditText searchEditText;
    private ListView listDetailsView;
    private View dashboard;
    private SharedPreferences prefrences;
    private final Pagination pagination;

    public CommonListView(JSONObject initObject, DashboardHeadingWithMenubar menu) throws JSONException {
        super(menu);
        searchUrl = initObject.getString("searchUrl");
        employeeUrl = initObject.has("employeeUrl") ? initObject.getString("employeeUrl") : null;
        String search = initObject.has("search") ? initObject.getString("search") : "";
        // The literal text "null", which is how a JSON null reads back through getString, is
        // treated as no search.
        search = !search.equals("null") ? search : "";
        searchText = search;
        selectedEmployeeIndex = 0;
        Employee[] employees;
        // The employee list is optional, but when it is present employeeSelected is required. For
        // ids [4, 7, 9] with employeeSelected 7, selectedEmployeeIndex becomes 1; if ids repeat,
        // the last match wins.
        if (initObject.has("selectableEmployees")){
            JSONArray empArray = initObject.getJSONArray("selectableEmployees");
            int selectedEmp = initObject.getInt("employeeSelected");
            employees = new Employee[empArray.length()];
            for (int i=0; i<empArray.length(); i++){
                employees[i] = new Employee(empArray.getJSONObject(i));
                if (employees[i].id == selectedEmp){
                    selectedEmployeeIndex = i;
                }
            }
        }else {
            employees = null;
        }
        this.employees = employees;
        downloadUrl = initObject.has("downloadUrl") ? initObject.getString("downloadUrl") : null;
        dashboardUrl = initObject.getString("dashboardUrl");
        // Pagination is given this fragment as well as its settings object.
        pagination = new Pagination(initObject.getJSONObject("pagination"), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        prefrences = container.getContext().getSharedPreferences("suzapp", Context.MODE_PRIVATE);
        // Rebinds the shared menu to this fragment, so its later createView calls and logout use
        // this screen as their container.
        menu.setMainContainer(this);
        View view = inflater.inflate(R.layout.fragment_common_list_view, container, false);
        TextView listName = view.findViewById(R.id.listName);
        listName.setText(getHeadingText());
        ((LinearLayout)view.findViewById(R.id.menuContainer)).addView(menu.onCreateView(inflater, container, savedInstanceState));

        LinearLayout headingNavBar = view.findViewById(R.id.headingNavBar);
        View subHeading = inflater.inflate(R.layout.fragment_subheading_with_dashboardheading, headingNavBar, false);

        TextView subHeadingTextView = subHeading.findViewById(R.id.subHeading);
        subHeadingTextView.setText(getNavBarText());
        headingNavBar.addView(subHeading);
        dashboard = view.findViewById(R.id.dashboard);
        Spinner employeeSpinner = view.findViewById(R.id.employeeSpinner);
        if (employees == null){
            employeeSpinner.setVisibility(View.GONE);
        }else {
            // ArrayAdapter shows each Employee through its toString.
            employeeSpinner.setAdapter(new ArrayAdapter<>(container.getContext(), android.R.layout.simple_spinner_item, employees));
            employeeSpinner.setSelection(selectedEmployeeIndex);
            employeeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner reports its initial selection once it is laid out; this check
                    // stops that first callback from reloading the same employee.
                    if (selectedEmployeeIndex != position){
                        employeeSelected((Employee) parent.getSelectedItem());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        searchEditText = view.findViewById(R.id.searchEditText);
        searchEditText.setText(searchText);
        listDetailsView = view.findViewById(R.id.listDetailsView);
        Button downloadButton = view.findViewById(R.id.downloadButton);
        // Without a download URL the button is hidden rather than left with no action.
        if (downloadUrl == null){
            downloadButton.setVisibility(View.GONE);
        }else {
            downloadButton.setText("Download List");
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadButtonClicked();
                }
            });
        }
        View searchIcon = view.findViewById(R.id.searchIcon);
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchClicked();
            }
        });
        listDetailsView.setAdapter(getListAdapter());
        addEventListeners();
        LinearLayout paginationContainer = view.findViewById(R.id.paginationContainer);
        paginationContainer.addView(pagination.getView(inflater, paginationContainer));
        return view;
    }

    private void employeeSelected(Employee emp){
        // Appends employee=<id>, joined with & if the URL already has a query and with ?
        // otherwise. For id 7, "list?m=3" gives "list?m=3&employee=7" and "list" gives
        // "list?employee=7".
        getNewView(employeeUrl+(employeeUrl.indexOf("?") > -1 ? "&" : "?")+"employee="+emp.id);
    }

    private void downloadButtonClicked(){
        // The subclass chooses the name of the downloaded file.
        ConnectionUtility.getDownload(downloadUrl, getFileName(), getContext(), getActivity());
    }

    private void searchClicked(){
        // Same joining rule as for employees. The text is appended URL-encoded.
        getNewView(searchUrl+(searchUrl.indexOf("?") > -1 ? "&" : "?")+"search="+Uri.encode(searchEditText.getText().toString()));
    }

    /**
     * The request blocks on the network, so it runs off the UI thread; the response is handed to
     * UiUtility.createView together with this fragment and the shared menu.
     */
    private void getNewView(String url){
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject newRes = ConnectionUtility.getResponse(url, ConnectionUtility.Method.GET, null, CommonListView.this.getActivity());
                UiUtility.createView(newRes, CommonListView.this, menu);
            }
        }).start();
    }

    private void addEventListeners(){
        dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dashboardClicked();
            }
        });
    }

    /**
     * Fetches dashboardUrl on a worker thread and passes the result to resetCalender.
     */
    private void dashboardClicked() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject dashboardData = ConnectionUtility.getResponse(dashboardUrl, ConnectionUtility.Method.GET, null, CommonListView.this.getActivity());
                resetCalender(dashboardData);
            }
        }).start();
    }

    private void resetCalender(JSONObject dashboardData) {
        UiUtility.createView(dashboardData, this, menu);

    }

    /**
     * Subclass hooks for the list contents, the heading, the nav bar text and the download file
     * name.
     */
    protected abstract ListAdapter getListAdapter();
    protected abstract String getHeadingText();
    protected abstract String getNavBarText();
    protected abstract String getFileName();
}
