/*
 * Signs in as a manager account and drives the location list and the team list through the
 * ListScreenTest helpers. The first test reads the first page of locations, moves to the second
 * page and then searches. The second reads one team member's row and opens that member's form,
 * which is read-only. Before reading any view, each step waits for the screen class, because taps
 * and searches replace the fragment.
 */
package com.teldalor.suzapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ListView;

import com.teldalor.suzapp.fragments.employee.EmployeeForm;
import com.teldalor.suzapp.fragments.employee.EmployeeTrList;
import com.teldalor.suzapp.fragments.location.LocationListView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The location list and a manager's team, against the stand-in. */
public class LocationTeamTest extends ListScreenTest {

    @Test
    public void locationListShowsTypesPagesAndSearches() {
        signIn("anita.rao@suzan.example", "anita-2024");
        open("Locations", LocationListView.class);
        // The editedByData column holds the location names and typeData holds their types. Page
        // one shows three rows.
        assertEquals(Arrays.asList("Pune Camp", "Hadapsar", "Pimpri"), column(R.id.editedByData));
        assertEquals(Arrays.asList("Headquarter", "Ex-Station", "Headquarter"), column(R.id.typeData));
        // The employee filter spinner is hidden on this screen.
        assertEquals(View.GONE, find(R.id.employeeSpinner).getVisibility());
        tap(R.id.next);
        waitFor(LocationListView.class);
        // The second page holds only one row, and the pager text "2/2" shows that it is the last
        // of two pages.
        assertEquals(Collections.singletonList("Out-Station"), column(R.id.typeData));
        assertEquals("2/2", text(R.id.current));
        // "Pimpri" was on page one, yet the search from page two finds it. So the search covers
        // every location, not just the page shown.
        search("pi", LocationListView.class);
        assertEquals(Collections.singletonList("Pimpri"), column(R.id.editedByData));
    }

    @Test
    public void teamListsTheJuniorsAndOpensAReadOnlyMember() {
        signIn("anita.rao@suzan.example", "anita-2024");
        open("My Team", EmployeeTrList.class);
        assertEquals(Arrays.asList("Rahul Mehta", "Priya Nair"), column(R.id.editedByData));
        assertEquals(Arrays.asList("Pune Camp", "Pimpri"), column(R.id.categoryData));
        // Row 1 is the second team member. Its qualificationData view carries the manager's name,
        // and dojData gives the joining date in year-month-day order.
        assertEquals("Medical Representative", rowText(1, R.id.designationData));
        assertEquals("Anita Rao", rowText(1, R.id.qualificationData));
        assertEquals("2021-10-04", rowText(1, R.id.dojData));

        // edit opens row 1's form. The same joining date appears there as day/month/year, so the
        // form reformats the list's value.
        edit(1, EmployeeForm.class);
        assertEquals("Priya Nair's Details", text(R.id.doctorFormHeading));
        assertEquals("Headquarter :", text(R.id.hqfield));
        assertEquals("Pimpri", text(R.id.hqData));
        assertEquals("04/10/2021", text(R.id.dojData));
        assertEquals(2, ((ListView) find(R.id.locationData)).getAdapter().getCount());
        // The member's location list has its own rows, and row 1's typeData reads the second
        // location's type.
        assertEquals("Out-Station", ((android.widget.TextView) row(R.id.locationData, 1).findViewById(R.id.typeData)).getText().toString());
        // The disabled phone field and the gone submit button show that a manager sees a junior's
        // details without editing them.
        assertFalse(find(R.id.phoneData).isEnabled());
        assertEquals(View.GONE, find(R.id.submitButton).getVisibility());
    }
}
