/*
 * Shows a splash image and then moves to MainActivity or LanguageSelection, optionally after an
 * interstitial ad. Purchased users are sent on immediately. For everyone else it loads an
 * interstitial into the interstitialAd field and builds a nine-second CountDownTimer, which
 * onStart starts and onStop cancels. The timer's ticks and its finish read interstitialAd, and
 * every exit ends in goToNextScreen, called either directly or from an ad's dismissal or
 * show-failure callback. Setting timer to null after handing over to an ad keeps onStart from
 * starting another countdown.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import app.clock.InterstitialAdManager;
import app.clock.SettingsStore;
import app.databinding.SplashBinding;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Splash extends AppCompatActivity {
    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate; later
     * getBinding calls reuse the same views.
     */
    private final Lazy binding = LazyKt.lazy(new Function0() {
        public final SplashBinding invoke() {
            SplashBinding inflated = SplashBinding.inflate(Splash.this.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            return inflated;
        }
    });

    private SettingsStore settings;
    private InterstitialAd interstitialAd;
    private CountDownTimer timer;
    /**
     * The value is in seconds; startCountdown multiplies it by 1000.
     */
    private final long splashDuration = 9L;


     protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        this.settings = new SettingsStore(this);
        Glide.with(this).load(R.drawable.splash_back).into(this.getBinding().splashImage);
        SettingsStore settings = this.settings;
        // This is a lateinit-style check: the intrinsic throws when settings is unset, so the null
        // assignment is never reached.
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            settings = null;
        }

        if (!settings.getPurchased()) {
            this.loadInterstitial(this);
            // InterstitialAdManager is also asked to load an ad. Its state is not read anywhere in
            // this screen.
            InterstitialAdManager.INSTANCE.loadAd(this);
            this.startCountdown(splashDuration);
        } else {
            this.goToNextScreen();
        }

    }

    /**
     * CountDownTimer.start restarts from the full duration, so coming back to a stopped splash
     * begins the nine seconds again. A null timer means an ad or navigation has already taken
     * over.
     */
    protected void onStart() {
        super.onStart();
        CountDownTimer timer = this.timer;
        if (timer != null) {
            timer.start();
        }

    }

    protected void onStop() {
        super.onStop();
        CountDownTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }

    }

    public final CountDownTimer getTimer() {
        return this.timer;
    }

    public final void setTimer(CountDownTimer timer) {
        this.timer = timer;
    }

    private final SplashBinding getBinding() {
        return (SplashBinding)this.binding.getValue();
    }

    /**
     * The callback drops the result while the activity is finishing, destroyed or being recreated,
     * so a late load never attaches an ad to a dead screen. A failed load leaves interstitialAd
     * null, and the timer then falls through to its other paths.
     */
    private final void loadInterstitial(Activity activity) {
        final InterstitialAdLoadCallback callback = new InterstitialAdLoadCallback() {
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                if (!Splash.this.isDestroyed() && !Splash.this.isFinishing() && !Splash.this.isChangingConfigurations()) {
                    Splash.this.interstitialAd = interstitialAd;
                }
            }

            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "p0");
                super.onAdFailedToLoad(adError);
                if (!Splash.this.isDestroyed() && !Splash.this.isFinishing() && !Splash.this.isChangingConfigurations()) {
                    Splash.this.interstitialAd = null;
                }
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        InterstitialAd.load(
                activity,
                activity.getString(R.string.interstial_inner),
                request,
                callback
        );

    }


    private final void goToNextScreen() {
        SettingsStore settings = this.settings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            settings = null;
        }

        Intent intent;
        if (settings.getLanguageSelected()) {
            // skipNextAdOnce is called only on the MainActivity route; the LanguageSelection route
            // never calls it.
            InterstitialAdManager.INSTANCE.skipNextAdOnce();
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LanguageSelection.class);
        }

        this.startActivity(intent);
        // finish keeps Splash off the back stack, so pressing back from the next screen does not
        // return here.
        this.finish();
    }


    // Creates the splash timer; it is started in onStart and cancelled in onStop.
    private void startCountdown(long second) {
        // For example, 9 seconds gives a 9000 ms countdown that ticks every 1000 ms. Ticks near
        // 9000, 8000 and 7000 ms only wait, so an ad that has already loaded shows about three
        // seconds in at the earliest, or on a later tick once it arrives.
        this.timer = (new CountDownTimer(second * 1000, 1000L) {
            public void onTick(long millisUntilFinished) {
                // Once at most 6 seconds remain, show the ad as soon as it has loaded.
                if (millisUntilFinished <= 6000L) {
                    if (!Splash.this.isDestroyed() && !Splash.this.isFinishing() && Splash.this.interstitialAd != null) {
                        // The timer is cancelled and set to null before the ad shows. This stops
                        // any later tick or onFinish from showing it a second time, and stops
                        // onStart from restarting the countdown behind the ad.
                        CountDownTimer timer = Splash.this.timer;
                        if (timer != null) {
                            timer.cancel();
                        }

                        Splash.this.timer = null;
                        InterstitialAd ad = Splash.this.interstitialAd;
                        if (ad != null) {
                            // Both dismissal and failure to show clear the ad and navigate, so the
                            // splash is always left once the ad has been handed over.
                            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                public void onAdDismissedFullScreenContent() {
                                    Splash.this.interstitialAd = null;
                                    Splash.this.goToNextScreen();
                                }

                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    Intrinsics.checkNotNullParameter(adError, "p0");
                                    Splash.this.interstitialAd = null;
                                    Splash.this.goToNextScreen();
                                }
                            });
                        }

                        ad = Splash.this.interstitialAd;
                        if (ad != null) {
                            ad.show(Splash.this);
                        }
                    }

                }
            }

            public void onFinish() {
                // The timer is cleared first, so an onStart after the ad cannot restart a
                // countdown that has finished.
                Splash.this.timer = null;
                // Nothing is shown and no navigation happens when the activity is already
                // finishing or destroyed.
                if (!Splash.this.isDestroyed() && !Splash.this.isFinishing()) {
                    if (Splash.this.interstitialAd != null) {
                        InterstitialAd ad = Splash.this.interstitialAd;
                        if (ad != null) {
                            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                public void onAdDismissedFullScreenContent() {
                                    Splash.this.interstitialAd = null;
                                    Splash.this.goToNextScreen();
                                }

                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    Intrinsics.checkNotNullParameter(adError, "p0");
                                    Splash.this.interstitialAd = null;
                                    Splash.this.goToNextScreen();
                                }
                            });
                        }

                        ad = Splash.this.interstitialAd;
                        if (ad != null) {
                            ad.show(Splash.this);
                        }
                    } else {
                        // If no interstitial has loaded by the end, the App's showAdIfAvailable is
                        // tried and navigation happens in its completion listener. If the
                        // application is not an App instance, navigation happens straight away.
                        Application application = Splash.this.getApplication();
                        App app = null;
                        if (application instanceof App) {
                            app = (App) application;
                        }

                        if (app != null) {
                            app.showAdIfAvailable(Splash.this, new App.OnShowAdCompleteListener() {
                                public void onComplete() {
                                    Splash.this.goToNextScreen();
                                }
                            });
                        } else {

                            Splash.this.goToNextScreen();
                        }
                    }
                }
            }
        });
    }
}
