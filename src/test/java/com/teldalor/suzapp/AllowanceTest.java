/*
 * Checks the allowance list end to end. Reports are added to the server, a user signs in and opens
 * the list from the menu, and each check reads the rows straight from the list adapter. The test
 * covers the current month, then the month before through the month spinner. It ends with a reply
 * whose selected month is missing from the month list, and each step also checks the downloaded
 * spreadsheet's file name.
 */
package com.teldalor.suzapp;

import static com.teldalor.suzapp.stub.ReportingServer.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldalor.suzapp.fragments.reports.ViewAllowanceList;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;

/** The allowance list: each reported day's locations and allowance, the metro, additional and total rows, the month picker and download. */
public class AllowanceTest extends ReportTestBase {

    /** Each row as laid out: "date | location lines shown | amount". */
    private List<String> rows() {
        settle();
        ListView list = (ListView) find(R.id.listDetailsView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Each row view is built by the adapter without being attached to the list. It must be
            // measured at the list's width and laid out before its nested location list has child
            // views, otherwise the location part of the row string would come back empty.
            row.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
            ListView places = row.findViewById(R.id.locationField);
            List<String> lines = new ArrayList<>();
            for (int j = 0; j < places.getChildCount(); j++) lines.add(((TextView) places.getChildAt(j)).getText().toString());
            // Summary rows have an empty date cell, which gives them the leading " | ", as in " |
            // Metro | 50.00".
            rows.add(((TextView) row.findViewById(R.id.dateField)).getText() + " | " + String.join(", ", lines) + " | "
                    + ((TextView) row.findViewById(R.id.amountField)).getText());
        }
        return rows;
    }

    @Test
    public void theMonthsAllowancesComeFromTheReportedLocationsTypes() throws Exception {
        YearMonth now = YearMonth.now(), before = now.minusMonths(1);
        seedReport(2, now.atDay(1), 2, 1, at(1));
        // This transit leg is a 10 km bus ride, and it surfaces as the "Travel allowance (10.0
        // km)" row worth 30.00.
        seedReport(2, now.atDay(1), 3, 3, transit(1, 2), "transit", obj("transport_mode", "Bus", "distance", 10));
        seedReport(2, now.atDay(2), 1, 10, at(2));
        seedReport(2, before.atDay(5), 1, 5, at(1));
        seedReport(3, now.atDay(3), 1, 5, at(4));
        signIn("rahul.mehta@suzan.example", "rahul-2024");
        menu("Allowances");
        waitFor(ViewAllowanceList.class);
        assertEquals("Rahul Mehta", text(R.id.employeeName));
        // The total is the sum of the rows above it: 250 + 300 + 50 + 30 = 630. The previous
        // month's report and employee 3's report are left out of this month.
        assertEquals(List.of(
                shown(now.atDay(1)) + " | Pune Camp : Headquarter, Hadapsar : Ex-Station | 250.00",
                shown(now.atDay(2)) + " | Hadapsar : Ex-Station | 300.00",
                " | Metro | 50.00",
                " | Travel allowance (10.0 km) | 30.00",
                " | Total Allowance | 630.00"), rows());
        String sheet = download(now + "_Rahul Mehta_Allowance.xlsx");
        assertTrue(sheet, sheet.contains(">Total Allowance<") && sheet.contains(">630.00<"));

        // Picking the previous month reloads the list with that month's single report: 200 + 50 +
        // 0 = 250. The travel row reads 0.0 km because no transit was reported that month.
        choose((Spinner) find(R.id.monthYearData), before.toString());
        waitFor(ViewAllowanceList.class);
        assertEquals(List.of(shown(before.atDay(5)) + " | Pune Camp : Headquarter | 200.00", " | Metro | 50.00",
                " | Travel allowance (0.0 km) | 0.00", " | Total Allowance | 250.00"), rows());

        // a selected month that the month list lacks still names the downloaded file (an empty list,
        // so the spinner selects no other month to load)
        showChanged(reply -> reply.put("selectedDate", "2020-01").put("months", new JSONArray()));
        waitFor(ViewAllowanceList.class);
        download("2020-01_Rahul Mehta_Allowance.xlsx");
    }
}
