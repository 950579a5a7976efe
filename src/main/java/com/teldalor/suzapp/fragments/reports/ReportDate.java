/*
 * A calendar cell that works out its slot count, colour and per-slot URLs from one day's plan and
 * report lists as soon as it is constructed. When its view is created it starts a background
 * thread to fetch the device location, and a click on the date goes on to the base handling only
 * after that location has arrived. The location is later formatted as a query string for the base
 * class. The disabled flag blanks every URL but leaves the count and the colour unchanged.
 */
package com.teldalor.suzapp.fragments.reports;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldalor.suzapp.fragments.common.CommonDate;
import com.teldalor.suzapp.fragments.common.PlanReportData;
import com.teldalor.suzapp.utility.LocationUtility;
import com.teldalor.suzapp.utility.UiUtility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Locale;

public class ReportDate extends CommonDate {
    private final boolean disabled;
    private final ArrayList<PlanReportData> reportData;
    private final ArrayList<PlanReportData> planData;

    private Location location;

    public ReportDate(String dateString, ArrayList<PlanReportData> planData, ArrayList<PlanReportData> reportData,int holiday, int weekdayColumn, boolean disabled) {
        super(dateString);
        this.disabled = disabled;
        this.reportData = reportData;
        this.planData = planData;
        // Running the analysis in the constructor sets workCount, colour, url1 and url2 before any
        // view is created.
        analiseData(holiday,weekdayColumn);
    }

    protected void analiseData(int holiday, int weekdayColumn) {
        // With neither plan nor report the cell has one empty slot: red when holiday is 1 or
        // weekdayColumn is 7, otherwise white.
        if(planData == null && reportData == null) {
            workCount = 1;
            url1 = null;
            url2 = null;
            if(holiday == 1 || weekdayColumn == 7) {
                colour = Color.parseColor("#ff0000");
            }
            else {
                colour = Color.WHITE;
            }
        }
        else if(reportData != null && reportData.size() == 1) {
            if(reportData.get(0).getDuration().getId() == 1) {
                //REPORT OPENED IN FULL-DAY->PLAN IGNORED
                workCount = 1;
                colour = Color.YELLOW;
                url1 = disabled ? null : reportData.get(0).getUrl();
                url2 = null;
            }
            else {
                //PART-DAY REPORT, SECOND PART TAKEN FROM THE PLAN
                workCount = 2;
                colour = Color.parseColor("#ffa500");
                url1 = disabled ? null : reportData.get(0).getUrl();
                // The second URL comes from the second plan entry only when the plan has exactly
                // two entries; otherwise it is null.
                url2 = planData != null && planData.size() == 2 ? (disabled ? null : planData.get(1).getUrl()) : null;
            }
        }
        else if(reportData != null && reportData.size() == 2) {
            //TWO REPORTS
            workCount = 2;
            colour = Color.YELLOW;
            url1 = disabled ? null : reportData.get(0).getUrl();
            url2 = disabled ? null : reportData.get(1).getUrl();
        }
        else if (planData.size() == 1 && planData.get(0).getDuration().getId() == 1) {
            //FULL-DAY PLAN ONLY
            workCount = 1;
            colour = Color.parseColor("#a8f0a8");
            url1 = disabled ? null : planData.get(0).getUrl();
            url2 = null;
        }
        else if(planData.size() == 2) {
            //TWO-PART PLAN
            workCount = 2;
            colour = Color.parseColor("#a8f0a8");
            url1 = disabled ? null : planData.get(0).getUrl();
            url2 = disabled ? null : planData.get(1).getUrl();
        }
        else {
            //ANY OTHER PLAN
            workCount = 2;
            // Covers a single plan entry whose duration id isn't 1 and plans with more than two
            // entries; only the first URL is used.
            colour = Color.GRAY;
            url1 = disabled ? null : planData.get(0).getUrl();
            url2 = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        OnCompleteListener listener = new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                setLocation(task);
            }
        };

        // The request runs on its own thread and the listener stores the result when the task
        // completes, so location stays null until then.
        Thread getLocation = new Thread( new Runnable() {
            @Override
            public void run() {
                LocationUtility.getCurrentLocation(listener,container.getContext());
            }
        });

        getLocation.start();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void setLocation(Task task) {
        // With Play Services tasks, getResult throws on a failed task instead of returning.
        location = (Location)task.getResult();
    }

    @Override
    protected void dateClicked() {
        // Until the location arrives, a click shows the no-location message instead of the base
        // click handling.
        if(location == null) {
            UiUtility.showNoLocation(this);
        }
        else {
            super.dateClicked();
        }
    }

    @Override
    protected String getLocationString() {
        // Locale.US keeps a dot as the decimal mark on any device; e.g. 12.5 and 77.25 give
        // "?lat=12.500000&long=77.250000".
        return String.format(Locale.US, "?lat=%f&long=%f",location.getLatitude(),location.getLongitude());
    }
}
