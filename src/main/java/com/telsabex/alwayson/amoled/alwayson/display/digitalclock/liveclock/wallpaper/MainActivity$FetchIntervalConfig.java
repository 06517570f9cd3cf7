/*
 * Holds the block that remoteConfigSettings runs on its builder. While the interval set here has
 * not passed since the last fetch, Firebase Remote Config serves cached values instead of fetching
 * again.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;

// Remote config settings block: sets the minimum fetch interval to one hour.
final class MainActivity$FetchIntervalConfig extends Lambda implements Function1 {
   /**
    * The class has no state, so this one shared instance serves every caller.
    */
   public static final MainActivity$FetchIntervalConfig INSTANCE = new MainActivity$FetchIntervalConfig();

   MainActivity$FetchIntervalConfig() {
      super(1);
   }

   public final void configure(FirebaseRemoteConfigSettings.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
      // TimeUnit.HOURS.toSeconds(1L) evaluates to 3600 seconds.
      builder.setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(1L));
   }

   /**
    * This is the Function1 entry point: it casts the argument to the builder, applies configure
    * and returns Unit.
    */
   public Object invoke(Object o) {
      this.configure((FirebaseRemoteConfigSettings.Builder)o);
      return Unit.INSTANCE;
   }
}
