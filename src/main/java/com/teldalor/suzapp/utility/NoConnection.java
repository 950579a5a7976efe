/*
 * Screen used when a request hit an unknown host. It is built from the noConnection object that
 * getResponse returns, keeping its method, URL and optional body. Try Again repeats that exact
 * request on a new thread and passes the reply, with this fragment, to UiUtility.createView.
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

import org.json.JSONException;
import org.json.JSONObject;

public class NoConnection extends MainContainerView {


    private final ConnectionUtility.Method method;
    private final String url;
    private final JSONObject parameters;

    private FragmentActivity activity;

    public NoConnection(JSONObject noConnectionObject) throws JSONException {
        super(null);

        // getString throws JSONException if method or url is missing; an unrecognised method name
        // gives null.
        method = ConnectionUtility.Method.getMethod(noConnectionObject.getString("method"));
        url = noConnectionObject.getString("url");
        // The parameters key is absent when the original request had no body.
        if(noConnectionObject.has("parameters")) {
            parameters = noConnectionObject.getJSONObject("parameters");
        } else {
            parameters = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.no_connection, container, false);

        Button retrybtn = view.findViewById(R.id.tryButton);
        // The container's context must be a FragmentActivity; tryButton relies on this field,
        // which is set only once the view has been created.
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
        // getResponse does blocking network work and posts its own loader, so it runs on a fresh
        // thread; each tap starts another thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject newResponse = ConnectionUtility.getResponse(url, method, parameters, activity);
                UiUtility.createView(newResponse,NoConnection.this, null );
            }
        }).start();
    }
}
