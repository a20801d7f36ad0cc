/*
 * Sets up four ad services and decides which one shows each time an interstitial or video is
 * requested. The constructor queues initAd on the UI thread. initAd initialises the AdMob,
 * StartApp and AppLovin SDKs, then two seconds later creates and loads each service.
 * showInterstitial and showVideo run on the UI thread and use two counters to rotate providers,
 * falling back when an AdMob ad is not loaded. Activity lifecycle calls are passed on to the two
 * AdMob services once they exist.
 */
package a.b.a.a.c.d;

import android.app.Activity;
import android.os.Handler;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class AdController extends AdBase {

    public AdController(Activity activity) {
        super(activity);
        // Posting to the UI thread makes initAd, and the Handler it creates, use the main looper
        // even if the controller is built on another thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initAd();
            }
        });
    }

    AdmobServiceI admobInterstitial;
    AdmobServiceV admobVideo;
    AdmobServiceAppl applovin;
    AdmobServiceStar startapp;

    public void initFistAd() {
        try {
            // All three SDKs share one try, so a failure in one skips the calls after it, and the
            // error is ignored.
            MobileAds.initialize(mActivity, Config.ID_APP_ADMOB);
            StartAppSDK.init(mActivity, Config.ID_APP_STARTAPP, false);
            StartAppAd.disableSplash();
            AppLovinSdk.initializeSdk(mActivity);
        } catch (Exception ex) {

        }
    }

    public void initAd() {
        initFistAd();
        // The services are built two seconds after the SDK init calls, and until then the four
        // fields stay null.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                admobInterstitial = new AdmobServiceI(mActivity);
                admobInterstitial.initAd();
                admobVideo = new AdmobServiceV(mActivity);
                admobVideo.initAd();
                applovin = new AdmobServiceAppl(mActivity);
                applovin.initAd();
                startapp = new AdmobServiceStar(mActivity);
                startapp.initAd();
            }
        }, 2000);
    }

    /**
     * Position in each rotation cycle, reset to zero when a cycle ends.
     */
    int interstitialCount = 0;
    int videoCount = 0;

    // Rotates between AdMob and StartApp over a cycle of three calls
    public void showInterstitial() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Example: calls go AdMob, StartApp, AdMob, then the counter is 0 again, so AdMob,
                // StartApp, AdMob; each AdMob step falls back to StartApp when nothing is loaded.
                // The counter moves before the try, so a call that throws still advances the
                // cycle.
                interstitialCount++;
                try {
                    if (interstitialCount == 1) {
                        if (admobInterstitial.isReady()) {
                            admobInterstitial.showInterstitial();
                        } else {
                            startapp.showAd();
                        }
                    }
                    if (interstitialCount == 2) {
                        startapp.showAd();
                    }
                    if (interstitialCount == 3) {
                        interstitialCount = 0;
                        if (admobInterstitial.isReady()) {
                            admobInterstitial.showInterstitial();
                        } else {
                            startapp.showAd();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void showVideo() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    rotateVideoAd();
                } catch (Exception ex) {

                }
            }
        });
    }


    // Rotates between AdMob, StartApp and AppLovin over a cycle of four calls
    private void rotateVideoAd() {
        // Example: calls 1 to 4 show AdMob video (or AppLovin if not loaded), StartApp, AppLovin,
        // then AdMob video again (or AppLovin), and the fifth call starts over.
        videoCount++;
        if (videoCount == 1) {
            if (admobVideo.isReady()) {
                admobVideo.showVideo();
            } else {
                applovin.showAd();
            }
        }
        if (videoCount == 2) {
            startapp.showAd();
        }
        if (videoCount == 3) {
            applovin.showAd();
        }
        if (videoCount == 4) {
            videoCount = 0;
            if (admobVideo.isReady()) {
                admobVideo.showVideo();
            } else {
                applovin.showAd();
            }
        }

    }

    /**
     * Only the two AdMob services get lifecycle calls; the null checks cover calls arriving before
     * the delayed setup has created them.
     */
    @Override
    public void onStartActivity() {
        if (admobInterstitial != null) {
            admobInterstitial.onStartActivity();
        }
        if (admobVideo != null) {
            admobVideo.onStartActivity();
        }
    }

    @Override
    public void onStopActivity() {
        if (admobInterstitial != null) {
            admobInterstitial.onStopActivity();
        }
        if (admobVideo != null) {
            admobVideo.onStopActivity();
        }
    }

    @Override
    public void onPauseActivity() {
        if (admobInterstitial != null) {
            admobInterstitial.onPauseActivity();
        }
        if (admobVideo != null) {
            admobVideo.onPauseActivity();
        }
    }

    @Override
    public void onResumeActivity() {
        if (admobInterstitial != null) {
            admobInterstitial.onResumeActivity();
        }
        if (admobVideo != null) {
            admobVideo.onResumeActivity();
        }
    }

    @Override
    public void onDestroyActivity() {
        if (admobInterstitial != null) {
            admobInterstitial.onDestroyActivity();
        }
        if (admobVideo != null) {
            admobVideo.onDestroyActivity();
        }
    }
}
