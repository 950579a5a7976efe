/*
 * Base for month calendar fragments that mark holidays and planned visits from server JSON and
 * offer month paging and a dashboard link. The constructor stores the holidays, plans, durations
 * and an optional list of disabled days; getHoliday and getPlanData answer per-day queries from
 * the CalendarView base. onCreateView inflates the layout, draws the table, and embeds the shared
 * menu and a subheading. Only after that does it wire the buttons, because addEventListeners needs
 * the views that onCreateView finds.
 */
package com.teldalor.suzapp.fragments.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.utility.ConnectionUtility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PlanReportCalander extends CalendarView {
    protected final String dashboardUrl;
    protected final JSONArray holidays;
    protected final JSONArray plans;
    protected final String storeUrl;
    protected ArrayList<DurationItem> durations;
    private ImageView previousMonth;
    private TextView monthYear;
    private ImageView nextMonth;
    protected final ArrayList<Integer> disabled;
    private TextView dashboard;
    private ViewGroup container;
    private SharedPreferences prefrences;
    /**
     * holidays, plans, dashboardUrl, storeUrl and durations are required keys and a missing one
     * throws JSONException; an absent disabled array yields an empty list.
     */
    public PlanReportCalander(JSONObject calenderData,DashboardHeadingWithMenubar menu) throws JSONException {
        super(calenderData,menu);
        holidays= calenderData.getJSONArray("holidays");
        plans=calenderData.getJSONArray("plans");
        dashboardUrl= calenderData.getString("dashboardUrl");
        storeUrl= calenderData.getString("storeUrl");
        setDurations(calenderData.getJSONArray("durations"));

        if(calenderData.has("disabled")) {
            // Disabled days are stored as integers in server order, and duplicates are kept.
            JSONArray disabledArray=calenderData.getJSONArray("disabled");
            disabled = new ArrayList<>(disabledArray.length());
            for (int i = 0; i < disabledArray.length(); i++) {
                disabled.add(disabledArray.getInt(i));
            }
        }
        else {
            disabled=new ArrayList<>(0);
        }

    }
    /**
     * onCreateView must have assigned all three views first, or setOnClickListener throws
     * NullPointerException.
     */
    private void addEventListeners(){
        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextMonthClicked();
            }
        });
        previousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previousMonthClicked();
            }
        });
        dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dashboardClicked();
            }
        });

    }
    protected void dashboardClicked() {
        Thread dashboardThread=new Thread(new Runnable() {
            @Override
            public void run() {
                // The fetch runs off the UI thread, and its response is passed to resetCalender
                // from that same thread.
                JSONObject response= ConnectionUtility.getResponse(dashboardUrl, ConnectionUtility.Method.GET,null,getActivity());
                resetCalender(response);
            }
        });
        dashboardThread.start();
    }

    @Override
    protected int getHoliday(int day) {
        // Returns 1 when any holiday entry's day matches, else 0; an entry that fails to parse is
        // skipped. For example, holidays on days 5 and 12 give 1 for day 12 and 0 for day 13.
        for (int i = 0; i < holidays.length(); i++) {
            try {
                JSONObject dayObject= holidays.getJSONObject(i);
                if(dayObject.getInt("day")==day)return 1;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    @Override
    protected ArrayList<PlanReportData> getPlanData(int day) {
        ArrayList<PlanReportData> planReports=new ArrayList<>();
        for (int i = 0; i <plans.length() ; i++) {
            try {
                JSONObject plan=plans.getJSONObject(i);
                // Several plans may share a day, and each becomes its own PlanReportData.
                if(plan.getInt("day")==day){
                    DurationItem duration=null;
                    // There is no break, so when two durations print the same text the later one
                    // wins; when nothing matches, the duration stays null.
                    for (int j = 0; j < durations.size(); j++) {
                        if(durations.get(j).toString().equals(plan.getString("duration"))){
                            duration=durations.get(j);
                        }
                    }
                    PlanReportData planReportData=new PlanReportData(plan.getString("storeUrl"),duration);
                    planReports.add(planReportData);
                }
            } catch (JSONException e) {
                // A JSONException on any key drops only this plan entry, and the other plans for
                // the day are kept.
                e.printStackTrace();
            }
        }

        // Callers get null, not an empty list, for a day without plans.
        if(planReports.size()==0)return null;
        return planReports;
    }
    protected void setDurations(JSONArray jsonArray){
        durations =new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject durationJson=jsonArray.getJSONObject(i);
                // Entries missing name or id are skipped; getPlanData later matches plans by
                // comparing each item's toString() with the plan's duration text.
                DurationItem duration=new DurationItem(durationJson.getString("name"),durationJson.getInt("id"));
                durations.add(duration);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hands this fragment to the menu as its container before the menu view is created below.
        menu.setMainContainer(this);
        prefrences=container.getContext().getSharedPreferences("suzapp",Context.MODE_PRIVATE);
        View view=inflater.inflate(R.layout.fragment_report_calender,container,false);
        previousMonth=view.findViewById(R.id.reportPreviousMonth);
        monthYear=view.findViewById(R.id.monthYear);
        // month and year are inherited fields, shown as they are, joined by a comma.
        monthYear.setText(month+", "+year);
        nextMonth=view.findViewById(R.id.reportNextMonth);
        calendertable=view.findViewById(R.id.calendertable);

        // calendertable must be assigned before generateCalender draws into it.
        generateCalender(calendertable);
        LinearLayout menuContainer=view.findViewById(R.id.menuContainer);
        View menuView=menu.onCreateView(inflater,container,savedInstanceState);
        menuContainer.addView(menuView);
        LinearLayout headingNavBar=view.findViewById(R.id.headingNavBar);
        View headingBar=inflater.inflate(R.layout.fragment_subheading_with_dashboardheading,headingNavBar,false);
        TextView subHeading=headingBar.findViewById(R.id.subHeading);
        subHeading.setText(getCalendarHeadingText());
        headingNavBar.addView(headingBar);
        dashboard=view.findViewById(R.id.dashboard);
        addEventListeners();

        return view;
    }

    protected abstract String getCalendarHeadingText();
}
