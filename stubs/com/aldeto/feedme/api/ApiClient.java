/*
 * Small working replacement for the feedme feedback library (not served by any registry): posts a
 * reaction's bundle and the version name as JSON to the feedback API, off the main thread. The
 * system property feedme.api.url, when set, takes the place of the conf's URL.
 */
package com.aldeto.feedme.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.aldeto.feedme.FeedMe;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ApiClient {
    private static final String TAG = "FeedMeApiClient";

    public void postFeedBack(Context context, Bundle bundle, String versionName) {
        JSONObject body = new JSONObject();
        try {
            for (String key : bundle.keySet()) {
                body.put(key, String.valueOf(bundle.get(key)));
            }
            body.put("version_name", versionName);
            body.put("package", context.getPackageName());
        } catch (JSONException e) {
            Log.e(TAG, "postFeedBack: " + e.getMessage());
            return;
        }
        String url = System.getProperty("feedme.api.url", FeedMe.getInstance().getConf().apiUrl);
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                if (connection.getResponseCode() >= 300) {
                    Log.w(TAG, "postFeedBack: HTTP " + connection.getResponseCode());
                }
                connection.disconnect();
            } catch (IOException e) {
                Log.e(TAG, "postFeedBack: " + e.getMessage());
            }
        }).start();
    }
}
