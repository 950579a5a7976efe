/*
 * Checks the call-frequency and missed-call screens. report() and plan() append JSON records to
 * the server's reports and plans lists, a user signs in and opens a screen from the menu, and the
 * checks read the drawn rows and the employee spinner. Each date pick or employee change waits for
 * the screen to reload. Paging with next must keep the chosen employee and both dates. One test
 * switches the default locale to Devanagari digits and restores it in finally, so the rest of the
 * run keeps its usual locale.
 */
package com.teldalor.suzapp;

import static com.teldalor.suzapp.stub.ReportingServer.obj;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldalor.suzapp.fragments.analytics.CallFrequencyView;
import com.teldalor.suzapp.fragments.analytics.MissedCalls;
import com.teldalor.suzapp.fragments.dashboard.DashboardView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;

/** Call frequency and missed calls, opened from the header menu, against the stand-in. */
public class AnalyticsTest extends ListScreenTest {

    /** The rows shown, as their adapter draws them: the texts of the views ids, joined by a space. */
    private List<String> rows(int... ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < ((ListView) find(R.id.analycticsListView)).getAdapter().getCount(); i++) {
            View row = row(R.id.analycticsListView, i);
            StringBuilder text = new StringBuilder();
            // The space goes in only once some text exists, so two ids give "name count" with no
            // leading blank, for example "<name> 0".
            for (int id : ids) text.append(text.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
            rows.add(text.toString());
        }
        return rows;
    }

