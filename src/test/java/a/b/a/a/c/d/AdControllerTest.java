package a.b.a.a.c.d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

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

    private static final List<String> SDK_TAGS = List.of("AdMob", "StartApp", "AppLovin");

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

    @Test
    public void setsUpSdksAtOnceAndAsksForAdsTwoSecondsLater() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLog.clear();
        new AdController(activity);
        assertEquals(List.of(
                "AdMob: initialize " + Config.ID_APP_ADMOB,
                "StartApp: init " + Config.ID_APP_STARTAPP + " returnAds=false",
                "StartApp: disable splash",
                "AppLovin: initialize sdk"), drainLog());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(List.of(), drainLog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of(
                "AdMob: load interstitial " + Config.ID_POPUP_ADMOB,
                "AdMob: load rewarded video " + Config.ID_VIDEO_ADMOB,
                "AppLovin: load ad INTERSTITIAL",
                "StartApp: load ad AUTOMATIC"), drainLog());
    }
}
