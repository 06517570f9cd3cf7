/*
 * Keeps one ConsentInformation from the User Messaging Platform for the whole app, created on the
 * first getInstance call. Callers run gatherConsent from an Activity, which loads and shows the
 * consent form when the platform requires one and then reports to the listener. Afterwards they
 * check getCanRequestAds before requesting ads.
 */
package app.clock;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * One per app. Gathers the user's ads consent through the User Messaging Platform and tells
 * whether ads may be requested.
 */
public final class GoogleMobileAdsConsentManager {
    public static final Companion Companion = new Companion();
    private static GoogleMobileAdsConsentManager instance;
    private final ConsentInformation consentInformation;

    private GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public interface OnConsentGatheringCompleteListener {
        /** formError is null when consent was gathered without an error. */
        void consentGatheringComplete(FormError formError);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Synchronized so that two threads making the first call never create two instances.
         */
        public synchronized GoogleMobileAdsConsentManager getInstance(Context context) {
            if (instance == null) {
                // The application context is kept rather than the caller's, so a passed Activity
                // is not held by the static instance.
                instance = new GoogleMobileAdsConsentManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    public final boolean getCanRequestAds() {
        return this.consentInformation.canRequestAds();
    }

    /** Calls the listener once, when the consent form (if one is required) is done. */
    public final void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::consentGatheringComplete);
    }
}
