/*
 * Holds the values shown in one CIP list row, read once from a JSON object and never changed.
 * Every key but statusUrl is required.
 */
package com.teldalor.suzapp.fragments.cip;

import org.json.JSONException;
import org.json.JSONObject;

public class CipListData {

    private final int status;
    private final String name;
    private final String email;
    private final String phone;
    private final String associated_hospital;
    private final String category;
    private final String editUrl;
    private final String statusUrl;


    /**
     * getString and getInt throw JSONException when a required key is absent, so one incomplete
     * entry makes the whole list construction fail.
     */
    public CipListData(JSONObject json) throws JSONException {
        this.name = json.getString("name");
        this.email = json.getString("email");
        this.phone = json.getString("phone");
        this.associated_hospital = json.getString("associated_hospital");
        this.editUrl = json.getString("editUrl");
        // statusUrl is the only optional key, and it defaults to an empty string.
        this.statusUrl = json.has("statusUrl") ? json.getString("statusUrl") : "";
        this.status = json.getInt("status");
        this.category = json.getString("category");
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAssociated_hospital() {
        return associated_hospital;
    }


    public String getEditUrl() {
        return editUrl;
    }

    public String getStatusUrl() {
        return statusUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getCategory() {
        return category;
    }

}
