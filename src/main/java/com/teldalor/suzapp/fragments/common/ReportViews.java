/*
 * Contract for report sections: getView adds a section's widgets to a layout, and getParameters
 * writes its values into the form JSON.
 */
package com.teldalor.suzapp.fragments.common;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ReportViews {
    public abstract void getView(LinearLayout layout, LayoutInflater inflater);
    public abstract void getParameters(JSONObject formData) throws JSONException;

}
