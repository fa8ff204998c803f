/*
 * Stand-in for the ad service (com.google.android.gms.ads). There is no ad network here, so nothing
 * ever fills: each load reports onAdFailedToLoad(ERROR_CODE_NO_FILL) to the listener that is set
 * when the main thread takes the report, after loadAd has returned.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /** Each ad keeps its listener in the one-element array, so a later setAdListener is heard. */
    static void reportNoFill(final AdListener[] listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener[0] != null) {
                    listener[0].onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public static class Builder {

        /**
         * The id is ignored here, while the ad service's builder records it so that the device
         * gets test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
