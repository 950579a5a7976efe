/*
 * Plan-list variant of the report screen. Its constructor turns the "plans" array into
 * PlanListData rows and the "planMonthYears" block into dates and selectedDate. It also builds a
 * Pagination from plans.pagination, so every field the base onCreateView reads is set before the
 * view is created. A missing plans array yields an empty list, but the "plans" object,
 * "planMonthYears" and "pagination" remain required.
 */
package com.teldalor.suzapp.fragments.view;

import android.widget.ListAdapter;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.common.Pagination;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewPlanTrList extends ViewPlanReport {


    private final PlanListData[] plansArrayLists;

    public ViewPlanTrList(JSONObject response , DashboardHeadingWithMenubar menubar) throws JSONException {
        super(response , menubar);
        JSONObject plans = response.getJSONObject("plans");
        // Empty default, so a response whose plans object has no "plans" key still shows an empty
        // list instead of throwing.
        PlanListData[] planListData = new PlanListData[0];
        if(plans.has("plans")) {
            JSONArray jsPlans = plans.getJSONArray("plans");
            planListData = new PlanListData[jsPlans.length()];
            for (int i = 0; i < jsPlans.length(); i++) {
                planListData[i] = new PlanListData(jsPlans.getJSONObject(i));
            }
        }
        plansArrayLists = planListData;
        JSONObject planMonthYears = response.getJSONObject("planMonthYears");
        selectedDate = planMonthYears.getString("selected");
        JSONArray jsDates = planMonthYears.getJSONArray("dates");
        dates = new String[jsDates.length()];
        for(int i=0 ; i<jsDates.length() ; i++){
            dates[i] = jsDates.getString(i);
        }
        // Same object as plans above, read again; its "pagination" child drives the page controls.
        JSONObject paginatorObject = response.getJSONObject("plans");
        pagination = new Pagination(paginatorObject.getJSONObject("pagination") , this );
    }

    @Override
    protected ListAdapter getListAdapter() {
        // Passes the fragment layout id as the row resource and this fragment as the adapter's
        // owner.
        return new PlanListArrayAdapter(getContext(), R.layout.fragment_view_plan_report, plansArrayLists , this);
    }


    @Override
    protected String getHeadingText() {
        return "Plan List";
    }

    @Override
    protected String getNavBarText() {
        return "View Plan";
    }

    @Override
    protected String getType() {
        // Used as the file-name suffix, e.g. "M_First_Last_Planning.xlsx".
        return "Planning";
    }

}
