/*
 * Wraps an AdMob interstitial: initAd creates it with the configured unit ID, attaches a listener
 * and starts the first load. Closing an ad triggers another load so the next request finds one
 * ready. showInterstitial shows only a loaded ad and otherwise starts a load.
 */
package a.b.a.a.c.d;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobServiceI extends AdBase {

    private InterstitialAd interstitialAd;

    protected AdmobServiceI(Activity activity) {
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

    public void initAd() {
        try {
            interstitialAd = new InterstitialAd(mActivity);
            interstitialAd.setAdUnitId(Config.ID_POPUP_ADMOB);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                }

                @Override
                public void onAdClosed() {
                    // Preloads the next interstitial as soon as the shown one is dismissed.
                    loadAd();
                }
            });
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAd() {
        try {
            // Each load sends a fresh default request with no targeting.
            interstitialAd.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False before initAd, after a failed setup, or while a load is still in progress.
     */
    public boolean isReady() {
        boolean isReady = false;
        try {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                isReady = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isReady;
    }

    public void showInterstitial() {
        try {
            if (isReady()) {
                interstitialAd.show();
            } else {
                loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
