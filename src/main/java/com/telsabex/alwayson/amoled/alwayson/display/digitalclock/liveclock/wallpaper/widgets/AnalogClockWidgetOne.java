/*
 * Widget provider that redraws each requested widget instance with the current date, formatted by
 * the stored date pattern, and makes a tap on its text view open the main activity. The onEnabled
 * and onDisabled callbacks do nothing beyond their null checks.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.widgets;

import app.clock.SettingsStore;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.MainActivity;
import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;

public final class AnalogClockWidgetOne extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // Each id gets its own RemoteViews; an empty array pushes no update.
        for (int appWidgetId : appWidgetIds) {
            // Request code 0 makes every instance share and refresh one PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.analog_clock_widget_one);
            remoteViews.setOnClickPendingIntent(R.id.appwidget_text, pendingIntent);

            // The pattern is read on every update, so a changed setting shows on the next update;
            // the date is a snapshot and stays fixed until the system calls onUpdate again.
            SimpleDateFormat simpleDate = new SimpleDateFormat(new SettingsStore(context).getDateFormat());
            // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the boxed
            // Long is formatted as the current instant.
            String dateNow = simpleDate.format(Long.valueOf(System.currentTimeMillis()));
            remoteViews.setTextViewText(R.id.date, dateNow);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    @Override
    public void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
