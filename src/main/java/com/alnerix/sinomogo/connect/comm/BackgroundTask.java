/*
 * Each run makes a single POST through HttpURLConnection; any failure is only printed, the
 * response body is never read, and nothing is returned to the caller.
 */
package com.alnerix.sinomogo.connect.comm;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Posts data, as text, to an address, when the network is up. */
final class BackgroundTask implements Runnable {

    private final Context context;
    private final String url;
    private final Object data;

    BackgroundTask(Context context, String url, Object data) {
        this.context = context;
        this.url = url;
        this.data = data;
    }

    public void run() {
        // With no active, connected network the run ends at once, and nothing is kept for a later
        // try.
        if (!DeviceUtil.isNetworkAvailable(context)) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            try {
                // String.valueOf sends a null data as the text "null", and any other object as its
                // toString.
                out.write(String.valueOf(data).getBytes("utf-8"));
            } finally {
                out.close();
            }
            // Asking for the status code completes the request; the code itself is dropped.
            connection.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The connection stays null when the URL or openConnection fails, so there is nothing
            // to disconnect.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
