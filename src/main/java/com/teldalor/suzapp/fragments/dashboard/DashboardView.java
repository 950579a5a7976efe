/*
 * Dashboard fragment built on CalendarView. The constructor parses doctor and CIP visit arrays
 * from the same JSON the calendar uses and stamps each entry with the inherited day and totalDay.
 * onCreateView inflates the layout, binds the two visit lists, draws the calendar, mounts the menu
 * and wires month navigation to the parent's next and previous handlers. The plan, report and
 * holiday hooks return no data, so each calendar cell carries only its label text.
 */
package com.teldalor.suzapp.fragments.dashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.arrayAdapter.VisitableVisitArrayAdapter;
import com.teldalor.suzapp.arrayAdapter.VisitableVisitData;
import com.teldalor.suzapp.fragments.common.CalendarView;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.common.PlanReportData;
import com.teldalor.suzapp.utility.UiUtility;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardView extends CalendarView {
    private TextView monthYear;
    private TextView location;
    private TextView password;
    private TextView team;
    private TextView cip;
    private TextView chemist;
    private TextView doctor;
    private TextView report;
    private ImageView previousMonth;
    private ImageView nextMonth;
    private VisitableVisitData doctorVisit[];
    private VisitableVisitData cipsVisit[];
    private ListView DoctorVisitDetailsListView;
    private ListView CipVisitDetailsListView;
    private SharedPreferences prefrences;
    private ViewGroup container;


    public DashboardView(JSONObject jsonObject, DashboardHeadingWithMenubar menu) throws JSONException {
        super(jsonObject, menu);
        // "doctorVisit" and "cipVisit" are required keys, and a missing one throws out of the
        // constructor.
        JSONArray doctorVisits = jsonObject.getJSONArray("doctorVisit");

        doctorVisit = new VisitableVisitData[doctorVisits.length()];
        for(int index = 0; index < doctorVisits.length(); index++) {
            doctorVisit[index] = new VisitableVisitData(doctorVisits.getJSONObject(index));
            // day and totalDay are inherited from CalendarView and are read here after super(...)
            // has run.
            doctorVisit[index].setDay(day);
            doctorVisit[index].setTotalDay(totalDay);
        }
        JSONArray cipVisits = jsonObject.getJSONArray("cipVisit");
        cipsVisit = new VisitableVisitData[cipVisits.length()];

        for(int index = 0; index < cipVisits.length(); index++) {
            cipsVisit[index] = new VisitableVisitData(cipVisits.getJSONObject(index));
            cipsVisit[index].setDay(day);
            cipsVisit[index].setTotalDay(totalDay);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        menu.setMainContainer(this);
        // The preferences are opened from the container's context, so container must be non-null
        // here.
        prefrences = container.getContext().getSharedPreferences("suzapp", Context.MODE_PRIVATE);
        // attachToRoot is false because the fragment system attaches the returned root itself.
        View root =  inflater.inflate(R.layout.fragment_dashboard_view, container, false);
        previousMonth = root.findViewById(R.id.previousMonth);
        monthYear = root.findViewById(R.id.monthYear);
        monthYear.setText(month +", " + year);
        nextMonth = root.findViewById(R.id.nextMonth);
        password = root.findViewById(R.id.password);
        // calendertable is an inherited field and must be assigned before generateCalender reads
        // it.
        calendertable = root.findViewById(R.id.calendertable);
        DoctorVisitDetailsListView = root.findViewById(R.id.docVisitDetails);
        VisitableVisitArrayAdapter doctorVisitAdapter = new VisitableVisitArrayAdapter<VisitableVisitData>(getContext(), R.layout.visit_details_for_dashboard, doctorVisit);
        DoctorVisitDetailsListView.setAdapter(doctorVisitAdapter);
        CipVisitDetailsListView = root.findViewById(R.id.cipVisitDetails);
        VisitableVisitArrayAdapter cipVisitAdapter = new VisitableVisitArrayAdapter<VisitableVisitData>(getContext(), R.layout.visit_details_for_dashboard, cipsVisit);
        CipVisitDetailsListView.setAdapter(cipVisitAdapter);
        // These calls come after both setAdapter calls, so each list already has its items when it
        // is sized.
        UiUtility.setListViewHeightBasedOnChildren(CipVisitDetailsListView);
        UiUtility.setListViewHeightBasedOnChildren(DoctorVisitDetailsListView);
        generateCalender(calendertable);
        ((LinearLayout)root.findViewById(R.id.menuContainer)).addView(menu.onCreateView(inflater, container, savedInstanceState));
        // Listeners are attached last, once previousMonth and nextMonth have been found in the
        // inflated layout.
        addEventListeners();
        return root;
    }

    private void addEventListeners() {
        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextMonthClicked();
            }
        });
        previousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousMonthClicked();
            }
        });
    }

    /**
     * Builds a request description and passes it to resetCalender on a new background thread,
     * keeping that work off the UI thread. The description holds the change-password url with a
     * fixed numeric suffix, a type and an expected response code of 200.
     */
    private void passwordClicked() {

        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject =new JSONObject();
                    String url = "https://reporting.example/api/employee/employee/changePassword?";
                    jsonObject.put("url", url + 53);
                    jsonObject.put("type","changePassword");
                    jsonObject.put("responseCode",200);
                    resetCalender(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    @Override
    protected DashboardDate getCommonDate(int weekdayColumn, String value, Date date, ArrayList<PlanReportData> dayPlanData, ArrayList<PlanReportData> dayReportData, int holiday) {
        return new DashboardDate(value);
    }

    @Override
    protected int getHoliday(int day) {
        return 0;
    }

    @Override
    protected ArrayList<PlanReportData> getPlanData(int day) {
        return null;
    }

    @Override
    protected ArrayList<PlanReportData> getReportData(int day) {
        return null;
    }
}
