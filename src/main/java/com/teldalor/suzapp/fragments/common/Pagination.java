/*
 * Builds the first/previous/next/last navigation bar for a paged server list and loads the chosen
 * page. The constructor reads each link from an optional object holding a url, leaving null where
 * the server sent none. It also reads the current page and page count from the required
 * currentPage object. getView must run before any click, because it stores the activity that both
 * the request and the error dialog use. A click on a link with a URL fetches that page on a
 * background thread and passes the response to UiUtility.createView; a click on a link with no URL
 * shows an error dialog.
 */
package com.teldalor.suzapp.fragments.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.UiUtility;

import org.json.JSONException;
import org.json.JSONObject;

public class Pagination {

    private final String firstPageUrl;
    private final String previousPageUrl;
    private final String nextPageUrl;
    private final String lastPageUrl;
    private final int page;
    private final int last;
    private final MainContainer mainContainer;
    private Activity activity;

    public Pagination(JSONObject object,MainContainer mainContainer) throws JSONException {
        firstPageUrl=getPageUrl(object,"firstPage");
        previousPageUrl=getPageUrl(object,"previousPage");
        nextPageUrl=getPageUrl(object,"nextPage");
        lastPageUrl=getPageUrl(object,"lastPage");
        JSONObject currentPage=object.getJSONObject("currentPage");
        page=currentPage.getInt("page");
        last=currentPage.getInt("last");
        this.mainContainer=mainContainer;
    }

    private String getPageUrl(JSONObject object,String pageName) throws JSONException {
        // An absent key means that page does not exist, for example no previousPage on page 1; a
        // present one must contain a url.
        if(!object.has(pageName))return null;
        return object.getJSONObject(pageName).getString("url");
    }

    public View getView(LayoutInflater inflater, LinearLayout container){
        // Kept for the network call and the dialogs that the buttons trigger later.
        activity=(Activity)container.getContext();
        View newView=inflater.inflate(R.layout.pagination,container,false);
        TextView pageNos=newView.findViewById(R.id.current);
        // Shows the position as page over total, for example 3/10.
        pageNos.setText(String.format("%d/%d",page,last));
        View first=newView.findViewById(R.id.first);
        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationButtonClicked(0);
            }
        });
        View previous=newView.findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationButtonClicked(1);
            }
        });
        View next=newView.findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationButtonClicked(2);
            }
        });
        // This local shadows the last field; the text above was formatted from the field before
        // this declaration.
        View last=newView.findViewById(R.id.last);
        last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationButtonClicked(3);
            }
        });
        return newView;
    }

    // 0 = first, 1 = previous, 2 = next, 3 = last
    private void navigationButtonClicked(int navigationId) {
        String url=null;
        String reponseString = null;
        // A missing next link means the current page is the last, and a missing previous link
        // means it is the first, which is why each pair shares a message. For example, on page
        // 10/10 with no nextPage, tapping next shows "You are on the Last Page".
        switch (navigationId){
            case 0:
                url=firstPageUrl;
                reponseString="You are on the First Page";
                break;
            case 3:
                url=lastPageUrl;
                reponseString="You are on the Last Page";
                break;
            case 2:
                url=nextPageUrl;
                reponseString="You are on the Last Page";
                break;
            case 1:
                url=previousPageUrl;
                reponseString="You are on the First Page";
                break;
            default:
                url=null;
                reponseString="Invalid page clicked";
                break;
        }
        if(url==null){
            showErrorMessage(reponseString);
        }
        else {
            navigateToPage(url);
        }
    }

    private void navigateToPage(String url) {
        Thread thread=new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the UI thread; the response goes straight to createView with the
                // container's own menu.
                JSONObject response= ConnectionUtility.getResponse(url, ConnectionUtility.Method.GET,null,activity);
                UiUtility.createView(response,mainContainer, mainContainer.getMenu());
            }
        });
        thread.start();
    }

    private void showErrorMessage(String reponseString) {
        // The dialog is built on the activity stored by getView, with a red title parsed from
        // HTML.
        AlertDialog.Builder builder=ConnectionUtility.getDialogBuilder(activity);
        builder.setMessage(reponseString);
        builder.setTitle(Html.fromHtml("<font color='red'>Error</font>", Html.FROM_HTML_MODE_LEGACY));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        AlertDialog errorDialog=builder.create();
        errorDialog.show();
    }
}
