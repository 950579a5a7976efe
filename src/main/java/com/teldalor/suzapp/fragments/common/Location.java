package com.teldalor.suzapp.fragments.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Location offered by the plan and report spinners. Field-work locations extend it with their
 * visitables.
 */
public class Location {

    private final int id;
    private final String name;
    private final String url;

    /**
     * "id" and "name" are required. "url", the doctor list of the location, is sent only for
     * camp/campaign locations and defaults to an empty string.
     */
    public Location(JSONObject jsonObject) throws JSONException {
        id = jsonObject.getInt("id");
        name = jsonObject.getString("name");
        url = jsonObject.has("url") ? jsonObject.getString("url") : "";
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the name, which the spinner uses as the item's label.
     */
    @Override
    public String toString() {
        return name;
    }
}
