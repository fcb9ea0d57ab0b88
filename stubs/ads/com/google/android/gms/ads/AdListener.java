// Stand-in for the ad service's listener: no ad service runs here (see README).
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Called once an ad has loaded. */
    public void d() {
    }
}
