/*
 * A selectable visit target built from one JSON record, with the key for its sub-type chosen by
 * the caller. It can carry a SelectedFieldWorkVisitable that is attached later. Its toString text
 * is the label shown to users.
 */
package com.teldalor.suzapp.fragments.common;

import org.json.JSONException;
import org.json.JSONObject;

public class Visitables implements IdItem {
    private int id;
    private String name;
    private String phone;
    private String value;
    private String subType;
    private final String type;
    /**
     * Stays null until setSelection is called.
     */
    private SelectedFieldWorkVisitable selection = null;
    public Visitables(JSONObject jsonObject, String subTypeKey, String type) throws JSONException{
        id = jsonObject.getInt("id");
        name = jsonObject.getString("name");
        phone = jsonObject.getString("phone");
        value = jsonObject.getString("value");
        // subTypeKey lets different record kinds share this class. A missing key throws
        // JSONException.
        subType = jsonObject.getString(subTypeKey);
        this.type = type;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public SelectedFieldWorkVisitable getSelection() {
        return selection;
    }

    public void setSelection(SelectedFieldWorkVisitable selection) {
        this.selection = selection;
    }

    @Override
    public String toString() {
        // For example, name "A", subType "B" and phone "1" give "A (B) - 1".
        return name + " (" + subType + ") - " + phone;
    }
}
