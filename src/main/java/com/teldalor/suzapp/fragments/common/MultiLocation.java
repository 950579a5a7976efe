/*
 * Parses a location together with its doctor, CIP and chemist lists from JSON, and marks entries
 * that appear in an earlier field-work selection. The selection is the first SelectedFieldWork
 * whose location id equals this location's id; when there is none, every entry stays unmarked.
 * Each entry is matched by id against the selection's list of the same kind, and the first match
 * becomes that entry's selection.
 */
package com.teldalor.suzapp.fragments.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiLocation extends Location {
    private Visitables[] doctors;
    private Visitables[] cips;
    private Visitables[] chemists;
    private SelectedFieldWork selected=null;

    /**
     * selected may be null; getId() is already set by super(object) when the search runs.
     */
    public MultiLocation(JSONObject object,SelectedFieldWork[] selected) throws JSONException {
        super(object);
        if(selected!=null)
        for (int i = 0; i < selected.length; i++) {
            if(selected[i].getLocationId()==this.getId()){
                this.selected=selected[i];
                break;
            }
        }
        // Keys "doc", "cip" and "chemist" are all required; a missing one throws JSONException
        // from the constructor.
        JSONArray doctorArray=object.getJSONArray("doc");
        this.doctors=new Visitables[doctorArray.length()];
        for (int i = 0; i < doctorArray.length(); i++) {
            doctors[i]=new Visitables(doctorArray.getJSONObject(i),"speciality","visitable");
            if(this.selected!=null)
            for (int j = 0; j < this.selected.getDoctors().size(); j++) {
                if(doctors[i].getId()==this.selected.getDoctors().get(j).getId()) {
                    doctors[i].setSelection(this.selected.getDoctors().get(j));
                    break;
                }
            }
        }
        JSONArray CIParray=object.getJSONArray("cip");
        this.cips=new Visitables[CIParray.length()];
        for (int i = 0; i < CIParray.length(); i++) {
            cips[i]=new Visitables(CIParray.getJSONObject(i),"associated_hospital","visitable");
            if(this.selected!=null)
            for (int j = 0; j < this.selected.getCips().size(); j++) {
                if(cips[i].getId()==this.selected.getCips().get(j).getId()) {
                    cips[i].setSelection(this.selected.getCips().get(j));
                    break;
                }
            }
        }
        JSONArray chemistArray=object.getJSONArray("chemist");
        this.chemists=new Visitables[chemistArray.length()];
        for (int i = 0; i < chemistArray.length(); i++) {
            // Doctors and CIPs pass the "visitable" type argument, while chemists pass "chemist".
            chemists[i]=new Visitables(chemistArray.getJSONObject(i),"contact_person","chemist");
            if(this.selected!=null)
            for (int j = 0; j < this.selected.getChemists().size(); j++) {
                if(chemists[i].getId()==this.selected.getChemists().get(j).getId()) {
                    chemists[i].setSelection(this.selected.getChemists().get(j));
                    break;
                }
            }

        }
    }

    public Visitables[] getChemists() {
        return chemists;
    }

    public Visitables[] getCips() {
        return cips;
    }

    public Visitables[] getDoctors() {
        return doctors;
    }

    public SelectedFieldWork getSelected() {
        return selected;
    }

    /**
     * Total entries across the three lists; for example, 3 doctors, 2 CIPs and 4 chemists give 9.
     */
    public int getChildCount(){
        return doctors.length+cips.length+chemists.length;
    }
}
