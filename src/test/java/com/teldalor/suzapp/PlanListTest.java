/*
 * Seeds twelve plans for one employee in the current month and one in the previous month. Signed
 * in as that employee's manager, it filters the plan list by employee and month, checks paging and
 * status icons, downloads the sheet and opens a plan. The list first shows the signed-in manager,
 * who has no plans, so it starts empty. The download is read back through Robolectric's
 * ShadowDownloadManager: one request, its URL, its destination file name and the sheet's content.
 */
package com.teldalor.suzapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.widget.ListView;
import android.widget.Spinner;

import com.teldalor.suzapp.fragments.view.ViewPlanTrList;

import java.time.YearMonth;
import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;

/** The plan list: employee and month filters, pages with status icons, opening a plan, the .xlsx download. */
public class PlanListTest extends PlanTestBase {

    private ListView list() {
        return (ListView) find(R.id.listDetailsView);
    }

    @Test
    public void listFiltersByEmployeeAndMonthPagesOpensAPlanAndDownloads() throws Exception {
        YearMonth now = YearMonth.now(), before = now.minusMonths(1);
        // Seeding runs from day 12 down to 1, so with an empty store, indices 11 and 10 are days 1
        // and 2.
        for (int d = 12; d >= 1; d--) seed(2, now.atDay(d), 1, 1, new JSONArray().put(at(1)));
        // Status 1 is drawn as a check mark, 0 as a cross, and the seeded null as blank; the first
        // three rows show all three.
        server.list("plans").getJSONObject(11).put("status", 1);
        server.list("plans").getJSONObject(10).put("status", 0);
        seed(2, before.atDay(15), 2, 5, new JSONArray().put(at(2)));
        signIn("anita.rao@suzan.example", "anita-2024");
        menu("Plan List");
        waitFor(ViewPlanTrList.class);
        Spinner employees = (Spinner) find(R.id.employeeData);
        assertEquals(Arrays.asList("Anita Rao", "Rahul Mehta", "Priya Nair"), labels(employees));
        assertEquals(now.toString(), ((Spinner) find(R.id.monthYearData)).getSelectedItem());
        assertEquals(0, list().getAdapter().getCount());

        choose(employees, "Rahul Mehta");
        waitFor(ViewPlanTrList.class);
        assertEquals("Rahul Mehta", ((Spinner) find(R.id.employeeData)).getSelectedItem().toString());
        // Ten rows fill a page, so twelve plans give "1/2" with ten rows and then "2/2" with two.
        assertEquals(10, list().getAdapter().getCount());
        assertEquals("1/2", text(R.id.current));
        assertEquals("Admin Work", rowText(0, R.id.workData));
        assertEquals("Full Day", rowText(0, R.id.durationData));
        assertEquals(Arrays.asList(R.drawable.check_solid, R.drawable.xmark_solid, R.drawable.blank),
                Arrays.asList(statusIcon(0), statusIcon(1), statusIcon(2)));
        tap(R.id.next);
        waitFor(ViewPlanTrList.class);
        assertEquals("2/2", text(R.id.current));
        assertEquals(2, list().getAdapter().getCount());

        // Switching the month reloads the list with the one previous-month plan: field 2 and
        // duration 2, shown as Closing Work and First Half.
        choose((Spinner) find(R.id.monthYearData), before.toString());
        waitFor(ViewPlanTrList.class);
        assertEquals(1, list().getAdapter().getCount());
        assertEquals("Closing Work", rowText(0, R.id.workData));
        assertEquals("First Half", rowText(0, R.id.durationData));

        // The write permission is granted before the tap; the test then expects exactly one queued
        // download request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(R.id.downloadButton);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        // The file name joins the month, the employee name with an underscore for the space, and
        // "_Planning.xlsx".
        String file = before + "_Rahul_Mehta_Planning.xlsx";
        assertEquals(
                server.url("/employee/plans/download?employee=2&month_year=" + before), request.getUri().toString());
        assertTrue(request.getDestination().toString().endsWith("/" + file));
        String sheet = downloadedSheet(request);
        // Cell texts are matched between '>' and '<' in the sheet's markup. Passing the sheet as
        // the message prints it if the check fails.
        assertTrue(sheet, sheet.contains(">Closing Work<") && sheet.contains(">First Half<")
                && sheet.contains(">Hadapsar<") && sheet.contains(">Pending<"));

        viewRow(0);
        // The form opened from the list shows the plan's date as day first, and offers the manager
        // Accept.
        assertTrue(text(R.id.reportDate).startsWith("Date: 15-"));
        assertEquals("Closing Work", ((Spinner) find(R.id.workTypeId)).getSelectedItem().toString());
        assertEquals("Accept", text(R.id.accept));
    }
}
