/*
 * Stores and reads one long, the time in milliseconds of the last interstitial closed, in
 * HomeActivity's APP_PREF preferences under KEY_PREF.
 */
package com.evririo.marathisongs.utils;

import android.content.Context;

import com.evririo.marathisongs.activity.HomeActivity;

/**
 * Keeps the time stamp of the last interstitial ad shown.
 */
public class PreferencesUtil {

    public static long getCurrentTimeStamp(Context context) {
        // Gives 0 when nothing was stored, which any interval check treats as long ago.
        return context.getSharedPreferences(HomeActivity.APP_PREF, Context.MODE_PRIVATE).getLong(HomeActivity.KEY_PREF, 0);
    }

    public static void setCurrentTimeStamp(Context context, long timeStamp) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        context.getSharedPreferences(HomeActivity.APP_PREF, Context.MODE_PRIVATE).edit().putLong(HomeActivity.KEY_PREF, timeStamp).apply();
    }
}
