/*
 * Inflates R.layout.date_seconds_clock_3_layout and, in the constructor only, fills its text from
 * one Calendar snapshot. The face shows a 12-hour hour without an AM/PM marker, the minute and
 * second padded to two digits, the weekday name in the default locale and a 'day month year' line.
 * The seconds shown are those at construction, since no method updates the text later.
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

class DateSecondsClock3View extends RelativeLayout{
	/**
	 * All fields are read from this one snapshot, so they cannot disagree by a tick.
	 */
	Calendar calendar;

    public DateSecondsClock3View(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addView(inflater.inflate(R.layout.date_seconds_clock_3_layout, null));
		
		// calendar:
		calendar = Calendar.getInstance();
		
        // Set time:
		String minute = String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.MINUTE));
		
		// Set day:
		DateFormatSymbols dfs = new DateFormatSymbols();
		String[] weekdays = dfs.getWeekdays();
		// getWeekdays uses Calendar's numbering, SUNDAY = 1 to SATURDAY = 7, so DAY_OF_WEEK
		// indexes it directly.
		String day = weekdays[calendar.get(Calendar.DAY_OF_WEEK)];

		//Format integer " date month year ":
		String date = String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.DATE));
		String month = new DateFormatSymbols().getMonths()[calendar.get(Calendar.MONTH)];
		int year = calendar.get(Calendar.YEAR);
		
		// Format integer " hour second ":
		String hour = String.valueOf(calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR));
        // Two-digit seconds, 0 to 59; 7 becomes '07'.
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
