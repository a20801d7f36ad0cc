/*
 * Wraps an AppLovin interstitial: initAd creates a display dialog tied to the shared SDK instance,
 * attaches display and playback listeners, and asks the ad service for an interstitial. The load
 * listener keeps the received ad in loadedAd. showAd renders that ad only when isReady sees both a
 * stored ad and a dialog ready to display; otherwise it requests another load. Every SDK call is
 * wrapped so failures are printed and not thrown.
 */
package a.b.a.a.c.d;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

public class AdmobServiceAppl extends AdBase {

    protected AdmobServiceAppl(Activity activity) {
        super(activity);
    }

    @Override
    public void onStartActivity() {

    }

    @Override
    public void onStopActivity() {

    }

    @Override
    public void onPauseActivity() {

    }

    @Override
    public void onResumeActivity() {

    }

    @Override
    public void onDestroyActivity() {

    }

    private AppLovinInterstitialAdDialog interstitialAd;
    private AppLovinAd loadedAd;
    /**
     * Runs when the ad service answers loadNextAd; a received ad is kept for showAd, and a failure
     * leaves the previous value in place.
     */
    private AppLovinAdLoadListener adLoadListener = new AppLovinAdLoadListener() {
        public void adReceived(AppLovinAd ad) {
            loadedAd = ad;
        }

        public void failedToReceiveAd(int errorCode) {
        }
    };

    private AppLovinAdDisplayListener appLovinAdDisplayListener = new AppLovinAdDisplayListener() {
        @Override
        public void adDisplayed(AppLovinAd appLovinAd) {

        }

        @Override
        public void adHidden(AppLovinAd appLovinAd) {

        }
    };
    private AppLovinAdVideoPlaybackListener adVideoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
        @Override
        public void videoPlaybackBegan(AppLovinAd appLovinAd) {

        }

        @Override
        public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {

        }
    };

    public void initAd() {
        try {
            interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(mActivity), mActivity);
            interstitialAd.setAdDisplayListener(appLovinAdDisplayListener);
            interstitialAd.setAdVideoPlaybackListener(adVideoPlaybackListener);
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAd() {
        try {
            AppLovinSdk.getInstance(mActivity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, adLoadListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false if initAd failed and the dialog is null, since the exception is caught here.
     */
    public boolean isReady() {
        boolean isReady = false;
        try {
            if (loadedAd != null && interstitialAd.isAdReadyToDisplay()) {
                isReady = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isReady;
    }

    public void showAd() {
        try {
            if (isReady()) {
                // Renders the specific ad kept by the load listener rather than letting the dialog
                // fetch one.
                interstitialAd.showAndRender(loadedAd);
            } else {
                loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
