/*
 * Abstract base for month calendar screens. The constructor reads the year, month, navigation
 * URLs, first weekday and day count from the server response. generateCalender fills calendertable
 * with rows of seven cells made by the subclass's getCommonDate, which is fed by the subclass's
 * plan, report and holiday lookups. The previous and next actions fetch the neighbouring month on
 * a background thread and rebuild the whole view through UiUtility.createView. calendertable must
 * be assigned before generateCalender runs. Because generateCalender sets firstday to -1, a second
 * call on the same object never starts numbering.
 */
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
        if(response.has("monthNo")){
            monthNo=response.getInt("monthNo");
        }
        else{
            // Without "monthNo", cell dates are parsed as January of the given year.
            monthNo=1;
        }
        previousMonthUrl = response.getString("preMnUrl");
        nextMonthUrl = response.getString("nextMnUrl");

        day = response.getInt("day");

        firstday = response.getInt("firstday");

        totalDay = response.getInt("totalDay");
    }


    protected void previousMonthClicked(){

        // The request runs off the UI thread, and the response goes straight to resetCalender,
        // which rebuilds the screen with the same menu.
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
     * Walks weekday columns 1..7. dayOfMonth stays 0 until column equals firstday, then counts up
     * by one per cell. For example, with firstday=3 and totalDay=30, row one has two blank cells
     * and day 1 sits in column 3.
     */
    protected void generateCalender(View view){
        TableRow tableRow = new TableRow(getContext());
        String number="";
        int column=1;
        int dayOfMonth=0;
        do {
            if (column == 8) {
                column = 1;
            }
            ArrayList<PlanReportData> planData=null;
            ArrayList<PlanReportData> reportData=null;
            int holiday=0;

            if (dayOfMonth>0) {
                dayOfMonth++;
            }
            if (column==firstday) {
                dayOfMonth++;
                // Setting firstday to -1 stops this branch from matching again, so from the next
                // cell on only the increment above advances the day.
                firstday=-1;
            }
            if (dayOfMonth>0 && dayOfMonth<=totalDay) {
                number = String.format("%d",dayOfMonth);
                planData = getPlanData(dayOfMonth);
                reportData = getReportData(dayOfMonth);
                holiday = getHoliday(dayOfMonth);
            }
            else if (dayOfMonth<=totalDay && dayOfMonth >=1) {

            }
            else{
                // Without this reset, trailing cells after the last day would keep showing
                // totalDay. Leading cells already hold the initial empty string.
                number="";
            }
            SimpleDateFormat formatter = new SimpleDateFormat("d MM yyyy");
            Date date = null;
            try {
                // Blank cells are parsed too. With the lenient default, dayOfMonth=0 gives the last
                // day of the previous month, and dayOfMonth=totalDay+1 gives the 1st of the next
                // month.
                date = formatter.parse(String.format("%d %d %d",dayOfMonth,monthNo,year));
                // For blank cells planData and reportData are null and holiday is 0, so
                // getCommonDate must handle those values.
                CommonDate cell = getCommonDate(column, number, date, planData, reportData, holiday);
                // Screens opened from a cell go back to this calendar.
                cell.setThisUrl(getThisUrl());
                tableRow.addView(cell.onCreateView(getActivity().getLayoutInflater(), tableRow, null));
            } catch (ParseException e) {
                // A parse failure skips this cell, leaving its row one cell short.
                e.printStackTrace();
            }
            column++;
            // A row is added only when its seventh cell is done. The loop condition makes sure the
            // last row is filled, so every row is added.
            if (column==8) {
                calendertable.addView(tableRow);
                tableRow = new TableRow(getContext());
            }
        }while(dayOfMonth<totalDay||column<8);
    }

    protected abstract CommonDate getCommonDate(int weekdayColumn, String number, Date date, ArrayList<PlanReportData> planData, ArrayList<PlanReportData> reportData, int holiday);

    protected abstract ArrayList<PlanReportData> getPlanData(int dayOfMonth);
    protected abstract int getHoliday(int dayOfMonth);
    protected abstract ArrayList<PlanReportData> getReportData(int dayOfMonth);
}
