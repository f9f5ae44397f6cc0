// Stand-in for the Audience Network ad service, whose SDK runs only on a device: it shows no ad.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
