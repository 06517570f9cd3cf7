/*
 * Gathers ad consent at launch, showing a progress bar while the consent manager works, then sends
 * the user onward. The manager calls back into onConsentResult, which initializes the Mobile Ads
 * SDK only when ads may be requested. It then opens the intro on a first run, or PermissionAct
 * otherwise. The activity finishes itself so that back does not return to it.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import app.clock.GoogleMobileAdsConsentManager;
import app.clock.SettingsStore;
import app.databinding.EuConsentBinding;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;

public final class EuConsentActivity extends AppCompatActivity {
    private SettingsStore startHelper;

    // Hold a reference to the User Consent Manager.
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

    private EuConsentBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces light mode for the whole app, not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        binding = EuConsentBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());

        // Show progress bar
        binding.progressBar.setVisibility(android.view.View.VISIBLE);

        // Initialize and gather consent information
        this.googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.Companion.getInstance(getApplicationContext());

        // The FormError is not inspected, so an error still leads to the next screen.
        googleMobileAdsConsentManager.gatherConsent(this, formError -> onConsentResult(EuConsentActivity.this, formError));
    }

    /**
     * Reads the first-run flag from a new SettingsStore; the activity finishes after either start.
     */
    private void proceedToNextScreen() {
        startHelper = new SettingsStore(this);
        
            if (startHelper.getFirstTime()) {
                Intent intent = new Intent(this, MyCustomAppIntro.class);
                startActivity(intent);
            } else {
                Intent intent2 = new Intent(this, PermissionAct.class);
                startActivity(intent2);
                
            }
            finish();
        
    }

    private static final void onConsentResult( EuConsentActivity activity,  FormError formError) {
        if (activity.googleMobileAdsConsentManager.getCanRequestAds()) {
            MobileAds.initialize(activity.getApplicationContext());
        }

        activity.proceedToNextScreen();
    }

}
