// Stand-in for Firebase Remote Config (FirebaseRemoteConfig). The real one cannot start without a
// Firebase project's options, and its server can't be had: this one keeps the settings locally, and
// a fetch completes with nothing new.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    public static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    /** Keeps the settings. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Never read afterward, so the fetch interval has no effect, unlike the library's.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** There is no server, so nothing new is activated (false). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}
