/*
 * Reopens a seeded report of today from the calendar and checks that the form loads its saved
 * status, remarks, ticked medicines and companions, and per-call remarks. It then checks that
 * UPDATE rewrites that same stored report instead of adding one. A second test repeats the update
 * under a locale whose decimal mark is a comma. It checks that the coordinates in the form's URL
 * and the stored distance still use a point.
 */
package com.teldalor.suzapp;

import static com.teldalor.suzapp.stub.ReportingServer.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.teldalor.suzapp.fragments.reports.ReportCalender;
import com.teldalor.suzapp.fragments.reports.SingleReport;

import java.time.LocalDate;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** A reported day reopened from the calendar with its saved values, and UPDATE. */
public class ReportEditTest extends ReportTestBase {

    @Test
    public void aReportedDayOpensWithItsSavedValuesAndUpdateStoresTheChange() throws Exception {
        LocalDate today = LocalDate.now();
        // Seeds one report of work type 10 at location 2. It holds a visited doctor with medicines
        // 1 and 3, companion 1 and a remark, and a visited chemist with nothing ticked. Its null
        // status is what the form shows as Pending.
        JSONObject report = seedReport(2, today, 1, 10, new JSONArray().put(obj("location_id", 2, "visitables", new JSONArray()
                        .put(obj("id", 3, "class", DOCTOR, "visit", 1, "remarks", "Samples left", "medicines", new JSONArray("[1,3]"),
                                "visited_with", new JSONArray("[1]")))
                        .put(obj("id", 2, "class", CHEMIST, "visit", 1, "remarks", "", "medicines", new JSONArray(),
                                "visited_with", new JSONArray())))),
                "remarks", "Good day", "visits", new JSONArray("[{\"kind\":\"doctor\",\"id\":3},{\"kind\":\"chemist\",\"id\":2}]"));
        // A fix is given first because, as the calendar test shows, opening a day without one
        // leads to the no-location screen instead of the form.
        fix();
        signIn("rahul.mehta@suzan.example", "rahul-2024");
        openCalendar();
        cell(today.getDayOfMonth()).performClick();
        waitFor(SingleReport.class);
        assertEquals("Edit Report Details", text(R.id.reportFormHeading));
        assertEquals("UPDATE", text(R.id.submitButton));
        assertEquals("Pending", text(R.id.reportstatus));
        assertEquals("Good day", text(R.id.remarks));
        // Lets the rows finish loading before their check boxes are searched by label.
        settle();
        View doctorRow = row("Dr. Arvind Patil"), chemistRow = row("Hadapsar Pharmacy");
        assertTrue(box(doctorRow, R.id.medicine_id, "Cardiozan 5 mg").isChecked());
        assertTrue(box(doctorRow, R.id.medicine_id, "Pedivit Syrup").isChecked());
        assertFalse(box(doctorRow, R.id.medicine_id, "Dermacal Cream").isChecked());
        assertTrue(box(doctorRow, R.id.with, "Anita Rao").isChecked());
        assertEquals("Samples left", ((EditText) doctorRow.findViewById(R.id.visitableRemarks)).getText().toString());
        assertFalse(box(chemistRow, R.id.medicine_id, "Cardiozan 5 mg").isChecked());

        // Unticking one of the two saved medicines should leave only medicine 1, which is what the
        // stored row is checked for below.
        box(doctorRow, R.id.medicine_id, "Pedivit Syrup").performClick();
        ((EditText) doctorRow.findViewById(R.id.visitableRemarks)).setText("Literature left");
        type(R.id.remarks, "Good day, two calls");
        tap(R.id.submitButton);
        assertEquals("The report for " + shown(today) + " has been updated.", dismiss("Success"));
        waitFor(ReportCalender.class);
        // Still one report. The asserts after this read the seeded object itself, so they expect
        // the update to change that same entry.
        assertEquals(1, server.list("reports").length());
        assertEquals("Good day, two calls", report.getString("remarks"));
        JSONObject row = report.getJSONArray("locplan").getJSONObject(0).getJSONArray("visitables").getJSONObject(0);
        assertEquals("[1]", row.getJSONArray("medicines").toString());
        assertEquals("Literature left", row.getString("remarks"));
    }

    @Test
    public void whereTheDecimalMarkIsACommaTheFixAndTheKmGoOutWithAPoint() throws Exception {
        LocalDate today = LocalDate.now();
        // A transit report of 12.5 km. German formatting would write this as 12,5, so reading 12.5
        // back after the update shows the value travelled with a point.
        JSONObject report = seedReport(2, today, 1, 3, transit(1, 2), "transit", obj("transport_mode", "Bus", "distance", 12.5));
        Locale before = Locale.getDefault();
        // The default locale is switched before sign-in so that all number formatting in the app
        // is affected. The finally block restores it so later tests run under the original locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            fix();
            signIn("rahul.mehta@suzan.example", "rahul-2024");
            openCalendar();
            cell(today.getDayOfMonth()).performClick();
            SingleReport form = waitFor(SingleReport.class);
            // The fix goes into the URL with six decimals and a point, so 18.5204 becomes
            // 18.520400.
            assertTrue(form.getThisUrl(), form.getThisUrl().endsWith("?lat=18.520400&long=73.856700"));
            tap(R.id.submitButton);
            assertEquals("The report for " + shown(today) + " has been updated.", dismiss("Success"));
            assertEquals(12.5, report.getJSONObject("transit").getDouble("distance"), 1e-9);
        } finally {
            Locale.setDefault(before);
        }
    }
}
