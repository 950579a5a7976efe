package com.teldalor.suzapp.utility;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Looks up the device's last known location for the report, tag and calendar screens.
 */
public class LocationUtility {

    /**
     * Hands the newest last known fix of the enabled providers to listener, in a task that always
     * succeeds. The result is null when there is no fix or no location permission. It needs no
     * Looper on the calling thread; the listener runs on the main thread.
     */
    public static void getCurrentLocation(OnCompleteListener<Location> listener, Context context) {
        Location location = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (location == null || fix.getTime() > location.getTime())) {
                    location = fix;
                }
            }
        }
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        source.setResult(location);
        source.getTask().addOnCompleteListener(listener);
    }
}
