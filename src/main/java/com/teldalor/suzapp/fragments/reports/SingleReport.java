/*
 * Builds the add or edit report form from a server JSON response. The constructor picks a report
 * or plan object, finds the starting spinner positions and stores the URLs. onCreateView then
 * inflates the layout, fills the common fields, attaches the ReportViews section for the work type
 * and sets the buttons by viewer role and review status. A background thread requests the device
 * location, which setLocation stores and submitReport requires before any post. Choosing another
 * work type fetches a new form, copies this form's lists and context into it and swaps it in
 * through showInstead.
 */
package com.teldalor.suzapp.fragments.reports;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldalor.suzapp.MainActivity;
import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.AdminView;
import com.teldalor.suzapp.fragments.common.CampCampaign;
import com.teldalor.suzapp.fragments.common.ClosingWork;
import com.teldalor.suzapp.fragments.common.CmeView;
import com.teldalor.suzapp.fragments.common.CnfVisit;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.common.DurationItem;
import com.teldalor.suzapp.fragments.common.FieldWork;
import com.teldalor.suzapp.fragments.common.ReportViews;
import com.teldalor.suzapp.fragments.common.TransitView;
import com.teldalor.suzapp.fragments.common.WorkItems;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.LocationUtility;
import com.teldalor.suzapp.utility.UiUtility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleReport extends SubmitView {

    private final String headingText, buttonText, dateValue, url;
    /**
     * item is the reports or plans object, or null when neither exists; content carries the field
     * code and the form_items that choose the work-type section.
     */
    private final JSONObject item, content, responseJSON;
    private WorkItems[] works;
    private final DurationItem[] durations;
    private ReportViews view;
    private Spinner workSpinner, durationSpinner;
    private TextView date;
    private EditText remarksView;
    /**
     * viewerRole "admin" switches the form to review mode; for other roles, disable hides the save
     * button.
     */
    private String remarks,viewerRole;
    private boolean disable;
    private LinearLayout fieldDetails;
    /**
     * Starting spinner positions; each stays 0 when no entry's id matches.
     */
    private int selectedWorkIndex, selectedDurationIndex;
    private final String showDate;
    private MainActivity activity;
    /**
     * These stay 0.0 until a location result arrives, and are sent with every submit and every
     * work-type reload.
     */
    private double latitude, longitude;
    /**
     * status is the report status as text: null for a plan, and the string "null", "1" or "0",
     * which the screen shows as pending, accepted or rejected.
     */
    private String status,reportsurl;
    private Location location;
    private SharedPreferences preferences;

    public SingleReport(JSONObject json, DashboardHeadingWithMenubar menu) throws JSONException {
        super(menu);
        responseJSON = json;
        String heading = "Add Report Details", button = "SAVE",role="emp";
        boolean disabled=false;
        JSONObject plan = null;
        String reportStatus=null,reportsurl="";
        // Edit mode applies only when the reports object and all of status, remarks, view,
        // disabled and statusUrl are present; heading and button are set last, so any missing key
        // keeps the add texts and the default role.
        try {
            plan = json.getJSONObject("reports");
            reportStatus = plan.getString("status");
            remarks = plan.getString("remarks");
            role=json.getString("view");
            disabled=json.getBoolean("disabled");
            reportsurl=json.getString("statusUrl");
            heading = "Edit Report Details";
            button = "UPDATE";
        } catch (JSONException e) {
            // Falls back to plans with empty remarks; if that lookup also fails, plan keeps
            // whatever the first lookup found, which is null when reports was missing too.
            try {
                plan = json.getJSONObject("plans");
                remarks = "";
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        item = plan;
        viewerRole=role;
        disable=disabled;
        status=reportStatus;
        this.reportsurl=reportsurl;
        int duration = 0;
        String date, submitUrl;
        // Without a plan or report object, the date, display date and submit URL come from the top
        // level, and duration stays 0.
        if (this.item != null) {
            showDate = item.getString("showdate");
            date = item.getString("date");
            duration = item.getInt("duration");
            submitUrl = item.getString("url");
        } else {
            showDate = json.getString("showdate");
            date = json.getString("date");
            submitUrl = json.getString("url");
        }
        dateValue = date;
        url = submitUrl;
        buttonText = button;
        headingText = heading;
        content = json.getJSONObject("content");
        int field = content.getInt("field");

        // Selects the work whose id equals content.field; for example ids 1, 2, 10 with field 10
        // give index 2, and a later duplicate id wins.
        JSONArray workJSONArray = json.getJSONArray("works");
        works = new WorkItems[workJSONArray.length()];
        for (int index = 0; index < workJSONArray.length(); index++) {
            works[index] = new WorkItems(workJSONArray.getJSONObject(index));
            if (field == works[index].getId()) {
                selectedWorkIndex = index;
            }
        }
        // duration is matched the same way; with no item it is 0, which selects an entry only if
        // one has id 0.
        JSONArray durationJSONArray = json.getJSONArray("durations");
        durations = new DurationItem[durationJSONArray.length()];
        for (int index = 0; index < durationJSONArray.length(); index++) {
            durations[index] = new DurationItem(durationJSONArray.getJSONObject(index));
            if (duration == durations[index].getId()) {
                selectedDurationIndex = index;
            }
        }
    }

    /**
     * Chooses the section class by content.field; codes not listed, such as 4, 7 or 9, leave view
     * null, so no extra fields are shown or submitted. Cases 10 and 12 receive the whole content
     * and the viewer role instead of form_items. A JSON error also leaves view null.
     */
    private void setIndividualFields(LayoutInflater inflater) {
        view = null;
        try {
            JSONObject formItems = content.getJSONObject("form_items");
            switch (content.getInt("field")) {
                case 1:
                    view = new AdminView(formItems,item);
                    break;
                case 2:
                    view = new CmeView(formItems,item);
                    break;
                case 3:
                    view = new TransitView(formItems,item);
                    break;
                case 5:
                    view = new ClosingWork(formItems,item);
                    break;
                case 6:
                    view = new CnfVisit(formItems,item);
                    break;
                case 8:
                    view = new CampCampaign(formItems,item);
                    break;
                case 10:
                case 12:
                    view = new FieldWork(content,item,viewerRole);
                    break;
                case 11:
                    view = new ReviewMeet(formItems,item);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (view != null) {
            view.getView(fieldDetails, inflater);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The activity is kept for the network call in workItemSelected; the cast expects a
        // MainActivity host.
        activity = (MainActivity) container.getContext();

        intialiseSharedPrefrences(container);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_single_report, container, false);

        TextView heading = view.findViewById(R.id.reportFormHeading);
        heading.setText(headingText);

        date = view.findViewById(R.id.reportDate);
        date.setText("Date: " + showDate);

        ImageView back = view.findViewById(R.id.backButton);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backButtonClicked();
            }
        });

        TextView workHeading = view.findViewById(R.id.workTypeHeading);
        workHeading.setText("Work Type");
        workSpinner = view.findViewById(R.id.workTypeId);

        ArrayAdapter<WorkItems> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, works);
        workSpinner.setAdapter(adapter);
        workSpinner.setSelection(selectedWorkIndex);

        workSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The initial setSelection also reports selectedWorkIndex, so only a real change
                // to another work type triggers a reload.
                if (position != selectedWorkIndex) {
                    workItemSelected((WorkItems) parent.getItemAtPosition(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        TextView durationHeading = view.findViewById(R.id.durationHeading);
        durationHeading.setText("Duration");
        durationSpinner = view.findViewById(R.id.duration);

        ArrayAdapter<DurationItem> durationAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, durations);
        durationSpinner.setAdapter(durationAdapter);
        durationSpinner.setSelection(selectedDurationIndex);
        preferences = container.getContext().getSharedPreferences("suzapp",Context.MODE_PRIVATE);

        TextView remarksHeading = view.findViewById(R.id.remarksHeading);
        remarksHeading.setText("Remarks");
        remarksView = view.findViewById(R.id.remarks);
        remarksView.setText(remarks);

        // The location result comes back through this listener to setLocation; until then location
        // is null and the coordinates are 0.0, which blocks submitReport.
        final OnCompleteListener<Location> listener = new OnCompleteListener<Location>() {
            @Override
            public void onComplete(Task<Location> task) {
                setLocation(task);
            }
        };

        Thread locationthread = new Thread(new Runnable() {
            @Override
            public void run() {
                LocationUtility.getCurrentLocation(listener, container.getContext());
            }
        });
        locationthread.start();

        // fieldDetails must be found before setIndividualFields, which inflates the section into
        // it.
        fieldDetails = view.findViewById(R.id.fieldDetails);
        setIndividualFields(inflater);

        final Button submitButton = view.findViewById(R.id.submitButton);
        submitButton.setText(buttonText);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReport(url);
            }
        });
        // Admins never save: the submit button is hidden, and for an unreviewed report accept and
        // reject post to statusUrl with /1 or /0 appended, through the same location check as
        // saving.
        if(viewerRole.equals("admin")){
            submitButton.setVisibility(View.GONE);
            if(status.equals("null")){
                view.findViewById(R.id.statusShow).setVisibility(View.GONE);
                final Button accept=view.findViewById(R.id.accept);
                accept.setText("Accept");
                accept.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitReport(reportsurl+"/1");

                    }
                });
                final Button reject=view.findViewById(R.id.reject);
                reject.setText("Reject");
                reject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitReport(reportsurl+"/0");
                    }
                });
            }
            // A reviewed report hides the accept/reject row and shows the outcome instead.
            if(status.equals("1")){
                view.findViewById(R.id.statusButton).setVisibility(View.GONE);
                TextView statusHeading=view.findViewById(R.id.reportstatusHeading);
                statusHeading.setText("Report Status : ");
                TextView statusText=view.findViewById(R.id.reportstatus);
                statusText.setText("Accepted");}
            if(status.equals("0")){
                view.findViewById(R.id.statusButton).setVisibility(View.GONE);
                TextView statusHeading=view.findViewById(R.id.reportstatusHeading);
                statusHeading.setText("Report Status : ");
                TextView statusText=view.findViewById(R.id.reportstatus);
                statusText.setText("Rejected");}
        }
        else{
           // Other roles never see accept/reject, and a disabled report also hides saving, so it
           // can only be read.
           view.findViewById(R.id.statusButton).setVisibility(View.GONE);
           if(disable==true) {submitButton.setVisibility(View.GONE);}
            // A new report has no status, and an unreviewed one has the JSON null ("null").
            if(status==null || status.equals("null")){
                TextView statusHeading=view.findViewById(R.id.reportstatusHeading);
                statusHeading.setText("Report Status : ");
                TextView statusText=view.findViewById(R.id.reportstatus);
                statusText.setText("Pending");}
            else if(status.equals("1")){
                TextView statusHeading=view.findViewById(R.id.reportstatusHeading);
                statusHeading.setText("Report Status : ");
                TextView statusText=view.findViewById(R.id.reportstatus);
                statusText.setText("Accepted");
            }
            else if(status.equals("0"))
            {TextView statusHeading=view.findViewById(R.id.reportstatusHeading);
                statusHeading.setText("Report Status : ");
                TextView statusText=view.findViewById(R.id.reportstatus);
                statusText.setText("Rejected");}
            }

        return view;
    }

    /**
     * A null result keeps the earlier coordinates and leaves location null, so submits stay
     * blocked.
     */
    private void setLocation(Task<Location> task) {
        location = task.getResult();
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    /**
     * Runs off the UI thread and fetches the chosen work type's form with the current coordinates.
     * The US locale gives a decimal point, so 12.5 is sent as lat=12.500000. A null response drops
     * the change silently and leaves this form on screen.
     */
    private void workItemSelected(final WorkItems work) {
        Thread workItemThread = new Thread(new Runnable() {
            @Override
            public void run() {
                String baseUrl = work.getUrl(null);
                JSONObject newResponse = ConnectionUtility.getResponse(baseUrl + String.format(Locale.US, "?lat=%f&long=%f", latitude, longitude), ConnectionUtility.Method.GET, null, activity);
                if (newResponse == null) {
                    return;
                }
                // The date label reads "Date: " followed by showDate, so splitting on spaces puts
                // the first word of showDate at index 1.
                String[] dates = date.getText().toString().split(" ");
                List<JSONObject> workArray = new ArrayList<>();
                // Copies the lists and context that the constructor reads at top level, so the
                // rebuilt form keeps the same choices, date, submit URL, role and disabled flag
                // even when the response has no plans or reports object.
                try {
                    for (int i = 0; i < works.length; i++) {
                        workArray.add(works[i].getJSON());
                    }
                    newResponse.put("works", new JSONArray(workArray));
                    List<JSONObject> durationArray = new ArrayList<>();
                    for (int i = 0; i < durations.length; i++) {
                        durationArray.add(durations[i].getJSON());
                    }
                    newResponse.put("durations", new JSONArray(durationArray));
                    newResponse.put("showdate", dates[1]);
                    newResponse.put("date", dateValue);
                    newResponse.put("url",url);
                    newResponse.put("view",viewerRole);
                    newResponse.put("disabled",disable);
                    System.out.println(newResponse.toString(2));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even after a JSON error, with whatever keys were added before it.
                showInstead(newResponse);
            }
        });
        workItemThread.start();
    }

    /**
     * The section's parameters go in first, so a common key of the same name (report_date,
     * type_id, duration, remarks, lat, long) overwrites the section's value. This is called from
     * SubmitView's worker thread.
     */
    @Override
    protected JSONObject getSubmitParameters() {
        JSONObject data = new JSONObject();
        try {
            if (view != null) {
                view.getParameters(data);
            }
            data.put("report_date", dateValue);
            data.put("type_id", ((WorkItems) workSpinner.getSelectedItem()).getId());
            data.put("duration", ((DurationItem) durationSpinner.getSelectedItem()).getId());
            data.put("remarks", remarksView.getText());
            data.put("lat",latitude);
            data.put("long",longitude);
            System.out.println("Parameters:\n" + data.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Guards every post from this form, accept and reject included: without a location fix the
     * user sees a notice and nothing is sent.
     */
    @Override
    protected void submitReport(String url) {
        if (location == null) {
            UiUtility.showNoLocation(SingleReport.this);
            return;
        }
        super.submitReport(url);
    }
}
