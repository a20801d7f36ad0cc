// Plain stand-in for the Google Mobile Ads SDK's interstitial: a load is answered on the main
// looper; show() logs the ad, uses it up and reports it closed at once, as if the user closed it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored and every load succeeds here, while the SDK sends the request and can
     * report onAdFailedToLoad.
     */
    public void loadAd(AdRequest request) {
        Log.i(MobileAds.TAG, "load interstitial " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            Log.w(MobileAds.TAG, "interstitial not loaded " + adUnitId);
            return;
        }
        loaded = false;
        Log.i(MobileAds.TAG, "show interstitial " + adUnitId);
        listener.onAdClosed();
    }
}
