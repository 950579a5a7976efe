package com.teldalor.suzapp.fragments.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Location offered by the doctor, CIP and chemist forms, as a spinner item or a checkbox row.
 */
public class AvailableLocation implements IdItem {

    private final int id;
    private final String name;

    /**
     * Throws JSONException if "id" or "name" is absent.
     */
    public AvailableLocation(JSONObject jsonObject) throws JSONException {
        id = jsonObject.getInt("id");
        name = jsonObject.getString("name");
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * Returns the name, which adapters use as the item's label.
     */
    @Override
    public String toString() {
        return name;
    }
}
