package a.b.a.a.c.d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    /**
     * Only lines under these tags are kept, so the platform's own log lines can't break the
     * exact-list assertions.
     */
    private static final List<String> SDK_TAGS = List.of("AdMob", "StartApp", "AppLovin");
    /**
     * These are one-element lists because showsOf gives, for each call, the show lines that call
     * produced.
     */
    private static final List<String> ADMOB_INTERSTITIAL = List.of("AdMob: show interstitial " + Config.ID_POPUP_ADMOB);
    private static final List<String> ADMOB_VIDEO = List.of("AdMob: show rewarded video " + Config.ID_VIDEO_ADMOB);
    private static final List<String> STARTAPP = List.of("StartApp: show ad AUTOMATIC");
    private static final List<String> APPLOVIN = List.of("AppLovin: show interstitial");
    private static final List<String> NOTHING = List.of();

    private Activity activity;
    private AdController controller;

    @Before
    public void createController() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The log is cleared before the controller is built, so the first drainLog holds exactly
        // the controller's own set-up lines.
        ShadowLog.clear();
        controller = new AdController(activity);
    }

    /** The stand-ins' log lines since the last call, as "tag: message". */
    private static List<String> drainLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (SDK_TAGS.contains(item.tag)) {
                lines.add(item.tag + ": " + item.msg);
            }
        }
        ShadowLog.clear();
        return lines;
    }

    /**
     * Runs every task that falls due within the advanced time; idle() alone never reaches delayed
     * tasks.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Makes the call the given number of times, letting the SDKs answer after each; the ads each call showed. */
    private static List<List<String>> showsOf(Runnable call, int times) {
        List<List<String>> shows = new ArrayList<>();
        for (int i = 0; i < times; i++) {
            drainLog();
            call.run();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> shown = new ArrayList<>();
            for (String line : drainLog()) {
                if (line.contains(": show ")) {
                    shown.add(line);
                }
            }
            shows.add(shown);
        }
        return shows;
    }

    @Test
    public void setsUpSdksAtOnceAndAsksForAdsTwoSecondsLater() {
        assertEquals(List.of(
                "AdMob: initialize " + Config.ID_APP_ADMOB,
                "StartApp: init " + Config.ID_APP_STARTAPP + " returnAds=false",
                "StartApp: disable splash",
                "AppLovin: initialize sdk"), drainLog());

        // Nothing appears at 1999 ms and all four loads appear one millisecond later, which pins
        // the delay at exactly 2000 ms after the controller is built.
        idleFor(1999);
        assertEquals(List.of(), drainLog());
        idleFor(1);
        assertEquals(List.of(
                "AdMob: load interstitial " + Config.ID_POPUP_ADMOB,
                "AdMob: load rewarded video " + Config.ID_VIDEO_ADMOB,
                "AppLovin: load ad INTERSTITIAL",
                "StartApp: load ad AUTOMATIC"), drainLog());
    }

    @Test
    public void showInterstitialCyclesAdmobStartAppAdmob() {
        idleFor(2000);
        // There are three slots, AdMob, StartApp and AdMob, so call 4 restarts at AdMob. Call 3
        // finding an AdMob ad shows the one used by call 1 was replaced in between.
        assertEquals(List.of(ADMOB_INTERSTITIAL, STARTAPP, ADMOB_INTERSTITIAL, ADMOB_INTERSTITIAL),
                showsOf(controller::showInterstitial, 4));
    }

    @Test
    public void showVideoCyclesAdmobStartAppAppLovinAdmob() {
        idleFor(2000);
        // There are three slots, AdMob, StartApp and AppLovin, so call 4 restarts the cycle at
        // AdMob.
        assertEquals(List.of(ADMOB_VIDEO, STARTAPP, APPLOVIN, ADMOB_VIDEO),
                showsOf(controller::showVideo, 4));
    }

    @Test
    public void lifecycleHooksReachRewardedVideoAndAreHarmlessBeforeSetUp() {
        drainLog();
        forwardLifecycle();
        // Before the two-second delay the hooks log nothing and don't throw.
        assertEquals(List.of(), drainLog());

        idleFor(2000);
        drainLog();
        forwardLifecycle();
        // Start and stop log nothing. Because StartApp's tag is collected too, the exact list also
        // shows that no StartApp pause or resume line is logged.
        assertEquals(List.of("AdMob: pause rewarded video", "AdMob: resume rewarded video",
                "AdMob: destroy rewarded video"), drainLog());
    }

    private void forwardLifecycle() {
        controller.onStartActivity();
        controller.onPauseActivity();
        controller.onResumeActivity();
        controller.onStopActivity();
        controller.onDestroyActivity();
    }

    @Test
    public void interstitialFallsBackToStartAppWhileAdmobHasNoAd() {
        idleFor(2000);
        // An AdMob interstitial with no ad; a pending reload can't be held back while StartApp's answers.
        controller.admobInterstitial = new AdmobServiceI(activity);
        // StartApp loads its next ad itself after each show and idle delivers it, so StartApp is
        // ready for all three calls, whether the slot is its own or an AdMob slot falling back.
        assertEquals(List.of(STARTAPP, STARTAPP, STARTAPP), showsOf(controller::showInterstitial, 3));
    }

    @Test
    public void videoFallsBackToAppLovinWhileAdmobHasNoVideoAndAppLovinReloadsWhenEmpty() {
        idleFor(2000);
        controller.admobVideo = new AdmobServiceV(activity);
        // Slot 1 uses up AppLovin's ad; slot 3 finds none and asks for the one that slot 4 shows.
        assertEquals(List.of(APPLOVIN, STARTAPP, NOTHING, APPLOVIN), showsOf(controller::showVideo, 4));
    }

    @Test
    public void showsBeforeSetUpShowNothingButUseUpTheirSlot() {
        // Before set-up a call shows nothing yet still moves its slot on, so after the delay the
        // next call lands on slot 2, StartApp.
        assertEquals(List.of(NOTHING), showsOf(controller::showInterstitial, 1));
        assertEquals(List.of(NOTHING), showsOf(controller::showVideo, 1));
        idleFor(2000);
        // A counter shared by both kinds would put this call on slot 3, AdMob; StartApp here shows
        // that each kind counts its slots separately.
        assertEquals(List.of(STARTAPP), showsOf(controller::showInterstitial, 1));
        assertEquals(List.of(STARTAPP), showsOf(controller::showVideo, 1));
    }
}
