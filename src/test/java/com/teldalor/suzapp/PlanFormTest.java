/*
 * Exercises the one-day plan form reached from the calendar. It adds a plan of each work type on
 * empty days, edits a seeded plan, copies a junior's plan as a manager's joint field work, and
 * checks that a transit between one place is refused. Every save goes through the local submit(),
 * which dismisses the success dialog and waits for the calendar. After each save, the day's cell
 * colour is checked and the stored plan is read back with stored(). places() turns the stored
 * locplan into short text, so fill()'s returned strings are compared directly.
 */
package com.teldalor.suzapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.teldalor.suzapp.fragments.plans.PlanCalender;
import com.teldalor.suzapp.fragments.plans.SinglePlan;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** Adding a day's plan for each work type, editing a plan, joint field work with a junior. */
public class PlanFormTest extends PlanTestBase {

    /**
     * Full-day plans draw their day in this green; half-day plans show gray.
     */
    private static final int GREEN = Color.parseColor("#a8f0a8");

    private Spinner work() {
        return (Spinner) find(R.id.workTypeId);
    }

    private Spinner duration() {
        return (Spinner) find(R.id.duration);
    }

    /**
     * Choosing a work type rebuilds the form, so the new SinglePlan is awaited before its section
     * is read.
     */
    private void switchTo(String workType) {
        choose(work(), workType);
        waitFor(SinglePlan.class);
    }

    /** Saves or updates the form and waits for the calendar it goes back to; returns the message. */
    private String submit() {
        // Unlike ListScreenTest's submit, this one also waits for the calendar, because saving
        // returns there.
        tap(R.id.submitButton);
        String message = dismiss("Success");
        waitFor(PlanCalender.class);
        return message;
    }

    /**
     * The replaceAll cuts everything from the first " (" onward, so only the check box's leading
     * label is compared.
     */
    private List<String> checked() {
        List<String> checked = new ArrayList<>();
        for (CheckBox box : checkBoxes()) {
            if (box.isChecked()) checked.add(box.getText().toString().replaceAll(" \\(.*", ""));
        }
        return checked;
    }

    /** Fills a work type's section as a user would (Rahul: Pune Camp, Hadapsar); returns the places to be stored. */
    private String fill(String workType) {
        List<Spinner> spinners = sectionSpinners();
        switch (workType) {
            case "Admin Work":
                // Admin Work offers a single location, so the form is saved without a choice.
                assertEquals(Arrays.asList("Pune Camp"), labels(spinners.get(0)));
                return "1";
            case "Transit":
                choose(spinners.get(0), "Hadapsar");
                return "2 from; 1 to";
            case "Camp / Campaign":
                settle(); // a new form fetches its first location's doctors: let that land first
                choose(spinners.get(0), "Hadapsar");
                // Picking a location reloads that location's doctors, so the test waits until the
                // second spinner lists them before choosing one.
                waitUntil(() -> labels(spinners.get(1)).equals(Arrays.asList("Dr. Meera Joshi", "Dr. Arvind Patil")));
                choose(spinners.get(1), "Dr. Arvind Patil");
                return "2: Doctor 3";
            case "Field Work":
            case "Joint Field Work":
                // A new form shows eight check boxes, none ticked. Ticking one from location 1 and
                // two from location 2 yields "1: Cip 1; 2: Doctor 3, Chemist 2".
                assertEquals(8, checkBoxes().size());
                assertEquals(Arrays.asList(), checked());
                checkBox("Sr. Kavita More").performClick();
                checkBox("Dr. Arvind Patil").performClick();
                checkBox("Hadapsar Pharmacy").performClick();
                return "1: Cip 1; 2: Doctor 3, Chemist 2";
            // The default branch serves CME, Closing Work, C&F Visit and Review Meeting: each
            // offers both locations and saves location 2.
            default:
                assertEquals(Arrays.asList("Pune Camp", "Hadapsar"), labels(spinners.get(0)));
                choose(spinners.get(0), "Hadapsar");
                return "2";
        }
    }

    @Test
    public void everyWorkTypeIsPlannedOnAnEmptyDay() throws Exception {
        String[] types = {"Admin Work", "CME", "Transit", "Closing Work", "C&F Visit", "Camp / Campaign", "Field Work",
                "Review Meeting", "Joint Field Work"};
        // ids[i] is the field value the server stores for types[i]; 4, 7 and 9 are not among the
        // offered types.
        int[] ids = {1, 2, 3, 5, 6, 8, 10, 11, 12};
        signIn("rahul.mehta@suzan.example", "rahul-2024");
        List<Integer> days = workdays();
        openCalendar();
        for (int i = 0; i < types.length; i++) {
            openDay(days.get(i));
            assertEquals("Add Plan Details", text(R.id.reportFormHeading));
            assertEquals(Arrays.asList(types), labels(work()));
            assertEquals(Arrays.asList("Full Day", "First Half", "Second Half"), labels(duration()));
            assertEquals("Admin Work", work().getSelectedItem().toString());
            // Every new form opens on Admin Work, so only the later types need switching.
            if (i > 0) switchTo(types[i]);
            String places = fill(types[i]);
            // Only Review Meeting is saved as Second Half. It is stored as duration 3 and drawn
            // gray; the others are stored as duration 1 and drawn green.
            boolean half = types[i].equals("Review Meeting");
            if (half) choose(duration(), "Second Half");
            assertEquals("SAVE", text(R.id.submitButton));
            assertTrue(submit().endsWith(" has been saved."));

            // The type name is the assertion message, so a failure names the work type.
            assertEquals(types[i], half ? Color.GRAY : GREEN, cell(days.get(i)).getCurrentTextColor());
            List<JSONObject> plans = stored(2, LocalDate.now().withDayOfMonth(days.get(i)));
            assertEquals(1, plans.size());
            assertEquals(ids[i], plans.get(0).getInt("field"));
            assertEquals(half ? 3 : 1, plans.get(0).getInt("duration"));
            assertEquals(types[i], places, places(plans.get(0).getJSONArray("locplan")));
        }
    }

