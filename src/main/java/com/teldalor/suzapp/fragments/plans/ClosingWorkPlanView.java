/*
 * Builds a closing-work plan form with one location spinner filled from the allPlanLocation list.
 * When an earlier plan is supplied, its location is preselected. getParameters writes the chosen
 * location_id and needs getView to have created the spinner first.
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

public class ClosingWorkPlanView extends ReportViews {

    private LocationSpinner location;
    private Location[] locations;
    /**
     * Starts at -1 when there is no earlier plan, while CmePlanView uses 0 for the same case.
     */
    private Integer selectedLocation = -1;

    public ClosingWorkPlanView(JSONObject jsonObject, JSONObject prevObj) throws JSONException {
        if(prevObj != null){
            JSONArray plans = prevObj.getJSONArray("locplan");
            // Only the first locplan entry is read, and an empty locplan throws JSONException.
            JSONObject plan = plans.getJSONObject(0);
            selectedLocation = plan.getInt("location_id");
        }
        JSONArray jsonArray = jsonObject.getJSONObject("allPlanLocation").getJSONArray("value");
        locations = new Location[jsonArray.length()];
        for(int i=0;i<jsonArray.length();i++){
            locations[i] = new Location(jsonArray.getJSONObject(i));
        }
    }

    @Override
    public void getView(LinearLayout linearLayout, LayoutInflater inflater) {
        location = new LocationSpinner("Location", locations, selectedLocation);
        linearLayout.addView(location.onCreateView(inflater, linearLayout, null));
    }

    @Override
    public void getParameters(JSONObject jsonObject) throws JSONException {
        jsonObject.put("location_id", location.getSelectedLocationId());
    }
}
