/*
 * Builds the location list screen from a JSON response. The constructor parses the "locations"
 * array into LocationListData entries. The overridden hooks then supply the heading text, the nav
 * bar text and an adapter over those entries to CommonListView.
 */
package com.teldalor.suzapp.fragments.location;

import android.widget.ListAdapter;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.CommonListView;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationListView extends CommonListView {

    private final LocationListData[] locations;

    public LocationListView(JSONObject jsonObject, DashboardHeadingWithMenubar dashboard) throws JSONException {
        // The superclass receives the whole response before the locations are parsed, so any
        // fields it reads come from the same object.
        super(jsonObject, dashboard);

        JSONArray locationArray = jsonObject.getJSONArray("locations");
        locations = new LocationListData[locationArray.length()];

        // Entries keep their JSON order, and the array has exactly as many slots as the JSON array
        // has items. An item without "name" or "type" throws, so the whole view fails to build.
        for(int i=0; i<locationArray.length(); i++){
            locations[i] = new LocationListData(locationArray.getJSONObject(i));
        }
    }

    @Override
    protected String getFileName() {
        return null;
    }

    @Override
    protected String getHeadingText() {
        return "Location List";
    }

    @Override
    protected String getNavBarText() {
        return "Location";
    }

    @Override
    protected ListAdapter getListAdapter() {
        // The adapter gets the same layout resource that it later inflates for each row.
        return new LocationListArrayAdapter<>(getContext(), R.layout.fragment_location_list_view, locations);
    }
}
