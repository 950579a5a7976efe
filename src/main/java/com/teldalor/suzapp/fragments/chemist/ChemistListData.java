package com.teldalor.suzapp.fragments.chemist;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row of the chemist list, read from JSON once and never changed.
 */
public class ChemistListData {

    private final int status;
    private final String name;
    private final String email;
    private final String phone;
    private final String contact_person;
    private final String amount;
    private final String editUrl;
    private final String statusUrl;


    public ChemistListData(JSONObject json) throws JSONException {
        this.name = json.getString("name");
        this.email = json.getString("email");
        this.phone = json.getString("phone");
        this.contact_person = json.getString("contact_person");
        // Kept as text because the row shows it in a TextView; a number is read as its digits.
        this.amount = json.getString("amount");
        this.editUrl = json.getString("editUrl");
        this.statusUrl = json.getString("statusUrl");
        // The adapter treats only 1 as an active status.
        this.status = json.getInt("status");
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

    public String getContact_person() {
        return contact_person;
    }

    public String getAmount() {
        return amount;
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
}
