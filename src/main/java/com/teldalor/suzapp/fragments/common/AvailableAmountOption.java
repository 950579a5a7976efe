package com.teldalor.suzapp.fragments.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Amount ratio offered by the chemist form; its id is sent as amount.
 */
public class AvailableAmountOption {

    private final int id;
    private final String name;

    /**
     * Throws JSONException if "id" or "name" is absent.
     */
    public AvailableAmountOption(JSONObject jsonObject) throws JSONException {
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
