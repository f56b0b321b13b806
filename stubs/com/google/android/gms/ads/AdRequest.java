// Stand-in for the ad network's AdRequest (not the real SDK): a plain request that loadAd takes.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
