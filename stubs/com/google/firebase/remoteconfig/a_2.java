// Stand-in for Firebase Remote Config (FirebaseRemoteConfig, named
// com.google.firebase.remoteconfig.a_2 where its callers use it). The real one cannot start without
// a Firebase project's options, and its server can't be had: this one keeps the settings locally,
// and a fetch completes with nothing new.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import l9.m_2;

public final class a_2 {
    public static final a_2 INSTANCE = new a_2();
    private m_2 settings;

    private a_2() {
    }

    /** Keeps the settings (setConfigSettingsAsync). */
    public Task<Void> r(m_2 settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetch and activate: there is no server, so nothing new is activated (false). */
    public Task<Boolean> h() {
        return Tasks.forResult(false);
    }
}
