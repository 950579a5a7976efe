/*
 * Builds a CME plan form with one location spinner listing the allPlanLocation entries. It
 * preselects the location_id from the first locplan entry of an earlier plan when one is given.
 * The spinner is created in getView and read by getParameters into location_id, so the calls must
 * come in that order.
 */
package com.teldalor.suzapp.fragments.plans;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.teldalor.suzapp.fragments.common.Location;
import com.teldalor.suzapp.fragments.common.ReportViews;
import com.teldalor.suzapp.fragments.reports.LocationSpinner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmePlanView extends ReportViews {

    private LocationSpinner locationSpinner;
    private Location[] locations;
    /**
     * Stays 0 when no earlier plan is passed.
     */
    private Integer selectedLocation = 0;

    public CmePlanView(JSONObject jsonObject, JSONObject prevObj) throws JSONException {
        JSONObject loc = jsonObject.getJSONObject("allPlanLocation");
        JSONArray array = loc.getJSONArray("value");
        if(prevObj != null){
            JSONArray plans = prevObj.getJSONArray("locplan");
            // An empty locplan array throws JSONException here.
            JSONObject plan = plans.getJSONObject(0);
            selectedLocation = plan.getInt("location_id");
        }
        // One Location is built per entry, kept in server order.
        locations = new Location[array.length()];
        for(int i=0;i<array.length();i++){
            locations[i] = new Location(array.getJSONObject(i));
        }
    }

    @Override
    public void getView(LinearLayout linearLayout, LayoutInflater inflater) {
        locationSpinner = new LocationSpinner("Location", locations, selectedLocation);
        linearLayout.addView(locationSpinner.onCreateView(inflater, linearLayout, null));
    }

    @Override
    public void getParameters(JSONObject jsonObject) throws JSONException {
        jsonObject.put("location_id", locationSpinner.getSelectedLocationId());
    }

}
