// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which
// is not served.
package com.google.android.ump;

/**
 * No show method here, unlike the library's ConsentForm.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when no error occurred. */
        void onConsentFormDismissed(FormError formError);
    }
}
