// Stand-in for Firebase Remote Config's Kotlin entry points (RemoteConfigKt), as Java calls them.
package com.google.firebase.remoteconfig;

import com.google.firebase.Firebase;

import kotlin.jvm.functions.Function1;

public final class RemoteConfigKt {
    private RemoteConfigKt() {
    }

    /** The app's Remote Config instance (Firebase.remoteConfig). */
    public static FirebaseRemoteConfig getRemoteConfig(Firebase firebase) {
        // Needs no initialized Firebase app, unlike the library's, which throws without one.
        return FirebaseRemoteConfig.INSTANCE;
    }

    /** Builds settings by running init on a new builder (remoteConfigSettings { ... }). */
    public static FirebaseRemoteConfigSettings remoteConfigSettings(Function1<? super FirebaseRemoteConfigSettings.Builder, ?> init) {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
