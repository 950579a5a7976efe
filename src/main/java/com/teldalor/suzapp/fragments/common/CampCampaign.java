/*
 * Report form section with a location spinner and a doctor spinner. The constructor takes the
 * preselection from the first locplan entry and its first visitable, and loads every location and
 * doctor from the dashboard. When the user picks a location whose id differs from the stored one,
 * getView's listener fetches that location's URL on a background thread. The new doctors array is
 * then swapped into the doctor spinner on the UI thread. getParameters reads both spinners, so
 * getView must be called first.
 */
package com.teldalor.suzapp.fragments.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.teldalor.suzapp.fragments.reports.DoctorSpinner;
import com.teldalor.suzapp.fragments.reports.LocationSpinner;
import com.teldalor.suzapp.utility.ConnectionUtility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//creating report views data for the CnC
public class CampCampaign extends ReportViews{
    private Location[] locations;
    private LocationSpinner location;
    private Doctor[] doctors;
    private DoctorSpinner doctor;
    private LinearLayout layout;
    private LayoutInflater inflater;
    private SharedPreferences preferences;
    private View doctorView;
    private int selectedLocationId=0;
    private int selectedDoctorId=0;

    public CampCampaign(JSONObject dashboard,JSONObject previousSubmission) throws JSONException {
        //creating location data from the previous submission or with default
        if(previousSubmission!=null){
            // A previous submission must hold at least one locplan entry with at least one
            // visitable, otherwise JSONException leaves the constructor.
            JSONObject locplan = previousSubmission.getJSONArray("locplan").getJSONObject(0);
            selectedLocationId=locplan.getInt("location_id");
            JSONObject visitable = locplan.getJSONArray("visitables").getJSONObject(0);
            selectedDoctorId=visitable.getInt("id");
        }

        //creating data for locations and doctors from the dashboard
        JSONArray locationsArray = dashboard.getJSONObject("allDoctorLocation").getJSONArray("value");
        locations=new Location[locationsArray.length()];
        for (int a=0;a<locationsArray.length();a++){
            locations[a]=new Location(locationsArray.getJSONObject(a));
        }

        JSONArray doctors = dashboard.getJSONObject("allDoctor").getJSONArray("value");
        this.doctors=new Doctor[doctors.length()];
        for (int a=0;a<doctors.length();a++){
            this.doctors[a]=new Doctor(doctors.getJSONObject(a));
        }
    }

    @Override
    public void getView(LinearLayout mainl, LayoutInflater layoutInflater) {
        //creating a view for the cnc report
        layout=mainl;
        inflater=layoutInflater;
        location=new LocationSpinner("Location",locations,this.selectedLocationId);
        mainl.addView(location.onCreateView(layoutInflater,mainl,null));

        //creating a doctor spinner

        doctor=new DoctorSpinner(doctors,selectedDoctorId);
        doctorView=doctor.onCreateView(layoutInflater,mainl,null);
        mainl.addView(doctorView);

        //providing a changin location listner to the location spinner
        preferences = mainl.getContext().getSharedPreferences("suzapp", Context.MODE_PRIVATE);

        // Choosing an item whose id equals selectedLocationId fetches nothing, so the preselected
        // location keeps the doctors loaded from the dashboard.
        location.getLocationSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Location item=(Location)adapterView.getItemAtPosition(i);
                if(item.getId()!=selectedLocationId){
                    // The id is stored before the request starts. For example, picking location 5
                    // and then 5 again sends only one request.
                    selectedLocationId=item.getId();
                    getNewDoctors(item);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //collecting new doctors from the server
    private void getNewDoctors(Location item) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null response returns early and leaves the current doctor list in place.
                JSONObject response= ConnectionUtility.getResponse(item.getUrl(), ConnectionUtility.Method.GET,null,(Activity)layout.getContext());
                if (response == null) {
                    return;
                }
                changeDoctors(response);
            }
        }).start();
    }

    //changing doctor view to the new doctors
    private void changeDoctors(JSONObject response) {
        try {
            // The location response uses the key "Doctors", unlike the dashboard's
            // "allDoctor"/"value".
            JSONArray newDoctors = response.getJSONArray("Doctors");
            this.doctors=new Doctor[newDoctors.length()];
            for (int a=0;a<newDoctors.length();a++){
                this.doctors[a]=new Doctor(newDoctors.getJSONObject(a));
            }
            ((Activity)layout.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doctor.changeDoctors(doctors);
                }
            });
        } catch (JSONException e) {
            // A response without "Doctors" only prints the error, and the spinner keeps its old
            // items.
            e.printStackTrace();
        }
    }

    @Override
    public void getParameters(JSONObject previousPara) throws JSONException {
        // The keys sent are location_id and visitable_id, both read from the spinners' current
        // selections.
        previousPara.put("location_id",location.getSelectedLocationId());
        previousPara.put("visitable_id",doctor.getSelectedDoctorId());
    }

    /**
     * Usable only after getView has created the location spinner.
     */
    public Spinner getLocationSpinner() {
        return location.getLocationSpinner();
    }
}
