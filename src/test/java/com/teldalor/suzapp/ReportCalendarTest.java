/*
 * Drives the report calendar against a stub server seeded with one report and two plans. It checks
 * the day colours, paging between months, the dashboard link, and what happens when a planned day
 * is opened without a location fix.
 */
package com.teldalor.suzapp;

import static com.teldalor.suzapp.stub.ReportingServer.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.teldalor.suzapp.fragments.dashboard.DashboardView;
import com.teldalor.suzapp.fragments.reports.ReportCalender;
import com.teldalor.suzapp.utility.NoLocation;

import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;

/** The report calendar: coloured days, months, the dashboard link, and a day tapped before a GPS fix. */
public class ReportCalendarTest extends ReportTestBase {

    /**
     * Builds the header the calendar is expected to show: the full English month name, a comma, a
     * space, then the year.
     */
    private static String title(YearMonth m) {
        return m.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + ", " + m.getYear();
    }

    /** Neither planned nor reported: white, or red on holidays and Saturdays. */
    private static boolean plain(int colour) {
        return colour == Color.WHITE || colour == Color.RED;
    }

    @Test
    public void calendarColoursPlannedAndReportedDaysAndWantsAFixBeforeOpeningOne() throws Exception {
        YearMonth now = YearMonth.now();
        // Employee 2 gets a report on day 1 and a plan on day 2. The plan on day 3 belongs to
        // employee 3, so day 3 must stay uncoloured for the user signed in here.
        seedReport(2, now.atDay(1), 1, 5, at(1));
        server.list("plans").put(obj("id", 1, "employee_id", 2, "date", now.atDay(2).toString(), "status", JSONObject.NULL,
                "duration", 1, "field", 1, "locplan", at(1)));
        server.list("plans").put(obj("id", 2, "employee_id", 3, "date", now.atDay(3).toString(), "status", JSONObject.NULL,
                "duration", 1, "field", 1, "locplan", at(3)));
        signIn("rahul.mehta@suzan.example", "rahul-2024");
        openCalendar();
        assertEquals(title(now), text(R.id.monthYear));
        // A reported day is yellow. A planned day with no report yet takes the #a8f0a8 colour.
        assertEquals(Color.YELLOW, cell(1).getCurrentTextColor());
        assertEquals(Color.parseColor("#a8f0a8"), cell(2).getCurrentTextColor());
        assertTrue(plain(cell(3).getCurrentTextColor()));

        // The following month holds no seeded data, so day 2 there must be plain. Paging back must
        // restore the current month's header.
        tap(R.id.reportNextMonth);
        waitFor(ReportCalender.class);
        assertEquals(title(now.plusMonths(1)), text(R.id.monthYear));
        assertTrue(plain(cell(2).getCurrentTextColor()));
        tap(R.id.reportPreviousMonth);
        waitFor(ReportCalender.class);
        assertEquals(title(now), text(R.id.monthYear));
        tap(R.id.dashboard);
        waitFor(DashboardView.class);

        // This test never calls fix(), so opening planned day 2 leads to the no-location screen.
        // Its try button returns to the dashboard.
        openCalendar();
        cell(2).performClick();
        waitFor(NoLocation.class);
        tap(R.id.tryButton);
        waitFor(DashboardView.class);
    }
}
