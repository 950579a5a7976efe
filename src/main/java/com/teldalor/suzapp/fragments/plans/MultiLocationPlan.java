/*
 * Extends a Location with its doctor, CIP and chemist lists, parsed from the doc, cip and chemist
 * arrays. It also holds the ids picked in an earlier plan, split by category.
 * FieldWorkLocationPlan turns each non-empty list into a checkbox group and passes it the matching
 * selected ids. FieldWorkPlanView uses getChildCount to skip locations with nothing to visit.
 */
package com.teldalor.suzapp.fragments.plans;

import com.teldalor.suzapp.fragments.common.Location;
import com.teldalor.suzapp.fragments.common.Visitables;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiLocationPlan extends Location {

    private final Visitables[] doctors;
    private final Visitables[] cips;
    private final Visitables[] chemists;
    /**
     * These lists are filled only in the constructor, and the getters hand out new Integer arrays
     * built from them.
     */
    private final ArrayList<Integer> selectedDoctors = new ArrayList<>();
    private final ArrayList<Integer> selectedCips = new ArrayList<>();
    private final ArrayList<Integer> selectedChemists = new ArrayList<>();

    public MultiLocationPlan(JSONObject object, JSONArray selectedItems) throws JSONException {
        super(object);
        if(selectedItems != null){
            for(int i=0;i<selectedItems.length();i++){
                JSONObject item = selectedItems.getJSONObject(i);
                // Categories are matched by substring of the class value, tested in the order
                // Doctor, Cip, Chemist. An entry matching none is ignored, and a missing class or
                // id throws JSONException.
                if(item.getString("class").contains("Doctor")){
                    selectedDoctors.add(item.getInt("id"));
                }else if(item.getString("class").contains("Cip")){
                    selectedCips.add(item.getInt("id"));
                }else if(item.getString("class").contains("Chemist")){
                    selectedChemists.add(item.getInt("id"));
                }
            }
        }
        // All three arrays are required, so a location missing any of doc, cip or chemist throws
        // JSONException.
        JSONArray array = object.getJSONArray("doc");
        doctors = new Visitables[array.length()];
        for(int i=0;i<array.length();i++){
            doctors[i] = new Visitables(array.getJSONObject(i), "speciality", "visitable");
        }
        array = object.getJSONArray("cip");
        cips = new Visitables[array.length()];
        for(int i=0;i<array.length();i++){
            cips[i] = new Visitables(array.getJSONObject(i), "associated_hospital", "visitable");
        }
        array = object.getJSONArray("chemist");
        chemists = new Visitables[array.length()];
        for(int i=0;i<array.length();i++){
            chemists[i] = new Visitables(array.getJSONObject(i), "contact_person", "chemist");
        }
    }

    public Integer[] getSelectedDoctors(){
        Integer[] ints = new Integer[selectedDoctors.size()];
        return selectedDoctors.toArray(ints);
    }

    public Integer[] getSelectedCips(){
        Integer[] ints = new Integer[selectedCips.size()];
        return selectedCips.toArray(ints);
    }

    public Integer[] getSelectedChemists(){
        Integer[] ints = new Integer[selectedChemists.size()];
        return selectedChemists.toArray(ints);
    }

    public Visitables[] getDoctors(){
        return doctors;
    }

    public Visitables[] getCips(){
        return cips;
    }

    public Visitables[] getChemists(){
        return chemists;
    }

    /**
     * A result of zero means the location has no doctors, CIPs or chemists.
     */
    public int getChildCount(){
        return doctors.length+cips.length+chemists.length;
    }
}
