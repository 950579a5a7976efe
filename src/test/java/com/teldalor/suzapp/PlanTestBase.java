package com.teldalor.suzapp;

import static com.teldalor.suzapp.stub.ReportingServer.obj;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;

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

/** Helpers of the plan tests: the calendar, the form's spinners and check boxes, and plans put in the stand-in's store. */
public abstract class PlanTestBase extends StandInTest {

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

    /** Taps a day of the calendar shown and returns its form. */
    protected SinglePlan openDay(int day) {
        cell(day).performClick();
        return waitFor(SinglePlan.class);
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

    /** Taps View on row i of the plan list and returns the plan's form. */
    protected SinglePlan viewRow(int i) {
        return edit(i, SinglePlan.class);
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