    private List<String> employees() {
        Spinner spinner = (Spinner) find(R.id.employeeSpinner);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) names.add(spinner.getItemAtPosition(i).toString());
        // The selected item is added after every item with a "shown: " prefix, so one list
        // compares both the choices and the current choice. It sits at the index equal to the
        // spinner's count, which is why index 3 is read when there are three employees.
        names.add("shown: " + spinner.getSelectedItem());
        return names;
    }

    /** What the reports area stores for a day's report: the calls made, as kind, id pairs. */
    private void report(int employee, String date, Object... visits) throws JSONException {
        JSONArray calls = new JSONArray();
        // The visits arguments alternate kind and id, so the loop steps by two and expects an even
        // number of values.
        for (int i = 0; i < visits.length; i += 2) calls.put(obj("kind", visits[i], "id", visits[i + 1]));
        server.list("reports").put(obj("employee_id", employee, "report_date", date, "visits", calls));
    }

    /** What the plans area stores for a day's plan: one location with the visitables, as class, id pairs. */
    private void plan(int employee, String date, Object... visitables) throws JSONException {
        JSONArray planned = new JSONArray();
        // Plans store the visitable as a fully qualified model class, so "Doctor" becomes
        // App\Models\Doctor, while reports use lowercase kinds such as "doctor".
        for (int i = 0; i < visitables.length; i += 2) planned.put(obj("id", visitables[i + 1], "class", "App\\Models\\" + visitables[i]));
        // Every plan gets exactly one location, with id 1, and status, duration and field all set
        // to 1.
        server.list("plans").put(obj("employee_id", employee, "date", date, "status", 1, "duration", 1, "field", 1,
                "locplan", new JSONArray().put(obj("location_id", 1, "visitables", planned))));
    }

    @Test
    public void callFrequencyCountsTheChosenEmployeesVisitsBetweenTheDates() throws Exception {
        report(2, "2025-03-10", "doctor", 2, "doctor", 2, "cip", 1);
        report(2, "2025-04-01", "doctor", 2);
        report(1, "2025-03-12", "doctor", 2);
        signIn("anita.rao@suzan.example", "anita-2024");
        menu("Call Frequency");
        waitFor(CallFrequencyView.class);
        // The manager's spinner lists three employees and starts on the signed-in user.
        assertEquals(Arrays.asList("Anita Rao", "Rahul Mehta", "Priya Nair", "shown: Anita Rao"), employees());
        // All counts are 0 before a start date is picked, and "1/4" means page one of four.
        assertEquals(Arrays.asList("Dr. Sunil Kulkarni 0", "Dr. Meera Joshi 0", "Dr. Arvind Patil 0"), rows(R.id.nameValue, R.id.countValue));
        assertEquals("1/4", text(R.id.current));

        pickDate(R.id.startDateValue, 2025, 3, 1);
        waitFor(CallFrequencyView.class);
        assertEquals("01/Mar/2025", text(R.id.startDateValue));
        // Moving the start date back takes in the signed-in employee's one report, which visits
        // doctor 2 once.
        assertEquals("Dr. Meera Joshi 1", rows(R.id.nameValue, R.id.countValue).get(1));

        ((Spinner) find(R.id.employeeSpinner)).setSelection(1);
        waitFor(CallFrequencyView.class);
        assertEquals("shown: Rahul Mehta", employees().get(3));
        assertEquals("01/Mar/2025", text(R.id.startDateValue));
        // Changing employee keeps the start date. Employee 2 has three visits to doctor 2: two on
        // one day and one on a later day. The page count drops to three.
        assertEquals(Arrays.asList("Dr. Sunil Kulkarni 0", "Dr. Meera Joshi 3", "Dr. Arvind Patil 0"), rows(R.id.nameValue, R.id.countValue));
        assertEquals("1/3", text(R.id.current));

        pickDate(R.id.endDateValue, 2025, 3, 31);
        waitFor(CallFrequencyView.class);
        // Setting the end date to the month's end leaves out the later report, so the count falls
        // from 3 to 2.
        assertEquals("Dr. Meera Joshi 2", rows(R.id.nameValue, R.id.countValue).get(1));
        tap(R.id.next);
        waitFor(CallFrequencyView.class);
        // On page 2, the CIP with id 1 shows the single CIP visit from that window.
        assertEquals(Arrays.asList("Sr. Kavita More 1", "Mr. Sanjay Pawar 0", "Camp Medicos 0"), rows(R.id.nameValue, R.id.countValue));
        assertEquals("2/3", text(R.id.current));
        assertEquals("shown: Rahul Mehta", employees().get(3));
        assertEquals("01/Mar/2025 31/Mar/2025", text(R.id.startDateValue) + " " + text(R.id.endDateValue));
    }

    @Test
    public void withoutADateUrlNewDatesReloadThePageItselfAndTheChosenEmployeeStaysWhateverTheDigits() throws Exception {
        report(1, "2025-03-12", "doctor", 2);
        report(2, "2025-03-10", "doctor", 2);
        signIn("anita.rao@suzan.example", "anita-2024");
        menu("Call Frequency");
        waitFor(CallFrequencyView.class);
        // The current reply is sent again with its dateUrl removed. The date pick that follows
        // must still reload the counts.
        showChanged(reply -> reply.remove("dateUrl"));
        waitFor(CallFrequencyView.class);
        pickDate(R.id.startDateValue, 2025, 3, 1);
        waitFor(CallFrequencyView.class);
        assertEquals("Dr. Meera Joshi 1", rows(R.id.nameValue, R.id.countValue).get(1));

        Locale before = Locale.getDefault();
        // The "nu-deva" extension asks for Devanagari digits, so a count formatted with the
        // default locale is drawn in that script. The chosen employee must still carry across the
        // reload.
        Locale.setDefault(Locale.forLanguageTag("hi-IN-u-nu-deva"));
        try {
            ((Spinner) find(R.id.employeeSpinner)).setSelection(1);
            waitFor(CallFrequencyView.class);
            assertEquals("shown: Rahul Mehta", employees().get(3));
            pickDate(R.id.endDateValue, 2025, 3, 31);
            waitFor(CallFrequencyView.class);
            assertEquals("Dr. Meera Joshi \u0967", rows(R.id.nameValue, R.id.countValue).get(1)); // 1 in Devanagari
        } finally {
            // The earlier locale is put back even if an assertion fails.
            Locale.setDefault(before);
        }
    }

    @Test
    public void missedCallsListWhatWasPlannedButNotReportedBetweenTheDates() throws Exception {
        // Employee 2's plans cover doctors 1–3, CIPs 1–2 and chemist 2 over three days. Only
        // doctor 1 is reported on its planned day, and doctor 3 is reported after the month ends.
        plan(2, "2025-03-05", "Doctor", 1, "Doctor", 2, "Cip", 1);
        plan(2, "2025-03-20", "Doctor", 3, "Chemist", 2);
        plan(2, "2025-04-02", "Cip", 2);
        plan(3, "2025-03-05", "Doctor", 4);
        report(2, "2025-03-05", "doctor", 1);
        report(2, "2025-04-03", "doctor", 3);
        signIn("rahul.mehta@suzan.example", "rahul-2024");
        menu("Missed Calls");
        waitFor(MissedCalls.class);
        // A user who is not a manager sees only themselves in the spinner.
        assertEquals(Arrays.asList("Rahul Mehta", "shown: Rahul Mehta"), employees());
        // Nothing is listed until a start date is picked.
        assertEquals(Collections.emptyList(), rows(R.id.doctorName));

        pickDate(R.id.startDateValue, 2025, 3, 1);
        waitFor(MissedCalls.class);
        // With only a start date set, doctor 2, CIP 1 and CIP 2 fill page one and chemist 2 goes
        // to page two. Doctor 3 is not listed because its report comes later.
        assertEquals(Arrays.asList("Dr. Meera Joshi", "Sr. Kavita More", "Mr. Sanjay Pawar"), rows(R.id.doctorName));
        assertEquals("1/2", text(R.id.current));

        pickDate(R.id.endDateValue, 2025, 3, 31);
        waitFor(MissedCalls.class);
        // Once the end date is set, doctor 3's later report falls outside the window, so that
        // doctor now counts as missed and CIP 2 drops out.
        assertEquals(Arrays.asList("Dr. Meera Joshi", "Dr. Arvind Patil", "Sr. Kavita More"), rows(R.id.doctorName));
        tap(R.id.next);
        waitFor(MissedCalls.class);
        assertEquals(Collections.singletonList("Hadapsar Pharmacy"), rows(R.id.doctorName));
        assertEquals("2/2", text(R.id.current));
        assertEquals("01/Mar/2025 31/Mar/2025", text(R.id.startDateValue) + " " + text(R.id.endDateValue));

        // Leaving through the menu must still reach the dashboard.
        menu("Dashboard");
        waitFor(DashboardView.class);
    }
}
