/*
 * Holds identifiers passed to the ad SDKs: app IDs at startup and unit IDs for AdMob requests.
 */
package a.b.a.a.c.d;

public class Config {
    public static final String ID_APP_STARTAPP = "YOUR_STARTAPP_APP_ID";
    public static final String ID_APP_ADMOB = "YOUR_ADMOB_APP_ID";
    public static final String ID_VIDEO_ADMOB = "YOUR_ADMOB_REWARDED_VIDEO_UNIT_ID";
    public static final String ID_POPUP_ADMOB = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
}
