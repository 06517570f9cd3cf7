// Stand-in for Firebase Remote Config's settings (FirebaseRemoteConfigSettings, named l9.m_2 where
// its callers use it), which is not served.
package l9;

public final class m_2 {
    private final long minimumFetchIntervalInSeconds;

    private m_2(b_2 builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** The settings' builder (FirebaseRemoteConfigSettings.Builder). */
    public static final class b_2 {
        private long minimumFetchIntervalInSeconds;

        /** Sets the minimum fetch interval, in seconds. */
        public b_2 d(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public m_2 build() {
            return new m_2(this);
        }
    }
}
