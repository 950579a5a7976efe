/*
 * UiUtility turns JSON responses from the server into screens inside a MainContainer. createView
 * reads the response code and "type", builds the matching MainContainerView, pushes the
 * container's URL onto the shared static MainContainer.urls list and swaps the new view in. A
 * login success stores the token and sidebar URL in the private "suzapp" preferences, then fetches
 * the dashboard on a new thread. A screen that needs a menubar but gets none goes through
 * createMenuBar, which fetches the sidebar on a background thread using that stored URL and then
 * calls createView again with the built menubar. Helpers also size a ListView to the full height
 * of its rows and show the no-location screen.
 */
package com.teldalor.suzapp.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.teldalor.suzapp.fragments.analytics.CallFrequencyView;
import com.teldalor.suzapp.fragments.analytics.MissedCalls;
import com.teldalor.suzapp.fragments.chemist.ChemistFormView;
import com.teldalor.suzapp.fragments.chemist.ChemistTrView;
import com.teldalor.suzapp.fragments.cip.CipFormView;
import com.teldalor.suzapp.fragments.cip.CipTrView;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.common.MainContainer;
import com.teldalor.suzapp.fragments.common.MainContainerView;
import com.teldalor.suzapp.fragments.dashboard.DashboardView;
import com.teldalor.suzapp.fragments.doctor.DoctorForm;
import com.teldalor.suzapp.fragments.doctor.DoctorTrView;
import com.teldalor.suzapp.fragments.employee.ChangePasswordForm;
import com.teldalor.suzapp.fragments.employee.EmployeeForm;
import com.teldalor.suzapp.fragments.employee.EmployeeTrList;
import com.teldalor.suzapp.fragments.location.LocationListView;
import com.teldalor.suzapp.fragments.login.Login;
import com.teldalor.suzapp.fragments.notifications.NotificationForm;
import com.teldalor.suzapp.fragments.notifications.NotificationTrView;
import com.teldalor.suzapp.fragments.plans.PlanCalender;
import com.teldalor.suzapp.fragments.plans.SinglePlan;
import com.teldalor.suzapp.fragments.reports.ReportCalender;
import com.teldalor.suzapp.fragments.reports.SingleReport;
import com.teldalor.suzapp.fragments.reports.ViewAllowanceList;
import com.teldalor.suzapp.fragments.view.ViewPlanTrList;
import com.teldalor.suzapp.fragments.view.ViewReportTrView;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers and is never instantiated.
 */
public class UiUtility {

    /**
     * Private so that no instance can be created.
     */
    private UiUtility() {

    }

