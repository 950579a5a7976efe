/*
 * A form screen that sends a password change. It collects the old, new and confirm passwords and
 * POSTs them as JSON to the URL given under "url" in its construction data. onCreateView binds the
 * three input fields that getSubmitParameters reads later, so a submit only works after the view
 * exists. The request runs on a worker thread. On HTTP 201 the server's "message" appears in a
 * dialog posted back to the UI thread, and pressing OK calls the inherited unauthenticated().
 */
package com.teldalor.suzapp.fragments.employee;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.reports.SubmitView;
import com.teldalor.suzapp.utility.ConnectionUtility;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordForm extends SubmitView {

    private final String storeUrl;
    private TextView oldPassfield;
    private TextView confirmPassfield;
    private TextView newPassfield;

    public ChangePasswordForm(JSONObject data, DashboardHeadingWithMenubar args) throws JSONException {
        super(args);
        // getString throws JSONException when "url" is absent, so the fragment cannot be built
        // without a target URL.
        storeUrl = data.getString("url");
    }





    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        intialiseSharedPrefrences(container);

        View root = inflater.inflate(R.layout.fragment_change_password_form, container, false);

        final TextView heading = root.findViewById(R.id.passwordFormHeading);
        TextView oldPassfieldText = root.findViewById(R.id.oldPassfield);
        oldPassfieldText.setText("Old Password : ");
        // Stored in a field rather than a local because getSubmitParameters reads it when Update
        // is tapped.
        oldPassfield = root.findViewById(R.id.oldPassData);
        TextView confirmPassfieldText = root.findViewById(R.id.confirmPassfield);
        confirmPassfieldText.setText("Confirm Password :");
        confirmPassfield = root.findViewById(R.id.confirmPassData);
        TextView newPassfieldText = root.findViewById(R.id.newPassfield);
        newPassfieldText.setText("New Password :");
        newPassfield = root.findViewById(R.id.newPassData);

        final Button submit = root.findViewById(R.id.submitButton);

        heading.setText("Change Password");
        submit.setText("Update");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitReport(storeUrl);
            }
        });

        View backButton = root.findViewById(R.id.backButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backButtonClicked();
            }
        });

        return root;
    }

    @Override
    protected void submitReport(String url) {
        // The network call runs off the main thread because Android rejects network I/O on the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The Activity is captured once here and used for both the request and posting the
                // dialog back to the UI thread.
                final Activity activity = getActivity();
                JSONObject result = ConnectionUtility.getResponse(url, ConnectionUtility.Method.POST, getSubmitParameters(), activity);
                // A null response ends the worker silently, with no dialog shown.
                if (result == null) {
                    return;
                }
                try {
                    int responseCode = result.getInt("responseCode");
                    // Only 201 Created counts as success. Any other response code falls through
                    // with no UI change in this method.
                    if (responseCode == HttpsURLConnection.HTTP_CREATED) {
                        final String message = result.getString("message");
                        // Dialogs must be built and shown on the UI thread, so the work is posted
                        // back through the Activity.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AlertDialog.Builder builder = ConnectionUtility.getDialogBuilder(activity);
                                builder.setTitle("Success");
                                builder.setMessage(message);
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int id) {
                                        // The dialog is cancelled before unauthenticated() runs,
                                        // so it does not stay on screen after that call.
                                        dialog.cancel();
                                        unauthenticated();
                                    }
                                });
                                builder.create().show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    // A response missing "responseCode" or "message" is only logged, and the user
                    // sees nothing.
                    e.printStackTrace();
                }
            }
        }).start();

    }





    @Override
    protected JSONObject getSubmitParameters() {
        // The body is a flat object with three string fields. Values are sent exactly as typed,
        // including empty strings.
        JSONObject data = new JSONObject();
        try {
            data.put("confirm_password", confirmPassfield.getText().toString());
            data.put("new_password", newPassfield.getText().toString());
            data.put("old_password", oldPassfield.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

}
