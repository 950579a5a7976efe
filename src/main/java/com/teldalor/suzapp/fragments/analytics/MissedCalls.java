/*
 * A screen that lists missed calls by name, filtered by employee and by date range through
 * EmployeeAnalytics. The constructor keeps only the "name" of each object in "missedCalls" and
 * builds a Pagination from the required "pagination" object. onCreateView assembles the filter
 * bar, the shared menu, a list backed by MissedCallListAdapter, and the pagination controls.
 */
package com.teldalor.suzapp.fragments.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.common.Pagination;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MissedCalls extends EmployeeAnalytics
{
    private SharedPreferences prefrences;
    private final Pagination pagination;
    private final String[] missedCalls;
    public MissedCalls(JSONObject object, DashboardHeadingWithMenubar menu) throws JSONException {
        super(object, menu);
        final ArrayList<String> missedCalls=new ArrayList<String>();
        // When the key is absent, the screen gets an empty list.
        if(object.has("missedCalls"))
        {
            final JSONArray calls=object.getJSONArray("missedCalls");
            for(int i=0;i<calls.length();i++)
            {
                // Every element must be an object with a "name" string; otherwise JSONException
                // aborts construction.
                missedCalls.add(calls.getJSONObject(i).getString("name"));
            }
        }
        this.missedCalls=missedCalls.toArray(new String[missedCalls.size()]);
        // "pagination" is required; without it getJSONObject throws.
        this.pagination=new Pagination(object.getJSONObject("pagination"),this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prefrences = container.getContext().getSharedPreferences(
                "suzapp", Context.MODE_PRIVATE);
        // Registers this screen with the menu before the menu's view is created below.
        menu.setMainContainer(this);
        final View view=inflater.inflate(R.layout.fragment_missed_calls,container,false);
        final LinearLayout filterContainer=view.findViewById(R.id.filterContainer);
        // getFilterView builds the view once and then returns the cached instance.
        filterContainer.addView(getFilterView(inflater,container));
        ((LinearLayout)view.findViewById(R.id.menuContainer)).addView(menu.onCreateView(inflater,container,savedInstanceState));
        ListView missedCallList=view.findViewById(R.id.analycticsListView);
        // The adapter's rows are always inflated from missed_call_row, matching the resource
        // passed here.
        MissedCallListAdapter adapter =new MissedCallListAdapter(this.getContext(),R.layout.missed_call_row,this.missedCalls,this);
        missedCallList.setAdapter(adapter);
        LinearLayout paginationContainer=view.findViewById(R.id.paginationContainer);
        // The pagination view is built against its own container, not the outer container.
        paginationContainer.addView(pagination.getView(inflater,paginationContainer));
        return view;
    }
}
