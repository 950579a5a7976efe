/*
 * A work item with a name, url and id read from JSON. getJSON writes the same three keys back, so
 * its output can be fed to the constructor again.
 */
package com.teldalor.suzapp.fragments.common;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkItems {
    private String name;
    private String url;
    private int id;
    public WorkItems(JSONObject jsonObject) throws JSONException {
        name =  jsonObject.getString("name");
        url = jsonObject.getString("url");
        id = jsonObject.getInt("id");
    }

    public String getUrl(String date) {
        // Only item 12 with a non-null date gets a planDate query. For example, url "u" and date
        // "d" give "u?planDate=d"; every other case returns the url unchanged.
        if(date != null && id == 12) {
            return url + "?planDate=" + date;
        }
        return url;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }

    public JSONObject getJSON() throws JSONException {
        JSONObject jsonObject =  new JSONObject();
        jsonObject.put("name",name);
        jsonObject.put("url",url);
        jsonObject.put("id",id);
        return jsonObject;
    }
}
