// Stand-in for Google Mobile Ads (not served on Maven Central): only what the app calls. No ad ever fills.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /**
         * The library's Builder has more setters; this one only builds.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
