/*
 * Reads id, name and location_type from a JSON object. All three are required, so a missing key
 * makes the constructor throw JSONException; the final values are exposed through getters.
 */
package com.teldalor.suzapp.fragments.common;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeStoreLocation {

    private final int id;
    private final String name, location_type;

    public EmployeeStoreLocation(JSONObject locationJSON) throws JSONException {
        id = locationJSON.getInt("id");
        name = locationJSON.getString("name");
        location_type = locationJSON.getString("location_type");
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLocation_type() {
        return location_type;
    }
}
