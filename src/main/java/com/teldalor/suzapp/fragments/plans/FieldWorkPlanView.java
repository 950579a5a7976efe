/*
 * Builds the field-work plan form from an optional "Work With:" spinner of junior plans and one
 * FieldWorkLocationPlan for each multilocation entry that has any doctors, CIPs or chemists. Ids
 * saved in an earlier plan are matched to locations by location_id and passed in as preselected
 * visitables. Choosing a different junior fetches that junior's plan on a background thread and
 * hands it to the owning SinglePlan through showInstead. getParameters gathers the checked ids
 * from every shown location into visitable_id and chemist_id arrays.
 */
package com.teldalor.suzapp.fragments.plans;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.teldalor.suzapp.fragments.common.JuniorPlans;
import com.teldalor.suzapp.fragments.common.ReportViews;
import com.teldalor.suzapp.utility.ConnectionUtility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FieldWorkPlanView extends ReportViews {

    private ArrayList<FieldWorkLocationPlan> locationContainers;
    private final ArrayList<MultiLocationPlan> locations;
    private JuniorSpinner juniorSpinner;
    private final JuniorPlans[] juniorPlans;
    private final JSONArray jsonWorks;
    private final JSONArray jsonDurations;
    private int selectedJunior;
    private final String url;
    /**
     * The owner supplies the Activity used for requests and receives the replacement plan.
     */
    private final SinglePlan planInstance;

    public FieldWorkPlanView(JSONObject object, JSONObject prevObj, SinglePlan instance, JSONArray works, JSONArray durations, String url) throws JSONException {
        planInstance = instance;
        locations = new ArrayList<>();
        jsonWorks = works;
        jsonDurations = durations;
        this.url = url;
        // Without juniorPlans, juniorPlans stays null and getView adds no junior spinner.
        if(object.has("juniorPlans")){
            if(prevObj != null){
                // The employee of the earlier plan becomes the preselected junior. JuniorSpinner
                // falls back to the first entry if no entry has that id.
                selectedJunior = prevObj.getInt("employee");
            }else {
                selectedJunior = 0;
            }
            JSONArray jsonArray = object.getJSONObject("juniorPlans").getJSONArray("value");
            juniorPlans = new JuniorPlans[jsonArray.length()];
            for(int i=0;i<jsonArray.length();i++){
                juniorPlans[i] = new JuniorPlans(jsonArray.getJSONObject(i));
            }
        }else {
            juniorPlans = null;
            selectedJunior = 0;
        }
        JSONArray savedPlan = null;
        if(prevObj != null)
            savedPlan = prevObj.getJSONArray("locplan");
        // Without multilocation the form has no location sections, and getParameters sends empty
        // arrays.
        if(object.has("multilocation")) {
            JSONArray array = object.getJSONObject("multilocation").getJSONArray("value");
            for (int i = 0; i < array.length(); i++) {
                object = array.getJSONObject(i);
                JSONArray values = null;
                if (savedPlan != null) {
                    // Every saved entry is scanned, and if several share this location_id the last
                    // one wins. With no match, values stays null and nothing is preselected.
                    for (int j = 0; j < savedPlan.length(); j++) {
                        if (savedPlan.getJSONObject(j).getInt("location_id") == object.getInt("id"))
                            values = savedPlan.getJSONObject(j).getJSONArray("visitables");
                    }
                }
                locations.add(new MultiLocationPlan(object, values));
            }
        }
    }

    @Override
    public void getView(LinearLayout linearLayout, LayoutInflater inflater) {
        if(juniorPlans != null){
            juniorSpinner = new JuniorSpinner("Work With:", juniorPlans, selectedJunior);
            linearLayout.addView(juniorSpinner.onCreateView(inflater, linearLayout, null));
            juniorSpinner.getJuniorSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    JuniorPlans j = (JuniorPlans) parent.getItemAtPosition(position);
                    // The spinner reports its initial selection once it is laid out, and comparing
                    // ids keeps that from starting a fetch when it matches the stored junior.
                    if(j.getId()!=selectedJunior){
                        selectedJunior = j.getId();
                        juniorSelectionChanged(j);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        locationContainers = new ArrayList<>();
        for(MultiLocationPlan item: locations){
            // Locations with no doctors, CIPs or chemists are skipped and add nothing to the
            // parameters.
            if(item.getChildCount()>0) {
                FieldWorkLocationPlan l = new FieldWorkLocationPlan(item);
                locationContainers.add(l);
                linearLayout.addView(l.onCreateView(inflater, linearLayout, null));
            }
        }
    }

    private void juniorSelectionChanged(JuniorPlans juniorPlan){
        juniorPlan.getUrl().equals("");
        // On a new thread, the fetched response gets this form's url, works and durations added
        // before the plan built from it is shown in place of this form.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject response = ConnectionUtility.getResponse(juniorPlan.getUrl(), ConnectionUtility.Method.GET, null, planInstance.getActivity());
                    if (response == null) {
                        return;
                    }
                    // The response must contain a plans object. Otherwise the JSONException is
                    // logged and this form stays as it is.
                    response.getJSONObject("plans").put("url", url);
                    response.put("works", jsonWorks);
                    response.put("durations", jsonDurations);
                    planInstance.showInstead(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void getParameters(JSONObject jsonObject) throws JSONException {
        // All locations append into the same two arrays, so ids from different locations end up in
        // one flat list each.
        JSONArray visitables = new JSONArray();
        JSONArray chemists = new JSONArray();
        for(FieldWorkLocationPlan l: locationContainers){
            l.getValues(visitables, chemists);
        }
        jsonObject.put("visitable_id", visitables);
        jsonObject.put("chemist_id", chemists);
    }
}
