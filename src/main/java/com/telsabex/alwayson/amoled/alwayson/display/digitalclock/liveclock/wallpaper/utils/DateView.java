/*
 * Text view that, when constructed, shows the current date formatted with the pattern from the
 * settings store and colours itself with the stored values colour.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils;

import app.clock.SettingsStore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateView extends AppCompatTextView {
    public DateView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        refresh();
    }

    /**
     * Runs only from the constructor, so the text shows the date at inflation time; a pattern that
     * SimpleDateFormat rejects throws out of the view's constructor.
     */
    private final void refresh() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String pattern = new SettingsStore(context).getDateFormat();
        Date lastSyncedDate = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        setText(simpleDateFormat.format(lastSyncedDate));
        setTextColor(new SettingsStore(context).getValuesColor());
    }
}
