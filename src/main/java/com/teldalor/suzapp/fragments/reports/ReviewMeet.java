/*
 * A report section with a single location choice. The constructor reads the plan locations from
 * the profile data and any earlier chosen location id. getView adds a LocationSpinner for them,
 * and getParameters writes the chosen id into the post as "location_id". getView must run before
 * getParameters, since the spinner is created only there.
 */
package com.teldalor.suzapp.fragments.reports;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.teldalor.suzapp.fragments.common.Location;
import com.teldalor.suzapp.fragments.common.ReportViews;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReviewMeet extends ReportViews {

    private int selectedLocationId;
    private Location[] locations;

    private LocationSpinner location;

    public ReviewMeet(JSONObject profileData,JSONObject selected) throws JSONException {
        // The id stays 0 when there is no earlier selection; otherwise it comes from the first
        // entry of "locplan".
        selectedLocationId = 0;
        if(selected != null) {
            selectedLocationId = selected.optJSONArray("locplan").getJSONObject(0).getInt("location_id");
        }
        JSONArray locationArray = profileData.getJSONObject("allPlanLocation").getJSONArray("value");
        locations = new Location[locationArray.length()];

        for(int i = 0;i < locationArray.length(); i++) {
            locations[i] = new Location(locationArray.getJSONObject(i));
        }
    }

    @Override
    public void getView(LinearLayout view, LayoutInflater layoutInflater) {
        location = new LocationSpinner("Location",locations,  selectedLocationId);
        view.addView(location.onCreateView(layoutInflater, view ,null));
    }

    @Override
    public void getParameters(JSONObject post) throws JSONException {
        post.put("location_id", location.getSelectedLocationId());
    }
}
