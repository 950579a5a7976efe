/*
 * Immutable record for one row of the notification list, parsed from one JSON object. Every key is
 * required. A missing key throws JSONException, and a "created_at" that does not match the pattern
 * throws ParseException. The creation time is kept as a Date and formatted only when it is
 * displayed. The status string is mapped to an icon resource only when it is read.
 */
package com.teldalor.suzapp.fragments.notifications;

import com.teldalor.suzapp.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationListData {
    private final int id;
    private final String employeeName;
    private final String visitableName;
    private final String type;
    private final String changeField;
    private final Date createdDate;
    private final String status;
    private final String approver;
    private final int sl;
    private final String url;

    public NotificationListData(JSONObject jsonObject) throws JSONException, ParseException {

        // The time is read up to the seconds, in UTC (the fraction and the Z after it are left
        // unread). Input in any other shape throws ParseException.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        id = jsonObject.getInt("id");
        employeeName = jsonObject.getString("employee_name");
        visitableName = jsonObject.getString("visitable_name");
        type = jsonObject.getString("type");
        changeField = jsonObject.getString("change_field");
        createdDate = dateFormat.parse(jsonObject.getString("created_at"));
        status = jsonObject.getString("status");
        approver = jsonObject.getString("approver");
        sl = jsonObject.getInt("sl");
        url = jsonObject.getString("url");
    }

    public int getId() {
        return id;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getVisitableName() {
        return visitableName;
    }

    public String getType() {
        return type;
    }

    public String getChangeField() {
        return changeField;
    }

    /**
     * Formats with a new SimpleDateFormat in the device's default time zone, while parsing used
     * UTC. On a device ahead of UTC, for example, a time of 23:30 UTC shows the following day.
     */
    public String getCreatedDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        return simpleDateFormat.format(createdDate);
    }

    /**
     * Maps the status text to a drawable id by exact, case-sensitive match. "APPROVED" gives
     * check_solid and "REJECTED" gives xmark_solid. "PENDING" and any other value, such as
     * "approved" in lower case, fall back to pending.
     */
    public int getStatus() {
        switch (status){
            case "PENDING": return R.drawable.pending;
            case "REJECTED": return R.drawable.xmark_solid;
            case "APPROVED": return R.drawable.check_solid;
            default:return R.drawable.pending;
        }
    }

    public String getApprover() {
        return approver;
    }

    public int getSl() {
        return sl;
    }

    public String getUrl() {
        return url;
    }
}
