/*
 * Base adapter for list rows whose edit and status actions call the server on a new thread.
 * editClicked fetches a URL and hands the JSON reply to UiUtility.createView together with the
 * shared container and its menu. statusClicked fetches a status URL and, on a 201 reply, shows a
 * success dialog whose click handler each subclass supplies through getSuccessClick. Both paths
 * cast the adapter's context to Activity, so the adapter must be built with an Activity.
 */
package com.teldalor.suzapp.arrayAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.teldalor.suzapp.fragments.common.MainContainer;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.UiUtility;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ListArrayAdapter<T> extends ArrayAdapter<T> {

    /**
     * Used by every editClicked call, which passes both the container and the menu it returns.
     */
    private final MainContainer container;

    public ListArrayAdapter(@NonNull Context context, int resource, @NonNull T[] objects,MainContainer container) {
        super(context, resource, objects);
        this.container=container;
    }

    protected void editClicked(String url){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on a new thread rather than the caller's; the Activity cast throws
                // ClassCastException if the adapter was built with a non-Activity context.
                JSONObject response= ConnectionUtility.getResponse(url, ConnectionUtility.Method.GET, null,(Activity)getContext());
                UiUtility.createView(response,container,container.getMenu());

            }
        }).start();
    }

    protected void statusClicked(CompoundButton compoundButton, String statusUrl, boolean add){
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject response= ConnectionUtility.getResponse(statusUrl, ConnectionUtility.Method.GET, null,(Activity)getContext());
                // A null reply ends the thread without showing anything.
                if (response == null) {
                    return;
                }
                try {
                    // Only code 201 leads to a dialog and any other code is ignored; a missing
                    // responseCode or message key throws JSONException, which the catch below
                    // prints.
                    if (response.getInt("responseCode")==201){
                        String message= response.getString("message");
                        ((Activity) getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Built and shown inside runOnUiThread because Android views may
                                // only be touched on the main thread; the button and add flag go
                                // unchanged to the subclass listener.
                                ConnectionUtility.getSuccess(message,(Activity) getContext(),getSuccessClick(compoundButton, add)).show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Subclasses return the listener for the success dialog's button, given the toggled button and
     * the add flag passed to statusClicked.
     */
    protected abstract DialogInterface.OnClickListener getSuccessClick(CompoundButton compoundButton, boolean add);
}
