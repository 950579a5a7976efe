/*
 * Seeds a holiday and plans into the server's store, signs in as an employee and checks the plan
 * calendar. It checks the month heading, where day 1 sits in the first week and the text colour of
 * each seeded day's cell. It then steps a month forward and two back, and leaves for the
 * dashboard. Every seeded day comes from workdays(), so none falls on a Saturday or an existing
 * holiday.
 */
package com.teldalor.suzapp;

import static com.teldalor.suzapp.stub.ReportingServer.obj;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldalor.suzapp.fragments.dashboard.DashboardView;
import com.teldalor.suzapp.fragments.plans.PlanCalender;

import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.junit.Test;

/** The plan calendar: the month from the stand-in with holidays and planned days, other months, the dashboard link. */
public class PlanCalendarTest extends PlanTestBase {

    /**
     * Builds the heading as the full English month name, a comma, a space and the year, matching
     * the monthYear text.
     */
    private static String title(YearMonth m) {
        return m.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + ", " + m.getYear();
    }

    @Test
    public void calendarShowsHolidaysAndPlannedDaysByDurationAndMovesBetweenMonths() throws Exception {
        YearMonth now = YearMonth.now();
        List<Integer> days = workdays();
        // workdays() was read before this holiday was added, so days.get(0) is still in the list;
        // the test expects that cell in red.
        server.list("holidays").put(obj("date", now.atDay(days.get(0)).toString(), "name", "Founders' Day"));
        // seed arguments are employee, date, duration and field. A duration-1 plan colours its day
        // light green, and a duration-2 plan gray.
        seed(2, now.atDay(days.get(1)), 1, 1, new JSONArray().put(at(1)));
        seed(2, now.atDay(days.get(2)), 2, 2, new JSONArray().put(at(2)));
        // This plan belongs to employee 1, not the signed-in user; the test expects its cell in
        // #f2f2f2 rather than a plan colour.
        seed(1, now.atDay(days.get(3)), 1, 1, new JSONArray().put(at(1)));
        // A plan on day 1 of the next month is checked after the forward tap.
        seed(2, now.plusMonths(1).atDay(1), 1, 5, new JSONArray().put(at(2)));
        signIn("rahul.mehta@suzan.example", "rahul-2024");
        openCalendar();

        assertEquals(title(now), text(R.id.monthYear));
        ViewGroup firstWeek = (ViewGroup) ((ViewGroup) find(R.id.calendertable)).getChildAt(0);
        // Weeks run from Sunday: getValue() gives Monday 1 through Sunday 7, and % 7 turns Sunday
        // into column 0. A month starting on a Wednesday puts day 1 in column 3.
        TextView first = firstWeek.getChildAt(now.atDay(1).getDayOfWeek().getValue() % 7).findViewById(R.id.dateText);
        assertEquals("1", first.getText().toString());
        cell(now.lengthOfMonth());
        assertEquals(Color.parseColor("#ff0000"), cell(days.get(0)).getCurrentTextColor());
        assertEquals(Color.parseColor("#a8f0a8"), cell(days.get(1)).getCurrentTextColor());
        assertEquals(Color.GRAY, cell(days.get(2)).getCurrentTextColor());
        assertEquals(Color.parseColor("#f2f2f2"), cell(days.get(3)).getCurrentTextColor());

        // Each month tap rebuilds the calendar fragment, so every tap is followed by waitFor
        // before the views are read.
        tap(R.id.reportNextMonth);
        waitFor(PlanCalender.class);
        assertEquals(title(now.plusMonths(1)), text(R.id.monthYear));
        assertEquals(Color.parseColor("#a8f0a8"), cell(1).getCurrentTextColor());
        tap(R.id.reportPreviousMonth);
        waitFor(PlanCalender.class);
        // Two backward taps from next month land on the previous month.
        tap(R.id.reportPreviousMonth);
        waitFor(PlanCalender.class);
        assertEquals(title(now.minusMonths(1)), text(R.id.monthYear));
        tap(R.id.dashboard);
        waitFor(DashboardView.class);
    }
}
