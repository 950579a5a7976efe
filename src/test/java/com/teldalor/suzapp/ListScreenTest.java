package com.teldalor.suzapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Helpers for the list screens (rows as their adapter draws them) and their forms. */
public abstract class ListScreenTest extends StandInTest {

    /** The texts of view id in every row of the list screen shown. */
    protected List<String> column(int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ((ListView) find(R.id.listDetailsView)).getAdapter().getCount(); i++) texts.add(rowText(i, id));
        return texts;
    }

    /** The status switch of a row. */
    protected CompoundButton status(int position) {
        return listRow(position).findViewById(R.id.action);
    }

    /** Opens a screen from the header menu. */
    protected <T extends Fragment> T open(String label, Class<T> screen) {
        menu(label);
        return waitFor(screen);
    }

    /** Types the text into the list's search box, taps the search icon and waits for the list. */
    protected <T extends Fragment> T search(String text, Class<T> screen) {
        type(R.id.searchEditText, text);
        tap(R.id.searchIcon);
        return waitFor(screen);
    }

    /** Taps the form's submit button and returns the Success dialog's message, pressing its OK. */
    protected String submit() {
        tap(R.id.submitButton);
        return dismiss("Success");
    }

    /** Taps a date field and picks the date (month 1-12) in the date picker. */
    protected void pickDate(int id, int year, int month, int day) {
        tap(id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
