/*
 * Hosts every screen of the app in one fragment container. It starts with a splash fragment, then
 * swaps in views built from server JSON. On start, a stored API token leads to onBackPressed,
 * which shows the last URL in the shared MainContainer.urls list or else the dashboard. With no
 * token, the API root is fetched instead. Each request runs on a new background thread through
 * ConnectionUtility.getResponse, and UiUtility.createView renders the reply together with the side
 * menu, which is built once from the stored sidebar URL and stays null until then.
 */
package com.teldalor.suzapp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import com.teldalor.suzapp.fragments.Splash;
import com.teldalor.suzapp.fragments.common.DashboardHeadingWithMenubar;
import com.teldalor.suzapp.fragments.common.MainContainer;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.UiUtility;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements MainContainer {

    FragmentContainerView fragmentContainer;
    /**
     * Assigned on a background thread once the sidebar reply parses; until then createView
     * receives null.
     */
    private DashboardHeadingWithMenubar menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every screen is built from a server reply, so none is restored from a saved state after
        // the process was killed; onStart loads the page again.
        super.onCreate(null);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_main);
        fragmentContainer = findViewById(R.id.fragmentContainerView);

        // The container is empty at creation, so the splash is added rather than replaced; later
        // screens swap it out through changeView.
        getSupportFragmentManager()
                .beginTransaction().add(R.id.fragmentContainerView,new Splash()).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A stored token counts as signed in, so the page is loaded through the same path as back
        // navigation.
        if(getApiToken() != null){
            //load menu structure
            //Load dashboard
            onBackPressed();
        }else{
            String url = ConnectionUtility.getApiUrl();
            // The request must stay off the main thread, so it runs on its own thread and the
            // reply is handed straight to createView.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject object = ConnectionUtility.getResponse(url, ConnectionUtility.Method.GET, null,MainActivity.this);
                    UiUtility.createView(object,MainActivity.this, menu);
                }
            }).start();
        }
    }


    /**
     * A null result means no token is stored, which onStart treats as signed out.
     */
    private String getApiToken(){
        SharedPreferences preferences = getPreferences();
        if(preferences.contains("api_token")){
            return preferences.getString("api_token",null);
        }else{
            return null;
        }
    }

    private String getStoredSidePanelUrl(){
        SharedPreferences preferences = getPreferences();
        if(preferences.contains("sidebar_url")){
            return preferences.getString("sidebar_url","");
        }else{
            return "";
        }
    }

    private SharedPreferences getPreferences(){
        // Private, so only this app reads these values.
        return this.getSharedPreferences("suzapp",Context.MODE_PRIVATE);
    }

    @Override
    public void changeView(Fragment fragment) {
        FragmentTransaction trans = this.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainerView,fragment);
        // The shared loader is marked cancelled and stopped before the new fragment is committed,
        // so the previous screen's loader does not carry over.
        ConnectionUtility.loaderCancled=true;
        if(ConnectionUtility.loader != null){ConnectionUtility.loader.cancel();}
        trans.commit();
    }

    @Override
    public void unauthenticated() {
        //api token deleted from local storage and returen to login page
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.remove("api_token");
        // commit writes synchronously, so the token is already gone before the root page is
        // requested.
        editor.commit();
        // The API root is fetched again as a signed-out user, just as onStart does without a
        // token.
        String nextUrl = ConnectionUtility.getApiUrl();
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject object = ConnectionUtility.getResponse(nextUrl, ConnectionUtility.Method.GET, null,MainActivity.this);
                UiUtility.createView(object,MainActivity.this, menu);
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        String url;
        // The newest URL is read but not removed, so the current page reloads; for example, urls
        // [a, b] shows b, and an empty list falls back to the dashboard.
        if(!MainContainer.urls.isEmpty()){
            url = MainContainer.urls.get(MainContainer.urls.size()-1);
        }else{
            url = getThisUrl();
        }
        // getThisUrl always returns a non-empty string, so the activity finishes only when the
        // list's last entry is null or empty.
        if (url == null || url.equals("")){
            this.finish();
            return;
        }
        // The first navigation fetches the sidebar, builds the menu and then shows the page; once
        // menu is set, later calls go straight to show.
        if(this.menu == null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String sidePanelUrl = getPreferences().getString("sidebar_url",null);
                    if (sidePanelUrl != null) {
                        JSONObject sidebarJson = ConnectionUtility.getResponse(sidePanelUrl, ConnectionUtility.Method.GET, null, MainActivity.this);
                        try {
                            // No reply leaves the current view; a 401 clears the token and reloads
                            // the API root. The page in url is then not shown.
                            if(sidebarJson == null){
                                return;
                            }
                            if(sidebarJson.getInt("responseCode") == 401){
                                unauthenticated();
                                return;
                            }
                            // A noConnection reply is rendered without a menu, so menu stays null
                            // and the next navigation fetches the sidebar again.
                            if(sidebarJson.getString("type").equals("noConnection")){
                                UiUtility.createView(sidebarJson,MainActivity.this,null);
                                return;
                            }
                            menu = new DashboardHeadingWithMenubar(sidebarJson, MainActivity.this);
                            show(url);
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        System.err.println("side bar url not found!");
                    }
                }
            }).start();
        }else {
            show(url);
        }
    }

    @Override
    public void backButtonClicked() {
        onBackPressed();
    }

    private void show(String url){
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject pageJson = ConnectionUtility.getResponse(url, ConnectionUtility.Method.GET, null,MainActivity.this);
                // A null reply leaves the current screen unchanged.
                if(pageJson != null) {
                    UiUtility.createView(pageJson, MainActivity.this, menu);
                }
            }
        }).start();
    }

    @Override
    public DashboardHeadingWithMenubar getMenu() {
        return menu;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String getThisUrl() {
        // The dashboard under the API base URL is the fallback page when no URL is stored.
        return ConnectionUtility.getApiUrl() + "/employee/dashboard";
    }
}
