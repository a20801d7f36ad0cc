/*
 * Base for ad wrappers: holds the host activity and declares five lifecycle hooks that subclasses
 * forward to their ad SDKs.
 */
package a.b.a.a.c.d;

import android.app.Activity;

abstract class AdBase {
    protected AdBase(Activity activity) {
        this.mActivity = activity;
    }

    protected Activity mActivity;

    public abstract void onStartActivity();

    public abstract void onStopActivity();

    public abstract void onPauseActivity();

    public abstract void onResumeActivity();

    public abstract void onDestroyActivity();

}
