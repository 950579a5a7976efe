/*
 * Holds one doctor row from the list payload, read once in the constructor and exposed through
 * getters to the list adapter. Every key is required: getString and get throw JSONException when a
 * key is missing, so one bad entry fails the whole list.
 */
package com.teldalor.suzapp.fragments.doctor;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorListData {

    private final String name;
    private final String email;
    private final String phone;
    private final String speciality;
    private final String qualification;
    private final String editUrl;
    private final String statusUrl;
    private final int status;
    private final String category;

    public DoctorListData(JSONObject jsonObject) throws JSONException {
        name = jsonObject.getString("name");
        email = jsonObject.getString("email");
        phone = jsonObject.getString("phone");
        speciality = jsonObject.getString("speciality");
        qualification = jsonObject.getString("qualification");
        editUrl = jsonObject.getString("editUrl");
        statusUrl = jsonObject.getString("statusUrl");
        // A JSON null prints as "null", so a null status becomes 1 and shows as on; otherwise
        // getInt reads it, e.g. 0 gives 0 and shows the switch off.
        status = !jsonObject.get("status").toString().equals("null") ? jsonObject.getInt("status") : 1;
        category = jsonObject.getString("category");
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

    public String getSpeciality() {
        return speciality;
    }

    public String getQualification() {
        return qualification;
    }

    public String getEditUrl() {
        return editUrl;
    }

    public String getStatusUrl() {
        return statusUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getCategory() {
        return category;
    }
}
