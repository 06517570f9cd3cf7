/*
 * Inflates R.layout.date_a_m_pm_clock_alt_layout and, in the constructor only, writes the current
 * time into its text fields from one Calendar snapshot. The face gets a 12-hour hour with the
 * locale's AM/PM marker, a zero-padded minute, the weekday name and a 'day month year' line, all
 * named in the default locale. No method sets the text again later.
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

class DateAmPmClockAltView extends RelativeLayout{
	/**
	 * Single snapshot, so every field read below comes from the same moment.
	 */
	Calendar calendar;

    public DateAmPmClockAltView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addView(inflater.inflate(R.layout.date_a_m_pm_clock_alt_layout, null));
		
		// calendar:
		calendar = Calendar.getInstance();
		
        // Set time:
		String minute = String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.MINUTE));

		// Set day:
		DateFormatSymbols dfs = new DateFormatSymbols();
		String[] weekdays = dfs.getWeekdays();
		// DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, the same numbering getWeekdays uses,
		// so no adjustment is needed.
		String day = weekdays[calendar.get(Calendar.DAY_OF_WEEK)];

		//Format integer " date month year ":
		String date = String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.DATE));
		String month = new DateFormatSymbols().getMonths()[calendar.get(Calendar.MONTH)];
		int year = calendar.get(Calendar.YEAR);

		// Format integer " am pm ":
		String hour = String.valueOf(calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR));
		// Together with the hour above: at 12:30 HOUR is 0, so the hour shows '12', and AM_PM is
		// 1, selecting the afternoon marker.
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
