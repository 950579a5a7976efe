/*
 * Builds a plan form with one location spinner holding only the admin headquarters location from
 * the server JSON. getParameters writes that spinner's location id, so getView must have created
 * the spinner first.
 */
package com.teldalor.suzapp.fragments.plans;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.teldalor.suzapp.fragments.common.Location;
import com.teldalor.suzapp.fragments.common.ReportViews;
import com.teldalor.suzapp.fragments.reports.LocationSpinner;

import org.json.JSONException;
import org.json.JSONObject;

public class AdminPlanView extends ReportViews {

    private Location[] locations;
    private LocationSpinner headQuarter;

    public AdminPlanView(JSONObject object, JSONObject prevObj) throws JSONException {
        // Throws JSONException if adminHQ or its nested value object is missing.
        object = object.getJSONObject("adminHQ").getJSONObject("value");
        locations = new Location[]{new Location(object)};

    }

    @Override
    public void getView(LinearLayout linearLayout, LayoutInflater inflater) {
        headQuarter = new LocationSpinner("Location", locations, 0);
        linearLayout.addView(headQuarter.onCreateView(inflater, linearLayout, null));
    }

    @Override
    public void getParameters(JSONObject jsonObject) throws JSONException {
        jsonObject.put("location_id", headQuarter.getSelectedLocationId());
    }
}
