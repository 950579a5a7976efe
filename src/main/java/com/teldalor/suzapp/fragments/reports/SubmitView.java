/*
 * Base for report forms that post their data. submitReport builds the subclass's
 * getSubmitParameters on a worker thread and sends them as a POST; only a 201 response brings a
 * success dialog, whose OK leaves the form. showInstead swaps in a rebuilt form, and the date
 * helpers let an EditText take a dd/MM/yyyy date from a picker dialog and turn it into yyyy-MM-dd
 * for sending.
 */
package com.teldalor.suzapp.fragments.reports;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.common.MainContainer;
import com.teldalor.suzapp.fragments.common.MainContainerView;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.UiUtility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SubmitView extends MainContainerView {


    public SubmitView(DashboardHeadingWithMenubar menu) {
        super(menu);
    }

    /**
     * Builds the POST body; it is called on the submit worker thread, not the UI thread.
     */
    protected abstract JSONObject getSubmitParameters();

    protected void submitReport(final String url) {
        Thread submitThread = new Thread(new Runnable() {
            @Override
            public void run() {
                final Activity activity = getActivity();
                JSONObject response = ConnectionUtility.getResponse(url, ConnectionUtility.Method.POST, getSubmitParameters(), activity);
                // A null response ends the submit with no message from here, and any response code
                // other than 201 is ignored as well.
                if (response == null) {
                    return;
                }
                try {
                    if (response.getInt("responseCode") == HttpsURLConnection.HTTP_CREATED) {
                        final String message = response.getString("message");
                        // Dialogs are built on the UI thread, so the result is posted back to it;
                        // message is read first, so a missing key ends in the catch before any UI
                        // work.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AlertDialog.Builder builder = ConnectionUtility.getDialogBuilder(activity);
                                builder.setTitle("Success");
                                builder.setMessage(message);
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        // OK closes the dialog and leaves the form, the same as
                                        // pressing back.
                                        backButtonClicked();
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        submitThread.start();
    }

    /**
     * Shows the form rebuilt from res in place of this one, so back from it leads where back from
     * this one leads: this form's own URL alone does not rebuild it.
     */
    public void showInstead(JSONObject res) {
        // Takes the last URL off the shared MainContainer.urls list and makes it this view's URL
        // before the rebuild.
        setThisUrl(MainContainer.urls.remove(MainContainer.urls.size() - 1));
        UiUtility.createView(res, this, menu);
    }

    /**
     * The soft keyboard stays hidden; both a click and gaining focus open the picker, because the
     * first tap on an unfocused field gives it focus rather than a click.
     */
    protected void formatDateField(final EditText field) {
        field.setShowSoftInputOnFocus(false);
        field.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog((EditText) v);
            }
        });
        field.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDatePickerDialog(field);
                }
            }
        });
    }

    /**
     * Opens the picker at the field's current date; when the text is empty or not dd/MM/yyyy,
     * parsing fails and the picker opens on today. The picker's month is zero-based like
     * Calendar.MONTH, so it is set unchanged.
     */
    private void showDatePickerDialog(final EditText field) {
        final DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        final Calendar calendar = new GregorianCalendar();
        try {
            calendar.setTime(format.parse(field.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                field.setText(format.format(calendar.getTime()));
            }
        };
        DatePickerDialog dialog = new DatePickerDialog(getContext(), listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Reorders a dd/MM/yyyy entry into yyyy-MM-dd for the server; empty or unparseable text
     * returns null, which callers must handle.
     */
    protected String getDate(EditText field) {
        DateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");

        String returnValue = null;
        try {
            Date date = originalFormat.parse(field.getText().toString());
            returnValue = targetFormat.format(date);
        } catch (ParseException e) {
            returnValue = null;
        }
        return returnValue;
    }
}
