/*
 * Report section that parses chemist-visit data, namely medicines, visits, employees and location
 * groups, together with an optional saved plan. For a senior other than "admin", it shows one
 * FieldWorkLocation for each location group that has children, then collects their inputs into
 * parallel JSON arrays. getView must run before getParameters, which reads the location views that
 * getView creates.
 */
package com.teldalor.suzapp.fragments.common;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.teldalor.suzapp.fragments.reports.FieldWorkLocation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FieldWork extends ReportViews {

    private SelectedFieldWork[] selectedFieldWorks = null;
    private MultiLocation[] multiLocations;
    private Employee[] employees;
    private Medicine[] medicines;
    private Visit[] visits;
    private ArrayList<FieldWorkLocation> locationContainers;
    private final String senior;

    /**
     * selectedFieldWork may be null; the parsed locplan entries, or null when there is no plan,
     * are passed to every MultiLocation. chemistVisits needs medicine, visit, employee and
     * form_items.multilocation.value, otherwise JSONException is thrown.
     */
    public FieldWork(JSONObject chemistVisits, JSONObject selectedFieldWork, String senior) throws JSONException {
        if (selectedFieldWork != null){
            JSONArray selectedFieldWorks = selectedFieldWork.getJSONArray("locplan");
            this.selectedFieldWorks = new SelectedFieldWork[selectedFieldWorks.length()];
            for (int i=0; i<selectedFieldWorks.length(); i++){
                this.selectedFieldWorks[i] = new SelectedFieldWork(selectedFieldWorks.getJSONObject(i));
            }
        }
        JSONArray medicines = chemistVisits.getJSONArray("medicine");
        this.medicines = new Medicine[medicines.length()];
        for (int i=0; i<medicines.length(); i++){
            this.medicines[i] = new Medicine(medicines.getJSONObject(i));
        }
        JSONArray visits = chemistVisits.getJSONArray("visit");
        this.visits = new Visit[visits.length()];
        for (int i=0; i<visits.length(); i++){
            this.visits[i] = new Visit(visits.getJSONObject(i));
        }
        JSONArray employees = chemistVisits.getJSONArray("employee");
        this.employees = new Employee[employees.length()];
        for (int i=0; i<employees.length(); i++){
            this.employees[i] = new Employee(employees.getJSONObject(i));
        }
        JSONObject form_items = chemistVisits.getJSONObject("form_items");
        JSONArray multilocations = form_items.getJSONObject("multilocation").getJSONArray("value");
        this.multiLocations = new MultiLocation[multilocations.length()];
        for (int i=0; i<multilocations.length(); i++){
            this.multiLocations[i] = new MultiLocation(multilocations.getJSONObject(i), this.selectedFieldWorks);
        }
        this.senior = senior;
    }

    @Override
    public void getView(LinearLayout container, LayoutInflater inflater) {
        // Recreated on each call, so getParameters only sees the views from the latest build.
        locationContainers = new ArrayList<>();
        if (senior.equals("admin")){
            for (int i=0; i<multiLocations.length; i++){

            }
        }else {
            for (int i=0; i<multiLocations.length; i++){
                // Location groups with no children get no view and contribute nothing to
                // getParameters.
                if (multiLocations[i].getChildCount() > 0) {
                    FieldWorkLocation locationContainer = new FieldWorkLocation(multiLocations[i], employees, medicines, visits);
                    container.addView(locationContainer.onCreateView(inflater, container, null));
                    locationContainers.add(locationContainer);
                }
            }
        }
    }

    @Override
    public void getParameters(JSONObject parentJSON) throws JSONException {
        // Each location appends to the same six arrays in turn, so the entries from all locations
        // end up concatenated in display order.
        JSONArray chemist_id = new JSONArray(), remark_visitables = new JSONArray(), visit_id = new JSONArray(), visitable_id = new JSONArray(), medicine_id = new JSONArray(), employee_id = new JSONArray();
        for (int i=0; i<locationContainers.size(); i++){
            locationContainers.get(i).getValues(visit_id, chemist_id, visitable_id, remark_visitables, medicine_id, employee_id);
        }
        parentJSON.put("chemist_id", chemist_id);
        parentJSON.put("employee_id", employee_id);
        parentJSON.put("medicine_id", medicine_id);
        parentJSON.put("remark_visitables", remark_visitables);
        parentJSON.put("visit_id", visit_id);
        parentJSON.put("visitable_id", visitable_id);
    }
}
