/*
 * Report form section for the admin dashboard. The constructor reads a previously chosen purpose
 * and the single adminHQ location. getView builds a location spinner and a purpose input into the
 * given layout, and getParameters copies the chosen location id and purpose into the request JSON.
 * getView must run before getParameters, because the widgets are created there.
 */
package com.teldalor.suzapp.fragments.common;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.teldalor.suzapp.fragments.reports.LocationSpinner;
import com.teldalor.suzapp.fragments.reports.Purpose;

import org.json.JSONException;
import org.json.JSONObject;

//This view is used to send information from the admin dashboard
public class AdminView extends ReportViews {

    private LocationSpinner headQuarter;
    private Purpose purpose;
    private String selectedPurpose="";
    private Location[] locations;

    public AdminView(JSONObject adminDashboard,JSONObject previousSubmission){
        if(previousSubmission!=null){
            try {
                // A submission without a purpose only prints the error, and the empty default
                // stays in place.
                selectedPurpose=previousSubmission.getJSONObject("purpose").getString("purpose");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //getting the location data from the dashboard
        try {
            JSONObject adminHQ = adminDashboard.getJSONObject("adminHQ");
            // Only one location, built from the "value" object of adminHQ, is offered. A JSON
            // error leaves locations null.
            locations=new Location[]{new Location(adminHQ.getJSONObject("value"))};
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getView(LinearLayout mainl, LayoutInflater layoutInflater) {
        //creating a view
        headQuarter=new LocationSpinner("Location",locations,0);

        // The spinner is created with selection 0 rather than an id taken from the previous
        // submission.
        mainl.addView(headQuarter.onCreateView(layoutInflater,mainl,null));

        //creating the purpose view
        purpose=new Purpose(selectedPurpose);
        mainl.addView(purpose.onCreateView(layoutInflater,mainl,null));
    }

    @Override
    public void getParameters(JSONObject previousPara) throws JSONException {
        //adding location id and purpose to the parameters
        previousPara.put("location_id",headQuarter.getSelectedLocationId());
        previousPara.put("purpose",purpose.getPurpose());
    }
}
