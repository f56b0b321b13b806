// Stand-in for the ad network's AdListener (not the real SDK): told when an interstitial has loaded.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }
}
