/*
 * Seeds two plans for a junior. As the manager, it accepts one and rejects the other from the plan
 * list, checking the status icons and the form the manager sees. It then logs out, signs in as the
 * junior and opens both days from the calendar. There, an accepted plan hides the submit button
 * and a rejected one keeps it, so only the rejected plan can be changed and sent again.
 */
package com.teldalor.suzapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import com.teldalor.suzapp.fragments.dashboard.DashboardView;
import com.teldalor.suzapp.fragments.plans.PlanCalender;
import com.teldalor.suzapp.fragments.view.ViewPlanTrList;

import java.time.LocalDate;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;

/** A manager reviews a junior's plans from the plan list; both then see the decision. */
public class PlanReviewTest extends PlanTestBase {

    @Test
    public void acceptAndRejectAreRecordedAndShownToManagerAndJunior() throws Exception {
        List<Integer> days = workdays();
        LocalDate first = LocalDate.now().withDayOfMonth(days.get(0));
        seed(2, first, 1, 2, new JSONArray().put(at(2)));
        seed(2, LocalDate.now().withDayOfMonth(days.get(1)), 1, 5, new JSONArray().put(at(1)));
        signIn("anita.rao@suzan.example", "anita-2024");
        menu("Plan List");
        waitFor(ViewPlanTrList.class);
        choose((Spinner) find(R.id.employeeData), "Rahul Mehta");
        waitFor(ViewPlanTrList.class);
        // A freshly seeded plan has a null status and is drawn blank.
        assertEquals(R.drawable.blank, statusIcon(0));

        viewRow(0);
        // The manager's view hides submit and the status row and offers Accept and Reject instead.
        assertEquals(View.GONE, find(R.id.submitButton).getVisibility());
        assertEquals(View.GONE, find(R.id.statusShow).getVisibility());
        assertEquals("Accept", text(R.id.accept));
        tap(R.id.accept);
        // The success message names the junior and gives the date in the form the shown() helper
        // produces.
        assertEquals("Rahul Mehta's plan for " + shown(first) + " has been accepted.", dismiss("Success"));
        waitFor(ViewPlanTrList.class);
        assertEquals(R.drawable.check_solid, statusIcon(0));
        viewRow(1);
        tap(R.id.reject);
        dismiss("Success");
        waitFor(ViewPlanTrList.class);
        assertEquals(R.drawable.xmark_solid, statusIcon(1));
        // Reopening the accepted plan shows Accepted, and the status buttons are gone, so no
        // second decision is offered.
        viewRow(0);
        assertEquals("Accepted", text(R.id.reportstatus));
        assertEquals(View.GONE, find(R.id.statusButton).getVisibility());
        tap(R.id.backButton);
        waitFor(ViewPlanTrList.class);

        // Logout sits in the menu headed by the signed-in user's name; after the dialog, the login
        // form is filled directly.
        menu("Anita Rao", "Logout");
        dismiss("Success");
        submitLogin("rahul.mehta@suzan.example", "rahul-2024");
        waitFor(DashboardView.class);
        openCalendar();
        openDay(days.get(0));
        // The heading and the value are joined to read as one line.
        assertEquals("Plan Status : Accepted", text(R.id.reportstatusHeading) + text(R.id.reportstatus));
        assertEquals(View.GONE, find(R.id.submitButton).getVisibility());
        tap(R.id.backButton);
        waitFor(PlanCalender.class);
        openDay(days.get(1));
        assertEquals("Plan Status : Rejected", text(R.id.reportstatusHeading) + text(R.id.reportstatus));
        // The rejected plan still shows submit for the junior.
        assertEquals(View.VISIBLE, find(R.id.submitButton).getVisibility());
    }
}
