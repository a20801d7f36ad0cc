// Plain stand-in for the AppLovin SDK's ad, which carries nothing here.
package com.applovin.sdk;

public class AppLovinAd {
}
