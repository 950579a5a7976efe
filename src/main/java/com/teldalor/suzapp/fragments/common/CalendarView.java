package com.teldalor.suzapp.fragments.common;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.UiUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for month calendars. Subclasses supply the cell view and the per-day plan, report and
 * holiday data.
 */
public abstract class CalendarView extends MainContainerView{
    protected final int year;
    protected final String month;
    private final int monthNo;
    protected final String previousMonthUrl;
    protected final String nextMonthUrl;
    protected int day;
    protected int firstday;
    protected final int totalDay;
    protected TableLayout calendertable;

    public CalendarView(JSONObject response, DashboardHeadingWithMenubar menu) throws JSONException {
        super( menu);
        year = response.getInt("year");
        month = response.getString("month");
        // When "monthNo" is absent, the dates are built as January.
        if(response.has("monthNo")){
            monthNo=response.getInt("monthNo");
        }
        else{
            monthNo=1;
        }
        previousMonthUrl = response.getString("preMnUrl");
        nextMonthUrl = response.getString("nextMnUrl");

        day = response.getInt("day");

        firstday = response.getInt("firstday");

        totalDay = response.getInt("totalDay");
    }


    protected void previousMonthClicked(){

        // The request runs off the main thread. The response goes to resetCalender from that same
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject response = ConnectionUtility.getResponse(previousMonthUrl, ConnectionUtility.Method.GET, null, getActivity());
                resetCalender(response);
            }
        }).start();
    }

    protected void nextMonthClicked(){

        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject response = ConnectionUtility.getResponse(nextMonthUrl, ConnectionUtility.Method.GET, null, getActivity());
                resetCalender(response);
            }
        }).start();
    }

    protected void resetCalender(JSONObject json){
        UiUtility.createView(json,this,super.menu);
    }

    /**
     * Walks weekday columns z = 1..7. d stays 0 until column z equals firstday, then counts up by
     * one per cell. For example, with firstday=3 and totalDay=30, row one has two blank cells and
     * day 1 sits in column 3.
     */
    protected void generateCalender(View view){
        TableRow tableRow3 = new TableRow(getContext());
        String number="";
        int z=1;
        int d=0;
        do {
            if (z == 8) {
                z = 1;
            }
            ArrayList<PlanReportData> planData=null;
            ArrayList<PlanReportData> reportData=null;
            int holiday=0;

            if (d>0) {
                d++;
            }
            if (z==firstday) {
                d++;
                // firstday is overwritten so the first day is matched only once. This changes the
                // field itself.
                firstday=-1;
            }
            // Cells outside 1..totalDay keep an empty number, null data and holiday 0.
            if (d>0 && d<=totalDay) {
                number = String.format("%d",d);
                planData = getPlanData(d);
                reportData = getReportData(d);
                holiday = getHoliday(d);
            }
            else if (d<=totalDay && d >=1) {

            }
            else{
                number="";
            }
            SimpleDateFormat formatter = new SimpleDateFormat("d MM yyyy");
            Date date = null;
            try {
                // Blank cells are parsed too. With the lenient default, d=0 gives the last day of
                // the previous month, and d=totalDay+1 gives the 1st of the next month.
                date = formatter.parse(String.format("%d %d %d",d,monthNo,year));
                CommonDate cell = getCommonDate(z, number, date, planData, reportData, holiday);
                // Screens opened from a cell go back to this calendar.
                cell.setThisUrl(getThisUrl());
                tableRow3.addView(cell.onCreateView(getActivity().getLayoutInflater(), tableRow3, null));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            z++;
            // A row is added only after 7 cells, so the last week is padded with blank cells
            // before the loop can stop.
            if (z==8) {
                calendertable.addView(tableRow3);
                tableRow3 = new TableRow(getContext());
            }
        }while(d<totalDay||z<8);
    }

    protected abstract CommonDate getCommonDate(int z, String number, Date date, ArrayList<PlanReportData> planData, ArrayList<PlanReportData> reportData, int holiday);

    protected abstract ArrayList<PlanReportData> getPlanData(int d);
    protected abstract int getHoliday(int d);
    protected abstract ArrayList<PlanReportData> getReportData(int d);
}
