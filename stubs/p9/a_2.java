// Stand-in for Firebase Remote Config's Kotlin entry points (firebase-config RemoteConfigKt, named
// p9.a_2 where its callers use it), which is not served.
package p9;

import kotlin.jvm.functions.Function1;

import l9.m_2;

public final class a_2 {
    private a_2() {
    }

    /** The app's Remote Config instance (Firebase.remoteConfig). */
    public static com.google.firebase.remoteconfig.a_2 a(h9.a_2 firebase) {
        return com.google.firebase.remoteconfig.a_2.INSTANCE;
    }

    /** Builds settings by running init on a new builder (remoteConfigSettings { ... }). */
    public static m_2 b(Function1<? super m_2.b_2, ?> init) {
        m_2.b_2 builder = new m_2.b_2();
        init.invoke(builder);
        return builder.build();
    }
}
