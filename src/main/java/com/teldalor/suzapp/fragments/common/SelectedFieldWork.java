/*
 * Parses one location's earlier field-work selection and sorts its visitables into doctor, CIP and
 * chemist lists by type. MultiLocation reads these lists to mark the matching entries it builds.
 */
package com.teldalor.suzapp.fragments.common;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectedFieldWork {

    private final int locationId;
    private final ArrayList<SelectedFieldWorkVisitable> doctors;
    private final ArrayList<SelectedFieldWorkVisitable> cips;
    private ArrayList<SelectedFieldWorkVisitable> chemists;

    public SelectedFieldWork(JSONObject object) throws JSONException {
        // location_id and visitables are required keys; a missing one throws JSONException.
        this.locationId=object.getInt("location_id");
        this.doctors=new ArrayList<>();
        this.cips=new ArrayList<>();
        this.chemists=new ArrayList<>();
        JSONArray visitablesList=object.getJSONArray("visitables");
        for (int i = 0; i < visitablesList.length(); i++) {
            SelectedFieldWorkVisitable visitable=new SelectedFieldWorkVisitable(visitablesList.getJSONObject(i));
            // A VISITABLE entry goes into both the doctor and CIP lists, and types matching no
            // case are ignored. For example, types VISITABLE, CIP and DOCTOR give two doctors and
            // two CIPs.
            switch (String.valueOf(visitable.getType())){

                case "VISITABLE":
                    cips.add(visitable);
                    doctors.add(visitable);
                    break;
                case "CIP":
                    cips.add(visitable);
                    break;
                case "DOCTOR":
                    doctors.add(visitable);
                    break;
                case "CHEMIST":
                    chemists.add(visitable);
                default:
                    break;
            }
        }

    }

    public int getLocationId() {
        return locationId;
    }

    public ArrayList<SelectedFieldWorkVisitable> getDoctors() {
        return doctors;
    }

    public ArrayList<SelectedFieldWorkVisitable> getCips() {
        return cips;
    }

    public ArrayList<SelectedFieldWorkVisitable> getChemists() {
        return chemists;
    }
}
