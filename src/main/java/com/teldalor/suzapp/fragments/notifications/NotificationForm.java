/*
 * Detail screen for a single notification, showing who changed which field, when, and its old and
 * new values. A switch chooses between approve and reject. The submit button sends that choice
 * through the inherited submitReport to the notification's own URL, and getSubmitParameters
 * supplies the body. The back button calls the inherited backButtonClicked.
 */
package com.teldalor.suzapp.fragments.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.reports.SubmitView;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationForm extends SubmitView {

    private final NotificationModel notification;
    private Switch switchView;
    public NotificationForm(JSONObject jsonObject, DashboardHeadingWithMenubar dh) throws JSONException {
        super(dh);
        // The "notification" key is optional here: without it the model is null. onCreateView then
        // reads from it on its first use.
        notification = jsonObject.has("notification") ? new NotificationModel(jsonObject.getJSONObject("notification")) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        intialiseSharedPrefrences(container);
        View v = inflater.inflate(R.layout.fragment_notifiation_form, container, false);

        ((TextView)v.findViewById(R.id.nameField)).setText(notification.getNameField());
        ((TextView)v.findViewById(R.id.editedByField)).setText("Edited By");
        ((TextView)v.findViewById(R.id.changedOnField)).setText("Changed On");
        ((TextView)v.findViewById(R.id.fieldChangedField)).setText("Changed Field");
        ((TextView)v.findViewById(R.id.fromField)).setText("From");
        ((TextView)v.findViewById(R.id.toField)).setText("To");
        ((TextView)v.findViewById(R.id.status)).setText("Status");

        ((TextView)v.findViewById(R.id.nameData)).setText(notification.getVisitableName());
        ((TextView)v.findViewById(R.id.editedByData)).setText(notification.getChangedBy());
        ((TextView)v.findViewById(R.id.changedOnData)).setText(notification.getChangeDate());
        ((TextView)v.findViewById(R.id.fieldChangedData)).setText(notification.getChangeField());
        ((TextView)v.findViewById(R.id.fromData)).setText(notification.getFromValue());
        ((TextView)v.findViewById(R.id.toData)).setText(notification.getToValue());

        // Kept as a field because getSubmitParameters reads its checked state when the form is
        // submitted.
        this.switchView = v.findViewById(R.id.action);
        final TextView switchText = v.findViewById(R.id.statusText);
        // The form always opens on reject. The label is set by hand here because setting the
        // initial state happens before the listener is attached, so the listener does not fire for
        // it.
        switchView.setChecked(false);
        switchText.setText("REJECT");

        // Keeps the label in step with the switch: checked shows APPROVE, unchecked shows REJECT.
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked) switchText.setText("APPROVE");
                else switchText.setText("REJECT");
            }
        });

        v.findViewById(R.id.submitButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitReport(notification.getUrl());
            }
        });

        v.findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backButtonClicked();
            }
        });

        return v;
    }

    @Override
    protected JSONObject getSubmitParameters() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("status",switchView.isChecked()? 1 : 0);
        } catch (JSONException e) {
            //Do nothing
        }

        return jsonObject;
    }
}
