/*
 * Widget provider that, for each requested instance, shows today's date in the device's default
 * date style and locale and opens the main activity when the text view is tapped. Unlike the other
 * clock widgets here, it ignores the stored date pattern.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.MainActivity;
import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;

public final class DigitalClockOne extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        for (int appWidgetId : appWidgetIds) {
            // Request code 0 means all instances share one PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.digital_clock_one);
            remoteViews.setOnClickPendingIntent(R.id.appwidget_text, pendingIntent);
            // getDateInstance() uses the default style and locale, so the text follows the device
            // settings; the boxed Long is read as epoch milliseconds.
            String dateNow = DateFormat.getDateInstance().format(Long.valueOf(System.currentTimeMillis()));
            remoteViews.setTextViewText(R.id.date, dateNow);
            // Pushing per id replaces that instance's whole view; the date stays as shown until
            // the next onUpdate call.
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
