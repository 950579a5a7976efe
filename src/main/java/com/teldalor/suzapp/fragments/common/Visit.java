package com.teldalor.suzapp.fragments.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Visit outcome offered on a field-work report row; its id is sent in visit_id.
 */
public class Visit {

    private final int id;
    private final String name;

    /**
     * Throws JSONException if "id" or "name" is absent.
     */
    public Visit(JSONObject jsonObject) throws JSONException {
        id = jsonObject.getInt("id");
        name = jsonObject.getString("name");
    }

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
