/*
 * Fragment base that implements MainContainer by replacing the activity's fragment container and
 * by loading pages from the server on background threads. Back navigation pops the most recent
 * entry from the shared urls history and rebuilds the view from that page's response through
 * UiUtility.createView. Logout does the same with the API root after clearing the stored token.
 * The preferences field is set only after intialiseSharedPrefrences is called with a container, so
 * getPrefrences returns null before that.
 */
package com.teldalor.suzapp.fragments.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.UiUtility;

import org.json.JSONObject;

public abstract class MainContainerView extends Fragment implements MainContainer {
    private String thisUrl;
    private SharedPreferences prefrences;

    /**
     * API root, read once when the fragment is constructed; logout requests this URL after the
     * token is removed.
     */
    private final String url= ConnectionUtility.getApiUrl();

    protected DashboardHeadingWithMenubar menu;



    public String getThisUrl() {
        return thisUrl;
    }

    public MainContainerView(DashboardHeadingWithMenubar menu){
        this.menu=menu;
    }

    public void setThisUrl(String thisUrl) {
        this.thisUrl = thisUrl;
    }

    public FragmentActivity getFragemntActivity(){
        return getActivity();
    }

    @Override
    public DashboardHeadingWithMenubar getMenu() {
        return menu;
    }

    @Override
    public void changeView(Fragment fragment) {
        // A fragment detached from its activity cannot run a transaction, so the request is
        // dropped after printing the class.
        if(getActivity()==null){
            System.out.println(this.getClass());
            return;
        }
        FragmentTransaction fragment_transaction=getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainerView,fragment);
        // Any loader dialog still on screen is flagged and dismissed before the new fragment is
        // committed.
        ConnectionUtility.loaderCancled=true;
        if(ConnectionUtility.loader!=null)ConnectionUtility.loader.cancel();
        fragment_transaction.commit();
    }

    protected void intialiseSharedPrefrences(ViewGroup container) {
        prefrences=container.getContext().getSharedPreferences("suzapp", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPrefrences() {
        return prefrences;
    }

    @Override
    public void unauthenticated() {
        // Uses the same preferences file as intialiseSharedPrefrences, so the token removed here
        // is the stored one; commit writes synchronously, before the request starts.
        SharedPreferences prefrences=getActivity().getSharedPreferences("suzapp",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefrences.edit();
        editor.remove("api_token");
        editor.commit();
        Thread logoutThread=new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject response = ConnectionUtility.getResponse(url, ConnectionUtility.Method.GET, null, getActivity());
                UiUtility.createView(response,MainContainerView.this,menu);
            }
        });
        logoutThread.start();
    }

    @Override
    public void backButtonClicked() {
        Thread backThread=new Thread(new Runnable() {
            @Override
            public void run() {
                // Pops the last URL; the shared list must not be empty, since remove(-1) throws
                // IndexOutOfBoundsException on this thread.
                JSONObject response = ConnectionUtility.getResponse(urls.remove(urls.size()-1), ConnectionUtility.Method.GET, null, getActivity());
                UiUtility.createView(response,MainContainerView.this,menu);
            }
        });
        backThread.start();

    }
}
