// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served.
// A plain, unpaid stand-in: loads answer later on the main looper, with an ad unless
// MobileAds.failLoads is set.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/** What the full-screen ads share: the load's answer and a show that reports shown, then dismissed. */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    protected static <AdT> void answerLoad(AdLoadCallback<AdT> callback, Supplier<AdT> ad) {
        final boolean fail = MobileAds.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                callback.onAdFailedToLoad(new LoadAdError("No ad: MobileAds.failLoads is set."));
            } else {
                callback.onAdLoaded(ad.get());
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Posts the reward (if any), then shown and dismissed to the callback held when the post runs,
     * so a callback set right after show is the one called.
     */
    protected void postShow(Runnable reward) {
        // Showed and dismissed come together with no user action, unlike the library, where
        // dismissed waits for the user to close the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            reward.run();
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
