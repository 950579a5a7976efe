/*
 * Holds one entry parsed from a JSON object: its "name" string, and its "count" integer exposed as
 * visits; a missing or mistyped key throws JSONException.
 */
package com.teldalor.suzapp.fragments.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public class CallFrequency {
    private final String name;
    private final int visits;

    public CallFrequency(final JSONObject object) throws JSONException {
        this.name=object.getString("name");
        this.visits=object.getInt("count");
    }

    public String getName() {
        return name;
    }

    public int getVisits() {
        return visits;
    }
}
