/*
 * Stand-in for the ad service's banner (com.google.android.gms.ads): an empty view that never
 * fills, see AdRequest.java.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private final AdListener[] listener = new AdListener[1];

    public AdView(Context context) {
        super(context);
    }

    /**
     * Size and unit id are dropped; the ad service's AdView throws from loadAd when either was
     * never set.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener[0] = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdRequest.reportNoFill(listener);
    }

    /** No ad is ever shown, so there is nothing to pause, resume or destroy. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
