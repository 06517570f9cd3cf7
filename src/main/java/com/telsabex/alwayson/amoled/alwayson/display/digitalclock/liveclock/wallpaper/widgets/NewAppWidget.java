/*
 * Widget provider whose only work is binding the main activity launch to the text view of each
 * requested instance; it sets no text, so whatever the new_app_widget layout holds is shown, and
 * the enable and disable callbacks only check their argument.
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

public final class NewAppWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // For an empty id array the loop never runs and no widget is touched.
        for (int appWidgetId : appWidgetIds) {
            // One shared PendingIntent serves every instance, since the request code is always 0.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.new_app_widget);
            // FLAG_IMMUTABLE means the widget host cannot fill in or change the launch intent when
            // the tap fires.
            remoteViews.setOnClickPendingIntent(R.id.appwidget_text, pendingIntent);
            // updateAppWidget replaces the instance's whole view, so any earlier view state is
            // dropped.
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
