/*
 * Contract for screens that host server-driven views: expose URL, activity and menu, swap
 * fragments, and handle logout and back navigation.
 */
package com.teldalor.suzapp.fragments.common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface MainContainer {
    String getThisUrl();
    Activity getActivity();
    DashboardHeadingWithMenubar getMenu();
    void changeView(Fragment fragment);
    void unauthenticated();
    void backButtonClicked();
    /**
     * Interface fields are implicitly static and final, so this single history list is shared by
     * every implementer.
     */
    ArrayList<String> urls=new ArrayList<>();
}
