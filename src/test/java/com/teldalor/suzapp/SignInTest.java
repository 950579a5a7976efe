/*
 * Runs the app's start-up and sign-in paths against the stub server. It covers splash then login
 * with no stored token, a failed and a successful sign-in, and the password-reset request. It also
 * covers resuming or dropping a stored session on restart, start-up when the server sends no body
 * or cannot be reached, and a rotation and process restore. The token and header-menu URL live in
 * the suzapp shared preferences, which prefs() reads directly.
 */
package com.teldalor.suzapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.sun.net.httpserver.HttpServer;
import com.teldalor.suzapp.fragments.Splash;
import com.teldalor.suzapp.fragments.common.MainContainer;
import com.teldalor.suzapp.fragments.dashboard.DashboardView;
import com.teldalor.suzapp.fragments.login.Login;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Start, sign in, forgot password and restart, against the stand-in. */
public class SignInTest extends StandInTest {

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private SharedPreferences prefs() {
        return activity.getSharedPreferences("suzapp", 0);
    }

    @Test
    public void startWithoutTokenShowsSplashThenLogin() {
        launch();
        waitFor(Login.class);
        // shown records screens in the order they appeared, so Login must come straight after
        // Splash.
        assertEquals(Arrays.asList("Splash", "Login"), shown);
        assertEquals("LogIn", text(R.id.loginButton));
    }

    @Test
    public void signInStoresTheSessionAndWrongPasswordStaysOnLogin() {
        launch();
        // A wrong password shows the server's error, keeps the login screen and stores no token.
        submitLogin("rahul.mehta@suzan.example", "wrong");
        assertEquals("These credentials do not match our records.", dismiss("Error"));
        assertTrue(screen() instanceof Login);
        assertFalse(prefs().contains("api_token"));

        submitLogin("rahul.mehta@suzan.example", "rahul-2024");
        waitFor(DashboardView.class);
        assertNotNull(prefs().getString("api_token", null));
        // Besides the token, sign-in keeps the full header-menu URL. The last start-up test relies
        // on a later start fetching that URL.
        assertEquals(server.url("/employee/menubar"), prefs().getString("sidebar_url", null));
        assertTrue(menu().contains("Rahul Mehta"));
    }

    @Test
    public void forgotPasswordMailsKnownAddressesOnly() {
        launch();
        waitFor(Login.class);
        // Forgot password reuses the login button, relabelled Send Mail. An unknown address is
        // refused, and a known one gets a reset link before the login screen returns.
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

        // A token the server does not recognise sends the next start back to login.
        prefs().edit().putString("api_token", "no-longer-known").commit();
        launch();
        waitFor(Login.class);
    }

    /**
     * The app's worker threads run to their end before the main looper runs what they posted, as
     * when a reply comes before the loading dialog is shown; then the splash must still show, with
     * no loading dialog left over it.
     */
    private void splashStaysWithNoLoader() throws InterruptedException {
        // Waits up to 15 seconds for each thread with the default Thread-N name. Every reply is
        // then handled before the looper runs the UI work those threads posted, which reproduces
        // the late ordering described above.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().matches("Thread-\\d+")) t.join(15_000);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen() instanceof Splash);
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader == null || !loader.isShowing());
    }

    @Test
    public void anEmptyReplyOrNoServerLeavesTheSplashWithNoLoaderOverIt() throws Exception {
        // Port 0 lets the system choose a free port. Every request gets status 204 with length -1,
        // meaning no response body.
        HttpServer noContent = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        noContent.createContext("/", exchange -> exchange.sendResponseHeaders(204, -1));
        noContent.start();
        try {
            // Points the app's API base at this server before it launches.
            System.setProperty("suzapp.api", "http://127.0.0.1:" + noContent.getAddress().getPort() + "/api");
            launch();
            splashStaysWithNoLoader();
        } finally {
            noContent.stop(0);
        }

        // a stored session whose header menu can't be fetched: nothing listens at that port
        ServerSocket closed = new ServerSocket(0);
        // Closing the socket leaves a port number where nothing listens, so fetching the stored
        // menu URL fails to connect.
        closed.close();
        prefs().edit().putString("api_token", "t")
                .putString("sidebar_url", "http://127.0.0.1:" + closed.getLocalPort() + "/api/employee/menubar").commit();
        launch();
        splashStaysWithNoLoader();
    }

    @Test
    public void turningTheDeviceKeepsTheScreenAndARestoredProcessLoadsItAgain() {
        signIn("anita.rao@suzan.example", "anita-2024");
        settle();
        // Rotation must keep the very same fragment instance on screen rather than build a new
        // one.
        Fragment before = screen();
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        assertSame(before, screen());

        MainContainer.urls.clear(); // a new process starts with no history
        // recreate() produces a new activity, so the field is refreshed before waiting for the
        // dashboard to load again.
        controller.recreate();
        activity = controller.get();
        waitFor(DashboardView.class);
    }
}
