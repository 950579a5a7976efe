/*
 * Checks the dashboard, the header menu and the system back key. The dashboard test reads the
 * calendar grid cell by cell along with the doctor and CIP visit lists. It then adds a report for
 * today and steps a month forward and back, checking that the visit count and its colour change.
 * The back tests check that back reopens the previous page, and that with no page to reopen the
 * activity finishes without showing another screen.
 */
package com.teldalor.suzapp;

import static com.teldalor.suzapp.stub.ReportingServer.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.teldalor.suzapp.fragments.dashboard.DashboardView;
import com.teldalor.suzapp.fragments.employee.EmployeeForm;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.junit.Test;

/** The dashboard, the header menu and system back, against the stand-in. */
public class DashboardTest extends StandInTest {

    private static String title(YearMonth m) {
        // Gives the full English month name, a comma and the year, matching the dashboard's
        // heading.
        return m.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + ", " + m.getYear();
    }

    private TextView firstDoctorRow(int id) {
        return row(R.id.docVisitDetails, 0).findViewById(id);
    }

    @Test
    public void dashboardShowsTheMonthAndTheVisitsReported() throws Exception {
        signIn("rahul.mehta@suzan.example", "rahul-2024");
        YearMonth now = YearMonth.now();
        assertEquals(title(now), text(R.id.monthYear));
        List<String> cells = new ArrayList<>();
        ViewGroup table = (ViewGroup) find(R.id.calendertable);
        for (int r = 0; r < table.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) table.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                cells.add(((TextView) row.getChildAt(c).findViewById(R.id.dateText)).getText().toString());
            }
        }
        // getDayOfWeek runs from 1 for Monday to 7 for Sunday, and mod 7 makes Sunday 0 for a grid
        // whose first column is Sunday. If the 1st is a Wednesday (3), "1" sits in cell 3 and a
        // 31-day month ends in cell 3 + 31 − 1 = 33.
        int sundayBased = now.atDay(1).getDayOfWeek().getValue() % 7;
        assertEquals("1", cells.get(sundayBased));
        assertEquals(String.valueOf(now.lengthOfMonth()), cells.get(sundayBased + now.lengthOfMonth() - 1));
        assertEquals(3, ((ListView) find(R.id.docVisitDetails)).getAdapter().getCount());
        assertEquals(2, ((ListView) find(R.id.cipVisitDetails)).getAdapter().getCount());
        assertEquals("Dr. Sunil Kulkarni", firstDoctorRow(R.id.VisitableName).getText().toString());
        assertEquals("Target Visit : 4", firstDoctorRow(R.id.targetVisit).getText().toString());
        assertEquals("Visit Done: 0", firstDoctorRow(R.id.visitDone).getText().toString());
        // A doctor with no visits done is shown in red.
        assertEquals(Color.RED, firstDoctorRow(R.id.visitDone).getCurrentTextColor());

        // what the reports area stores for a day's report with one doctor visit
        server.list("reports").put(obj("employee_id", 2, "report_date", LocalDate.now().toString(),
                "visits", new JSONArray().put(obj("kind", "doctor", "id", 1))));
        // The report is added before changing months. Coming back to the current month reloads the
        // data and counts the visit, while the next month still shows 0.
        tap(R.id.nextMonth);
        waitFor(DashboardView.class);
        assertEquals(title(now.plusMonths(1)), text(R.id.monthYear));
        assertEquals("Visit Done: 0", firstDoctorRow(R.id.visitDone).getText().toString());
        tap(R.id.previousMonth);
        waitFor(DashboardView.class);
        assertEquals(title(now), text(R.id.monthYear));
        assertEquals("Visit Done: 1", firstDoctorRow(R.id.visitDone).getText().toString());
        assertNotEquals(Color.RED, firstDoctorRow(R.id.visitDone).getCurrentTextColor());
    }

    @Test
    public void dashboardDrawsEveryVisitRow() {
        signIn("anita.rao@suzan.example", "anita-2024");
        for (int id : new int[] {R.id.docVisitDetails, R.id.cipVisitDetails}) {
            ListView list = (ListView) find(id);
            assertTrue(list.getAdapter().getCount() > 1);
            // Every adapter row must exist as a child view, so the list's child count equals its
            // adapter count.
            assertEquals(list.getAdapter().getCount(), list.getChildCount());
        }
    }

    @Test
    public void headerMenuHasTheManagersEntriesAndOpensThem() {
        signIn("anita.rao@suzan.example", "anita-2024");
        // menu returns the entries it found and opens the one named.
        List<String> entries = menu("Dashboard");
        assertTrue(entries.toString(), entries.containsAll(Arrays.asList(
                "Dashboard", "Plan", "Report", "Doctors", "Add Doctor", "My Team", "Change Requests", "Anita Rao")));
        waitFor(DashboardView.class);
    }

    @Test
    public void systemBackReopensTheLastPage() {
        signIn("rahul.mehta@suzan.example", "rahul-2024");
        menu("Rahul Mehta", "My Profile");
        waitFor(EmployeeForm.class);
        // A down event followed by an up event makes one full back key press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor(DashboardView.class);
    }

    @Test
    public void systemBackWithNoPageToReopenClosesTheApp() throws InterruptedException {
        signIn("rahul.mehta@suzan.example", "rahul-2024");
        int screens = shown.size();
        activity.onBackPressed();
        // The pause and the check that is at once true let queued work run before finishing and
        // the screen count are checked.
        Thread.sleep(500);
        waitUntil(() -> true);
        assertTrue(activity.isFinishing());
        // No new screen was recorded after back.
        assertEquals(screens, shown.size());
    }
}
