/*
 * Sends requests to the reporting API and turns each reply into a JSONObject that callers hand on
 * for display, while a blocking loader dialog is shown on the UI thread. getResponse blocks on the
 * network, so callers run it off the main thread. It chooses the URL, adds the stored bearer
 * token, writes the body, then either parses JSON or saves a file, tags the result with
 * responseCode, and reacts to 422 and 401 replies. An unknown host yields a noConnection object
 * that describes the request so it can be repeated later. The static loader and loaderCancled
 * fields are shared by every call, so overlapping requests share one dialog slot.
 */
package com.teldalor.suzapp.utility;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.teldalor.suzapp.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionUtility {

    /**
     * The dialog most recently created by getResponse; it is written on the UI thread and
     * cancelled from the request thread in the finally block.
     */
    public static AlertDialog loader;
    /**
     * Set to false at the start of each request and to true in finally; the posted UI runnable
     * checks it before and after show, so a request that ends first never leaves a dialog open.
     */
    public static boolean loaderCancled;

    private ConnectionUtility(){}

    /**
     * The reporting API root, from the system property suzapp.api; runs and tests point it at a
     * server on this machine.
     */
    public static String getApiUrl(){
        return System.getProperty("suzapp.api", "https://reporting.example/api");
    }

    /**
     * The two HTTP verbs in use; getString and getMethod convert to and from the exact upper-case
     * name used on the connection and in noConnection objects.
     */
    public enum Method {
        GET,
        POST;

        public String getString(){
            switch (this){
                case GET: {
                    return "GET";
                }
                case POST:{
                    return "POST";
                }
                default: {
                    return null;
                }
            }
        }
        /**
         * Matching is case-sensitive, so "get" or any other string gives null; a null str throws
         * NullPointerException from the string switch.
         */
        public static Method getMethod(String str){
            switch(str){
                case "GET": {
                    return Method.GET;
                }
                case "POST":{
                    return Method.POST;
                }
                default: {
                    return null;
                }
            }
        }
    }

    /**
     * Blocks until the reply is read. It returns null when an IOException other than
     * UnknownHostException occurs, or when the body is not valid JSON.
     */
    public static JSONObject getResponse(String url, ConnectionUtility.Method method, JSONObject object, Activity mainActivity) {

        JSONObject finalResponseObject = null;

        String dashboardUrl = getApiUrl() + "/employee/dashboard";

        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("suzapp", Context.MODE_PRIVATE);
        // Without a stored token, no Authorization header is sent.
        String apiToken = sharedPreferences.getString("api_token", null);

        String completeUrl = url;
        if(url == null || url.equals("") ){
            completeUrl = dashboardUrl;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();

        loaderCancled = false;

        // The runnable may run only after the request has already finished, which is why it checks
        // loaderCancled on both sides of show.
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!loaderCancled){
                    loader = ConnectionUtility.createLodingDialog(mainActivity);
                    loader.show();
                    if(loaderCancled){
                        loader.cancel();
                    }
                }
            }
        });

        HttpURLConnection urlConnection = null;
        try {

            urlConnection = (HttpURLConnection) new URL(completeUrl).openConnection();

            urlConnection.setRequestMethod(method.getString());
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");

            if(apiToken != null){
                urlConnection.setRequestProperty("Authorization", "Bearer " + apiToken );
            }

            // A body is written only when object is non-null; setDoOutput must come before
            // getOutputStream.
            if(object != null) {
                urlConnection.setDoOutput(true);
                OutputStream os = urlConnection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os));
                writer.write(object.toString());
                writer.close();
            }

            // Codes below 400 are read from getInputStream. For 400 and above, getErrorStream is
            // always parsed as JSON, whatever its content type.
            if(urlConnection.getResponseCode() < 400){
                System.out.println(urlConnection.getHeaderField("Content-Type"));
                InputStream responseBody = urlConnection.getInputStream();
                // Any content type containing "json", or none (an empty reply then gives null),
                // is parsed; everything else is saved as a file.
                if(urlConnection.getHeaderField("Content-Type") == null || urlConnection.getHeaderField("Content-Type").contains("json")) {
                    finalResponseObject = getJSONResponse(responseBody);
                }else {
                    finalResponseObject=getFileDownloadResponse(responseBody,urlConnection,mainActivity.getApplicationContext());
                }
            } else {
                InputStream responseBody = urlConnection.getErrorStream();
                finalResponseObject = getJSONResponse(responseBody);
            }

            // The URL is recorded only for non-POST requests other than the stored sidebar_url and
            // the bare API root. For example, a GET with url null records root +
            // "/employee/dashboard", and a POST never records it.
            if(method != Method.POST && !completeUrl.equals(sharedPreferences.getString("sidebar_url", "")) && !completeUrl.equals(getApiUrl()) ){
                finalResponseObject.put("requestUrl", completeUrl);
            }

            // This overwrites any responseCode key already in the server's body.
            finalResponseObject.put("responseCode", urlConnection.getResponseCode());

            // A 422 shows the first form error. A 401 drops the token, so the next request goes
            // out without Authorization; commit writes synchronously on this thread.
            if(urlConnection.getResponseCode() == 422){
                showFormError(mainActivity,finalResponseObject);
            } else if (urlConnection.getResponseCode() == 401) {
                editor.remove("api_token");
                editor.commit();
            }
            System.out.println(finalResponseObject.toString(2));

        } catch (IOException e) {
            e.printStackTrace();

            if(e instanceof UnknownHostException) {
                // Offline: describe the request so it can be retried from the no-connection screen
                try {
                    finalResponseObject = new JSONObject();
                    // The value 200 lets callers handle this like a normal reply; the type key
                    // marks it as the offline case.
                    finalResponseObject.put("responseCode", 200);
                    finalResponseObject.put("type", "noConnection");
                    // A failed menubar request is retried as the dashboard instead.
                    if(completeUrl.contains("menubar")){
                        finalResponseObject.put("url", dashboardUrl);
                    } else {
                        finalResponseObject.put("url", completeUrl);
                    }
                    // When object is null, put leaves no parameters key, and NoConnection reads
                    // that as "no body".
                    finalResponseObject.put("parameters", object);
                    finalResponseObject.put("method", method.getString());
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
            if(e instanceof MalformedURLException){
                System.out.println("url: " + completeUrl);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) urlConnection.disconnect();
            // Whatever the outcome, the loader goes: the flag stops a dialog still posted from
            // being shown at all.
            loaderCancled = true;
            if(loader != null){
                loader.cancel();
            }
        }

        return finalResponseObject;
    }

    /**
     * If storage permission is missing, this only requests it (request code 101) and returns
     * without downloading, so the caller must call again after it is granted. Otherwise
     * DownloadManager fetches the file with the bearer token, saves it under name in the public
     * Downloads folder and notifies when done.
     */
    public static void getDownload(String downloadUrl,String name,Context context,Activity activity){
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},101);
        }else{
            SharedPreferences sharedPreferences = activity.getSharedPreferences("suzapp", Context.MODE_PRIVATE);
            String apiToken = sharedPreferences.getString("api_token", null);
            DownloadManager downloadManager=(DownloadManager)activity.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri=Uri.parse(downloadUrl);
            DownloadManager.Request request=new DownloadManager.Request(uri);
            request.addRequestHeader("Authorization", "Bearer " + apiToken);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,name);
            request.setVisibleInDownloadsUi(true);
            downloadManager.enqueue(request);
        }
    }
    /**
     * The file name is everything after the first "=" in content-disposition; for example,
     * "attachment; filename=report.pdf" gives "report.pdf". It is written to app-private storage,
     * and MODE_PRIVATE replaces any file of that name.
     */
    private static JSONObject getFileDownloadResponse(InputStream inputStream,HttpURLConnection urlConnection,Context context) throws JSONException, IOException {
        JSONObject object;
        String contentDisposition=urlConnection.getHeaderField("content-disposition");
        FileOutputStream fileOutputStream= context.
                openFileOutput(contentDisposition.substring(contentDisposition.indexOf("=") + 1), Context.MODE_PRIVATE);
        int bytesread=0;
        byte[] buffer=new byte[4096];
        // Copies in chunks of up to 4096 bytes until read returns -1, writing only the bytes
        // actually read.
        while ((bytesread = inputStream.read(buffer, 0, buffer.length)) != -1) {
            fileOutputStream.write(buffer, 0, bytesread);
        }
        inputStream.close();
        fileOutputStream.close();
        object=new JSONObject();
        object.put("message","File downloaded successfully!");
        return object;
    }
    /**
     * Lines are joined without separators, which JSON tolerates. An empty body makes the
     * JSONObject constructor throw JSONException.
     */
    private static JSONObject getJSONResponse(InputStream inputStream) throws IOException, JSONException {
        StringBuilder sb = new StringBuilder();
        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
        String str;
        while((str = in.readLine()) != null){
            sb.append(str);
        }
        inputStream.close();
        return new JSONObject(sb.toString());
    }

    /**
     * Shows a single OK dialog on the UI thread. If the body has no errors object, the
     * JSONException is caught and nothing is shown.
     */
    private static void showFormError(Activity mainActivity, JSONObject finalResponseObject){
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AlertDialog.Builder alert = getDialogBuilder(mainActivity);
                    alert.setPositiveButton("OK", (dialog, which) -> dialog.cancel());
                    JSONObject error = finalResponseObject.getJSONObject("errors");
                    // Only the value of the first key in iteration order is shown; other field
                    // errors are not displayed.
                    alert.setMessage(error.getString(error.keys().next()));
                    alert.setTitle("Error");
                    alert.create().show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static AlertDialog createLodingDialog(Activity activity){
        AlertDialog.Builder alert = getDialogBuilder(activity);

        // The container is passed only so layout params resolve; false keeps the view unattached,
        // so the dialog can own it.
        View loading = activity.getLayoutInflater().inflate(R.layout.loading, (ViewGroup) activity.findViewById(R.id.fragmentContainerView), false);
        alert.setView(loading);

        return alert.create();
    }

    public static AlertDialog.Builder getDialogBuilder(Activity activity){
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        // Not cancelable, so back presses and outside taps leave the dialog open; the loader
        // closes only through cancel.
        alert.setCancelable(false);
        return alert;
    }

    /**
     * Builds the dialog, shows it at once and returns it; the listener runs on the OK button.
     */
    public static AlertDialog getSuccess(String message, Activity activity, DialogInterface.OnClickListener onButtonClickListener){
        AlertDialog.Builder alert = ConnectionUtility.getDialogBuilder(activity);
        alert.setTitle("Success");
        alert.setMessage(message);
        alert.setPositiveButton("OK", onButtonClickListener);
        return alert.show();
    }
}
