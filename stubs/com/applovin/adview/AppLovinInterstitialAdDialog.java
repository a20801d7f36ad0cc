// Plain stand-in for the AppLovin SDK's interstitial dialog: showAndRender logs the ad, reports it
// displayed, played and hidden at once, and uses it up.
package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAdDialog {
    private final AppLovinSdk sdk;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdVideoPlaybackListener playbackListener;

    AppLovinInterstitialAdDialog(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.displayListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        this.playbackListener = listener;
    }

    public boolean isAdReadyToDisplay() {
        return sdk.getAdService().hasAd();
    }

    /**
     * Fires every callback at once, always reporting full viewing, unlike AppLovin, which reports
     * them as the ad is actually watched.
     */
    public void showAndRender(AppLovinAd ad) {
        Log.i(AppLovinSdk.TAG, "show interstitial");
        sdk.getAdService().useUp(ad);
        displayListener.adDisplayed(ad);
        playbackListener.videoPlaybackBegan(ad);
        playbackListener.videoPlaybackEnded(ad, 100, true);
        displayListener.adHidden(ad);
    }
}
