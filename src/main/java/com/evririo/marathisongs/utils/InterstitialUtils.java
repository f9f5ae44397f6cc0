package com.evririo.marathisongs.utils;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Loads one interstitial ad ahead and shows it on request, at most once every TIME_INTERVAL.
 */
public class InterstitialUtils {

    public static final long TIME_INTERVAL = 60 * 1000;

    private static InterstitialUtils sharedInstance;
    private Context context;
    private InterstitialAd interstitialAd;
    private AdCloseListener adCloseListener;

    public static InterstitialUtils getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new InterstitialUtils();
        }
        return sharedInstance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // The placement id sits beside the banner's in the session preferences.
        String placementId = context.getSharedPreferences("mysession", Context.MODE_PRIVATE).getString("facebookinterstitial", "");
        interstitialAd = new InterstitialAd(this.context, placementId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                PreferencesUtil.setCurrentTimeStamp(InterstitialUtils.this.context, System.currentTimeMillis());
                interstitialAd.loadAd();
                adCloseListener.onAdClosed();
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Shows the loaded ad and calls the listener once it is closed; without a loaded ad the
     * listener is called at once.
     */
    public void showInterstitialAd(AdCloseListener adCloseListener) {
        if (interstitialAd.isAdLoaded()) {
            this.adCloseListener = adCloseListener;
            interstitialAd.show();
        } else {
            adCloseListener.onAdClosed();
        }
    }

    public interface AdCloseListener {
        void onAdClosed();
    }
}
