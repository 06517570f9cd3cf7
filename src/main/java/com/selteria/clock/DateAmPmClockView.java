/*
 * Builds a clock face from R.layout.date_a_m_pm_clock_layout and fills it once, in the
 * constructor, from a single Calendar snapshot. The hour is shown on a 12-hour scale next to the
 * locale's AM/PM marker, with a zero-padded minute, the weekday name and a 'day month year' line
 * in the default locale. Nothing in the class refreshes the text afterwards.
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

class DateAmPmClockView extends RelativeLayout{
	/**
	 * Holds the snapshot all values are read from, keeping hour, minute and date consistent.
	 */
	Calendar calendar;

    public DateAmPmClockView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated tree becomes this layout's child, so the findViewById calls below search
        // it.
        addView(inflater.inflate(R.layout.date_a_m_pm_clock_layout, null));
		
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
		// MONTH counts from 0 for January, which lines up with the getMonths array.
		String month = new DateFormatSymbols().getMonths()[calendar.get(Calendar.MONTH)];
		int year = calendar.get(Calendar.YEAR);

		// Format integer " am pm ":
		String hour = String.valueOf(calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR));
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

    /**
     * Draws nothing of its own; the text comes from the child TextViews.
     */
    @Override
	protected void onDraw(Canvas canvas){
		super.onDraw(canvas);
	}

}
