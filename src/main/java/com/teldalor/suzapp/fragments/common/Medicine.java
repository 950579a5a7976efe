package com.teldalor.suzapp.fragments.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Medicine that can be ticked for a visitable on a field-work report.
 */
public class Medicine implements IdItem {

    private final int id;
    private final String name;

    /**
     * Throws JSONException if "id" or "name" is absent.
     */
    public Medicine(JSONObject jsonObject) throws JSONException {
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
