package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

import l9.m_2;

import kotlin.Unit;

// Remote config settings block: sets the minimum fetch interval to one hour.
final class MainActivity$FetchIntervalConfig extends Lambda implements Function1 {
   public static final MainActivity$FetchIntervalConfig INSTANCE = new MainActivity$FetchIntervalConfig();

   MainActivity$FetchIntervalConfig() {
      super(1);
   }

   public final void configure(m_2.b_2 builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
      builder.d(TimeUnit.HOURS.toSeconds(1L));
   }

   public Object invoke(Object o) {
      this.configure((m_2.b_2)o);
      return Unit.INSTANCE;
   }
}
