/*
 * Builds a screen listing one employee's allowance entries for a month from a server JSON
 * response, with a month picker, a dashboard link and a download button. The constructor parses
 * everything into final fields, and onCreateView only binds those fields to views. Picking another
 * month or tapping the dashboard link fetches a new JSON response on a background thread and
 * passes it to UiUtility.createView with this container and the shared menu. The allowance array
 * ends with three rows built here after the server rows: metro, the additional amount labelled by
 * its reason, and the grand total.
 */
package com.teldalor.suzapp.fragments.reports;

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

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.common.DateListItem;
import com.teldalor.suzapp.fragments.common.MainContainerView;
import com.teldalor.suzapp.fragments.view.AllowanceDataListItem;
import com.teldalor.suzapp.fragments.view.AllowanceListArrayAdapter;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.UiUtility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewAllowanceList extends MainContainerView {

    /**
     * Server rows followed by exactly three extra rows (metro, additional, total), which the
     * adapter shows in this order.
     */
    private final AllowanceDataListItem[] allowanceDataListItems;
    private final DateListItem[] dateListItems;
    private final int selectedDateIndex;
    private final String selectedDate;
    private final String dashboardUrl;
    private final String employeeName;
    private final String downloadLink;

    /**
     * A missing key ("allowances", "additional" with its "metro", "reason" and "additional"
     * entries, "months", "selectedDate", "dashboardUrl", "employees", "download") throws
     * JSONException, so no partly built screen results.
     */
    public ViewAllowanceList(JSONObject json, DashboardHeadingWithMenubar dashboardHeading) throws JSONException {
        super(dashboardHeading);
        JSONArray allowances = json.getJSONArray("allowances");
        // Three extra slots follow the server rows: with 4 allowances the array has 7 entries,
        // with metro at index 4, additional at 5 and total at 6.
        allowanceDataListItems = new AllowanceDataListItem[allowances.length() + 3];
        // Running sum of every row before the total; for example, allowances of 100 and 150 plus
        // metro 50 and additional 20 give a total of 320.
        double totalAllowance = 0;
        for(int i = 0; i<allowances.length(); ++i){
            allowanceDataListItems[i] = new AllowanceDataListItem(allowances.getJSONObject(i));
            totalAllowance += allowanceDataListItems[i].getAmount();
        }

        JSONObject additionalInfo = json.getJSONObject("additional");

        AllowanceDataListItem metro = new AllowanceDataListItem();
        metro.setLocations(new String[] {"Metro"});
        metro.setAmount(additionalInfo.getDouble("metro"));
        totalAllowance += metro.getAmount();
        allowanceDataListItems[allowances.length()] = metro;

        AllowanceDataListItem additional = new AllowanceDataListItem();
        // The additional row shows the server's reason text where other rows show locations.
        additional.setLocations(new String[] {additionalInfo.getString("reason")});
        additional.setAmount(additionalInfo.getDouble("additional"));
        totalAllowance += additional.getAmount();
        allowanceDataListItems[allowances.length()+1] = additional;

        AllowanceDataListItem total = new AllowanceDataListItem();
        total.setLocations(new String[] {"Total Allowance"});
        total.setAmount(totalAllowance);
        allowanceDataListItems[allowances.length()+2] = total;

        JSONArray months = json.getJSONArray("months");
        selectedDate = json.getString("selectedDate");
        dateListItems = new DateListItem[months.length()];
        // Stays -1 when no month's text matches selectedDate; if several texts match, the last one
        // wins.
        int selectedDateIndex = -1;
        for(int i  = 0; i<months.length(); ++i){
            dateListItems[i] = new DateListItem(months.getJSONObject(i));
            // Matching uses DateListItem.toString, the same text the spinner shows, so
            // selectedDate must be formatted exactly like the month entries.
            if(selectedDate.equals(dateListItems[i].toString())){
                selectedDateIndex = i;
            }
        }

        this.selectedDateIndex = selectedDateIndex;

        dashboardUrl = json.getString("dashboardUrl");

        // Only the first employee's name is used; an empty "employees" array throws JSONException.
        employeeName = json.getJSONArray("employees").getJSONObject(0).getString("name");

        downloadLink = json.getString("download");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Registers this fragment with the menu before the menu's own view is created below.
        menu.setMainContainer(this);
        final View v = inflater.inflate(R.layout.allowance_view, container, false);
        ((TextView) v.findViewById(R.id.listName)).setText("ALLOWANCE LIST");
        ((LinearLayout) v.findViewById(R.id.menuContainer)).addView(menu.onCreateView(inflater, container, savedInstanceState));
        LinearLayout headingNavBar = v.findViewById(R.id.headingNavBar);
        ((TextView) v.findViewById(R.id.employeeName)).setText(employeeName);
        View subHeadingView = inflater.inflate(R.layout.fragment_subheading_with_dashboardheading, headingNavBar, false);
        ((TextView)subHeadingView.findViewById(R.id.subHeading)).setText("Allowance List");
        headingNavBar.addView(subHeadingView);
        TextView dashboard = v.findViewById(R.id.dashboard);
        dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request and the view rebuild run on a new thread, so the click handler
                // returns at once.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UiUtility.createView(ConnectionUtility.getResponse(
                                dashboardUrl, ConnectionUtility.Method.GET, null, getActivity()), ViewAllowanceList.this, menu);
                    }
                }).start();
            }
        });
        ListView listView = v.findViewById(R.id.listDetailsView);
        listView.setAdapter(getListAdapter());
        v.findViewById(R.id.downloadButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadButtonClicked();
            }
        });
        Spinner spin = v.findViewById(R.id.monthYearData);
        // Takes its context from container, so container must be non-null here.
        ArrayAdapter<DateListItem> adapter = new ArrayAdapter<>(container.getContext(), android.R.layout.simple_spinner_item, dateListItems);
        spin.setAdapter(adapter);
        spin.setSelection(selectedDateIndex);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The spinner also reports its current selection after setSelection, so comparing
                // against selectedDateIndex keeps the month already shown from being fetched
                // again; only a different month starts a reload.
                if(position!=selectedDateIndex) {
                    dateChanged(dateListItems[position]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return v;
    }

    /**
     * Fetches the chosen month's data from its own URL off the UI thread and rebuilds the view
     * from that response; this fragment's fields are not changed.
     */
    private void dateChanged(final DateListItem dateListItem) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = ConnectionUtility.getResponse(dateListItem.getUrl(), ConnectionUtility.Method.GET, null, getActivity());
                UiUtility.createView(json, ViewAllowanceList.this, menu);
            }
        }).start();
    }

    private void downloadButtonClicked() {
        // The file name is the selected month's text, the employee name and a fixed suffix, e.g.
        // "<month>_<name>_Allowance.xlsx".
        String filename = selectedDate +"_" +employeeName+"_Allowance.xlsx";
        ConnectionUtility.getDownload(downloadLink, filename, getContext(), getActivity());
    }

    /**
     * Builds a new adapter on each call over the same array, with this fragment as its container.
     */
    protected ListAdapter getListAdapter() {
        return new AllowanceListArrayAdapter(getContext(), R.layout.fragment_allowance_list, allowanceDataListItems, this);
    }
}
