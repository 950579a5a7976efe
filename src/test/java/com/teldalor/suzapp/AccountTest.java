/*
 * Tests of the signed-in employee's account actions, reached from the header menu. They check that
 * the profile form shows and saves details, that the password form rejects a wrong old password
 * and a mismatched confirmation before it accepts a change, and that logout ends the session on
 * the server too. Each test signs in first. dismiss closes the named dialog and returns its
 * message, which the assertions compare.
 */
package com.teldalor.suzapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.ListView;
import android.widget.TextView;

import com.teldalor.suzapp.fragments.dashboard.DashboardView;
import com.teldalor.suzapp.fragments.employee.ChangePasswordForm;
import com.teldalor.suzapp.fragments.employee.EmployeeForm;
import com.teldalor.suzapp.fragments.login.Login;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

/** The signed-in employee's own account from the header menu: profile, password, logout. */
public class AccountTest extends StandInTest {

    @Test
    public void profileShowsTheDetailsAndUpdatesThePhone() {
        signIn("rahul.mehta@suzan.example", "rahul-2024");
        menu("Rahul Mehta", "My Profile");
        waitFor(EmployeeForm.class);
        assertEquals("Rahul Mehta's Details", text(R.id.doctorFormHeading));
        assertEquals("Anita Rao", text(R.id.mangerData));
        assertEquals("Pune Camp", text(R.id.hqData));
        ListView locations = (ListView) find(R.id.locationData);
        // The profile lists two locations, and row 1 is the second one.
        assertEquals(2, locations.getAdapter().getCount());
        assertEquals("Ex-Station", ((TextView) row(R.id.locationData, 1).findViewById(R.id.typeData)).getText().toString());
        assertEquals("9822011002", text(R.id.phoneData));

        type(R.id.phoneData, "9822099999");
        tap(R.id.submitButton);
        assertEquals("Your profile has been updated.", dismiss("Success"));
        // Reopening the profile after the dashboard returns reads the details again, so the new
        // phone shows only if the server saved it.
        waitFor(DashboardView.class);
        menu("Rahul Mehta", "My Profile");
        waitFor(EmployeeForm.class);
        assertEquals("9822099999", text(R.id.phoneData));
    }

    /**
     * Fills all three password fields and submits. The caller checks the dialog that follows.
     */
    private void changePassword(String old, String password, String confirm) {
        type(R.id.oldPassData, old);
        type(R.id.newPassData, password);
        type(R.id.confirmPassData, confirm);
        tap(R.id.submitButton);
    }

    @Test
    public void changePasswordChecksTheFieldsThenSignsInWithTheNewOneOnly() {
        signIn("priya.nair@suzan.example", "priya-2024");
        menu("Priya Nair", "Change Password");
        waitFor(ChangePasswordForm.class);
        assertEquals("New Password :", text(R.id.newPassfield));
        assertEquals("Confirm Password :", text(R.id.confirmPassfield));
        changePassword("priya-2023", "fresh-2025", "fresh-2025");
        assertEquals("The old password is incorrect.", dismiss("Error"));
        // The old password is right here, but the confirmation differs from the new password, so
        // the mismatch error alone is expected.
        changePassword("priya-2024", "fresh-2025", "fresh-2052");
        assertEquals("The password confirmation does not match.", dismiss("Error"));
        changePassword("priya-2024", "fresh-2025", "fresh-2025");
        dismiss("Success");

        // After the change, the previous password must fail and only the new one signs in.
        submitLogin("priya.nair@suzan.example", "priya-2024");
        assertEquals("These credentials do not match our records.", dismiss("Error"));
        submitLogin("priya.nair@suzan.example", "fresh-2025");
        waitFor(DashboardView.class);
    }

    @Test
    public void logoutSignsOutAndTheOldTokenIsRefused() throws Exception {
        signIn("rahul.mehta@suzan.example", "rahul-2024");
        // The token is read before logout so it can be sent again afterwards. The 401 shows the
        // server itself revoked it.
        String token = activity.getSharedPreferences("suzapp", 0).getString("api_token", null);
        menu("Rahul Mehta", "Logout");
        assertEquals("You have been logged out.", dismiss("Success"));
        waitFor(Login.class);
        HttpURLConnection c = (HttpURLConnection) new URL(server.url("/employee/menubar")).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        assertEquals(401, c.getResponseCode());
    }

    @Test
    public void withTheServerGoneTheAccountActionsLeaveTheScreenAsItIs() {
        DashboardView dashboard = signIn("rahul.mehta@suzan.example", "rahul-2024");
        // With the server stopped, every request fails. The same screen object must stay shown,
        // whereas the password form opens without the server.
        server.stop();
        menu("Rahul Mehta", "Logout");
        settle();
        menu("Rahul Mehta", "My Profile");
        settle();
        assertSame(dashboard, screen());
        menu("Rahul Mehta", "Change Password");
        ChangePasswordForm form = waitFor(ChangePasswordForm.class);
        changePassword("rahul-2024", "fresh-2025", "fresh-2025");
        settle();
        assertSame(form, screen());
    }
}
