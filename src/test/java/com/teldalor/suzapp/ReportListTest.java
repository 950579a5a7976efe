/*
 * Checks the report list as a manager sees it: empty until an employee is chosen, then filtered by
 * month, paged, opened and downloaded. list() lets pending fetches end before the list view is
 * read. row() reads the date, work type, duration and both allowances from one visible row.
 */
package com.teldalor.suzapp;

import static com.teldalor.suzapp.stub.ReportingServer.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldalor.suzapp.fragments.reports.SingleReport;
import com.teldalor.suzapp.fragments.view.ViewReportTrView;

import java.time.YearMonth;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The report list: an employee's reports of a month with their allowances, the filters, pages, View and download. */
public class ReportListTest extends ReportTestBase {

    private ListView list() {
        settle();
        return (ListView) find(R.id.listDetailsView);
    }

    /** Date, work type, duration, daily and travel allowance of a row. */
    private List<String> row(int i) {
        View row = list().getChildAt(i);
        List<String> shown = new java.util.ArrayList<>();
        for (int id : new int[] {R.id.dateData, R.id.workData, R.id.durationData, R.id.dailyAllowenceData, R.id.TravelAllowanceData}) {
            shown.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return shown;
    }

    @Test
    public void aManagerFiltersAJuniorsReportsByMonthPagesOpensAndDownloadsThem() throws Exception {
        YearMonth now = YearMonth.now(), before = now.minusMonths(1);
        // The current month gets one full-day 40 km bus transit. The previous month gets ten
        // first-half days of work type 5 and one full-day report of work type 6 on day 11, eleven
        // reports in all.
        seedReport(2, now.atDay(1), 1, 3, transit(1, 2), "transit", obj("transport_mode", "Bus", "distance", 40));
        for (int day = 1; day <= 10; day++) seedReport(2, before.atDay(day), 2, 5, at(1));
        seedReport(2, before.atDay(11), 1, 6, at(2));
        signIn("anita.rao@suzan.example", "anita-2024");
        menu("Report List");
        waitFor(ViewReportTrView.class);
        // With no employee chosen yet, the list has no rows.
        assertEquals(0, list().getAdapter().getCount());

        choose((Spinner) find(R.id.employeeData), "Rahul Mehta");
        waitFor(ViewReportTrView.class);
        assertEquals(1, list().getAdapter().getCount());
        // The full-day transit shows a daily allowance of 300.00 and a travel allowance of 120.00
        // for its 40 km. The other work types below show 0.00 travel.
        assertEquals(Arrays.asList(shown(now.atDay(1)), "Transit", "Full Day", "300.00", "120.00"), row(0));

        // The month spinner's entries match YearMonth's text form, a year, a dash and a two-digit
        // month.
        choose((Spinner) find(R.id.monthYearData), before.toString());
        waitFor(ViewReportTrView.class);
        // Ten rows fill the first page and the eleventh report moves to page 2, so the pager reads
        // 1/2 and then 2/2.
        assertEquals(10, list().getAdapter().getCount());
        assertEquals(Arrays.asList(shown(before.atDay(1)), "Closing Work", "First Half", "100.00", "0.00"), row(0));
        assertEquals("1/2", text(R.id.current));
        tap(R.id.next);
        waitFor(ViewReportTrView.class);
        assertEquals("2/2", text(R.id.current));
        assertEquals(Arrays.asList(shown(before.atDay(11)), "C&F Visit", "Full Day", "300.00", "0.00"), row(0));

        // Opening a row's report and coming back must leave the list on page 2.
        edit(0, SingleReport.class);
        assertEquals("Date: " + shown(before.atDay(11)), text(R.id.reportDate));
        tap(R.id.backButton);
        waitFor(ViewReportTrView.class);
        assertEquals("2/2", text(R.id.current));

        // The expected file name joins the month text, the employee's name with underscores, and a
        // fixed suffix.
        String sheet = download(before + "_Rahul_Mehta_Reporting.xlsx");
        // Counts the row elements in the sheet: 12, one more than the month's 11 reports. The
        // ampersand of C&F Visit is expected XML-escaped as &amp;.
        assertEquals(12, sheet.split("<row ").length - 1);
        assertTrue(sheet, sheet.contains(">" + shown(before.atDay(11)) + "<") && sheet.contains(">C&amp;F Visit<"));
    }
}
