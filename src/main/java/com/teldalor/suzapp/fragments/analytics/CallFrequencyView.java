/*
 * A screen that lists how often calls were made, filtered by employee and by date range through
 * EmployeeAnalytics. The constructor parses the "visitableFrequency" array into CallFrequency
 * objects and builds a Pagination from the "pagination" object. onCreateView then assembles the
 * page: the filter bar, the shared menu, a list backed by CallFrequencyListAdapter, and the
 * pagination controls.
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

public class CallFrequencyView extends EmployeeAnalytics
{
    private SharedPreferences prefrences;
    private final Pagination pagination;
    private final CallFrequency[] callFrequencies;
    public CallFrequencyView(JSONObject object, DashboardHeadingWithMenubar menu) throws JSONException {
        super(object, menu);
        final ArrayList<CallFrequency> frequencies=new ArrayList<CallFrequency>();
        // When the key is absent, the screen gets an empty list rather than an error.
        if(object.has("visitableFrequency"))
        {
            final JSONArray callFrequencies=object.getJSONArray("visitableFrequency");
            for(int i=0;i<callFrequencies.length();i++)
            {
                frequencies.add(new CallFrequency(callFrequencies.getJSONObject(i)));
            }
        }
        // The array is fixed at construction; a different range or page arrives as a new screen
        // built from a new response.
        this.callFrequencies=frequencies.toArray(new CallFrequency[frequencies.size()]);
        // "pagination" is required; without it getJSONObject throws and no screen is built.
        this.pagination=new Pagination(object.getJSONObject("pagination"),this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prefrences = container.getContext().getSharedPreferences(
                "suzapp", Context.MODE_PRIVATE);
        // Registers this screen with the shared menu before the menu's view is created further
        // down.
        menu.setMainContainer(this);
        final View view=inflater.inflate(R.layout.fragment_missed_calls,container,false);
        final LinearLayout filterContainer=view.findViewById(R.id.filterContainer);
        // getFilterView builds the filter once and returns the cached view on later calls.
        filterContainer.addView(getFilterView(inflater,container));
        ((LinearLayout)view.findViewById(R.id.menuContainer)).addView(menu.onCreateView(inflater,container,savedInstanceState));
        ListView list=view.findViewById(R.id.analycticsListView);
        // Reuses the missed-calls page and row layout ids; the adapter inflates its own
        // call_frequency rows.
        CallFrequencyListAdapter adapter =new CallFrequencyListAdapter(this.getContext(),R.layout.missed_call_row,this.callFrequencies,this);
        list.setAdapter(adapter);
        LinearLayout paginationContainer=view.findViewById(R.id.paginationContainer);
        // The pagination view is built against its own container, not the outer container.
        paginationContainer.addView(pagination.getView(inflater,paginationContainer));
        return view;
    }
}
