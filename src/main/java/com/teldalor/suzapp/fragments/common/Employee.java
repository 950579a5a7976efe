package com.teldalor.suzapp.fragments.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Employee offered by the list filter spinner and by the "With" checkboxes of a field-work report.
 */
public class Employee implements IdItem {

    /**
     * Read directly by CommonListView to match the selected employee and build the filter URL.
     */
    final int id;
    private final String name;

    /**
     * Throws JSONException if "id" or "name" is absent.
     */
    public Employee(JSONObject jsonObject) throws JSONException {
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
