/*
 * Report form section holding just a location spinner. The constructor loads the plan locations
 * and any earlier location_id, getView builds the spinner, and getParameters writes the chosen id
 * as location_id.
 */
package com.teldalor.suzapp.fragments.common;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.teldalor.suzapp.fragments.reports.LocationSpinner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClosingWork extends ReportViews{
    private Location[] locations;
    private LocationSpinner location;
    /**
     * Stays 0 when there is no previous submission.
     */
    private Integer selectedLocationId=0;

    /**
     * JSON errors are only printed. A missing "allPlanLocation" leaves locations null.
     * selectedLocationId holds the stored location_id and is passed as the spinner selection.
     */
    public ClosingWork(JSONObject dashboard,JSONObject previousSubmission){
        try {
            if(previousSubmission!=null){
                // Only the first locplan entry is read. A submission without "locplan" also ends
                // the try before the locations are loaded.
                JSONObject locplan = previousSubmission.getJSONArray("locplan").getJSONObject(0);
                selectedLocationId=locplan.getInt("location_id");
            }

            JSONArray loactions = dashboard.getJSONObject("allPlanLocation").getJSONArray("value");
            this.locations = new Location[loactions.length()];
            for (int a=0;a<loactions.length();a++){
                JSONObject loaction=loactions.getJSONObject(a);
                this.locations[a]=new Location(loaction);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getView(LinearLayout mainl, LayoutInflater layoutInflater) {
        location=new LocationSpinner("Location",locations,selectedLocationId);
        mainl.addView(location.onCreateView(layoutInflater,mainl,null));
    }

    @Override
    public void getParameters(JSONObject previousPara) throws JSONException {
        // Requires getView to have run, since the spinner is created there.
        previousPara.put("location_id",location.getSelectedLocationId());
    }
}
