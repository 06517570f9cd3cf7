// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served.
// A plain, unpaid stand-in: no ad network is contacted.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * failLoads has no counterpart in the library's MobileAds.
 */
public final class MobileAds {
    /**
     * For tests: when true, every ad load (interstitial, app-open, rewarded interstitial, native)
     * answers with a LoadAdError instead of an ad. Read when the load is requested.
     */
    public static boolean failLoads;

    private MobileAds() {
    }

    /** Nothing to start here: loads answer without any set-up. */
    public static void initialize(Context context) {
    }
}
