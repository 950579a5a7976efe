package com.teldalor.suzapp.fragments.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Doctor offered by the camp/campaign spinner; its id is sent as visitable_id.
 */
public class Doctor {

    private final int id;
    private final String name;

    /**
     * Throws JSONException if "id" or "name" is absent.
     */
    public Doctor(JSONObject jsonObject) throws JSONException {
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
