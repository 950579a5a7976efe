/*
 * Holds an employee's name and URL read from JSON. toString returns the name, so a list adapter
 * built on these objects displays the name.
 */
package com.teldalor.suzapp.fragments.common;

import org.json.JSONException;
import org.json.JSONObject;

public class AvailableEmployee {
    private final String url;
    private final String name;

    /**
     * Both keys are required; a missing one throws JSONException.
     */
    public AvailableEmployee(JSONObject jsonObject) throws JSONException {
        this.url = jsonObject.getString("url");
        this.name = jsonObject.getString("name");
    }


    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public String getName() {
        return name;
    }

}
