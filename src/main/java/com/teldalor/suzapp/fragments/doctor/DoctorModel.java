/*
 * Parses one existing doctor record for the edit form, including its linked locations and two
 * dates. The constructor reads every field eagerly, so a missing key throws JSONException, while
 * dates that do not parse become null. DoctorForm reads the getters to pre-fill its widgets and
 * passes getLocations and getSelectedLocationIds to the location list.
 */
package com.teldalor.suzapp.fragments.doctor;

import com.teldalor.suzapp.fragments.common.VisitableLocation;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorModel {

    private final String name;
    private final String email;
    private final String phone;
    private final String speciality;
    private final String qualification;
    /**
     * Category id, compared against the AvailableCategory ids to choose the spinner position.
     */
    private final int category;
    private final VisitableLocation[] locations;
    private final Date anniversary;
    private final Date dateOfBirth;

    public DoctorModel(JSONObject jsonObject) throws JSONException {

        name = jsonObject.getString("name");
        email = jsonObject.getString("email");
        phone = jsonObject.getString("phone");
        speciality = jsonObject.getString("speciality");
        qualification = jsonObject.getString("qualification");
        category = jsonObject.getInt("category");
        JSONArray locationArray = jsonObject.getJSONArray("locations");
        locations = new VisitableLocation[locationArray.length()];
        for (int n = 0; n < locationArray.length(); n++) {
            locations[n] = new VisitableLocation(locationArray.getJSONObject(n));
        }
        // Both date keys must be present; an unparseable value such as an empty string yields null
        // rather than an exception.
        anniversary = parseDate(jsonObject.getString("anniversary"));
        dateOfBirth = parseDate(jsonObject.getString("dob"));
    }

    /**
     * A new SimpleDateFormat is made on each call. parse(String) reads from the start of the text,
     * so text after the year-month-day part is ignored, and a ParseException maps to null.
     */
    private Date parseDate(final String dateString) {
        final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return df.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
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

    public Date getAnniversary() {
        return anniversary;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getQualification() {
        return qualification;
    }

    public int getCategory() {
        return category;
    }

    public VisitableLocation[] getLocations() {
        return locations;
    }

    /**
     * Collects the ids of every linked location, in order, into a new array on each call, so its
     * length always equals getLocations().length.
     */
    public int[] getSelectedLocationIds() {
        final int[] ids = new int[locations.length];
        for (int n = 0; n < locations.length; n++) {
            ids[n] = locations[n].getId();
        }
        return ids;
    }
}
