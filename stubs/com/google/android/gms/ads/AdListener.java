/*
 * Stand-in for the ad service's AdListener (com.google.android.gms.ads): no ad network here, see
 * AdRequest.java.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
