/*
 * Stand-in for the networking library's request (see AndroidNetworking.java). The GET runs on a
 * thread of its own; its answer, or the ANError that says why there is none, reaches the listener
 * on the main thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class ANRequest {

    private String url;
    private Priority priority = Priority.MEDIUM;

    public ANRequest(String url) {
        this.url = url;
    }

    /** Puts the encoded value in place of {key} in the URL. */
    public ANRequest addPathParameter(String key, String value) {
        try {
            url = url.replace("{" + key + "}", URLEncoder.encode(value, "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public ANRequest setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public ANRequest build() {
        return this;
    }

    public <T> void getAsObject(final Class<T> objectClass, final ParsedRequestListener<T> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    final T response = fetch(objectClass);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(response);
                        }
                    });
                } catch (final ANError error) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(error);
                        }
                    });
                }
            }
        };
        // Each request gets a thread of its own with this thread priority, where the library runs
        // requests on a shared executor ordered by priority.
        thread.setPriority(priority.threadPriority);
        thread.start();
    }

    private <T> T fetch(Class<T> objectClass) throws ANError {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            // Any code but 200 fails here, so a 201 or 204 reaches onError too; the library
            // reports a server error only for 400 and above.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new ANError("responseFromServerError: HTTP " + code);
            }
            try (InputStream in = connection.getInputStream();
                 Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                T response = new Gson().fromJson(reader, objectClass);
                if (response == null) {
                    throw new ANError("parseError: empty answer");
                }
                return response;
            }
        } catch (JsonParseException e) {
            throw new ANError("parseError: " + e.getMessage());
        } catch (IOException e) {
            throw new ANError("connectionError: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
