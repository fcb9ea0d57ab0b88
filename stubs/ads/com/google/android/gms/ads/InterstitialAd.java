// Stand-in for the ad service's full-screen ad: it reaches no network and shows nothing (see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /** Posts the "loaded" call to the main looper, so a listener set after loadAd still gets it. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.d();
                }
            }
        });
    }

    /** True once an ad has loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the ad: the stand-in has nothing to show. */
    public void b() {
    }
}
