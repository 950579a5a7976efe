/*
 * Builds the notification list screen from a JSON response. The constructor parses the
 * "notifications" array into NotificationListData entries. The overridden hooks then supply the
 * heading and nav bar text and an adapter to CommonListView. This view passes itself to the
 * adapter as its MainContainer.
 */
package com.teldalor.suzapp.fragments.notifications;

import android.widget.ListAdapter;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.CommonListView;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;

import java.text.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationTrView extends CommonListView {

    private final NotificationListData[] notificationArray;

    public NotificationTrView(JSONObject jsonObject, DashboardHeadingWithMenubar dh) throws JSONException, ParseException {
        super(jsonObject, dh);

        // A single entry with a missing key or a bad "created_at" throws out of the constructor,
        // so none of the list is shown.
        JSONArray notificationList = jsonObject.getJSONArray("notifications");
        notificationArray = new NotificationListData[notificationList.length()];

        for(int i=0; i<notificationList.length(); i++){
            notificationArray[i] = new NotificationListData(notificationList.getJSONObject(i));
        }
    }

    @Override
    protected String getFileName() {
        return null;
    }

    @Override
    protected String getHeadingText() {
        return "Notification List";
    }

    @Override
    protected String getNavBarText() {
            return "Notification";
    }

    @Override
    protected ListAdapter getListAdapter() {
        // Passes this view as the adapter's MainContainer, which the adapter hands on to
        // ListArrayAdapter.
        return new NotificationListArrayAdapter(getContext(), R.layout.fragment_notifiation_tr_view, notificationArray,NotificationTrView.this);
    }
}
