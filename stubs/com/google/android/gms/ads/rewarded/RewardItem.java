// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served.
package com.google.android.gms.ads.rewarded;

/** The reward handed to OnUserEarnedRewardListener; its callers read nothing from it. */
public final class RewardItem {
}
