/*
 * Holds one location's name and type, read once from a JSON object and never changed afterwards.
 */
package com.teldalor.suzapp.fragments.location;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationListData {

    private final String name;
    private final String type;

    /**
     * Both keys must be present, because getString throws JSONException if either is missing and
     * the object is then never built.
     */
    public LocationListData(JSONObject jsonObject) throws JSONException {
        name = jsonObject.getString("name");
        type = jsonObject.getString("type");
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
