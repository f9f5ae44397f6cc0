// Stand-in for the Audience Network ad service: told when an interstitial is closed.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onInterstitialDismissed(Ad ad);
}
