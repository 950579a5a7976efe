/*
 * Shows the doctor list screen. The constructor passes the payload to the parent CommonListView
 * and parses its doctors into DoctorListData rows. The overrides supply the parent with an
 * adapter, an export file name, a heading and the nav bar text. The adapter receives this view as
 * its MainContainer.
 */
package com.teldalor.suzapp.fragments.doctor;

import android.widget.ListAdapter;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.CommonListView;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorTrView extends CommonListView {

    private final DoctorListData[] doctors;
    private final JSONArray locations;
    private final JSONArray categories;
    private final String storeUrl;
    private final String dashboardUrl;

    public DoctorTrView(final JSONObject jsonObject, final DashboardHeadingWithMenubar dashboardHeadingWithMenubar)
            throws JSONException {
        super(jsonObject, dashboardHeadingWithMenubar);
        // Each key read here throws JSONException if absent, so construction fails as a whole
        // rather than leaving a partial list.
        JSONArray doctorArray = jsonObject.getJSONArray("doctors");
        locations = jsonObject.getJSONArray("locations");
        categories = jsonObject.getJSONArray("categories");
        storeUrl = jsonObject.getString("storeUrl");
        dashboardUrl = jsonObject.getString("dashboardUrl");

        doctors = new DoctorListData[doctorArray.length()];
        for (int n = 0; n < doctorArray.length(); n++) {
            doctors[n] = new DoctorListData(doctorArray.getJSONObject(n));
        }
    }

    @Override
    protected ListAdapter getListAdapter() {
        // A new adapter is built on each call over the same doctors array.
        return new DoctorListArrayAdapter<>(getContext(), R.layout.fragment_doctor_tr_view, doctors, this);
    }

    @Override
    protected String getFileName() {
        return "Doctors.xlsx";
    }

    @Override
    protected String getHeadingText() {
        return "Doctor List";
    }

    @Override
    protected String getNavBarText() {
        return "Doctor";
    }

}
