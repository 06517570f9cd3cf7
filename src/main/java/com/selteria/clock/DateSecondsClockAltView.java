/*
 * Builds a clock face from R.layout.date_seconds_clock_alt_layout and fills it once, in the
 * constructor, from a single Calendar snapshot. It shows the hour on a 12-hour scale, the minute
 * and second with two digits each, the weekday name and a 'day month year' line in the default
 * locale; there is no AM/PM marker. Nothing in the class updates the text afterwards.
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

class DateSecondsClockAltView extends RelativeLayout{
	/**
	 * Snapshot shared by every read below, so all values belong to one instant.
	 */
	Calendar calendar;

    public DateSecondsClockAltView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addView(inflater.inflate(R.layout.date_seconds_clock_alt_layout, null));
		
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
		// MONTH is zero-based like getMonths, so MONTH 2 gives the third name, March in English.
		String month = new DateFormatSymbols().getMonths()[calendar.get(Calendar.MONTH)];
		int year = calendar.get(Calendar.YEAR);
		
		// Format integer " hour second ":
		String hour = String.valueOf(calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR));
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
        // Day 5 in March gives '05 March' followed by the year, separated by single spaces.
        dateEl.setText(date + " " + month + " " + year);
		
    }

    @Override
	protected void onDraw(Canvas canvas){
		super.onDraw(canvas);
	}

}
