package com.teldalor.suzapp.fragments.chemist;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Existing chemist details used to prefill the form in edit mode.
 */
public class ChemistModel {

    private final String name;
    private final String email;
    private final String phone;
    private final String contact_person;
    private final int amount;
    private final int location_id;


    /**
     * Every key is required. "amount" and "location_id" are the ids of an amount option and a
     * location, which the form matches against its spinners.
     */
    public ChemistModel(JSONObject json) throws JSONException {
        this.name = json.getString("name");
        this.email = json.getString("email");
        this.phone = json.getString("phone");
        this.contact_person = json.getString("contact_person");
        this.amount = json.getInt("amount");
        this.location_id = json.getInt("location_id");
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

    public int getAmount() {
        return amount;
    }

    public int getLocation_id() {
        return location_id;
    }
}
