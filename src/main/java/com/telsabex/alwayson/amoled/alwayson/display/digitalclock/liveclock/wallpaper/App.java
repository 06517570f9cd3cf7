/*
 * Shows a full-screen app-open ad when the app returns to the foreground, unless the settings
 * store reports a purchase. The application records the most recently started activity. The
 * process lifecycle's ON_START event then asks the inner AppOpenAdManager to show an ad over that
 * activity, but only for three activity types. The manager keeps one loaded ad, flags for loading
 * and showing, and the load time, and it treats an ad older than four hours as unavailable. After
 * an ad is dismissed or fails to show, the manager drops it and starts loading the next one. Both
 * the manager and the settings store are built in onCreate, and the other methods read them
 * without null checks.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.clock.SettingsStore;
import startup.AppStartup;

import java.util.Date;

public final class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private AppOpenAdManager appOpenAdManager;
    /**
     * While an ad is showing, activities that start are not recorded here, so this keeps the last
     * activity the user actually opened.
     */
    private Activity currentActivity;
    /**
     * The purchase flag read from this store stops both loading and showing of ads.
     */
    private SettingsStore settings;

    /**
     * Called once the ad flow for a request ends: on purchase, when no ad is ready, or after the
     * ad is dismissed or fails to show.
     */
    public interface OnShowAdCompleteListener {
        void onComplete();
    }

    final class AppOpenAdManager {
        private AppOpenAd appOpenAd;
        /**
         * Set before an asynchronous load starts and cleared in both load callbacks, so repeated
         * loadAd calls never overlap.
         */
        private boolean isLoadingAd;
        private boolean isShowingAd;
        /**
         * Wall-clock millis of the last successful load, used for the four-hour expiry.
         */
        private long loadTime;

        private final boolean isAdAvailable() {
            return this.appOpenAd != null && wasLoadedWithinHours(4L);
        }

        /**
         * Compares elapsed millis strictly against n hours, so with n = 4 the limit is 14,400,000
         * ms; an ad loaded 3h59m ago passes and one loaded exactly 4h ago does not.
         */
        private final boolean wasLoadedWithinHours(long n) {
            return new Date().getTime() - this.loadTime < n * 3600000;
        }

        public final boolean isShowingAd() {
            return this.isShowingAd;
        }

        /**
         * Returns early when a load is in flight or a fresh ad is already held, and a purchased
         * user never triggers a request.
         */
        public final void loadAd(Context context) {
            if (this.isLoadingAd || isAdAvailable()) {
                return;
            }
            SettingsStore mSettings = App.this.settings;
            if (!mSettings.getPurchased()) {
                this.isLoadingAd = true;
                AdRequest build = new AdRequest.Builder().build();
                AppOpenAd.load(context, context.getString(R.string.app_open_ad), build, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        App.AppOpenAdManager.this.appOpenAd = ad;
                        App.AppOpenAdManager.this.isLoadingAd = false;
                        // Stamping the time here starts the expiry window that isAdAvailable
                        // checks.
                        App.AppOpenAdManager.this.loadTime = new Date().getTime();
                        Log.d("MyApplication", "onAdLoaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the loading flag is reset, so the next loadAd call can retry; any
                        // previously held ad is left unchanged.
                        App.AppOpenAdManager.this.isLoadingAd = false;
                        Log.d("MyApplication", "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
            }
        }

        public final void setShowingAd(boolean showingAd) {
            this.isShowingAd = showingAd;
        }

        public final void showAdIfAvailable(Activity activity) {
            // Passes a no-op listener for callers that need no completion notice.
            showAdIfAvailable(activity, new EmptyAdCompleteListener());
        }

        /**
         * The checks run in a fixed order: already showing, then purchased, then not available,
         * and only then show. Each early exit except the first still calls the listener, so
         * callers are never left waiting.
         */
        public final void showAdIfAvailable(final Activity activity, final OnShowAdCompleteListener listener) {
            if (this.isShowingAd) {
                Log.d("MyApplication", "The app open ad is already showing.");
                return;
            }

            SettingsStore settings = App.this.settings;
            if (settings.getPurchased()) {
                listener.onComplete();
                return;
            }

            if (!isAdAvailable()) {
                Log.d("MyApplication", "The app open ad is not ready yet.");
                // The listener fires right away so the caller can go on, and the load prepares an
                // ad for the next foreground event.
                listener.onComplete();
                loadAd(activity);
                return;
            }

            Log.d("MyApplication", "Will show ad.");
            AppOpenAd appOpenAd = this.appOpenAd;
            if (appOpenAd != null) {
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the ad makes it unavailable, so the loadAd call below is not
                        // skipped and fetches a replacement.
                        App.AppOpenAdManager.this.appOpenAd = null;
                        App.AppOpenAdManager.this.setShowingAd(false);
                        Log.d("MyApplication", "onAdDismissedFullScreenContent.");
                        listener.onComplete();
                        loadAd(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        App.AppOpenAdManager.this.appOpenAd = null;
                        App.AppOpenAdManager.this.setShowingAd(false);

                        Log.d("MyApplication", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        listener.onComplete();
                        loadAd(activity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("MyApplication", "onAdShowedFullScreenContent.");
                    }
                });
            }

            // The flag is set before show so that both the ad's own activity start and any second
            // show request are ignored until a callback resets it.
            this.isShowingAd = true;
            AppOpenAd appOpenAd2 = this.appOpenAd;
            if (appOpenAd2 != null) {
                appOpenAd2.show(activity);
            }
        }
    }

    /**
     * Static accessor for the private settings field.
     */
    public static final SettingsStore getSettings(App app) {
        return app.settings;
    }

    /**
     * Public entry point that lets activities run the ad flow with their own completion listener.
     */
    public final void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        AppOpenAdManager mAppOpenAdManager = this.appOpenAdManager;
        mAppOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Skipping updates while an ad is on screen keeps the ad's activity out of
        // currentActivity.
        if (!this.appOpenAdManager.isShowingAd()) {
            this.currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs the startup library's initialisation before callbacks and ad state are set up.
        AppStartup.Companion.init(this, null);
        registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle makes onMoveToForeground run when the whole app, not a
        // single activity, comes to the foreground.
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);
        this.appOpenAdManager = new AppOpenAdManager();
        Context applicationContext = getApplicationContext();
        this.settings = new SettingsStore(applicationContext);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = this.currentActivity;
        // Only these three screens get an app-open ad, and any other current activity, including
        // none, gets nothing.
        if ((activity instanceof MainActivity) || (activity instanceof MainSettings) || (activity instanceof ClocksViewrsAll)) {
            if (activity != null) {
                AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
                appOpenAdManager.showAdIfAvailable(activity);
            }
        }
    }
}
