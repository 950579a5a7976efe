/*
 * Represents one day cell of the plan calendar. The constructor sorts the day's plans into a
 * colour, a work count and up to two URLs, all held in inherited fields. A click on a day with no
 * plans fetches a blank plan form in the background and passes the works and durations on to it;
 * other days use the inherited click handling.
 */
package com.teldalor.suzapp.fragments.plans;

import android.graphics.Color;

import com.teldalor.suzapp.fragments.common.CommonDate;
import com.teldalor.suzapp.fragments.common.PlanReportData;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.UiUtility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlanDate extends CommonDate {

    private final ArrayList<PlanReportData> planData;
    private final String storeUrl;
    private final Date calDate;
    private final String workUrl;
    private final JSONArray works;
    private final JSONArray durations;

    public PlanDate(String displayDate, Date calDate, ArrayList<PlanReportData> planData,
                    String storeUrl, int holiday, int weekdayColumn, JSONArray works,
                    JSONArray durations) {
        super(displayDate);
        this.planData = planData;
        this.storeUrl = storeUrl;
        this.calDate = calDate;
        this.works = works;
        {
            String url = "";
            try {
                // The first work entry's url is the source of a new-plan form. If the array is
                // empty or that entry lacks url, the exception is printed and workUrl keeps its
                // empty default.
                url = works.getJSONObject(0).getString("url");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            workUrl = url;
            this.durations = durations;
            analiseData(holiday, weekdayColumn);
        }
    }

    private void analiseData(int holiday, int weekdayColumn) {
        if (planData == null) {
            workCount = 1;
            url1 = null;
            url2 = null;
            // With no plans, holidays and the seventh weekday column are painted red and other
            // days light grey.
            if (holiday == 1 || weekdayColumn == 7)
                colour = Color.parseColor("#ff0000");
            else
                colour = Color.parseColor("#f2f2f2");
        }
        else if (planData.size() == 1 && planData.get(0).getDuration().getId() == 1) {
            // A single plan with duration id 1 is shown green, with one work and its URL.
            workCount = 1;
            colour = Color.parseColor("#a8f0a8");
            url1 = planData.get(0).getUrl();
            url2 = null;
        }
        // 2 plans
        else if (planData.size() == 2) {
            workCount = 2;
            colour = Color.parseColor("#a8f0a8");
            url1 = planData.get(0).getUrl();
            url2 = planData.get(1).getUrl();
        }
        // partially filled day
        else {
            // This branch is reached by one plan with any other duration id, or by three or more
            // plans. Setting workCount to 2 keeps dateClicked off the new-plan path.
            workCount = 2;
            colour = Color.GRAY;
            url1 = planData.get(0).getUrl();
            url2 = null;
        }
    }

    @Override
    protected void dateClicked() {
        // Only a day with no plans, or a lone plan without a URL, opens a new-plan form;
        // everything else goes to CommonDate.
        if (workCount == 1 && (url1 == null)) {
            final DateFormat formDate = new SimpleDateFormat("yyyy-MM-dd");
            final DateFormat showDate = new SimpleDateFormat("dd-MMM-yyyy");

            // The request runs off the main thread, and a null response ends the click without any
            // visible effect.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    try {
                        JSONObject res = ConnectionUtility.getResponse(
                                workUrl, ConnectionUtility.Method.GET, null,
                                getActivity());
                        if (res == null) {
                            return;
                        }
                        // Adds the calendar context to the fetched form data: the store URL, the
                        // date as yyyy-MM-dd and as dd-MMM-yyyy for display, the choice lists, a
                        // 200 code and the view type planDateForm given to UiUtility.createView.
                        res.put("url", storeUrl);
                        res.put("date", formDate.format(calDate));
                        res.put("showdate", showDate.format(calDate));
                        res.put("durations", durations);
                        res.put("works", works);
                        res.put("responseCode", 200);
                        res.put("type", "planDateForm");
                        UiUtility.createView(res, PlanDate.this, null);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }).start();
        } else {
            super.dateClicked();
        }
    }
}
