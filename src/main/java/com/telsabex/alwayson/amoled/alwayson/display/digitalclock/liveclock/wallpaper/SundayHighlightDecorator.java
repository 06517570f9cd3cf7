/*
 * Colours the day numbers of every Sunday in the calendar with a fixed-colour text span. The
 * calendar calls shouldDecorate for each day and applies decorate to the days that match.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public final class SundayHighlightDecorator implements DayViewDecorator {

    @Override
    public void decorate(DayViewFacade facade) {
        // A new span is created on each call, so each decorated day gets its own span instance.
        facade.addSpan(new ForegroundColorSpan(-65536));
    }

    @Override
    public boolean shouldDecorate(CalendarDay calendarDay) {
        // Calendar.DAY_OF_WEEK == Calendar.SUNDAY
        return calendarDay.getCalendar().get(7) == 1;
    }

    SundayHighlightDecorator() {
    }
}
