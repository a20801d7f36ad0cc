// Plain stand-in for the AppLovin SDK's ad service: a load is answered on the main looper with a
// new ad, which the service holds until it is shown.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppLovinAdService {
    private AppLovinAd held;

    /**
     * Every load succeeds here and failedToReceiveAd is never called, unlike the SDK, where a load
     * can fail.
     */
    public void loadNextAd(final AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        Log.i(AppLovinSdk.TAG, "load ad " + size);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                held = new AppLovinAd();
                listener.adReceived(held);
            }
        });
    }

    public boolean hasAd() {
        return held != null;
    }

    public void useUp(AppLovinAd ad) {
        if (held == ad) {
            held = null;
        }
    }
}
