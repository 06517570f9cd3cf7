/*
 * Starts the clock foreground service when a broadcast arrives, but only if the stored
 * main-service setting is on and the app may draw overlays; any exception is printed and swallowed
 * so the receiver returns normally.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils;

import app.clock.SettingsStore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class BootCompletedIntentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        try {
            // The && short-circuits, so the overlay permission is checked only when the
            // main-service setting is on.
            if (new SettingsStore(context).getMainService() && Settings.canDrawOverlays(context)) {
                ContextCompat.startForegroundService(context, new Intent(context, ClockService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
