/*
 * Holds a month label and its URL, both required in the JSON; toString returns the month, so an
 * ArrayAdapter shows that label.
 */
package com.teldalor.suzapp.fragments.common;

import org.json.JSONException;
import org.json.JSONObject;

public class DateListItem {

    private final String month;
    private final String url;

    public DateListItem(JSONObject JSON) throws JSONException {
        month = JSON.getString("month");
        url = JSON.getString("url");
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return month;
    }
}