    @Test
    public void aPlannedDayOpensItsPlanAndUpdateStoresTheChange() throws Exception {
        int day = workdays().get(0);
        LocalDate date = LocalDate.now().withDayOfMonth(day);
        // Seeds a Field Work plan (field 10) for employee 2 that visits two classes at location 1
        // and one at location 2.
        seed(2, date, 1, 10, new JSONArray().put(at(1, DOCTOR, 1, CIP, 1)).put(at(2, CHEMIST, 2)));
        signIn("rahul.mehta@suzan.example", "rahul-2024");
        openCalendar();
        openDay(day);
        // An existing plan opens the form in edit mode with UPDATE and its status, where an empty
        // day shows Add and SAVE.
        assertEquals("Edit Plan Details", text(R.id.reportFormHeading));
        assertEquals("UPDATE", text(R.id.submitButton));
        assertEquals("Field Work", work().getSelectedItem().toString());
        assertEquals("Full Day", duration().getSelectedItem().toString());
        assertEquals(Arrays.asList("Dr. Sunil Kulkarni", "Sr. Kavita More", "Hadapsar Pharmacy"), checked());
        assertEquals("Pending", text(R.id.reportstatus));

        // One doctor is unticked and another ticked, and the half is changed to First Half. The
        // stored places then match the new Field Work string, and duration 2 turns the cell gray.
        checkBox("Dr. Sunil Kulkarni").performClick();
        checkBox("Dr. Arvind Patil").performClick();
        choose(duration(), "First Half");
        assertTrue(submit().endsWith(" has been updated."));
        assertEquals(Color.GRAY, cell(day).getCurrentTextColor());
        List<JSONObject> plans = stored(2, date);
        assertEquals(1, plans.size());
        assertEquals(2, plans.get(0).getInt("duration"));
        assertEquals("1: Cip 1; 2: Doctor 3, Chemist 2", places(plans.get(0).getJSONArray("locplan")));
    }

    @Test
    public void aManagersJointFieldWorkLoadsTheChosenJuniorsPlan() throws Exception {
        int day = workdays().get(1);
        LocalDate date = LocalDate.now().withDayOfMonth(day);
        // The junior (employee 2) has a Field Work plan on this day that visits a doctor and a
        // chemist at location 2.
        seed(2, date, 1, 10, new JSONArray().put(at(2, DOCTOR, 3, CHEMIST, 2)));
        signIn("anita.rao@suzan.example", "anita-2024");
        openCalendar();
        openDay(day);
        switchTo("Joint Field Work");
        Spinner workWith = sectionSpinners().get(0);
        // The work-with spinner lists None and the manager's juniors. Nothing is ticked until a
        // junior is chosen.
        assertEquals(Arrays.asList("None", "Rahul Mehta", "Priya Nair"), labels(workWith));
        assertEquals(Arrays.asList(), checked());

        choose(workWith, "Priya Nair");
        // Choosing a junior with no field work on the day raises an Error dialog instead of
        // loading a plan.
        assertTrue(dismiss("Error").startsWith("Priya Nair has no field work planned on "));
        // The spinners are looked up again rather than reusing workWith. Choosing the junior who
        // has a plan rebuilds the form, which is awaited before the junior's ticked visits are
        // checked.
        choose(sectionSpinners().get(0), "Rahul Mehta");
        waitFor(SinglePlan.class);
        assertEquals("Rahul Mehta", sectionSpinners().get(0).getSelectedItem().toString());
        assertEquals("Joint Field Work", work().getSelectedItem().toString());
        assertEquals(Arrays.asList("Dr. Arvind Patil", "Hadapsar Pharmacy"), checked());
        submit();
        // The copy is stored under the manager (employee 1) as Joint Field Work (field 12) with
        // the junior's visits.
        List<JSONObject> plans = stored(1, date);
        assertEquals(12, plans.get(0).getInt("field"));
        assertEquals("2: Doctor 3, Chemist 2", places(plans.get(0).getJSONArray("locplan")));
    }

    @Test
    public void transitBetweenOnePlaceIsRefused() throws Exception {
        signIn("priya.nair@suzan.example", "priya-2024");
        openCalendar();
        int day = workdays().get(0);
        openDay(day);
        switchTo("Transit");
        // This employee's destination spinner offers two places. Submitting without changing
        // either spinner is refused.
        assertEquals(Arrays.asList("Pimpri", "Lonavala"), labels(sectionSpinners().get(1)));
        tap(R.id.submitButton);
        assertEquals("The from and to locations must differ.", dismiss("Error"));
        // The refusal keeps the form open, and employee 3 has nothing stored for the day.
        assertEquals(View.VISIBLE, find(R.id.submitButton).getVisibility());
        assertTrue(stored(3, LocalDate.now().withDayOfMonth(day)).isEmpty());
    }
}
