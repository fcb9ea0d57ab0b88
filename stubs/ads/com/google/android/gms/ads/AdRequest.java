// Stand-in for the ad service's request: no ad service runs here (see README).
package com.google.android.gms.ads;

public final class AdRequest {
    /** The test device name that the app hands to Builder.a(String). */
    public static final String a = "test-device";

    public static final class Builder {
        public Builder a(String testDevice) {
            return this;
        }

        public AdRequest a() {
            return new AdRequest();
        }
    }
}