    /**
     * Builds the screen named by the response "type" and swaps it into the container. Only 200 and
     * 201 build a screen and 401 signs the user out. No response, any other code, an unknown type
     * or a JSON error leaves the current screen unchanged.
     */
    public static void createView(final JSONObject responseJson, final MainContainer view, final DashboardHeadingWithMenubar menubar) {
        if (responseJson == null) {
            return;
        }
        try {
            int responseCode = responseJson.getInt("responseCode");
            if (responseCode == 200 || responseCode == 201) {
                MainContainerView mainContainerView;
                // Set for screens that need a menubar; when one is set and no menubar was passed,
                // the view built below is dropped and built again after the sidebar is fetched.
                boolean needsMenubar = false;
                String type = responseJson.getString("type");
                switch (type) {
                    case "login":
                        mainContainerView = new Login(responseJson.getString("employeeUrl"), responseJson.getString("employeeFPUrl"));
                        break;
                    case "loginSuccess":
                        // Returns without touching the URL history or the current screen; the
                        // thread started in loginSuccess produces the next screen.
                        loginSuccess(responseJson, view);
                        return;
                    case "dashboard":
                        mainContainerView = new DashboardView(responseJson, menubar);
                        needsMenubar = true;
                        break;
                    case "locationList":
                        mainContainerView = new LocationListView(responseJson, menubar);
                        needsMenubar = true;
                        break;
                    case "doctorList":
                        mainContainerView = new DoctorTrView(responseJson, menubar);
                        needsMenubar = true;
                        break;
                    case "chemistList":
                        mainContainerView = new ChemistTrView(responseJson, menubar);
                        needsMenubar = true;
                        break;
                    case "cipList":
                        mainContainerView = new CipTrView(responseJson, menubar);
                        needsMenubar = true;
                        break;
                    case "employeeteamList":
                        mainContainerView = new EmployeeTrList(responseJson, menubar);
                        needsMenubar = true;
                        break;
                    case "doctor":
                        mainContainerView = new DoctorForm(responseJson, menubar);
                        break;
                    case "cip":
                        mainContainerView = new CipFormView(responseJson, menubar);
                        break;
                    case "chemist":
                        mainContainerView = new ChemistFormView(responseJson, menubar);
                        break;
                    case "changePassword":
                        mainContainerView = new ChangePasswordForm(responseJson, menubar);
                        needsMenubar = true;
                        break;
                    case "myProfile":
                    case "teamMember":
                        mainContainerView = new EmployeeForm(responseJson, menubar);
                        break;
                    case "NotificationForm":
                        mainContainerView = new NotificationForm(responseJson, menubar);
                        break;
                    case "reportCalender":
                        mainContainerView = new ReportCalender(responseJson, menubar);
                        needsMenubar = true;
                        break;
                    case "reportfieldDetails":
                    case "reportDateForm":
                        mainContainerView = new SingleReport(responseJson, menubar);
                        break;
                    case "reportList":
                        mainContainerView = new ViewReportTrView(responseJson, menubar);
                        needsMenubar = true;
                        break;
                    case "planList":
                        mainContainerView = new ViewPlanTrList(responseJson, menubar);
                        needsMenubar = true;
                        break;
                    case "callFrequency":
                        mainContainerView = new CallFrequencyView(responseJson, menubar);
                        break;
                    case "notificationList":
                        mainContainerView = new NotificationTrView(responseJson, menubar);
                        break;
                    case "missedCalls":
                        mainContainerView = new MissedCalls(responseJson, menubar);
                        break;
                    case "noConnection":
                        mainContainerView = new NoConnection(responseJson);
                        break;
                    case "plan":
                        mainContainerView = new PlanCalender(responseJson, menubar);
                        needsMenubar = true;
                        break;
                    case "fieldDetails":
                    case "planDateForm":
                    case "juniorPlan":
                        mainContainerView = new SinglePlan(responseJson, menubar);
                        break;
                    case "allowanceList" :
                        mainContainerView = new ViewAllowanceList(responseJson, menubar);
                        break;
                    default:
                        return;
                }
                // On this branch the constructor above has already run, and it runs a second time
                // when createMenuBar calls back with the same JSON. For example, the "dashboard"
                // response fetched after login arrives here with a null menubar, goes through
                // createMenuBar, and on its second pass has a menubar and so gets past this check.
                if (menubar == null && needsMenubar) {
                    createMenuBar(responseJson, view);
                    return;
                }
                // The response's request URL is given to the new view only when the key is
                // present.
                if (responseJson.has("requestUrl")) {
                    mainContainerView.setThisUrl(responseJson.getString("requestUrl"));
                }
                // getThisUrl is read before changeView, so it records the container's URL as it
                // was before this swap; moving this line below changeView would change what is
                // recorded.
                MainContainer.urls.add(view.getThisUrl());
                view.changeView(mainContainerView);
            } else if (responseCode == 401) {
                // The 401 check is reached only for codes other than 200 and 201.
                view.unauthenticated();
            }
        } catch (JSONException e) {
            // Both exception types are only printed, so the caller sees no failure and the current
            // screen stays.
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the session values, then loads the dashboard. The stored sidebar URL is what
     * createMenuBar reads later, so it must be written before the dashboard request starts.
     */
    private static void loginSuccess(final JSONObject responseJson, final MainContainer view) {
        final String dashboardUrl;
        SharedPreferences sharedPreferences = view.getActivity().getSharedPreferences("suzapp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        try {
            editor.putString("api_token", responseJson.getString("token"));
            editor.putString("sidebar_url", responseJson.getString("sidebarUrl"));
            // apply writes to disk asynchronously but updates the in-memory preferences at once,
            // so the background thread below already sees the new values.
            editor.apply();
            // If "url" is missing, the token and sidebar URL are already saved but no dashboard is
            // requested.
            dashboardUrl = responseJson.getString("url");
            // The dashboard request runs on a separate thread, not on the thread that called
            // loginSuccess.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject dashboardJson = ConnectionUtility.getResponse(dashboardUrl, ConnectionUtility.Method.GET, null, view.getActivity());
                    // A null menubar makes the dashboard response, which needs a menubar, take the
                    // createMenuBar route.
                    createView(dashboardJson, view, null);
                }
            }).start();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the sidebar on a new thread, builds the menubar from it, and then replays
     * responseJson through createView with that menubar, so the second pass builds the screen
     * instead of calling back here.
     */
    public static void createMenuBar(final JSONObject responseJson, final MainContainer view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sharedPreferences = view.getActivity().getSharedPreferences("suzapp", Context.MODE_PRIVATE);
                // Null when no login success has stored a sidebar URL; in that case the thread
                // ends and nothing is shown.
                String sidebarUrl = sharedPreferences.getString("sidebar_url", null);
                if (sidebarUrl != null) {
                    JSONObject sidebarJson = ConnectionUtility.getResponse(sidebarUrl, ConnectionUtility.Method.GET, null, view.getActivity());
                    try {
                        // No reply shows nothing; a 401 from the sidebar request signs out instead
                        // of building the menubar.
                        if (sidebarJson == null) {
                            return;
                        }
                        if (sidebarJson.getInt("responseCode") == 401) {
                            view.unauthenticated();
                            return;
                        }
                        DashboardHeadingWithMenubar menubar = new DashboardHeadingWithMenubar(sidebarJson, view);
                        // The menubar passed here is non-null, so createView cannot send this
                        // response back to createMenuBar.
                        createView(responseJson, view, menubar);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Sets the ListView's height to the sum of all its measured rows plus the dividers between
     * them. A list without an adapter is left as it is.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        // The spec uses UNSPECIFIED mode, and its size is the list's current width, which is 0
        // before the list has been laid out.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Each earlier row is passed back as the convertView, so an adapter that recycles
            // views may return the same object for each row.
            view = listAdapter.getView(i, view, listView);
            // Layout params are set only for the first row; later rows keep the ones the adapter
            // gives them.
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            // The height spec is UNSPECIFIED, so each row reports its natural height rather than
            // one clipped by the list.
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // There is one divider fewer than there are rows. For example, 3 rows of 40 px with 2 px
        // dividers give 120 + 2 × 2 = 124 px. An empty adapter gives 0, because the max keeps the
        // divider count from going negative.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
        listView.setLayoutParams(params);
    }

    /**
     * Replaces the current screen with NoLocation without adding to MainContainer.urls, unlike
     * createView.
     */
    public static void showNoLocation(MainContainer view) {
        view.changeView(new NoLocation());
    }
}
