/*
 * Screen with a Try Again button that reloads the dashboard with a GET request on a new thread and
 * passes the reply, with this fragment, to UiUtility.createView.
 */
package com.teldalor.suzapp.utility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.common.MainContainerView;

import org.json.JSONObject;

public class NoLocation extends MainContainerView {

    private FragmentActivity activity;

    public NoLocation() {

        super(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.no_location_pin, container, false);

        Button retrybtn = view.findViewById(R.id.tryButton);
        // Stored for the background thread, which needs an Activity for preferences and dialogs;
        // the container's context must be a FragmentActivity.
        activity = (FragmentActivity) container.getContext();
        retrybtn.setText("Try Again");

        retrybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tryButton();
            }
        });

        return view;
    }


    private void tryButton(){
        // Reload the dashboard and replace this view with the result
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sends no body, and uses the same dashboard path that getResponse falls back to
                // when it is given no URL.
                JSONObject newResponse = ConnectionUtility.getResponse(ConnectionUtility.getApiUrl() + "/employee/dashboard", ConnectionUtility.Method.GET, null, activity);
                UiUtility.createView(newResponse,NoLocation.this, null );
            }
        }).start();
    }
}
