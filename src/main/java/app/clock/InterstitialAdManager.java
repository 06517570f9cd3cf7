/*
 * Keeps at most one loaded interstitial ad in a static field shared through INSTANCE. loadAd
 * requests an ad only while none is held, and the load callbacks store or clear it. showAd takes
 * one of three paths: skip once after skipNextAdOnce, show the held ad and continue when it closes
 * or fails, or start a load and continue at once. Each shown ad is cleared after use and a
 * replacement load begins, so the caller's moveNext continuation runs after the ad rather than
 * alongside it.
 */
package app.clock;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R;

public final class InterstitialAdManager {
    public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    private static InterstitialAd ad;
    // When set, the next showAd call skips the ad once and moves on directly.
    private static boolean skipNextAd;

    private InterstitialAdManager() {
    }

    public static final void setAd(InterstitialAd interstitialAd) {
        ad = interstitialAd;
    }

    public final void loadAd(final Activity context) {
        // ad stays null until onAdLoaded fires, so calls made while a request is still pending
        // each start another request.
        if (ad != null) {
            return;
        }
        AdRequest build = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource, so changing units needs no code edit.
        InterstitialAd.load(context, context.getString(R.string.main_interstial), build, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                InterstitialAdManager.setAd(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Clearing on failure leaves ad null, which lets the next loadAd or showAd call
                // try again.
                InterstitialAdManager.setAd(null);
            }
        });
    }

    public final void showAd(final Activity context, final kotlin.jvm.functions.Function0 moveNext) {
        if (skipNextAd) {
            skipNextAd = false;
            moveNext.invoke();
            return;
        }
        final InterstitialAd interstitialAd = ad;
        if (interstitialAd != null) {
            interstitialAd.show(context);
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // An interstitial is shown once, so it is dropped and a new load starts before
                    // the caller continues.
                    InterstitialAdManager.setAd(null);
                    InterstitialAdManager.INSTANCE.loadAd(context);
                    moveNext.invoke();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // A failed show follows the same path as a dismissal, so the caller is never
                    // left waiting on an ad that will not appear.
                    InterstitialAdManager.setAd(null);
                    InterstitialAdManager.INSTANCE.loadAd(context);
                    moveNext.invoke();
                }
            });
            return;
        }
        // No ad is ready, so a load begins for a later call and navigation proceeds without
        // waiting for it.
        loadAd(context);
        moveNext.invoke();
    }

    public final void skipNextAdOnce() {
        skipNextAd = true;
    }
}
