// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served.
// A plain, unpaid stand-in (see FullScreenAd).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {
    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        // Context, unit id and request go unused; no network is asked.
        answerLoad(callback, InterstitialAd::new);
    }

    public void show(Activity activity) {
        postShow(() -> { });
    }
}
