/*
 * Stand-in for the ad service's AdSize (com.google.android.gms.ads): no ad network here, see
 * AdRequest.java.
 */
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
