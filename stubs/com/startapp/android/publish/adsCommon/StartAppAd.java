// Plain stand-in for the StartApp SDK's ad: a load is answered on the main looper; showAd on a
// ready ad logs it, reports it displayed then hidden, and loads the next ad by itself.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    static final String TAG = "StartApp";

    public enum AdMode {
        AUTOMATIC
    }

    private AdMode mode;
    private AdEventListener eventListener;
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
        Log.i(TAG, "disable splash");
    }

    /**
     * The listener is dropped, so onVideoCompleted never fires here, while the SDK calls it when a
     * rewarded video ends.
     */
    public void setVideoListener(VideoListener listener) {
    }

    /**
     * Every load succeeds here and onFailedToReceiveAd is never called, unlike the SDK.
     */
    public void loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        this.eventListener = listener;
        Log.i(TAG, "load ad " + mode);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                eventListener.onReceiveAd(StartAppAd.this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            Log.w(TAG, "no ad ready");
            listener.adNotDisplayed(this);
            return false;
        }
        ready = false;
        Log.i(TAG, "show ad " + mode);
        listener.adDisplayed(this);
        listener.adHidden(this);
        loadAd(mode, eventListener);
        return true;
    }

    public void onPause() {
        Log.i(TAG, "pause");
    }

    public void onResume() {
        Log.i(TAG, "resume");
    }
}
