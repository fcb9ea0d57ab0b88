// Stand-in for the ad service's banner size: no ad service runs here (see README).
package com.google.android.gms.ads;

public final class AdSize {
    /** The banner size that the app hands to AdView.setAdSize. */
    public static final AdSize a = new AdSize();
}
