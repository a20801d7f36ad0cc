/*
 * The controller exists from onCreate onward, so every later callback can use it. The fields are
 * package-private so that ExampleRun can reach the buttons and click them.
 */
package a.b.a.a.c.d;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Plays an app's part: hands itself to AdController, shows an ad from each button and forwards
 * its lifecycle.
 */
public class ExampleActivity extends Activity {
    AdController ads;
    Button interstitialButton;
    Button videoButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ads = new AdController(this);
        interstitialButton = new Button(this);
        interstitialButton.setText("Interstitial");
        interstitialButton.setOnClickListener(v -> ads.showInterstitial());
        videoButton = new Button(this);
        videoButton.setText("Video");
        videoButton.setOnClickListener(v -> ads.showVideo());
        LinearLayout layout = new LinearLayout(this);
        layout.addView(interstitialButton);
        layout.addView(videoButton);
        setContentView(layout);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ads.onStartActivity();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ads.onStopActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ads.onPauseActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ads.onResumeActivity();
    }

    @Override
    protected void onDestroy() {
        // This hook forwards before super.onDestroy, while every other hook forwards after super,
        // so the controller hears of it while the Activity is not yet destroyed.
        ads.onDestroyActivity();
        super.onDestroy();
    }
}
