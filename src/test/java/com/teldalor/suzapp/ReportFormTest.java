/*
 * Exercises the day's report form, opened from today's calendar cell. One test reports a planned
 * field-work day and follows the result to the dashboard and call-frequency screens. Another
 * switches one report through every work type, saving and reopening each time, and a third checks
 * that a transit with equal end points is refused. plan() seeds today's plan, openToday() gives a
 * fix, signs in and opens the form, and save() submits and waits for the calendar. stored()
 * condenses the first stored report into one comparable string.
 */
package com.teldalor.suzapp;

import static com.teldalor.suzapp.stub.ReportingServer.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldalor.suzapp.fragments.analytics.CallFrequencyView;
import com.teldalor.suzapp.fragments.dashboard.DashboardView;
import com.teldalor.suzapp.fragments.reports.ReportCalender;
import com.teldalor.suzapp.fragments.reports.SingleReport;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** A day's report: opened from a planned day with a GPS fix, each work type's section, SAVE and its checks. */
public class ReportFormTest extends ReportTestBase {

    /**
     * Taken when the test instance is created. The plan, the tapped cell and the expected messages
     * all use this one date.
     */
    private final LocalDate today = LocalDate.now();

    /**
     * Seeds plan 1 for employee 2 on today's date, with the given work type and locplan, a null
     * status and duration 1.
     */
    private void plan(int field, JSONArray locplan) throws Exception {
        server.list("plans").put(obj("id", 1, "employee_id", 2, "date", today.toString(), "status", JSONObject.NULL,
                "duration", 1, "field", field, "locplan", locplan));
    }

    /** Signs in as Rahul with a GPS fix and opens today's form from the report calendar. */
    private SingleReport openToday() {
        fix();
        signIn("rahul.mehta@suzan.example", "rahul-2024");
        openCalendar();
        cell(today.getDayOfMonth()).performClick();
        return waitFor(SingleReport.class);
    }

    private void save() {
        tap(R.id.submitButton);
        // Only the message prefix is checked, so the same helper serves a first save and each
        // later update.
        assertTrue(dismiss("Success").startsWith("The report for " + shown(today)));
        waitFor(ReportCalender.class);
    }

    @Test
    public void aPlannedFieldWorkDayIsReportedWithTheVisitsMade() throws Exception {
        // Work type 10 at location 1, planning a doctor, a chemist and a third visitable of
        // another class.
        plan(10, new JSONArray().put(obj("location_id", 1, "visitables", new JSONArray()
                .put(obj("id", 1, "class", DOCTOR)).put(obj("id", 1, "class", CHEMIST)).put(obj("id", 1, "class", "App\\Models\\Hospital")))));
        openToday();
        assertEquals("Add Report Details", text(R.id.reportFormHeading));
        assertEquals("Date: " + shown(today), text(R.id.reportDate));
        assertEquals("Field Work", String.valueOf(((Spinner) find(R.id.workTypeId)).getSelectedItem()));
        assertEquals("Full Day", String.valueOf(((Spinner) find(R.id.duration)).getSelectedItem()));
        // Four inputs, a visit spinner and a remarks field for each of two rows, mean the third
        // planned visitable gets no row at all.
        assertEquals("planned calls only", Arrays.asList("Visited", "", "Visited", ""), section());
        View doctor = row("Dr. Sunil Kulkarni"), chemist = row("Camp Medicos");
        box(doctor, R.id.medicine_id, "Cardiozan 5 mg").performClick();
        box(doctor, R.id.with, "Anita Rao").performClick();
        ((EditText) doctor.findViewById(R.id.visitableRemarks)).setText("Samples left");
        // Marking the chemist Not Available stores visit 2 for it. The doctor, left on Visited,
        // keeps visit 1.
        choose(chemist.findViewById(R.id.visit_id), "Not Available");
        type(R.id.remarks, "Good day");
        save();

        assertEquals(Color.YELLOW, cell(today.getDayOfMonth()).getCurrentTextColor());
        JSONObject stored = server.list("reports").getJSONObject(0);
        assertEquals(LAT, stored.getDouble("lat"), 1e-6);
        assertEquals(LONG, stored.getDouble("long"), 1e-6);
        assertEquals("Good day", stored.getString("remarks"));
        // locplan holds only the two rows shown, with the doctor's medicine, companion and remark.
        // visits lists only the doctor, the one call made.
        assertEquals("[{\"location_id\":1,\"visitables\":["
                + "{\"id\":1,\"class\":\"App\\\\Models\\\\Doctor\",\"visit\":1,\"remarks\":\"Samples left\","
                + "\"medicines\":[1],\"visited_with\":[1]},"
                + "{\"id\":1,\"class\":\"App\\\\Models\\\\Chemist\",\"visit\":2,\"remarks\":\"\",\"medicines\":[],\"visited_with\":[]}]}]",
                stored.getJSONArray("locplan").toString());
        assertEquals("[{\"kind\":\"doctor\",\"id\":1}]", stored.getJSONArray("visits").toString());
        tap(R.id.dashboard);
        waitFor(DashboardView.class);
        // The dashboard's first doctor row and the call-frequency list must each count the single
        // visit just reported.
        TextView done = row(R.id.docVisitDetails, 0).findViewById(R.id.visitDone);
        assertEquals("Visit Done: 1", done.getText().toString());
        menu("Call Frequency");
        waitFor(CallFrequencyView.class);
        View frequency = row(R.id.analycticsListView, 0);
        assertEquals("Dr. Sunil Kulkarni", ((TextView) frequency.findViewById(R.id.nameValue)).getText().toString());
        assertEquals("1", ((TextView) frequency.findViewById(R.id.countValue)).getText().toString());
    }

