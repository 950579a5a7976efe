/*
 * A manager opens two pending reports of a junior from the report list, accepts one and rejects
 * the other. For each, the test checks the message, the row's status icon, the stored status, and
 * the status shown when the report is reopened. decide() and reopened() each open a row and return
 * to the list, so rows keep their positions between calls.
 */
package com.teldalor.suzapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.teldalor.suzapp.fragments.reports.SingleReport;
import com.teldalor.suzapp.fragments.view.ViewReportTrView;

import java.time.LocalDate;

import org.junit.Test;

/** A manager reviews a junior's reports from the report list: Accept and Reject. */
public class ReportReviewTest extends ReportTestBase {

    /** Opens the row's report, takes the decision and comes back to the list. */
    private String decide(int row, int button) {
        edit(row, SingleReport.class);
        // In review the form hides its own submit button and status line, leaving the accept and
        // reject buttons to act on.
        assertEquals(View.GONE, find(R.id.submitButton).getVisibility());
        assertEquals(View.GONE, find(R.id.statusShow).getVisibility());
        settle();
        tap(button);
        String message = dismiss("Success");
        waitFor(ViewReportTrView.class);
        return message;
    }

    private String reopened(int row) {
        edit(row, SingleReport.class);
        String status = text(R.id.reportstatus);
        tap(R.id.backButton);
        waitFor(ViewReportTrView.class);
        return status;
    }

    @Test
    public void aManagerAcceptsOneReportOfAJuniorAndRejectsAnother() throws Exception {
        LocalDate today = LocalDate.now();
        // Two pending reports on the same day with different durations and work types. Their null
        // status shows as a blank icon.
        seedReport(2, today, 2, 5, at(1));
        seedReport(2, today, 3, 11, at(2));
        fix();
        signIn("anita.rao@suzan.example", "anita-2024");
        menu("Report List");
        waitFor(ViewReportTrView.class);
        assertEquals(0, ((ListView) find(R.id.listDetailsView)).getAdapter().getCount());
        choose((Spinner) find(R.id.employeeData), "Rahul Mehta");
        waitFor(ViewReportTrView.class);
        assertEquals(R.drawable.blank, statusIcon(0));
        assertEquals(R.drawable.blank, statusIcon(1));

        assertEquals("Rahul Mehta's report for " + shown(today) + " has been accepted.", decide(0, R.id.accept));
        assertEquals(R.drawable.check_solid, statusIcon(0));
        assertEquals("Rahul Mehta's report for " + shown(today) + " has been rejected.", decide(1, R.id.reject));
        assertEquals(R.drawable.xmark_solid, statusIcon(1));
        // Accepting stores status 1 and rejecting stores status 0.
        assertEquals(1, server.list("reports").getJSONObject(0).getInt("status"));
        assertEquals(0, server.list("reports").getJSONObject(1).getInt("status"));
        assertEquals("Accepted", reopened(0));
        assertEquals("Rejected", reopened(1));
    }
}
