package com.teldalor.suzapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.teldalor.suzapp.fragments.common.MainContainer;
import com.teldalor.suzapp.fragments.dashboard.DashboardView;
import com.teldalor.suzapp.fragments.login.Login;
import com.teldalor.suzapp.stub.ReportingServer;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.UiUtility;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Base of the tests that drive the app against the reporting API stand-in: a fresh stand-in per
 * test (suzapp.api points at it), MainActivity launched as the launcher would, and helpers that act
 * as a user does (type, tap, spinners, list rows, calendar cells, header menu, dialogs) and wait for
 * the app's worker threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    /** Classes of doctors, CIPs and chemists as the stand-in stores them. */
    protected static final String DOCTOR = "App\\Models\\Doctor", CIP = "App\\Models\\Cip", CHEMIST = "App\\Models\\Chemist";
    protected ReportingServer server;
    protected MainActivity activity;
    protected ActivityController<MainActivity> controller;
    /** What a worker thread of the app threw and did not catch: on a device that ends the app. */
    private final AtomicReference<Throwable> crash = new AtomicReference<>();
    /** Simple class names of the screens shown since the last launch, in order. */
    protected final List<String> shown = new ArrayList<>();
    private Fragment last;

    @Before
    public void startStandIn() throws Exception {
        server = new ReportingServer("stubs/data.json", 0);
        System.setProperty("suzapp.api", server.baseUrl());
        MainContainer.urls.clear();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.compareAndSet(null, e));
    }

    @After
    public void stopStandIn() {
        server.stop();
        System.clearProperty("suzapp.api");
        Thread.setDefaultUncaughtExceptionHandler(null);
        if (crash.get() != null) throw new AssertionError("a worker thread of the app crashed", crash.get());
    }

    /** Starts MainActivity as after a fresh process start (empty history), recording the screens shown. */
    protected MainActivity launch() {
        MainContainer.urls.clear();
        shown.clear();
        controller = Robolectric.buildActivity(MainActivity.class).create();
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                shown.add(f.getClass().getSimpleName());
            }
        }, false);
        activity = controller.start().postCreate(null).resume().visible().get();
        return activity;
    }

    protected void waitUntil(BooleanSupplier condition) {
        long deadline = System.nanoTime() + 15_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.nanoTime() > deadline) throw new AssertionError("timed out; screens shown: " + shown);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    /** Waits for a screen of this type other than the one the previous waitFor returned. */
    protected <T extends Fragment> T waitFor(Class<T> type) {
        Fragment before = last;
        waitUntil(() -> type.isInstance(screen()) && screen() != before && screen().getView() != null);
        last = screen();
        return type.cast(last);
    }

    protected View find(int id) {
        return screen().requireView().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    protected void type(int id, String text) {
        ((TextView) find(id)).setText(text);
    }

    protected void tap(int id) {
        find(id).performClick();
    }

    /** A reply changed before the app gets it. */
    protected interface Change {
        void apply(JSONObject reply) throws JSONException;
    }

    /**
     * Fetches the screen shown again and hands the reply, changed, to the screen as the app does
     * with every reply (UiUtility.createView on a worker thread): for replies the stand-in never
     * gives.
     */
    protected void showChanged(Change change) {
        MainContainer current = (MainContainer) screen();
        new Thread(() -> {
            JSONObject reply = ConnectionUtility.getResponse(current.getThisUrl(), ConnectionUtility.Method.GET, null, activity);
            try {
                change.apply(reply);
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
            UiUtility.createView(reply, current, current.getMenu());
        }).start();
    }

    /** Waits until the app's worker threads (each a plain new Thread) have ended and what they posted has run. */
    protected void settle() {
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.isAlive() && t.getName().matches("Thread-\\d+")));
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Row position of the list in view listId, as its adapter draws it. */
    protected View row(int listId, int position) {
        ListView list = (ListView) find(listId);
        return list.getAdapter().getView(position, null, list);
    }

    /** Row position of the list screen shown. */
    protected View listRow(int position) {
        return row(R.id.listDetailsView, position);
    }

    protected String rowText(int position, int id) {
        return ((TextView) listRow(position).findViewById(id)).getText().toString();
    }

    /** The drawable of a row's status icon. */
    protected int statusIcon(int position) {
        return shadowOf(((ImageView) listRow(position).findViewById(R.id.status)).getDrawable()).getCreatedFromResId();
    }

    /** Taps a row's edit icon and waits for the screen it opens. */
    protected <T extends Fragment> T edit(int position, Class<T> screen) {
        listRow(position).findViewById(R.id.editImg).performClick();
        return waitFor(screen);
    }

    /** A date as the app shows it, e.g. 07-Mar-2025. */
    protected static String shown(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH));
    }

    /** Waits for the dialog with this title, presses its OK and returns its message. */
    protected String dismiss(String title) {
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView shown = d == null || !d.isShowing() ? null : d.findViewById(androidx.appcompat.R.id.alertTitle);
            return shown != null && title.contentEquals(shown.getText());
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    /** Types email and password on the login screen (waiting for it if another screen shows) and taps LogIn. */
    protected void submitLogin(String email, String password) {
        if (!(screen() instanceof Login) || screen() != last) waitFor(Login.class);
        type(R.id.email, email);
        type(R.id.password, password);
        tap(R.id.loginButton);
    }

    /** Launches the app if needed, signs in and returns the dashboard. */
    protected DashboardView signIn(String email, String password) {
        if (activity == null) launch();
        submitLogin(email, password);
        return waitFor(DashboardView.class);
    }

    /**
     * Taps the header menu button of the current screen, then each label in turn (a submenu opens
     * another list), and returns the labels of the first list.
     */
    protected List<String> menu(String... labels) {
        tap(R.id.menuButton);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> first = labels(popupList(null));
        for (String label : labels) {
            ListView list = popupList(label);
            list.performItemClick(null, labels(list).indexOf(label), 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return first;
    }

    /** The newest open popup list (holding the label, if one is given). */
    private ListView popupList(String label) {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            ListView list = roots.get(i) == activity.getWindow().getDecorView() ? null : findList(roots.get(i));
            if (list != null && (label == null || labels(list).contains(label))) return list;
        }
        throw new AssertionError("no open menu with " + label);
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    /** The labels of a list's or spinner's entries. */
    protected static List<String> labels(AdapterView<?> list) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) labels.add(String.valueOf(list.getAdapter().getItem(i)));
        return labels;
    }

    /** Fetches what a queued download asks for, with its headers, and returns the served .xlsx: its sheet, then its text cells. */
    protected static String downloadedSheet(ShadowDownloadManager.ShadowRequest request) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        for (Pair<String, String> header : request.getRequestHeaders()) c.setRequestProperty(header.first, header.second);
        File file = new File("target/download.xlsx");
        Files.copy(c.getInputStream(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        try (ZipFile xlsx = new ZipFile(file)) {
            return new String(xlsx.getInputStream(xlsx.getEntry("xl/worksheets/sheet1.xml")).readAllBytes(), StandardCharsets.UTF_8)
                    + new String(xlsx.getInputStream(xlsx.getEntry("xl/sharedStrings.xml")).readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
