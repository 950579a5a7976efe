/*
 * Holds one employee's full profile, as used by EmployeeForm. The string fields are required, and
 * getString throws JSONException for any missing key. The "locations" array becomes an
 * EmployeeStoreLocation array in the same order. doj is parsed from year-month-day text into a
 * Date and becomes null if parsing fails, instead of aborting construction.
 */
package com.teldalor.suzapp.fragments.employee;

import com.teldalor.suzapp.fragments.common.EmployeeStoreLocation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeModel {


    private final String name;
    private final String email;
    private final String phone;
    private final Date doj;
    private final String location;
    private final String manager;
    private final String designation;
    private final EmployeeStoreLocation[] employeeStoreLocations;
    private final String role;


    public EmployeeModel(JSONObject data) throws JSONException {
        name = data.getString("name");
        email = data.getString("email");
        phone  = data.getString("phone");
        location = data.getString("location");
        manager = data.getString("manager");
        role = data.getString("role");
        // getJSONArray throws if "locations" is missing or is not an array.
        JSONArray empLocs = data.getJSONArray("locations");
        // Sized to the JSON length, so an empty list gives a zero-length array rather than null.
        employeeStoreLocations = new EmployeeStoreLocation[empLocs.length()];
        for (int i=0;i<empLocs.length(); i++) {
            employeeStoreLocations[i] = new EmployeeStoreLocation(empLocs.getJSONObject(i));
        }
        designation = data.getString("designation");
        doj = parseDate(data.getString("doj"));

    }
    /**
     * Parses in the device's default time zone, giving midnight of that day. A ParseException
     * yields null, and the original text is not kept.
     */
    private Date parseDate(String dtString) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return simpleDateFormat.parse(dtString);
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

    public String getLocation() {
        return location;
    }

    public String getManager() {
        return manager;
    }

    public String getRole() {
        return role;
    }

    public String getDesignation() {
        return designation;
    }


    public Date getDoj() {
        return doj;
    }


    public EmployeeStoreLocation[] getEmployeeStoreLocations() {
        return employeeStoreLocations;
    }

}
