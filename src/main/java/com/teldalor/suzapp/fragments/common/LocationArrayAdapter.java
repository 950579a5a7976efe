/*
 * Renders each available location as a list row with a checkbox and, when a matching visitable
 * location allows it, a button. The button either posts the device's coordinates to a tag URL or
 * opens a show URL in Google Maps. Each row built by getCustomView records the parent's context as
 * the MainContainer and starts a background fetch of the current location, which lands in the
 * shared location field. Tagging reads that field, so a click before any fetch completes reports
 * that there is no location instead of sending a request. A 201 reply shows a success dialog whose
 * button sends the container back to its previous page.
 */
package com.teldalor.suzapp.fragments.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.teldalor.suzapp.R;
import com.teldalor.suzapp.fragments.reports.ItemArrayAdapter;
import com.teldalor.suzapp.utility.ConnectionUtility;
import com.teldalor.suzapp.utility.LocationUtility;
import com.teldalor.suzapp.utility.UiUtility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationArrayAdapter extends ItemArrayAdapter<AvailableLocation> {

    /**
     * Matched to rows by id; when null, no row shows the tag button.
     */
    private final VisitableLocation[] visitableLocations;
    private MainContainer mainContainer;
    /**
     * Last position delivered by any row's location request; null until one completes, and
     * overwritten by each later completion.
     */
    private android.location.Location location;

    public LocationArrayAdapter(@NonNull Context context, int resource, AvailableLocation[] locations, VisitableLocation[] visitableLocations,int[] selected) {
        super(context,resource,locations,selected);
        this.visitableLocations=visitableLocations;


    }

    @Override
    protected View getCustomView(int position, View convertView, ViewGroup parent) {
        // The list's parent context must implement MainContainer, or this cast throws
        // ClassCastException; the reference is kept for the click handlers.
        mainContainer=(MainContainer) parent.getContext();
        View locationView=LayoutInflater.from(getContext()).inflate(R.layout.tag_location_list_view,parent,false);
        initialiseCheckBox(position,locationView.findViewById(R.id.locationCheckbox));
        Button tag=locationView.findViewById(R.id.tagButton);
        // Hidden by default; only the first visitable with this row's id and showButton() true
        // reveals it, and the break ends the search at that one.
        tag.setVisibility(View.GONE);
        if(visitableLocations!=null) {
            for (int i = 0; i < visitableLocations.length; i++) {

               if(visitableLocations[i].getId()==items[position].getId() && visitableLocations[i].showButton()){

                   tag.setVisibility(View.VISIBLE);
                   // A tag URL takes precedence: with one, the button posts coordinates; otherwise
                   // it opens the show URL.
                   if(visitableLocations[i].getTagUrl()!=null)tag.setText("TAG");
                   else tag.setText("SHOW");
                   // Copied into a final local so the anonymous click listener can capture the
                   // index.
                   final int finalI = i;

                   tag.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           if(visitableLocations[finalI].getTagUrl()!=null) {
                               tagLocationClicked(visitableLocations[finalI].getTagUrl());
                           }
                           else {
                               showLocationClicked(visitableLocations[finalI].getShowUrl());

                           }
                       }
                   });
                   break;
               }
            }

        }
        // Runs for every row that is built, so scrolling can start several concurrent location
        // requests; whichever finishes last sets the field.
        initialiseLocation(parent.getContext());
        return locationView;
    }


    private void showLocationClicked(String url){
        // The intent is made explicit for the Maps package, so startActivity throws
        // ActivityNotFoundException when that app is not installed.
        Uri gmmIntentUri = Uri.parse(url);
// Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
// Make the Intent explicit by setting the Google Maps package
        mapIntent.setPackage("com.google.android.apps.maps");
        mainContainer.getActivity().startActivity(mapIntent);

    }

    /**
     * The request is issued from a fresh thread, and its completion callback hands the task to
     * setLocation.
     */
    private void initialiseLocation(Context context){
        Thread locationThread=new Thread(new Runnable() {
            @Override
            public void run() {
                LocationUtility.getCurrentLocation(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        setLocation(task);
                    }
                },context);

            }
        });
        locationThread.start();

    }
    private void setLocation(Task task){
        // Task.getResult throws if the task did not complete successfully, so a failed request
        // surfaces here rather than leaving the old location.
        this.location=(android.location.Location)task.getResult();
    }


    private void tagLocationClicked(String url) {
        // Without a position, no request is sent and the user is told instead.
        if(location==null){

            UiUtility.showNoLocation(mainContainer);
            return;
        }
        JSONObject params=new JSONObject();
        // Keys "lat" and "long" form the request body posted to the tag URL.
        try {
            params.put("lat",location.getLatitude());
            params.put("long",location.getLongitude());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Thread tagThread=new Thread(new Runnable() {
            @Override
            public void run() {
                // The network call runs off the UI thread; a null response ends the attempt
                // without any message.
                JSONObject response = ConnectionUtility.getResponse(url, ConnectionUtility.Method.POST, params,(Activity)getContext());
                if (response == null) {
                    return;
                }
                try {
                    // Only 201 counts as success, and other codes produce no UI here; the reply
                    // must also carry "message" and "url" keys, or the JSONException skips the
                    // dialog.
                    if (response.getInt("responseCode") == 201) {
                        final String message = response.getString("message");
                        response.getString("url");
                        ((Activity) getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ConnectionUtility.getSuccess(message, (Activity) getContext(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.cancel();
                                        // After the dialog closes, the container reloads the
                                        // previous page from its URL history.
                                        mainContainer.backButtonClicked();

                                    }
                                }).show();

                            }
                        });
                    }

                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        });
        tagThread.start();

    }
}
