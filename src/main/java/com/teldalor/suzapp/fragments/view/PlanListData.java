/*
 * Immutable plan row parsed from one JSON object; every field is read as a string, so numbers and
 * JSON null become their text form, and a missing key throws JSONException.
 */
package com.teldalor.suzapp.fragments.view;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanListData {
    private final String date, duration, field, status, showUrl;


    public PlanListData(JSONObject object) throws JSONException {
        this.date = object.getString("date");
        this.duration = object.getString("duration");
        this.field = object.getString("field");
        this.status = object.getString("status");
        this.showUrl = object.getString("showUrl");

    }

    public String getDate() {
        return date;
    }

    public String getDuration() {
        return duration;
    }

    public String getField() {
        return field;
    }

    public String getStatus(){ return status;}

    public String getShowUrl() {
        return showUrl;
    }

}
