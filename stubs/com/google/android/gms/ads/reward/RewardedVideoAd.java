// Plain stand-in for the Google Mobile Ads SDK's rewarded video: a load is answered on the main
// looper; show() logs the video, uses it up and reports it opened, started, completed, rewarded
// and closed at once.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private String adUnitId;
    private boolean loaded;

    /**
     * The request is ignored and every load succeeds here, while the SDK can call
     * onRewardedVideoAdFailedToLoad.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        Log.i(MobileAds.TAG, "load rewarded video " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            Log.w(MobileAds.TAG, "rewarded video not loaded " + adUnitId);
            return;
        }
        loaded = false;
        Log.i(MobileAds.TAG, "show rewarded video " + adUnitId);
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem() {
            });
            listener.onRewardedVideoAdClosed();
        }
    }

    /**
     * These three only log here, while the SDK pauses, resumes and releases the video.
     */
    public void pause(Context context) {
        Log.i(MobileAds.TAG, "pause rewarded video");
    }

    public void resume(Context context) {
        Log.i(MobileAds.TAG, "resume rewarded video");
    }

    public void destroy(Context context) {
        Log.i(MobileAds.TAG, "destroy rewarded video");
    }
}
