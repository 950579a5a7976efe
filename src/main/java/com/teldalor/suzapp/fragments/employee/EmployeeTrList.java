/*
 * A list screen titled "Team List" with the nav text "Team". It builds one EmployeeListData per
 * entry of the "employees" array and shows them through EmployeeListArrayAdapter.
 */
package com.teldalor.suzapp.fragments.employee;

import android.widget.ListAdapter;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.CommonListView;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeTrList extends CommonListView {


    private final EmployeeListData[] empLists;

    public EmployeeTrList(JSONObject data, DashboardHeadingWithMenubar args) throws JSONException {
        // The whole data object also goes to CommonListView. Only the "employees" array is read
        // here.
        super(data, args);

        // A missing "employees" key, or a bad entry, throws JSONException and the screen is not
        // built.
        JSONArray employeeArray = data.getJSONArray("employees");
        empLists = new EmployeeListData[employeeArray.length()];
        for(int i=0; i<employeeArray.length(); i++) {
            empLists[i] = new EmployeeListData(employeeArray.getJSONObject(i));
        }

    }

    @Override
    protected ListAdapter getListAdapter() {


        // Passes this fragment as the adapter's MainContainer, along with the parsed rows in their
        // JSON order.
        return new EmployeeListArrayAdapter(getContext(), R.layout.fragment_employee_tr_list, empLists, this);

    }

    @Override
    protected String getFileName() {
        return null;
    }



    @Override
    protected String getHeadingText() {
        return "Team List";
    }



    @Override
    protected String getNavBarText() {
        return "Team";
    }



}
