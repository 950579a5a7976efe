/*
 * Fragment for the top bar whose button opens a popup menu built from server JSON: the sidebar
 * entries, then a submenu titled with the user's name that holds profile, logout and
 * change-password actions. Sidebar entries and My Profile fetch their URL on a background thread
 * and, on response code 200 or 201, pass the result to UiUtility.createView. Logout posts its URL
 * and, on code 210, shows a message and then calls mainContainer.unauthenticated(). Change
 * password builds its view from local JSON without making a request. onCreateView must run before
 * the menu can open, since showMenu uses the container it stores.
 */
package com.teldalor.suzapp.fragments.common;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.UiUtility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardHeadingWithMenubar extends Fragment {

    private ImageView menuButton;
    /**
     * Saved in onCreateView and used by showMenu for its Context.
     */
    private ViewGroup container;
    private ConstraintLayout menuContainer;
    private final MenuOptions[] profileItems, menuItems;
    private final String name;

    /**
     * Receives the createView results and the logout callback; setMainContainer replaces it when
     * another screen hosts this bar.
     */
    private MainContainer mainContainer;

    public  DashboardHeadingWithMenubar(JSONObject initObject, MainContainer mainContainer) throws JSONException {
        // The keys sidebar, profileUrl, logoutUrl, changePasswordUrl and name are all required; a
        // missing one throws JSONException.
        JSONArray menuArray = initObject.getJSONArray("sidebar");
        menuItems = new MenuOptions[menuArray.length()];
        for (int i=0; i<menuArray.length(); i++){
            menuItems[i] = new MenuOptions(menuArray.getJSONObject(i));
        }
        // These labels must match the cases in showMenu's switch, which dispatches on the label
        // text.
        profileItems = new MenuOptions[]{new MenuOptions("My Profile", initObject.getString("profileUrl")), new MenuOptions("Logout", initObject.getString("logoutUrl")), new MenuOptions("Change Password", initObject.getString("changePasswordUrl"))};
        name = initObject.getString("name");
        this.mainContainer = mainContainer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        this.container = container;
        View view = inflater.inflate(R.layout.fragment_dashboard_heading_with_menubar, container, false);
        menuContainer = view.findViewById(R.id.menuBar);
        menuButton = view.findViewById(R.id.menuButton);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
        return view;
    }

    public void setMainContainer(MainContainer main){
        this.mainContainer = main;
    }

    private void showMenu() {
        // The popup is anchored to the menu bar and rebuilt on every press.
        PopupMenu menu = new PopupMenu(container.getContext(), menuContainer);
        MenuInflater inflater = menu.getMenuInflater();
        // Entries from R.menu.main_menu come first, followed by the sidebar entries added below.
        inflater.inflate(R.menu.main_menu, menu.getMenu());
        Menu fullMenu = menu.getMenu();
        for (int i=0; i<menuItems.length; i++){
            MenuOptions opt = menuItems[i];
            MenuItem item = fullMenu.add(opt.getName());
            item.setIcon(Drawable.createFromPath("drawable/splash_background"));
            // opt is a fresh local on each iteration, so each listener keeps its own entry.
            item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    openItem(opt.getUrl());
                    return true;
                }
            });
        }
        SubMenu profileMenu = fullMenu.addSubMenu(name);
        for (int i=0; i<profileItems.length; i++){
            MenuOptions opt = profileItems[i];
            MenuItem item = profileMenu.add(opt.getName());
            item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem mItem) {
                    // Any label that matches no case falls through to logout.
                    switch (opt.getName()){
                        case "My Profile":
                            openItem(opt.getUrl());
                            break;
                        case "Logout":
                            logout(opt.getUrl());
                            break;
                        case "Change Password":
                            changePassword(opt.getUrl());
                            break;
                        default:
                            logout(opt.getUrl());
                    }
                    return true;
                }
            });
        }
        menu.show();
    }

    /**
     * Posts to the logout URL on a worker thread. A missing activity or a null response ends it
     * silently, and a body without responseCode only logs the JSONException.
     */
    private void logout(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mainContainer.getActivity() == null){
                    return;
                }
                JSONObject result = ConnectionUtility.getResponse(url, ConnectionUtility.Method.POST, null, mainContainer.getActivity());
                if (result == null) {
                    return;
                }
                try {
                    showLogoutSuccess(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Only responseCode 210 has an effect. The dialog is built on the UI thread through
     * runOnUiThread, and its button closes it before unauthenticated() is called.
     */
    private void showLogoutSuccess(JSONObject logoutRes) throws JSONException {
        int code = logoutRes.getInt("responseCode");
        if (code == 210){
            String msg = logoutRes.getString("message");
            mainContainer.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ConnectionUtility.getSuccess(msg, mainContainer.getActivity(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            mainContainer.unauthenticated();
                        }
                    });
                }
            });
        }
    }

    /**
     * No request is made: a local JSON with the URL, type changePassword and responseCode 200 goes
     * straight to UiUtility.createView on the menu-click thread.
     */
    private void changePassword(String url){
        JSONObject passwordChangeDefault = new JSONObject();
        try {
            passwordChangeDefault.put("url", url);
            passwordChangeDefault.put("type", "changePassword");
            passwordChangeDefault.put("responseCode", 200);
            UiUtility.createView(passwordChangeDefault, mainContainer, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * GETs the URL off the UI thread. Only codes 200 and 201 build a new view; any other code or a
     * null response leaves the screen as it is.
     */
    private void openItem(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mainContainer.getActivity() == null){
                    return;
                }
                JSONObject result = ConnectionUtility.getResponse(url, ConnectionUtility.Method.GET, null, mainContainer.getActivity());
                if (result == null) {
                    return;
                }
                try {
                    int resposeCode = result.getInt("responseCode");
                    switch (resposeCode){
                        case 200:
                        case 201:
                            UiUtility.createView(result, mainContainer, DashboardHeadingWithMenubar.this);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
