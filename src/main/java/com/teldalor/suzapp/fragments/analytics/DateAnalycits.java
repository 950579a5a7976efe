/*
 * The base class for screens filtered by a date range. The constructor reads "start_date" and
 * "end_date" as yyyy-MM-dd and defaults each to the current time, and it reads an optional
 * "dateUrl". getFilterView shows both dates as dd/MMM/yyyy in text fields; tapping a field opens a
 * picker preset to its date. Picking a date writes it back to that field, then a background thread
 * re-reads both fields, converts them to yyyy-MM-dd, requests the page with start_date and
 * end_date parameters, and hands the response to UiUtility.createView. The two text fields hold
 * the state that the picker and the reload share.
 */
package com.teldalor.suzapp.fragments.analytics;

import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.common.MainContainerView;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.UiUtility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DateAnalycits extends MainContainerView
{
    /**
     * The field starts at the current time and is replaced only when "start_date" parses.
     */
    private final Calendar startDate=Calendar.getInstance();
    private final Calendar endDate;
    private final String dateUrl;
    protected View  filterView;
    public Calendar getEndDate() {
        return endDate;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public DateAnalycits(final JSONObject object, final DashboardHeadingWithMenubar menu) throws JSONException {
        super(menu);
        if (object.has("start_date")) {
            // When parsing fails, the stack trace is printed and startDate keeps the current time.
            final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            try {
                this.startDate.setTime(dateFormat.parse(object.getString("start_date")));
            } catch (final ParseException e) {
                e.printStackTrace();
            }
        }
        this.endDate = Calendar.getInstance();
        if (object.has("end_date")) {
            final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            try {
                this.endDate.setTime(dateFormat.parse(object.getString("end_date")));
            } catch (final ParseException e) {
                e.printStackTrace();
            }
        }
        // When this is null, changeDate falls back to getThisUrl().
        this.dateUrl=object.has("dateUrl")?object.getString("dateUrl"):null;
    }

    /**
     * Presets the picker from the field's current text; if that text does not parse, the picker
     * opens on today.
     */
    protected void showDateSelection(final TextView date) {

        final DateFormat df = new SimpleDateFormat("dd/MMM/yyyy");
        final Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(df.parse(date.getText().toString()));
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        final DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(final DatePicker view, final int year, final int month, final int dayOfMonth) {
                final Calendar newDate = Calendar.getInstance();
                // The picker's month is zero-based, the same as Calendar's, so March arrives as 2
                // and is stored unchanged; the time of day stays the current time.
                newDate.set(year, month, dayOfMonth);
                changeDate(date, newDate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        dialog.show();
    }
    /**
     * The view is built once and cached in filterView, so a later call returns the same view with
     * the same listeners. EmployeeAnalytics overrides this method.
     */
    protected View getFilterView(final LayoutInflater inflater, final ViewGroup container) {
        if (this.filterView != null) {
            return this.filterView;
        }
        this.filterView = inflater.inflate(R.layout.employee_date_filter,
                container, false);
        // Uses the default locale, so month abbreviations follow the device; showDateSelection and
        // changeDate parse the text back with this same pattern.
        final DateFormat dateFormat = new SimpleDateFormat("dd/MMM/yyyy");

        final TextView startDateValue = this.filterView
                .findViewById(R.id.startDateValue);
        startDateValue.setText(dateFormat.format(getStartDate().getTime()));
        startDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                showDateSelection((TextView) v);
            }
        });
        final TextView endDateValue = this.filterView
                .findViewById(R.id.endDateValue);
        endDateValue.setText(dateFormat.format(getEndDate().getTime()));
        endDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                showDateSelection(endDateValue);
            }
        });
        return this.filterView;
    }
    /**
     * Runs on the picker's callback. The field text is updated first, because the background
     * thread reads both dates back from the fields, not from startDate or endDate.
     */
    private void changeDate(final TextView date,final Calendar calendar)
    {
        final DateFormat dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
        date.setText(dateFormat.format(calendar.getTime()));
        final Thread thread=new Thread(new Runnable() {
            @Override
            public void run() {
                // One Calendar is reused for both fields, so a failed parse leaves the previous
                // value in it.
                final Calendar parsedDate = Calendar.getInstance();
                final DateFormat dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
                // Locale.US keeps the query digits and format fixed whatever the device locale.
                final DateFormat dateFormatOutput = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                try {
                    parsedDate.setTime(dateFormat.parse(((TextView) filterView
                            .findViewById(R.id.startDateValue)).getText().toString()));

                } catch (final ParseException e) {
                    e.printStackTrace();
                }
                final String startDateString = dateFormatOutput.format(parsedDate.getTime());
                try {
                    parsedDate.setTime(dateFormat.parse(((TextView) filterView
                            .findViewById(R.id.endDateValue)).getText().toString()));

                } catch (final ParseException e) {
                    e.printStackTrace();
                }
                final String endDateString = dateFormatOutput.format(parsedDate.getTime());
                // append the date range as query parameters, keeping any existing query string;
                // without a dateUrl the page's own URL is fetched with them
                final String pageUrl=dateUrl!=null?dateUrl:getThisUrl();
                // A URL with no "?" gets one, as in "/calls" becoming "/calls?start_date=…"; a URL
                // that has one gets "&", as in "/calls?page=2&start_date=…".
                final String link=pageUrl.indexOf("?")==-1?(pageUrl+"?"):(pageUrl+"&");
                // The blocking GET runs here, off the main thread, with no request body.
                final JSONObject response= ConnectionUtility.getResponse(link +
                        "start_date="+startDateString+"&end_date="+endDateString
                        , ConnectionUtility.Method.GET
                        ,null,getActivity());
                // Passes the response, this screen and its menu to UiUtility.createView, which
                // builds the next view from them.
                UiUtility.createView(response,DateAnalycits.this,DateAnalycits.this.menu);
            }
        });
        // The thread is started and not kept, so a second date change can start another request
        // while the first is still running.
        thread.start();
    }
}
