/*
 * Checks that the app, started with its API address pointing at a reserved .invalid host name that
 * cannot resolve, goes from the splash screen to the no-connection screen. It also checks that
 * tapping Try Again replaces that screen with a new no-connection screen. waitUntil drains the
 * main looper between polls so that what the app's worker threads post to it runs, and current
 * reads the fragment held in the main container.
 */
package com.teldalor.suzapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.teldalor.suzapp.fragments.Splash;
import com.teldalor.suzapp.utility.NoConnection;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Polls every 10 ms for up to 20 seconds, idling the main looper before each check so that
     * posted fragment transactions take effect, and throws AssertionError on time-out.
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + 20_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.nanoTime() > deadline) throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }

    static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    @Test
    public void offlineStartShowsNoConnectionAndTryAgainComesBack() throws Exception {
        // Set before the activity is built so that the app's first request goes to this
        // unreachable address.
        System.setProperty("suzapp.api", "http://api.invalid/api");
        // The activity is only created and started, not resumed, yet the splash screen is already
        // in place.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().get();
        assertTrue(current(activity) instanceof Splash);

        waitUntil(() -> current(activity) instanceof NoConnection);
        Fragment offline = current(activity);
        Button tryAgain = offline.requireView().findViewById(R.id.tryButton);
        assertEquals("Try Again", tryAgain.getText().toString());

        tryAgain.performClick();
        // A retry that fails again shows a new NoConnection instance, so checking identity tells
        // this new failure apart from the old screen still showing.
        waitUntil(() -> current(activity) instanceof NoConnection && current(activity) != offline);
        assertNotSame(offline, current(activity));
    }
}
