package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import hb.l_2;

import ib.o_2;
import ib.p_2;

import java.util.concurrent.TimeUnit;

import l9.m_2;

import ua.z_2;

// Remote config settings block: sets the minimum fetch interval to one hour.
final class PermissionAct$FetchIntervalConfig extends p_2 implements l_2 {
   public static final PermissionAct$FetchIntervalConfig INSTANCE = new PermissionAct$FetchIntervalConfig();

   PermissionAct$FetchIntervalConfig() {
      super(1);
   }

   public final void configure(m_2.b_2 builder) {
      o_2.f(builder, "$this$remoteConfigSettings");
      builder.d(TimeUnit.HOURS.toSeconds(1L));
   }

   public Object G(Object o) {
      this.configure((m_2.b_2)o);
      return z_2.a;
   }
}
