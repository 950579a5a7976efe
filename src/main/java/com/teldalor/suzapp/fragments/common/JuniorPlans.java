package com.teldalor.suzapp.fragments.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Junior offered by the "Work With:" spinner of a field-work plan, with the URL of that junior's
 * plan.
 */
public class JuniorPlans {

    private final int id;
    private final String name;
    private final String url;

    /**
     * Throws JSONException if "id", "name" or "url" is absent.
     */
    public JuniorPlans(JSONObject jsonObject) throws JSONException {
        id = jsonObject.getInt("id");
        name = jsonObject.getString("name");
        url = jsonObject.getString("url");
    }

    public int getId() {
        return id;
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
