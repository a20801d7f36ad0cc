/*
 * Wraps a StartApp ad: initAd creates it with a video listener and loads in automatic mode,
 * letting the SDK pick the format. showAd asks the SDK to display and returns its result, or false
 * when the call throws. Pause and resume are forwarded to the SDK when the ad exists; the other
 * lifecycle hooks do nothing.
 */
package a.b.a.a.c.d;

import android.app.Activity;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class AdmobServiceStar extends AdBase {

    protected AdmobServiceStar(Activity activity) {
        super(activity);
    }

    @Override
    public void onStartActivity() {

    }

    @Override
    public void onStopActivity() {

    }

    /**
     * The null check covers lifecycle calls made before initAd has run.
     */
    @Override
    public void onPauseActivity() {
        try {
            if (startAppAd != null) {
                startAppAd.onPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResumeActivity() {
        try {
            if (startAppAd != null) {
                startAppAd.onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyActivity() {

    }

    private StartAppAd startAppAd;

    public void initAd() {
        try {
            startAppAd = new StartAppAd(mActivity);
            startAppAd.setVideoListener(new VideoListener() {
                @Override
                public void onVideoCompleted() {

                }
            });

            // Failures in creation or loading are swallowed, leaving startAppAd null if the
            // constructor threw; later isReady and showAd then catch the exception and report
            // false.
            loadAd();
        } catch (Exception ex) {

        }
    }

    private void loadAd() {
        try {
            startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {

                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {

                }
            });
        } catch (Exception ex) {

        }
    }

    public boolean isReady() {
        boolean isReady = false;
        try {
            // Reports the SDK's own readiness, or false if the ad was never created.
            isReady = startAppAd.isReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isReady;
    }

    public boolean showAd() {
        boolean isShowed = false;
        try {
            // No readiness check comes first here; the SDK's return value tells whether anything
            // was shown.
            isShowed = startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(Ad ad) {

                }

                @Override
                public void adDisplayed(Ad ad) {

                }

                @Override
                public void adClicked(Ad ad) {

                }

                @Override
                public void adNotDisplayed(Ad ad) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShowed;
    }

}
