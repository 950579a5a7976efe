/*
 * Immutable report row parsed from one JSON object, with every value kept as a string, including
 * the allowances and the status. All eight keys are required, and a missing one throws
 * JSONException; "daily_allowance" and "tr_allowence" must match the server's spelling exactly.
 */
package com.teldalor.suzapp.fragments.view;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportListData
{

    /**
     * ReportListArrayAdapter matches status against the texts "null", "1" and "0" to choose an
     * icon.
     */
    private final String date, duration, field, daily_allowance, tr_allowence, statusUrl, status, showUrl;


    public ReportListData(JSONObject object) throws JSONException {
        this.date = object.getString("date");
        this.duration = object.getString("duration");
        this.field = object.getString("field");
        this.daily_allowance = object.getString("daily_allowance");
        this.tr_allowence = object.getString("tr_allowence");
        this.statusUrl = object.getString("statusUrl");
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

    public String getDaily_allowance() {
        return daily_allowance;
    }

    public String getTr_allowence() {
        return tr_allowence;
    }

    public String getStatusUrl() {
        return statusUrl;
    }

    public String getStatus(){ return status;}

    public String getShowUrl() {
        return showUrl;
    }

}
