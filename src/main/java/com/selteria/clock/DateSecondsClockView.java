/*
 * Fills a clock face inflated from R.layout.date_seconds_clock_layout with the current time, once,
 * in the constructor. Every value comes from one Calendar snapshot: a 12-hour hour without an
 * AM/PM marker, a zero-padded minute and second, the weekday name and a 'day month year' line,
 * named in the default locale. The seconds stay as read during construction, since nothing in the
 * class refreshes them.
 */
package com.selteria.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

class DateSecondsClockView extends RelativeLayout{
	/**
	 * One snapshot for every field, so second and minute cannot straddle a rollover.
	 */
	Calendar calendar;

    public DateSecondsClockView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated tree becomes this layout's child, and the findViewById calls below search
        // it.
        addView(inflater.inflate(R.layout.date_seconds_clock_layout, null));
		
		// calendar:
		calendar = Calendar.getInstance();
		
        // Set time:
		String minute = String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.MINUTE));
		
		// Set day:
		DateFormatSymbols dfs = new DateFormatSymbols();
		String[] weekdays = dfs.getWeekdays();
		String day = weekdays[calendar.get(Calendar.DAY_OF_WEEK)];

		//Format integer " date month year ":
		String date = String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.DATE));
		String month = new DateFormatSymbols().getMonths()[calendar.get(Calendar.MONTH)];
		int year = calendar.get(Calendar.YEAR);
		
		// Format integer " hour second ":
		String hour = String.valueOf(calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR));
        // SECOND is 0 to 59 and padded to two digits, so 9 seconds reads '09'.
        String second = String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.SECOND));

		// Set clock text:
        TextView hr = (TextView) this.findViewById(R.id.hour);
        hr.setText(hour);

        // The seconds go into the layout's am/pm slot:
        TextView scnd = (TextView) this.findViewById(R.id.ampm);
        scnd.setText(second);

        TextView min = (TextView) this.findViewById(R.id.minute);
        min.setText(minute);

        TextView dayEl = (TextView) this.findViewById(R.id.day_of_week);
        dayEl.setText(day);

		// Set date text:
        TextView dateEl = (TextView) this.findViewById(R.id.date);
        dateEl.setText(date + " " + month + " " + year);
		
    }

    @Override
	protected void onDraw(Canvas canvas){
		super.onDraw(canvas);
	}

}