    /** The stored report: work type, locplan, and the work type's own keys or calls where it has them. */
    private String stored() throws Exception {
        // Starts with the work type number and the locplan, appends whichever of purpose, cme and
        // transit exist, and appends visits only when non-empty. Because all three keys are read,
        // a key left over from an earlier work type would show up in the string.
        JSONObject r = server.list("reports").getJSONObject(0);
        String own = "";
        for (String key : new String[] {"purpose", "cme", "transit"}) own += r.has(key) ? " " + r.get(key) : "";
        return r.getInt("field") + " " + r.get("locplan") + own + (r.getJSONArray("visits").length() > 0 ? " " + r.get("visits") : "");
    }

    @Test
    public void eachWorkTypeSectionIsSavedAndReadBack() throws Exception {
        // Work type 1 at location 1 gives a location spinner and one text field. The null passed
        // to fill keeps the location and only types the purpose.
        plan(1, at(1));
        openToday();
        assertEquals(Arrays.asList("Pune Camp", ""), section());
        fill(null, "Monthly claims");
        save();
        assertEquals("1 [{\"location_id\":1}] {\"purpose\":\"Monthly claims\"}", stored());
        List<String> saved = Arrays.asList("Pune Camp", "Monthly claims");
        // work type, what to fill in, what is stored, what the form then reads back
        String[][] steps = {
                {"CME", "Hadapsar|12|1500", "2 [{\"location_id\":2}] {\"visit_count\":12,\"cost\":1500}", "Hadapsar|12|1500.00"},
                {"Transit", "Pune Camp|Hadapsar|18.5|Bus",
                        "3 [{\"location_id\":1,\"transit\":\"from\"},{\"location_id\":2,\"transit\":\"to\"}]"
                        + " {\"transport_mode\":\"Bus\",\"distance\":18.5}", "Pune Camp|Hadapsar|18.50|Bus"},
                {"Closing Work", "Hadapsar", "5 [{\"location_id\":2}]", "Hadapsar"},
                {"C&F Visit", "Hadapsar", "6 [{\"location_id\":2}]", "Hadapsar"},
                {"Review Meeting", "Hadapsar", "11 [{\"location_id\":2}]", "Hadapsar"},
                {"Camp / Campaign", "Hadapsar|Dr. Arvind Patil",
                        "8 [{\"location_id\":2,\"visitables\":[{\"id\":3,\"class\":\"App\\\\Models\\\\Doctor\"}]}]"
                                + " [{\"kind\":\"doctor\",\"id\":3}]",
                        "Hadapsar|Dr. Arvind Patil"}};
        // Each step reopens the day and expects the section to show what the previous step saved.
        // Amounts read back with two decimals, so 1500 shows as 1500.00. It then switches the work
        // type, fills the new section in order, saves, and compares the stored report.
        for (String[] step : steps) {
            cell(today.getDayOfMonth()).performClick();
            waitFor(SingleReport.class);
            assertEquals("Edit Report Details", text(R.id.reportFormHeading));
            assertEquals(saved, section());
            choose((Spinner) find(R.id.workTypeId), step[0]);
            // Changing the work type rebuilds the form, so the fragment is awaited again before
            // its section is filled.
            waitFor(SingleReport.class);
            fill(step[1].split("\\|"));
            save();
            assertEquals(step[2], stored());
            saved = Arrays.asList(step[3].split("\\|"));
        }
        cell(today.getDayOfMonth()).performClick();
        waitFor(SingleReport.class);
        assertEquals(saved, section());
        choose((Spinner) find(R.id.workTypeId), "Joint Field Work");
        waitFor(SingleReport.class);
        settle();
        // With no plan for Joint Field Work the section offers every location, here both seeded
        // ones.
        assertTrue("no plan: every location", label(find(R.id.fieldDetails), "Pune Camp") != null
                && label(find(R.id.fieldDetails), "Hadapsar") != null);
        choose(row("Sr. Kavita More").findViewById(R.id.visit_id), "Missed");
        save();
        JSONObject r = server.list("reports").getJSONObject(0);
        // After one CIP row is marked Missed, the report is stored as work type 12 over both
        // locations. Its visits include CIP 2 and leave out CIP 1.
        assertEquals(12, r.getInt("field"));
        assertEquals(2, r.getJSONArray("locplan").length());
        assertTrue(r.getJSONArray("visits").toString().contains("{\"kind\":\"cip\",\"id\":2}"));
        assertTrue(!r.getJSONArray("visits").toString().contains("{\"kind\":\"cip\",\"id\":1}"));
    }

    @Test
    public void aTransitFromAndToOneLocationIsRefusedWithTheStandInsMessage() throws Exception {
        // Transit plan from location 1 to location 2. The section shows from, to, distance and
        // mode, the last two still empty.
        plan(3, transit(1, 2));
        openToday();
        assertEquals(Arrays.asList("Pune Camp", "Hadapsar", "", ""), section());
        // Sets the from location equal to the to location, leaves the to spinner untouched, and
        // enters 12 km by Auto, so only the equal end points can cause a refusal.
        fill("Hadapsar", null, "12", "Auto");
        tap(R.id.submitButton);
        assertEquals("The from and to locations must differ.", dismiss("Error"));
        // The refusal stores nothing.
        assertEquals(0, server.list("reports").length());
    }
}
