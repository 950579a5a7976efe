/*
 * Builds a report calendar from a JSON object holding a month number and a "report" array, on top
 * of the shared plan and report calendar. getReportData(day) gathers the entries whose "day"
 * equals the given day and pairs each one with the DurationItem whose text equals its "duration".
 * getCommonDate wraps the day's plan and report lists in a ReportDate and marks the cell disabled
 * when its day of month is in the inherited disabled list.
 */
package com.teldalor.suzapp.fragments.reports;

import android.os.Bundle;

import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.common.DurationItem;
import com.teldalor.suzapp.fragments.common.PlanReportCalander;
import com.teldalor.suzapp.fragments.common.PlanReportData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportCalender extends PlanReportCalander {
    private final String monthNo;

    private final JSONArray reports;

    public ReportCalender(JSONObject object, DashboardHeadingWithMenubar dashboardHeadingWithMenubar) throws JSONException {
        super(object, dashboardHeadingWithMenubar);
        // getString and getJSONArray throw JSONException for a missing key, so construction fails
        // unless both "monthNo" and "report" are present.
        monthNo = object.getString("monthNo");
        reports = object.getJSONArray("report");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ArrayList<PlanReportData> getReportData(int day) {
        ArrayList<PlanReportData> dayReports = new ArrayList<>();
        for(int i = 0;i < reports.length(); i++) {
            try {
                JSONObject report = reports.getJSONObject(i);
                if(report.getInt("day") == day) {
                    DurationItem duration = null;
                    // When several durations have the same text the last match wins; when none
                    // match, duration stays null and the entry is still added.
                    for(DurationItem d : durations) {
                        if(d.toString().equals(report.getString("duration"))) {
                            duration = d;
                        }
                    }
                    dayReports.add(new PlanReportData(report.getString("storeUrl"),duration));
                }
            } catch (JSONException e) {
                // A malformed entry is logged and skipped, and the loop goes on with the rest.
                e.printStackTrace();
            }
        }
        // An empty list becomes null, which ReportDate reads as "no report" for that day.
        return dayReports.size() == 0 ? null : dayReports;
    }

    @Override
    protected ReportDate getCommonDate(int weekdayColumn, String dateString, Date date, ArrayList<PlanReportData> planData, ArrayList<PlanReportData> reportData,int holiday) {
        // Formatting with "dd" and parsing back gives the day of month, e.g. 5 for the fifth,
        // which is then looked up in disabled.
        int dayOfMonth = Integer.parseInt(new SimpleDateFormat("dd").format(date));
        return new ReportDate(dateString, planData,reportData, holiday, weekdayColumn,disabled.indexOf(dayOfMonth) > -1);
    }

    @Override
    protected String getCalendarHeadingText() {
        return "Report Calendar";
    }
}
