package com.teldalor.suzapp;

import static com.teldalor.suzapp.stub.ReportingServer.obj;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldalor.suzapp.fragments.plans.PlanCalender;
import com.teldalor.suzapp.fragments.plans.SinglePlan;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Helpers of the plan tests: calendar cells, spinners, check boxes and plans put in the stand-in's store. */
public abstract class PlanTestBase extends StandInTest {

    protected static final String DOCTOR = "App\\Models\\Doctor", CIP = "App\\Models\\Cip";
    protected static final String CHEMIST = "App\\Models\\Chemist";

    /** Opens the plan calendar from the header menu. */
    protected PlanCalender openCalendar() {
        menu("Plan");
        return waitFor(PlanCalender.class);
    }

    /** Days of this month that are neither Saturdays nor holidays of the data, so their cells are not red. */
    protected List<Integer> workdays() throws JSONException {
        YearMonth month = YearMonth.now();
        List<Integer> days = new ArrayList<>();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            boolean holiday = server.list("holidays").toString().contains(month.atDay(d).toString());
            if (month.atDay(d).getDayOfWeek() != DayOfWeek.SATURDAY && !holiday) days.add(d);
        }
        return days;
    }

    /** The calendar cell of a day of the month shown. */
    protected TextView cell(int day) {
        ViewGroup table = (ViewGroup) find(R.id.calendertable);
        for (int r = 0; r < table.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) table.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView t = row.getChildAt(c).findViewById(R.id.dateText);
                if (t.getText().toString().equals(String.valueOf(day))) return t;
            }
        }
        throw new AssertionError("no cell " + day);
    }

    /** Taps a day of the calendar shown and returns its form. */
    protected SinglePlan openDay(int day) {
        cell(day).performClick();
        return waitFor(SinglePlan.class);
    }

    protected static List<String> labels(Spinner spinner) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            labels.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        return labels;
    }

    /**
     * Picks the entry with this label, as a user does in the spinner's list: the spinner reports it
     * when next laid out (the one-argument setSelection of Robolectric would report it twice).
     */
    protected void choose(Spinner spinner, String label) {
        int index = labels(spinner).indexOf(label);
        if (index < 0) throw new AssertionError(label + " not in " + labels(spinner));
        spinner.setSelection(index, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the app's worker threads (each a plain new Thread) have ended and what they posted has run. */
    protected void settle() {
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.isAlive() && t.getName().matches("Thread-\\d+")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The spinners of the form's work-type section, in order. */
    protected List<Spinner> sectionSpinners() {
        List<Spinner> found = new ArrayList<>();
        collect(find(R.id.fieldDetails), Spinner.class, found);
        return found;
    }

    /** The check boxes of the form's field-work sections, by label. */
    protected List<CheckBox> checkBoxes() {
        List<CheckBox> found = new ArrayList<>();
        collect(find(R.id.fieldDetails), CheckBox.class, found);
        return found;
    }

    protected CheckBox checkBox(String label) {
        for (CheckBox box : checkBoxes()) {
            if (box.getText().toString().startsWith(label)) return box;
        }
        throw new AssertionError("no check box " + label);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (!(view instanceof ViewGroup)) return;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** Row i of the plan list shown, as its adapter builds it for display. */
    protected View listRow(int i) {
        ListView list = (ListView) find(R.id.listDetailsView);
        return list.getAdapter().getView(i, null, list);
    }

    /** The drawable of row i's status icon. */
    protected int statusIcon(int i) {
        return shadowOf(((ImageView) listRow(i).findViewById(R.id.status)).getDrawable()).getCreatedFromResId();
    }

    /** Taps View on row i of the plan list and returns the plan's form. */
    protected SinglePlan viewRow(int i) {
        listRow(i).findViewById(R.id.editImg).performClick();
        return waitFor(SinglePlan.class);
    }

    /** Stores a plan as the stand-in keeps it; locplan entries are [location, {visitable class, id}...]. */
    protected JSONObject seed(int employee, LocalDate date, int duration, int field, JSONArray locplan)
            throws JSONException {
        JSONObject plan = obj("id", 100 + server.list("plans").length(), "employee_id", employee,
                "date", date.toString(),
                "status", JSONObject.NULL, "duration", duration, "field", field, "locplan", locplan);
        server.list("plans").put(plan);
        return plan;
    }

    protected static JSONObject at(int location, Object... classesAndIds) throws JSONException {
        JSONArray visitables = new JSONArray();
        for (int i = 0; i < classesAndIds.length; i += 2) {
            visitables.put(obj("class", classesAndIds[i], "id", classesAndIds[i + 1]));
        }
        return obj("location_id", location, "visitables", visitables);
    }

    /** A stored locplan as text: per entry "location[ transit][: Class id, ...]", joined by "; ". */
    protected static String places(JSONArray locplan) throws JSONException {
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < locplan.length(); i++) {
            JSONObject l = locplan.getJSONObject(i);
            List<String> whom = new ArrayList<>();
            JSONArray visitables = l.optJSONArray("visitables");
            for (int j = 0; visitables != null && j < visitables.length(); j++) {
                String type = visitables.getJSONObject(j).getString("class");
                whom.add(type.substring(type.lastIndexOf('\\') + 1) + " " + visitables.getJSONObject(j).getInt("id"));
            }
            entries.add(l.getInt("location_id") + (l.has("transit") ? " " + l.getString("transit") : "")
                    + (whom.isEmpty() ? "" : ": " + String.join(", ", whom)));
        }
        return String.join("; ", entries);
    }

    /** The stand-in's plans of an employee on a date. */
    protected List<JSONObject> stored(int employee, LocalDate date) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = server.list("plans");
        for (int i = 0; i < all.length(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (p.getInt("employee_id") == employee && p.getString("date").equals(date.toString())) found.add(p);
        }
        return found;
    }
}
