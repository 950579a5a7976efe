/*
 * Immutable data behind the notification detail form: who changed what and when, the old and new
 * values, and the URL that the approve or reject decision is sent to. All eight keys are required,
 * and getString throws JSONException if any one is missing. The date is kept as the raw string,
 * unlike NotificationListData, which parses it.
 */
package com.teldalor.suzapp.fragments.notifications;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationModel {

    private final String changedBy;
    private final String type;
    private final String visitableName;
    private final String changeDate;
    private final String changeField;
    private final String fromValue;
    private final String toValue;
    private final String url;

    public NotificationModel(JSONObject jsonObject) throws JSONException {
        this.changedBy = jsonObject.getString("changed_by");
        this.type = jsonObject.getString("type");
        this.visitableName = jsonObject.getString("name");
        this.changeDate = jsonObject.getString("changeDate");
        this.changeField = jsonObject.getString("changeField");
        this.fromValue = jsonObject.getString("fromValue");
        this.toValue = jsonObject.getString("toValue");
        this.url = jsonObject.getString("url");
    }

    public String getChangedBy() {
        return changedBy;
    }

    public String getVisitableName() {
        return visitableName;
    }

    public String getChangeDate() {
        return changeDate;
    }

    public String getChangeField() {
        return changeField;
    }

    public String getFromValue() {
        return fromValue;
    }

    public String getToValue() {
        return toValue;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A type of exactly "DOCTOR" gives "Doctor Name". Any other value, including "doctor", gives
     * "CIP Name".
     */
    public String getNameField(){
        return this.type.equals("DOCTOR") ? "Doctor Name": "CIP Name";
    }
}
