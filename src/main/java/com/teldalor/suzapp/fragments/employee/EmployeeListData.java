/*
 * Holds the fields of one team-list row, read once from a JSON object and never changed. All nine
 * fields are required strings: getString throws JSONException for any missing key, which aborts
 * the whole list built in EmployeeTrList. Unlike EmployeeModel, doj is kept as the raw string and
 * shown exactly as received.
 */
package com.teldalor.suzapp.fragments.employee;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeListData {

    private final String name;
    private final String email;
    private final String phone;
    private final String doj;
    private final String editUrl;
    private final String location;
    private final String manager;
    private final String designation;
    private final String role;
    public EmployeeListData(JSONObject entity) throws JSONException {
        name = entity.getString("name");
        email = entity.getString("email");
        phone  = entity.getString("phone");
        doj = entity.getString("doj");
        // The adapter passes this URL to editClicked when the row's edit image is tapped.
        editUrl = entity.getString("editUrl");
        location = entity.getString("location");
        manager  = entity.getString("manager");
        designation = entity.getString("designation");
        role = entity.getString("role");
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

    public String getDoj() {
        return doj;
    }

    public String getLocation() {
        return location;
    }
    public String getManager() {
        return manager;
    }

    public String getDesignation() {
        return designation;
    }


    public String getEditUrl() { return editUrl; }

    public String getRole() { return role; }


}
