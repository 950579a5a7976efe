/*
 * Holds one menu entry's name, target URL and icon id, either parsed from JSON, where all three
 * keys are required, or built directly without an icon.
 */
package com.teldalor.suzapp.fragments.common;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuOptions {
    private final String name;
    private final String url;
    private final String iconId;

    public MenuOptions(JSONObject object) throws JSONException {
        this.name=object.getString("name");
        this.url=object.getString("url");
        this.iconId=object.getString("iconId");
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getIconId() {
        return iconId;
    }

    public MenuOptions(String name, String url) {
        this.name = name;
        this.url = url;
        // Entries created in code carry a null icon id.
        iconId=null;
    }
}
