// Plain stand-in for the Google Mobile Ads SDK: no network, no ads; it logs what it is asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static final String TAG = "AdMob";

    public static void initialize(Context context, String appId) {
        Log.i(TAG, "initialize " + appId);
    }

    /**
     * Returns a new object on each call here, while the SDK returns one shared instance.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
