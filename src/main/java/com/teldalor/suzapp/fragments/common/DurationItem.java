/*
 * Holds a name and an integer id, built from JSON or directly. toString gives the name for list
 * display, and getJSON writes the same two keys back, so its output can be read again by the JSON
 * constructor.
 */
package com.teldalor.suzapp.fragments.common;

import org.json.JSONException;
import org.json.JSONObject;

public class DurationItem {

    private final String name;
    private final int id;

    public DurationItem(JSONObject JSON) throws JSONException {
        name = JSON.getString("name");
        id = JSON.getInt("id");
    }

    public DurationItem(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }

    public JSONObject getJSON() throws JSONException {
        JSONObject JSON = new JSONObject();
        JSON.put("name", name);
        JSON.put("id", id);
        return JSON;
    }
}
