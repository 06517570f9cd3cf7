// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which
// is not served. Here consent is not required, so ads may always be requested.
package com.google.android.ump;

/**
 * Only canRequestAds exists; the library also requests consent updates and reports consent status.
 */
public final class ConsentInformation {
    ConsentInformation() {
    }

    public boolean canRequestAds() {
        return true;
    }
}
