// Plain stand-in for the Google Mobile Ads SDK's reward, which carries nothing here.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
