/*
 * Fills a clock face inflated from R.layout.date_seconds_clock_2_layout once, in the constructor,
 * from one Calendar snapshot of the current time. It shows a 12-hour hour with no AM/PM marker, a
 * zero-padded minute and second, the weekday name in the default locale and a 'day month year'
 * line. Nothing in the class changes the text afterwards, so the seconds keep the value read
 * during construction.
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

class DateSecondsClock2View extends RelativeLayout{
	/**
	 * Shared snapshot, so second, minute, hour and date all come from the same instant.
	 */
	Calendar calendar;

    public DateSecondsClock2View(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addView(inflater.inflate(R.layout.date_seconds_clock_2_layout, null));
		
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
        // SECOND runs 0 to 59 and is padded like the minute, so 4 seconds shows '04'.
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
