// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served.
// A plain, unpaid stand-in (see FullScreenAd).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class AppOpenAd extends FullScreenAd {
    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback callback) {
        // Context, unit id and request are ignored; every load answers alike.
        answerLoad(callback, AppOpenAd::new);
    }

    public void show(Activity activity) {
        postShow(() -> { });
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
