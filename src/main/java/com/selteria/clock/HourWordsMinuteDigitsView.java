/*
 * Shows the current time once, at construction, with the hour spelled out in English words, the
 * locale's AM/PM marker, a zero-padded minute and the weekday name, in a face inflated from
 * R.layout.hour_words_minute_digits. All values come from one Calendar snapshot, and no date line
 * is set.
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

class HourWordsMinuteDigitsView extends RelativeLayout{
	/**
	 * Snapshot every field is read from, so hour, marker and minute agree.
	 */
	Calendar calendar;

    public HourWordsMinuteDigitsView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addView(inflater.inflate(R.layout.hour_words_minute_digits, null));

        // calendar:
		calendar = Calendar.getInstance();

        // Set time:
		String minuteStr = String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.MINUTE));
		
		// Set day:
		DateFormatSymbols dfs = new DateFormatSymbols();
		String[] weekdays = dfs.getWeekdays();
		String day = weekdays[calendar.get(Calendar.DAY_OF_WEEK)];

		// Hour and am/pm:
		int hour = calendar.get(Calendar.HOUR);
		String ampm = new DateFormatSymbols().getAmPmStrings()[calendar.get(Calendar.AM_PM)];
		
		// Every value of HOUR has a case, so one branch always sets the hour text; with no
		// default, any other value would leave the layout's text.
		switch (hour) {
			// Midnight and noon both have HOUR 0 and read 'Twelve'; the AM/PM marker set below
			// tells them apart, so 12:15 shows 'Twelve', the afternoon marker and '15'.
			case 0:
				((TextView) this.findViewById(R.id.hour)).setText("Twelve");
				break;
			case 1:
				((TextView) this.findViewById(R.id.hour)).setText("One");
				break;
			case 2:
				((TextView) this.findViewById(R.id.hour)).setText("Two");
				break;
			case 3:
				((TextView) this.findViewById(R.id.hour)).setText("Three");
				break;
			case 4:
				((TextView) this.findViewById(R.id.hour)).setText("Four");
				break;
			case 5:
				((TextView) this.findViewById(R.id.hour)).setText("Five");
				break;
			case 6:
				((TextView) this.findViewById(R.id.hour)).setText("Six");
				break;
			case 7:
				((TextView) this.findViewById(R.id.hour)).setText("Seven");
				break;
			case 8:
				((TextView) this.findViewById(R.id.hour)).setText("Eight");
				break;
			case 9:
				((TextView) this.findViewById(R.id.hour)).setText("Nine");
				break;
			case 10:
				((TextView) this.findViewById(R.id.hour)).setText("Ten");
				break;
			case 11:
				((TextView) this.findViewById(R.id.hour)).setText("Eleven");
				break;
		}

		((TextView) this.findViewById(R.id.ampm)).setText(ampm);

        TextView minute = (TextView) this.findViewById(R.id.minute);
        minute.setText(minuteStr);

		TextView dayOfWeek = (TextView) this.findViewById(R.id.day_of_week);
		dayOfWeek.setText(day);
    }

    @Override
	protected void onDraw(Canvas canvas){
		super.onDraw(canvas);
	}
}
