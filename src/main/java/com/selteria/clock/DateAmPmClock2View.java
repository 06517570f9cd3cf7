/*
 * Fills a clock face inflated from R.layout.date_a_m_pm_clock_2_layout with the current time,
 * once, in the constructor. Every value comes from one Calendar snapshot: a 12-hour hour with the
 * locale's AM/PM marker, a zero-padded minute, the weekday name and a 'day month year' line, all
 * in the default locale. Nothing in the class changes the text afterwards.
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

class DateAmPmClock2View extends RelativeLayout{
	/**
	 * One snapshot for all the reads below, so hour, minute and date always describe the same
	 * instant.
	 */
	Calendar calendar;

    public DateAmPmClock2View(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addView(inflater.inflate(R.layout.date_a_m_pm_clock_2_layout, null));
		
		// calendar:
		calendar = Calendar.getInstance();
		
        // Set time:
		String minute = String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.MINUTE));
		
		// Set day:
		DateFormatSymbols dfs = new DateFormatSymbols();
		String[] weekdays = dfs.getWeekdays();
		// getWeekdays is indexed by Calendar's day constants, SUNDAY = 1 to SATURDAY = 7, so
		// DAY_OF_WEEK is used with no offset.
		String day = weekdays[calendar.get(Calendar.DAY_OF_WEEK)];

		//Format integer " date month year ":
		String date = String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.DATE));
		String month = new DateFormatSymbols().getMonths()[calendar.get(Calendar.MONTH)];
		int year = calendar.get(Calendar.YEAR);
		
		// Format integer " hour am pm ":
		String hour = String.valueOf(calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR));
        // AM_PM is 0 before noon and 1 from noon on, matching the order of the marker array.
        String ampm = new DateFormatSymbols().getAmPmStrings()[calendar.get(Calendar.AM_PM)];

		// Set clock text:
        TextView hr = (TextView) this.findViewById(R.id.hour);
        hr.setText(hour);

        TextView ampmView = (TextView) this.findViewById(R.id.ampm);
        ampmView.setText(ampm);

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
