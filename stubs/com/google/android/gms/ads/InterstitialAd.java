/*
 * Stand-in for the ad service's interstitial (com.google.android.gms.ads): it never loads, see
 * AdRequest.java.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private final AdListener[] listener = new AdListener[1];

    public InterstitialAd(Context context) {
    }

    /**
     * The unit id is dropped here; the ad service's interstitial throws from loadAd when it was
     * never set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener[0] = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdRequest.reportNoFill(listener);
    }

    public boolean isLoaded() {
        return false;
    }

    /** Never loaded, so there is nothing to show. */
    public void show() {
    }
}
