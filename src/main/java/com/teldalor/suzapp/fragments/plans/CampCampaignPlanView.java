/*
 * Builds a camp or campaign plan form with a location spinner and a doctor spinner, filled from
 * the allDoctorLocation and allDoctor lists. When an earlier plan is given, its location and
 * doctor are preselected. Picking a different location starts a background request to that
 * location's url, and the returned Doctors list replaces the doctor spinner's contents on the UI
 * thread. getParameters reads location_id and visitable_id from the two spinners, so getView must
 * run before it.
 */
package com.teldalor.suzapp.fragments.plans;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.teldalor.suzapp.fragments.common.Doctor;
import com.teldalor.suzapp.fragments.common.Location;
import com.teldalor.suzapp.fragments.common.ReportViews;
import com.teldalor.suzapp.fragments.reports.DoctorSpinner;
import com.teldalor.suzapp.fragments.reports.LocationSpinner;
import com.teldalor.suzapp.utility.ConnectionUtility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CampCampaignPlanView extends ReportViews {

    private LocationSpinner location;
    private DoctorSpinner doctor;
    private LinearLayout layout;
    private Location[] locations;
    private Doctor[] doctors;
    /**
     * Both are 0 when there is no earlier plan, and selectedLocationId then tracks the latest pick
     * so that choosing the same location again fetches nothing.
     */
    private Integer selectedLocationId = 0;
    private int selectedDoctorId = 0;
    private View doctorView;

    public CampCampaignPlanView(JSONObject object, JSONObject prevObj) throws JSONException {
        // Only the first locplan entry and its first visitable are read, and an empty array at
        // either level throws JSONException.
        if(prevObj != null){
            JSONArray plans = prevObj.getJSONArray("locplan");
            JSONObject prevPlan = plans.getJSONObject(0);
            selectedLocationId = prevPlan.getInt("location_id");
            JSONArray visitables = prevPlan.getJSONArray("visitables");
            selectedDoctorId = visitables.getJSONObject(0).getInt("id");
        }
        JSONObject value = object.getJSONObject("allDoctorLocation");
        JSONArray jsonArray = value.getJSONArray("value");
        locations = new Location[jsonArray.length()];
        for(int i=0;i<jsonArray.length();i++){
            locations[i] = new Location(jsonArray.getJSONObject(i));
        }
        value = object.getJSONObject("allDoctor");
        jsonArray = value.getJSONArray("value");
        doctors = new Doctor[jsonArray.length()];
        for(int i=0;i<jsonArray.length();i++){
            doctors[i] = new Doctor(jsonArray.getJSONObject(i));
        }
    }

    @Override
    public void getView(LinearLayout linearLayout, LayoutInflater inflater) {
        layout = linearLayout;
        location = new LocationSpinner("Location", locations, selectedLocationId);
        linearLayout.addView(location.onCreateView(inflater, linearLayout, null));
        location.getLocationSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Location l = (Location)parent.getItemAtPosition(position);
                // A spinner reports its initial item once it is laid out, and this comparison
                // keeps that first report from starting a fetch when it matches the stored id.
                if(l.getId()!=selectedLocationId){
                    selectedLocationId = l.getId();
                    getNewDoctors(l);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        doctor = new DoctorSpinner(doctors, selectedDoctorId);
        doctorView = doctor.onCreateView(inflater, linearLayout, null);
        linearLayout.addView(doctorView);
    }

    /**
     * Runs the request off the main thread. layout is set in getView, and its context must be an
     * Activity because both the request and the UI update cast it.
     */
    private void getNewDoctors(Location loc){
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject response = ConnectionUtility.getResponse(loc.getUrl(), ConnectionUtility.Method.GET, null, (Activity) layout.getContext());
                // A failed request leaves the current doctor list in place.
                if (response == null) {
                    return;
                }
                changeDoctors(response);
            }
        }).start();
    }

    /**
     * Parses on the worker thread, then updates the spinner on the UI thread, since views may only
     * be changed there. On a JSONException the stack trace is printed and the spinner is not
     * updated.
     */
    private void changeDoctors(JSONObject response){
        try {
            JSONArray jsonArray = response.getJSONArray("Doctors");
            doctors = new Doctor[jsonArray.length()];
            for(int i=0;i<jsonArray.length();i++){
                doctors[i] = new Doctor(jsonArray.getJSONObject(i));
            }
            ((Activity)layout.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doctor.changeDoctors(doctors);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getParameters(JSONObject jsonObject) throws JSONException {
        jsonObject.put("location_id", location.getSelectedLocationId());
        jsonObject.put("visitable_id", doctor.getSelectedDoctorId());
    }

}
