package com.teldalor.suzapp;

import static com.teldalor.suzapp.stub.ReportingServer.obj;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldalor.suzapp.fragments.reports.ReportCalender;

import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/** Helpers of the report tests: the GPS fix, calendar cells, form sections, stored reports and downloads. */
public abstract class ReportTestBase extends StandInTest {

    protected static final double LAT = 18.5204, LONG = 73.8567;

    /** Grants the location permission and gives the GPS provider a last known fix. */
    protected void fix() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LAT);
        location.setLongitude(LONG);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    protected ReportCalender openCalendar() {
        menu("Report");
        return waitFor(ReportCalender.class);
    }

    /** The calendar cell of a day of the month shown, once the cells' location lookups have ended. */
    @Override
    protected TextView cell(int day) {
        settle();
        return super.cell(day);
    }

    /** Row position of the list screen shown, once its fetches have ended. */
    @Override
    protected View listRow(int position) {
        settle();
        return super.listRow(position);
    }

    /** The spinners and text fields below a view, in order. */
    protected static List<View> inputs(View view) {
        List<View> found = new ArrayList<>();
        if (view instanceof Spinner || view instanceof EditText) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(inputs(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    /** What the form's work-type section shows: each spinner's choice and each field's text. */
    protected List<String> section() {
        settle();
        List<String> shown = new ArrayList<>();
        for (View v : inputs(find(R.id.fieldDetails))) {
            shown.add(v instanceof Spinner ? String.valueOf(((Spinner) v).getSelectedItem()) : ((EditText) v).getText().toString());
        }
        return shown;
    }

    /** Fills the section's spinners and fields in order; null leaves one as it is. */
    protected void fill(String... values) {
        settle();
        List<View> inputs = inputs(find(R.id.fieldDetails));
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) continue;
            if (inputs.get(i) instanceof Spinner) {
                choose((Spinner) inputs.get(i), values[i]);
                settle();
            } else {
                ((EditText) inputs.get(i)).setText(values[i]);
            }
        }
    }

    /** The field-work row of the doctor, CIP or chemist whose label starts with this. */
    protected View row(String label) {
        TextView name = label(find(R.id.fieldDetails), label);
        ViewGroup rows = (ViewGroup) name.getParent();
        return rows.getChildAt(rows.indexOfChild(name) + 1);
    }

    protected static TextView label(View view, String label) {
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().startsWith(label)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = label(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    protected static CheckBox box(View row, int list, String label) {
        ListView boxes = row.findViewById(list);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            CheckBox box = (CheckBox) boxes.getChildAt(i);
            if (box.getText().toString().equals(label)) return box;
        }
        throw new AssertionError("no check box " + label);
    }

    /** A report as the stand-in stores it (see ReportApi). */
    protected JSONObject seedReport(int employee, LocalDate date, int duration, int field, JSONArray locplan, Object... keysAndValues)
            throws JSONException {
        JSONObject report = obj("id", 100 + server.list("reports").length(), "employee_id", employee, "report_date", date.toString(),
                "duration", duration, "field", field, "status", JSONObject.NULL, "remarks", "", "lat", LAT, "long", LONG,
                "locplan", locplan, "visits", new JSONArray());
        for (int i = 0; i < keysAndValues.length; i += 2) report.put((String) keysAndValues[i], keysAndValues[i + 1]);
        server.list("reports").put(report);
        return report;
    }

    protected static JSONArray at(int... locations) throws JSONException {
        JSONArray locplan = new JSONArray();
        for (int l : locations) locplan.put(obj("location_id", l));
        return locplan;
    }

    /** A transit's locplan. */
    protected static JSONArray transit(int from, int to) throws JSONException {
        return new JSONArray().put(obj("location_id", from, "transit", "from")).put(obj("location_id", to, "transit", "to"));
    }

    /** Taps Download, checks the request handed to DownloadManager and returns the sheet the stand-in serves at its URL. */
    protected String download(String fileName) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        int before = downloads.getRequestCount();
        tap(R.id.downloadButton);
        assertEquals(before + 1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(downloads.getRequestCount() - 1));
        assertEquals(fileName, request.getDestination().getLastPathSegment());
        return downloadedSheet(request);
    }
}
