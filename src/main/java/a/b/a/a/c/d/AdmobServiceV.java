/*
 * Wraps AdMob's rewarded video: initAd takes the activity-bound rewarded video instance and starts
 * a load with the configured unit ID. The listener reloads when a video is closed so the next
 * request can play at once; its other callbacks do nothing. showVideo plays without checking, so
 * the controller calls isReady first. Pause, resume and destroy are forwarded to the instance
 * along with the activity.
 */
package a.b.a.a.c.d;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdmobServiceV extends AdBase {

    protected AdmobServiceV(Activity activity) {
        super(activity);
    }

    @Override
    public void onStartActivity() {

    }

    @Override
    public void onStopActivity() {

    }

    /**
     * The null check lets lifecycle calls that arrive before initAd pass silently.
     */
    @Override
    public void onPauseActivity() {
        try {
            if (mRewardedVideoAd != null) {
                mRewardedVideoAd.pause(mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResumeActivity() {
        try {
            if (mRewardedVideoAd != null) {
                mRewardedVideoAd.resume(mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyActivity() {
        try {
            if (mRewardedVideoAd != null) {
                mRewardedVideoAd.destroy(mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Shared listener object set on the instance during each load; only the close callback acts.
     */
    RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
        @Override
        public void onRewardedVideoAdLoaded() {
        }

        @Override
        public void onRewardedVideoAdOpened() {
        }

        @Override
        public void onRewardedVideoStarted() {
        }

        @Override
        public void onRewardedVideoAdClosed() {
            loadAd();
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
        }

        @Override
        public void onRewardedVideoCompleted() {
        }
    };

    public void initAd() {
        try {
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mActivity);
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAd() {
        try {
            // Called from initAd and after each close; a failure is printed and the instance keeps
            // whatever state it had.
            mRewardedVideoAd.loadAd(Config.ID_VIDEO_ADMOB,
                    new AdRequest.Builder().build());
            mRewardedVideoAd.setRewardedVideoAdListener(rewardedVideoAdListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isReady() {
        boolean isReady = false;
        try {
            // False if initAd failed and the instance is null, because the exception is caught.
            isReady = mRewardedVideoAd.isLoaded();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isReady;
    }

    public void showVideo() {
        try {
            // Shows whatever is loaded; callers are expected to check isReady before calling.
            mRewardedVideoAd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
