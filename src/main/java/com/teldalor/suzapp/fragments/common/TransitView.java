/*
 * Handles the transit section of a report. The constructor reads the saved from and to location
 * ids, the transport mode and the distance from an optional report object, plus the full list of
 * plan locations. getView then builds four input widgets preset with those values, and
 * getParameters copies the user's choices into request parameters. getParameters reads the widgets
 * that getView creates, so getView must run first. Parse errors are only printed and leave the
 * defaults in place: ids 0, distance 0 and an empty mode.
 */
package com.teldalor.suzapp.fragments.common;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.teldalor.suzapp.fragments.reports.LocationSpinner;
import com.teldalor.suzapp.fragments.reports.TransitDistance;
import com.teldalor.suzapp.fragments.reports.TransitMode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransitView extends ReportViews {
    private int to = 0;
    private int from = 0;
    private double distance = 0;
    private String transitMode = "";
    private Location[] allPlanLocation = null;
    private LocationSpinner fromLocation;
    private LocationSpinner toLocation;
    private TransitDistance transitDistance;
    private TransitMode transitModeView;
    public TransitView(JSONObject allPlansObject, JSONObject reportObject) {
        try {
            if(reportObject != null) {
                JSONArray locationPlan = (reportObject.getJSONArray("locplan"));
                for(int index = 0; index < locationPlan.length(); index++) {
                    JSONObject location = locationPlan.getJSONObject(index);
                    // Any entry whose transit is not "to" is taken as the from location. When
                    // there are several entries of one kind, the last one wins.
                    if(location.getString("transit").equals("to")) {
                        to = location.getInt("location_id");
                    } else {
                        from = location.getInt("location_id");
                    }
                }
                // The inner try means a missing transit object still keeps the location ids and
                // lets the plan locations load.
                try {
                   JSONObject transit = reportObject.getJSONObject("transit");
                   transitMode = transit.getString("transport_mode");
                   distance = transit.getDouble("distance");
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // This runs even when reportObject is null. If the lookup itself fails, the outer
            // catch leaves allPlanLocation null.
            JSONArray locations = (allPlansObject.getJSONObject("allPlanLocation").getJSONArray("value"));
            allPlanLocation = new Location[locations.length()];
            for(int index = 0; index < locations.length(); index++) {
                allPlanLocation[index] = new Location(locations.getJSONObject(index));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getView(LinearLayout layout, LayoutInflater inflater) {
        // Both spinners share the same location array and differ only in label and preselected id.
        fromLocation = new LocationSpinner("From Location", allPlanLocation, from);
        layout.addView(fromLocation.onCreateView(inflater, layout, null));
        toLocation = new LocationSpinner("To Location" , allPlanLocation, to);
        layout.addView(toLocation.onCreateView(inflater, layout, null));
        transitDistance = new TransitDistance(distance);
        layout.addView(transitDistance.onCreateView(inflater, layout, null));
        transitModeView = new TransitMode(transitMode);
        layout.addView(transitModeView.onCreateView(inflater, layout, null));
    }

    @Override
    public void getParameters(JSONObject params) throws JSONException {
        params.put("location_idTo", toLocation.getSelectedLocationId());
        params.put("location_idFrom", fromLocation.getSelectedLocationId());
        params.put("km", transitDistance.getDistance());
        params.put("mode", transitModeView.getMode());
    }
}
