/*
 * Widget provider that redraws every requested instance from the digital_clock_two_widget layout,
 * showing the current date in the stored date pattern and opening the main activity when the text
 * view is tapped; onEnabled and onDisabled only check their argument.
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

public final class DigitalClockTwoWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        for (int appWidgetId : appWidgetIds) {
            // Request code 0 is shared across instances.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Throws NullPointerException naming getActivity(...) if the call returned null.
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.digital_clock_two_widget);
            remoteViews.setOnClickPendingIntent(R.id.appwidget_text, pendingIntent);
            // A new SettingsStore is read at every update; a pattern SimpleDateFormat rejects
            // throws IllegalArgumentException, which leaves onUpdate and leaves later ids in the
            // array without an update.
            SimpleDateFormat simpleDate = new SimpleDateFormat(new SettingsStore(context).getDateFormat());
            String dateNow = simpleDate.format(Long.valueOf(System.currentTimeMillis()));
            remoteViews.setTextViewText(R.id.date, dateNow);
            // Each instance gets its full view replaced; the date then stays fixed until the
            // system next calls onUpdate.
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
