/*
 * Report-list counterpart of the plan list. It fills reportsArrayLists, dates, selectedDate and
 * pagination from the "reports" and "reportMonthYears" blocks of the response. Unlike the plan
 * variant, the "reports" array is mandatory: a missing one throws JSONException instead of giving
 * an empty list.
 */
package com.teldalor.suzapp.fragments.view;

import android.widget.ListAdapter;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.common.Pagination;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewReportTrView extends ViewPlanReport {

    private final ReportListData[] reportsArrayLists;

    public ViewReportTrView(JSONObject response , DashboardHeadingWithMenubar menubar) throws JSONException {
        super(response , menubar);
        JSONObject reports = response.getJSONObject("reports");
        // No has() check here, so the array must be present even when there are no reports.
        JSONArray jsReports = reports.getJSONArray("reports");
        reportsArrayLists = new ReportListData[jsReports.length()];
        for (int i = 0 ; i< jsReports.length() ; i++){
            reportsArrayLists[i] = new ReportListData(jsReports.getJSONObject(i));
        }
        JSONObject reportMonthYears = response.getJSONObject("reportMonthYears");
        // The month-year the server chose; the base class uses it to position the month spinner
        // and to ignore unchanged selections.
        selectedDate = reportMonthYears.getString("selected");
        JSONArray jsDates = reportMonthYears.getJSONArray("dates");
        dates = new String[jsDates.length()];
        for(int i=0 ; i<jsDates.length() ; i++){
            dates[i] = jsDates.getString(i);
        }
        // Same "reports" object; its "pagination" child builds the page controls bound to this
        // fragment.
        JSONObject paginatorObject = response.getJSONObject("reports");
        pagination = new Pagination(paginatorObject.getJSONObject("pagination") , this );
    }

    @Override
    protected ListAdapter getListAdapter() {
        return new ReportListArrayAdapter(getContext(), R.layout.fragment_view_plan_report , reportsArrayLists , this);
    }

    @Override
    protected String getHeadingText() {
        return "Report List";
    }

    @Override
    protected String getNavBarText() {
        return "View Report";
    }

    @Override
    protected String getType() {
        // Ends the download name, e.g. "M_First_Last_Reporting.xlsx".
        return "Reporting";
    }

}
