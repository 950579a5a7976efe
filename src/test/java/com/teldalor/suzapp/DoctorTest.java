/*
 * Checks the doctor list and the doctor form: paging, the employee filter and search, the status
 * switch, the spreadsheet download, adding and editing, and tagging a location. doctors() signs in
 * and opens the list, and locationRow() reads a view from one row of the form's location list. The
 * tag test feeds a GPS fix through Robolectric's location manager and waits until the location
 * adapter holds it before tagging. Without a fix, tapping the tag button opens the NoLocation
 * screen instead.
 */
package com.teldalor.suzapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.util.Pair;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldalor.suzapp.fragments.dashboard.DashboardView;
import com.teldalor.suzapp.fragments.doctor.DoctorForm;
import com.teldalor.suzapp.fragments.doctor.DoctorTrView;
import com.teldalor.suzapp.utility.NoLocation;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

/** The doctor list, the doctor form and tagging a doctor's location, against the stand-in. */
public class DoctorTest extends ListScreenTest {

    private DoctorTrView doctors(String email, String password) {
        signIn(email, password);
        return open("Doctors", DoctorTrView.class);
    }

    private TextView locationRow(int position, int id) {
        return row(R.id.doctorLocationData, position).findViewById(id);
    }

    @Test
    public void listPagesFiltersByEmployeeAndSearches() {
        doctors("anita.rao@suzan.example", "anita-2024");
        assertEquals(Arrays.asList("Dr. Sunil Kulkarni", "Dr. Meera Joshi", "Dr. Arvind Patil"), column(R.id.editedByData));
        assertEquals(Arrays.asList("Cardiology", "Paediatrics", "General Medicine"), column(R.id.dojData));
        // Five doctors, shown three to a page, give two pages.
        assertEquals("1/2", text(R.id.current));
        tap(R.id.previous);
        // Tapping previous on the first page shows an error instead of reloading.
        assertEquals("You are on the First Page", dismiss("Error"));
        tap(R.id.next);
        waitFor(DoctorTrView.class);
        assertEquals(Arrays.asList("Dr. Farah Shaikh", "Dr. Vikram Desai"), column(R.id.editedByData));
        assertFalse(status(1).isChecked());
        tap(R.id.last);
        assertEquals("You are on the Last Page", dismiss("Error"));
        tap(R.id.first);
        waitFor(DoctorTrView.class);
        assertEquals("1/2", text(R.id.current));

        ((Spinner) find(R.id.employeeSpinner)).setSelection(1);
        waitFor(DoctorTrView.class);
        assertEquals(Arrays.asList("Dr. Sunil Kulkarni", "Dr. Meera Joshi", "Dr. Arvind Patil"), column(R.id.editedByData));
        // Choosing the second employee narrows the list to a single page of three.
        assertEquals("1/1", text(R.id.current));
        // The search matches "jo" without regard to case and leaves the query in the search box.
        search("jo", DoctorTrView.class);
        assertEquals(Collections.singletonList("Dr. Meera Joshi"), column(R.id.editedByData));
        assertEquals("jo", text(R.id.searchEditText));
        search("Dr. Meera", DoctorTrView.class);
        assertEquals(Collections.singletonList("Dr. Meera Joshi"), column(R.id.editedByData));
        assertEquals("Dr. Meera", text(R.id.searchEditText));
        // The employee filter survives both searches.
        assertEquals("Rahul Mehta", ((Spinner) find(R.id.employeeSpinner)).getSelectedItem().toString());
    }

    @Test
    public void statusSwitchFlipsTheDoctorsStatus() {
        doctors("rahul.mehta@suzan.example", "rahul-2024");
        CompoundButton active = status(0);
        assertTrue(active.isChecked());
        active.setChecked(false);
        assertEquals("Dr. Sunil Kulkarni is now inactive.", dismiss("Success"));
        open("Doctors", DoctorTrView.class);
        assertFalse(status(0).isChecked());
    }

    @Test
    public void downloadHandsTheSpreadsheetToTheDownloadManager() throws Exception {
        doctors("priya.nair@suzan.example", "priya-2024");
        // The storage permission is granted before the tap that starts the download.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals("Download List", text(R.id.downloadButton));
        tap(R.id.downloadButton);
        DownloadManager manager = activity.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(manager).getRequestCount());
        // Robolectric keeps queued requests in its private static requestMap, so reflection reads
        // the one request made.
        Map<Long, DownloadManager.Request> queued = ReflectionHelpers.getStaticField(ShadowDownloadManager.class, "requestMap");
        ShadowDownloadManager.ShadowRequest request = shadowOf(queued.values().iterator().next());
        assertTrue(request.getDestination().toString().endsWith("/Doctors.xlsx"));
        Pair<String, String> header = request.getRequestHeaders().get(0);
        // The request carries an Authorization header first.
        assertEquals("Authorization", header.first);

