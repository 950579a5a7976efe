/*
 * Adds From and To location pickers to a plan form, preselecting the locations of an existing plan
 * and reporting the chosen ids as submit parameters. getView must run before getParameters,
 * because the spinners are created there.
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

public class TransitPlanView extends ReportViews {

	private LocationSpinner fromLocation;
	private LocationSpinner toLocation;
	private Location[] locations;
	private Integer from = 0;
	private Integer to = 0;

	public TransitPlanView(JSONObject formItems, JSONObject plan)
			throws JSONException {
		JSONObject planLocations = formItems.getJSONObject("allPlanLocation");
		JSONArray values = planLocations.getJSONArray("value");
		locations = new Location[values.length()];
		for (int i = 0; i < values.length(); i++) {
			locations[i] = new Location(values.getJSONObject(i));
		}
		if (plan != null) {
			// Each locplan entry whose transit is to sets the destination, and any other value
			// sets the origin. Later entries overwrite earlier ones, and without a plan both stay
			// 0.
			JSONArray locationPlans = plan.getJSONArray("locplan");
			for (int i = 0; i < locationPlans.length(); i++) {
				JSONObject loc = locationPlans.getJSONObject(i);
				if (loc.getString("transit").equals("to"))
					to = loc.getInt("location_id");
				else
					from = loc.getInt("location_id");
			}
		}
	}

	@Override
	public void getView(LinearLayout layout, LayoutInflater inflater) {
		fromLocation = new LocationSpinner("From Location", locations, from);
		layout.addView(fromLocation.onCreateView(inflater, layout, null));

		toLocation = new LocationSpinner("To Location", locations, to);
		layout.addView(toLocation.onCreateView(inflater, layout, null));
	}

	@Override
	public void getParameters(JSONObject params) throws JSONException {
		// Both values are read from the spinners' current selections, so they reflect any change
		// the user made after preselection.
		params.put("location_idTo", toLocation.getSelectedLocationId());
		params.put("location_idFrom", fromLocation.getSelectedLocationId());
	}

}
