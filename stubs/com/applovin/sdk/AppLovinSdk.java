// Plain stand-in for the AppLovin SDK: no network, no ads; it logs what it is asked. One instance
// serves each application.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    public static final String TAG = "AppLovin";
    private static AppLovinSdk instance;
    private final Context application;
    private final AppLovinAdService adService = new AppLovinAdService();

    private AppLovinSdk(Context application) {
        this.application = application;
    }

    public static void initializeSdk(Context context) {
        Log.i(TAG, "initialize sdk");
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new AppLovinSdk(application);
        }
        return instance;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
