/*
 * Stand-in for the networking library (com.androidnetworking), which no registry here serves: only
 * the members the app calls, over HttpURLConnection and Gson.
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    private AndroidNetworking() {
    }

    public static ANRequest get(String url) {
        return new ANRequest(url);
    }
}