        // The sheet holds this user's doctors only: a name from the manager's second page is in it
        // and the first doctor is not.
        String names = downloadedSheet(request);
        assertTrue(names.contains("Dr. Farah Shaikh"));
        assertFalse(names.contains("Dr. Sunil Kulkarni"));
    }

    @Test
    public void addChecksTheNameThenSavesTheDoctor() {
        signIn("rahul.mehta@suzan.example", "rahul-2024");
        open("Add Doctor", DoctorForm.class);
        assertEquals("Add Doctor Details", text(R.id.doctorFormHeading));
        tap(R.id.submitButton);
        assertEquals("The name field is required.", dismiss("Error"));

        type(R.id.editedByData, "Dr. Kiran Bhat");
        type(R.id.emailData, "kiran.bhat@clinic.example");
        type(R.id.phoneData, "9890020006");
        type(R.id.specialityData, "ENT");
        type(R.id.qualificationData, "MS");
        ((Spinner) find(R.id.categoryData)).setSelection(2);
        // Only the second location is ticked.
        locationRow(1, R.id.locationCheckbox).performClick();
        pickDate(R.id.dobData, 1988, 7, 21);
        pickDate(R.id.anniversaryData, 2015, 2, 14);
        assertEquals("21/07/1988", text(R.id.dobData));
        assertEquals("Doctor added.", submit());
        waitFor(DashboardView.class);

        open("Doctors", DoctorTrView.class);
        search("kiran", DoctorTrView.class);
        assertEquals(Collections.singletonList("Dr. Kiran Bhat"), column(R.id.editedByData));
        // Category index 2 is shown as "Occasional".
        assertEquals("Occasional", rowText(0, R.id.categoryData));
        edit(0, DoctorForm.class);
        assertEquals("14/02/2015", text(R.id.anniversaryData));
        // Only the ticked location comes back checked.
        assertFalse(((CheckBox) locationRow(0, R.id.locationCheckbox)).isChecked());
        assertTrue(((CheckBox) locationRow(1, R.id.locationCheckbox)).isChecked());
    }

    @Test
    public void editUpdatesTheDoctorAndTheListShowsIt() {
        doctors("rahul.mehta@suzan.example", "rahul-2024");
        edit(1, DoctorForm.class);
        assertEquals("Edit Doctor Details", text(R.id.doctorFormHeading));
        assertEquals("Dr. Meera Joshi", text(R.id.editedByData));
        assertEquals("03/09/1980", text(R.id.dobData));
        assertEquals("Regular", ((Spinner) find(R.id.categoryData)).getSelectedItem().toString());
        assertEquals("Update", text(R.id.submitButton));
        type(R.id.phoneData, "9890027777");
        ((Spinner) find(R.id.categoryData)).setSelection(0);
        assertEquals("Doctor updated.", submit());
        waitFor(DoctorTrView.class);
        assertEquals("9890027777", rowText(1, R.id.phoneData));
        assertEquals("Core", rowText(1, R.id.categoryData));
    }

    @Test
    public void tagStoresTheFixAndTheFormThenShowsThePlace() {
        // Location permission and the fix are set up before the form opens, so the fix can reach
        // the form.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.5204);
        fix.setLongitude(73.8567);
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).simulateLocation(fix);

        doctors("rahul.mehta@suzan.example", "rahul-2024");
        edit(1, DoctorForm.class);
        assertEquals("TAG", locationRow(0, R.id.tagButton).getText().toString());
        Object adapter = ((ListView) find(R.id.doctorLocationData)).getAdapter();
        // The adapter's private location field is polled through reflection until the fix arrives,
        // because a tap before that acts with no fix.
        waitUntil(() -> ReflectionHelpers.getField(adapter, "location") != null);
        locationRow(0, R.id.tagButton).performClick();
        assertEquals("The location has been tagged.", dismiss("Success"));
        waitFor(DoctorTrView.class);

        edit(1, DoctorForm.class);
        // The tagged row now reads SHOW while the other row stays TAG.
        assertEquals("TAG", locationRow(1, R.id.tagButton).getText().toString());
        TextView show = locationRow(0, R.id.tagButton);
        assertEquals("SHOW", show.getText().toString());
        show.performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        // The map intent's geo URI repeats the tagged coordinates as both the position and the
        // query.
        assertEquals("geo:18.5204,73.8567?q=18.5204,73.8567", map.getDataString());
        assertEquals("com.google.android.apps.maps", map.getPackage());
    }

    @Test
    public void tagWithoutAFixOpensTheNoLocationScreen() {
        doctors("rahul.mehta@suzan.example", "rahul-2024");
        edit(0, DoctorForm.class);
        // No fix is simulated here, so tapping TAG leads to the NoLocation screen.
        locationRow(0, R.id.tagButton).performClick();
        waitFor(NoLocation.class);
    }
}
