package a.b.a.a.c.d;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Runs the example as a user would: clicks Interstitial three times and Video four times, then
 * pauses, resumes and destroys the Activity, printing the stand-ins' log.
 * Run with: mvn -B test -Dtest=ExampleRun
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    private static void click(Button button) {
        System.out.println("--- click " + button.getText());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() {
        // Set before the Activity is built, so the controller's set-up lines print too.
        ShadowLog.stream = System.out;
        ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class).setup();
        // Three seconds passes the two-second load delay, so the first click already finds ads
        // loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ExampleActivity activity = controller.get();
        for (int i = 0; i < 3; i++) {
            click(activity.interstitialButton);
        }
        for (int i = 0; i < 4; i++) {
            click(activity.videoButton);
        }
        System.out.println("--- pause, resume, destroy");
        controller.pause().resume().destroy();
    }
}
