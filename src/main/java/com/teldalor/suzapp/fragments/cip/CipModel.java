/*
 * Holds one CIP record for the edit form, parsed from JSON. Dates are turned into Date objects
 * using the yyyy-MM-dd pattern, and the record's visitable locations are parsed from their own
 * array. getSelectedLocationIds derives the id list that CipFormView hands to the location adapter
 * for preselection.
 */
package com.teldalor.suzapp.fragments.cip;

import com.teldalor.suzapp.fragments.common.VisitableLocation;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CipModel {

    private final String name;
    private final String email;
    private final String phone;
    private final String associated_hospital;
    private final Date dob;
    private final Date anniversary;
    private final int category;
    private final VisitableLocation locations[];


    /**
     * The name, email, phone, hospital, category, locations, dob and anniversary keys are all
     * required. A date string that does not parse becomes null instead of failing the constructor.
     */
    public CipModel(JSONObject json) throws JSONException {
        this.name = json.getString("name");
        this.email = json.getString("email");
        this.phone = json.getString("phone");
        this.associated_hospital = json.getString("associated_hospital");
        this.category = json.getInt("category");
        JSONArray locationsArray = json.getJSONArray("locations");
        this.locations = new VisitableLocation[locationsArray.length()];
        this.dob = parseDate(json.getString("dob"));
        for (int i = 0; i < locationsArray.length(); i++) {
            this.locations[i] = new VisitableLocation(locationsArray.getJSONObject(i));
        }
        this.anniversary = parseDate(json.getString("anniversary"));
    }
    /**
     * Uses a new SimpleDateFormat on each call and returns null when the text cannot be parsed
     * with the yyyy-MM-dd pattern.
     */
    private Date parseDate(String dateString){
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = df.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
        return date;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAssociated_hospital() {
        return associated_hospital;
    }

    public int getCategory() {
        return category;
    }

    /**
     * Returns the model's own array, not a copy.
     */
    public VisitableLocation[] getLocations() {
        return locations;
    }

    /**
     * Ids come out in the same order as getLocations, one per location. For locations with ids 7
     * and 9 it returns 7, 9, and with no locations it returns an empty array.
     */
    public int[] getSelectedLocationIds(){
        int ids[] = new int[locations.length];
        for (int i = 0; i < locations.length; i++) {
            ids[i] = this.locations[i].getId();
        }
        return ids;
    }

    public Date getDob() {
        return dob;
    }

    public Date getAnniversary() {
        return anniversary;
    }
}
