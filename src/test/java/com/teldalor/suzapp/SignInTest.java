package com.teldalor.suzapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.teldalor.suzapp.fragments.dashboard.DashboardView;
import com.teldalor.suzapp.fragments.login.Login;

import java.util.Arrays;

import org.junit.Test;

/** Start, sign in, forgot password and restart, against the stand-in. */
public class SignInTest extends StandInTest {

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("suzapp", 0);
    }

    @Test
    public void startWithoutTokenShowsSplashThenLogin() {
        launch();
        waitFor(Login.class);
        assertEquals(Arrays.asList("Splash", "Login"), shown);
        assertEquals("LogIn", text(R.id.loginButton));
    }

    @Test
    public void signInStoresTheSessionAndWrongPasswordStaysOnLogin() {
        launch();
        submitLogin("rahul.mehta@suzan.example", "wrong");
        assertEquals("These credentials do not match our records.", dismiss("Error"));
        assertTrue(screen() instanceof Login);
        assertFalse(prefs().contains("api_token"));

        submitLogin("rahul.mehta@suzan.example", "rahul-2024");
        waitFor(DashboardView.class);
        assertNotNull(prefs().getString("api_token", null));
        assertEquals(server.url("/employee/menubar"), prefs().getString("sidebar_url", null));
        assertTrue(menu().contains("Rahul Mehta"));
    }

    @Test
    public void forgotPasswordMailsKnownAddressesOnly() {
        launch();
        waitFor(Login.class);
        tap(R.id.forgotPassword);
        assertEquals("Send Mail", text(R.id.loginButton));
        type(R.id.email, "nobody@suzan.example");
        tap(R.id.loginButton);
        assertEquals("We can't find a user with that email address.", dismiss("Error"));
        type(R.id.email, "priya.nair@suzan.example");
        tap(R.id.loginButton);
        assertEquals("We have emailed a password reset link to priya.nair@suzan.example.", dismiss("Success"));
        waitFor(Login.class);
    }

    @Test
    public void restartWithStoredTokenResumesAndWithUnknownTokenAsksToSignIn() {
        signIn("anita.rao@suzan.example", "anita-2024");
        launch();
        waitFor(DashboardView.class);
        assertFalse(shown.contains("Login"));
        assertTrue(menu().contains("Anita Rao"));

        prefs().edit().putString("api_token", "no-longer-known").commit();
        launch();
        waitFor(Login.class);
    }
}
