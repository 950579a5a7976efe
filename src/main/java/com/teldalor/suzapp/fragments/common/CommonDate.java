/*
 * Abstract calendar cell that also serves as the MainContainer for screens opened from it.
 * onCreateView inflates a text cell showing the date in the given colour, and stores the activity
 * and preferences that later calls use. A click, when workCount is 1 and url1 is set, fetches url1
 * plus the location suffix on a background thread and renders the response with this cell as the
 * container. Back pops the last entry of the shared MainContainer.urls, uses it as a key into the
 * "suzapp" preferences to find a URL, and reloads it. changeView replaces the fragment in
 * fragmentContainerView and cancels the shared loader.
 */
package com.teldalor.suzapp.fragments.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.UiUtility;

import org.json.JSONObject;

public abstract class CommonDate implements MainContainer {

    private final String date;
    /**
     * These are set by subclasses. Only url1 and workCount are read here.
     */
    protected int colour;
    protected String url1;
    protected String url2;
    protected int workCount;
    private FragmentActivity activity;
    private String thisUrl;
    private SharedPreferences preferences;

    public CommonDate(String date) {
        this.date = date;

    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Kept for backButtonClicked, which looks up the previous URL in these preferences.
        preferences=container.getContext().getSharedPreferences("suzapp", Context.MODE_PRIVATE);

        View cellView = inflater.inflate(R.layout.td_textview, container, false);

        // The container's context must be a FragmentActivity, or this cast throws
        // ClassCastException.
        activity = (FragmentActivity)container.getContext();


        TextView tv = cellView.findViewById(R.id.dateText);
        tv.setText(date);
        tv.setTextColor(colour);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateClicked();
            }
        });

        return cellView;
    }

    protected void dateClicked(){
        System.out.println("Date Clicked");
        // Any workCount other than 1 does nothing in this base version.
        if (workCount==1){
            if(url1 !=null){
                showClickedView(url1 +getLocationString());
            }
        }
    }

    /**
     * The default appends nothing; subclasses can override it to extend url1.
     */
    protected String getLocationString() {
        return "";
    }

    protected void showClickedView(String url){
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject response = ConnectionUtility.getResponse(url, ConnectionUtility.Method.GET, null, activity);
                UiUtility.createView(response, CommonDate.this,null);
            }
        }).start();
    }

    @Override
    public void backButtonClicked() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Removes the last saved entry from the list shared by all MainContainers, which
                // requires the list to be non-empty.
                String backUrl=MainContainer.urls.remove(MainContainer.urls.size()-1);
                String previousUrl = preferences.getString(backUrl, "");
                JSONObject response = ConnectionUtility.getResponse(previousUrl, ConnectionUtility.Method.GET, null, getActivity());
                UiUtility.createView(response,CommonDate.this,null);
            }
        }).start();
    }

    @Override
    public void unauthenticated() {
        // commit writes the token removal synchronously, before the login page is requested.
        SharedPreferences.Editor edit = getActivity().getSharedPreferences("suzapp", Context.MODE_PRIVATE).edit();
        edit.remove("api_token");
        edit.commit();
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject loginPage = ConnectionUtility.getResponse(ConnectionUtility.getApiUrl(), ConnectionUtility.Method.GET, null, getActivity());
                UiUtility.createView(loginPage,CommonDate.this,null);
            }
        }).start();
    }

    @Override
    public void changeView(Fragment fragment) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainerView, fragment);

        // The flag is set before the loader is cancelled, then the fragment transaction is
        // committed.
        ConnectionUtility.loaderCancled=true;
        if(ConnectionUtility.loader!=null){
            ConnectionUtility.loader.cancel();
        }
        ft.commit();
    }

    @Override
    public String getThisUrl() {
        return thisUrl;
    }

    public void setThisUrl(String thisUrl) {
        this.thisUrl = thisUrl;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public DashboardHeadingWithMenubar getMenu() {
        // No menu is supplied for views created from a cell.
        return null;
    }
}
