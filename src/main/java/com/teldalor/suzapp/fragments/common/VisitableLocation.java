/*
 * Holds a location id and two optional URLs read from JSON. The literal text "null" becomes a Java
 * null so callers can test for presence directly. showButton is true when at least one of the two
 * URLs is present.
 */
package com.teldalor.suzapp.fragments.common;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitableLocation {
    private final int id;
    private final String tagUrl;
    private final String showUrl;

    public VisitableLocation(JSONObject jsonObject) throws JSONException{
         id = jsonObject.getInt("id");
         String tagUrl = jsonObject.getString("tagUrl");
         this.tagUrl = tagUrl.equals("null") ? null : tagUrl;
         String showUrl = jsonObject.getString("showTag");
         this.showUrl = showUrl.equals("null") ? null : showUrl;
    }

    public int getId() {
        return id;
    }
    public String getTagUrl() {
        return tagUrl;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public boolean showButton() {
        return tagUrl != null || showUrl != null;
    }
}
