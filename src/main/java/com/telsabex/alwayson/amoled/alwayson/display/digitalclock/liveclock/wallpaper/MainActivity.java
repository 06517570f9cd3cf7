/*
 * Builds the home screen from a lazily inflated view binding, wires each tile to another screen,
 * and keeps the always-on switch and its service in step with the stored setting. onCreate reads
 * the purchase flag once to decide whether the ad slot is shown and filled, then starts a remote
 * config fetch. onResume syncs the switch again and starts the service when the setting is on. One
 * field holds the native ad and is shared by the load callbacks and onDestroy, each of which
 * releases an ad that is replaced or no longer needed. bindServiceSwitch is static and package
 * visible, so MainSettings drives its own switch through the same code.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import app.clock.SettingsStore;
import app.databinding.AdUnifiedBinding;
import app.databinding.MainBinding;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils.ClockService;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigKt;

/**
 * The main screen: opens the clock categories, the calendar and custom picture clocks and the
 * settings, switches the always-on display service, and shows a native ad unless purchased.
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * Holds the binding until its first read, because inflating needs the activity's window, which
     * exists by onCreate but not yet in the constructor.
     */
    private final Lazy binding;
    /**
     * Set in onCreate and read again in onResume, which the lifecycle always runs after it.
     */
    private SettingsStore settings;
    /**
     * The one native ad currently held, or null; it is replaced on each load and released on
     * failure or destroy.
     */
    private NativeAd nativeAd;

    /**
     * Obtained at construction; setupRemoteConfig later applies the fetch settings to it and
     * starts the fetch.
     */
    private final FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);

    public MainActivity() {
        binding = LazyKt.lazy(() -> MainBinding.inflate(getLayoutInflater()));
    }

    private final MainBinding getBinding() {
        return (MainBinding) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        settings = new SettingsStore(this);

        // A purchase hides the ad slot and skips the load entirely.
        if (settings.getPurchased()) {
            getBinding().adLayout.setVisibility(View.GONE);
        } else {
            getBinding().adLayout.setVisibility(View.VISIBLE);
            loadNativeAd();
        }

        // Category numbers as ClocksList reads them: 1 analog, 2 digital, 3 emoji, 4 picture,
        // 5 text clocks.
        getBinding().analog.setOnClickListener(view -> openClocksList(1, false));
        getBinding().digital.setOnClickListener(view -> openClocksList(2, false));
        getBinding().emoji.setOnClickListener(view -> openClocksList(3, false));
        getBinding().pictureClock.setOnClickListener(view -> openClocksList(4, true));
        getBinding().gifClock.setOnClickListener(view -> openClocksList(5, false));

        getBinding().calendarClock.setOnClickListener(view -> startActivity(new Intent(this, CalendarClock.class)));
        getBinding().customPictures.setOnClickListener(view -> startActivity(new Intent(this, CustomPictureClock.class)));
        getBinding().settings.setOnClickListener(view -> startActivity(new Intent(this, MainSettings.class)));

        // The row toggles the switch, and the switch's listener does the work.
        getBinding().displayService.setOnClickListener(view -> getBinding().mainSwitch.toggle());

        setupRemoteConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Other screens turn the setting on and come back here, so the switch follows the stored
        // value.
        bindServiceSwitch(getBinding().mainSwitch);
        // The service is started on every resume while the setting is on, not only when the switch
        // changes, so coming back to this screen starts it even if it is no longer running.
        if (settings.getMainService()) {
            startClockService(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad held by this screen.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * The isPictureClock extra is put only when true, so the other categories carry no such extra
     * at all rather than false.
     */
    private final void openClocksList(int number, boolean isPictureClock) {
        Intent intent = new Intent(this, ClocksList.class);
        intent.putExtra("number", number);
        if (isPictureClock) {
            intent.putExtra("isPictureClock", true);
        }
        startActivity(intent);
    }

    /**
     * Shows the stored always-on setting on the switch, then saves each change and starts or stops
     * ClockService with it (MainSettings' switch too). The listener is detached meanwhile so that
     * syncing does not count as a change.
     */
    static void bindServiceSwitch(CompoundButton serviceSwitch) {
        Context context = serviceSwitch.getContext();
        SettingsStore settings = new SettingsStore(context);
        serviceSwitch.setOnCheckedChangeListener(null);
        serviceSwitch.setChecked(settings.getMainService());
        // setOnCheckedChangeListener replaces the previous listener, so calling this on every
        // resume never stacks listeners; a tap on the switch and the main screen's row toggle both
        // arrive here.
        serviceSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            settings.setMainService(isChecked);
            if (isChecked) {
                startClockService(context);
            } else {
                // Turning off saves false first, then stops the service by an explicit intent;
                // stopping a service that is not running does nothing.
                context.stopService(new Intent(context, ClockService.class));
            }
        });
    }

    /**
     * ContextCompat uses a foreground start where the platform requires one and a plain start
     * otherwise.
     */
    private static void startClockService(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, ClockService.class));
    }

    /**
     * Neither returned task is waited on, so the screen never blocks on the fetch; nothing in this
     * class reads the fetched values.
     */
    private void setupRemoteConfig() {
        FirebaseRemoteConfigSettings configSettings = RemoteConfigKt.remoteConfigSettings(MainActivity$FetchIntervalConfig.INSTANCE);
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.fetchAndActivate();
    }

    private final void loadNativeAd() {
        // The empty layout fills the slot at once, and a freshly bound copy replaces it when an ad
        // loads.
        AdUnifiedBinding placeholder = AdUnifiedBinding.inflate(getLayoutInflater());
        getBinding().adLayout.removeAllViews();
        getBinding().adLayout.addView(placeholder.getRoot());

        // The ad unit comes from the native_clocks string resource, and each call makes one
        // request; this runs only from onCreate when not purchased.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_clocks))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd loadedAd) {
                        // An ad delivered after the screen is finishing, destroyed or being
                        // recreated for a configuration change is released at once, because
                        // onDestroy may already have run and would never release it.
                        if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                            loadedAd.destroy();
                            return;
                        }
                        // Only one native ad is held at a time; the old one is released first.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = loadedAd;

                        // A fresh layout is bound completely before it is swapped in, so the slot
                        // never shows a half-filled ad.
                        AdUnifiedBinding adBinding = AdUnifiedBinding.inflate(getLayoutInflater());
                        bindNativeAd(loadedAd, adBinding);
                        getBinding().adLayout.removeAllViews();
                        getBinding().adLayout.addView(adBinding.getRoot());
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // On failure the field ends null, and any ad held before is released
                        // first.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = null;
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // Registers and fills the same assets as ClocksViewrsAll: headline, body, call to action, icon
    // and rating.
    private final void bindNativeAd(NativeAd ad, AdUnifiedBinding adBinding) {
        // The ad layout's root is itself the NativeAdView, so assets are registered on the same
        // view that goes into the slot.
        NativeAdView adView = adBinding.getRoot();
        adView.setHeadlineView(adBinding.adHeadline);
        adView.setBodyView(adBinding.adBody);
        adView.setCallToActionView(adBinding.adCallToAction);
        adView.setIconView(adBinding.adAppIcon);
        adView.setStarRatingView(adBinding.adStars);

        adBinding.adHeadline.setText(ad.getHeadline());
        showText(adBinding.adBody, ad.getBody());
        showText(adBinding.adCallToAction, ad.getCallToAction());
        // A missing icon collapses with GONE, while a missing rating below uses INVISIBLE and
        // keeps its space; a rating of 4.5 reaches the bar as 4.5f.
        if (ad.getIcon() == null) {
            adBinding.adAppIcon.setVisibility(View.GONE);
        } else {
            adBinding.adAppIcon.setImageDrawable(ad.getIcon().getDrawable());
            adBinding.adAppIcon.setVisibility(View.VISIBLE);
        }
        if (ad.getStarRating() == null) {
            adBinding.adStars.setVisibility(View.INVISIBLE);
        } else {
            adBinding.adStars.setRating(ad.getStarRating().floatValue());
            adBinding.adStars.setVisibility(View.VISIBLE);
        }
        // Called after the asset views are registered and filled.
        adView.setNativeAd(ad);
    }

    // A missing asset keeps its space but shows nothing.
    private static void showText(TextView view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
