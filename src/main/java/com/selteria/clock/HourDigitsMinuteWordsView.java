/*
 * Shows the current time once, at construction, as the hour in digits and the minute spelled out
 * in English words, in a face inflated from R.layout.hour_digits_minute_words. Both values come
 * from one Calendar snapshot. The minute picks one of sixty fixed strings through a switch, where
 * minute 0 reads 'O'Clock' and compound numbers are joined words such as 'TwentyOne'. No AM/PM
 * marker, weekday or date is set, and the words do not follow the device locale.
 */
package com.selteria.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;

class HourDigitsMinuteWordsView extends RelativeLayout{
	/**
	 * Snapshot that the hour and minute are both read from, so they always come from the same
	 * instant.
	 */
	Calendar calendar;	

    public HourDigitsMinuteWordsView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated tree becomes this view's child, and the findViewById calls below search it;
        // if the hour or minute id were absent, findViewById would return null and the following
        // setText call would throw.
        addView(inflater.inflate(R.layout.hour_digits_minute_words, null));

        // calendar:
		calendar = Calendar.getInstance();

        // Set time:
        int minute = calendar.get(Calendar.MINUTE);
		// Calendar.HOUR is the 12-hour field, 0 through 11; 0 shows as 12. The text is unpadded,
		// so 9 gives "9".
		String hourStr = String.valueOf(calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR));

        // Set before the switch; the hour text does not depend on the minute.
        TextView hr = (TextView) this.findViewById(R.id.hour);
        hr.setText(hourStr);

		// Calendar.MINUTE runs 0 to 59 and every value has a case, so exactly one branch sets the
		// text; with no default, any other value would leave the layout's own text in place. Each
		// branch looks the minute view up again instead of sharing one reference.
		switch (minute){
			// The full hour gets a phrase instead of 'Zero', so 9:00 reads '9' and 'O'Clock'.
			case 0:
				((TextView) this.findViewById(R.id.minute)).setText("O'Clock");
				break;
			// Single-digit minutes get no leading 'Oh', so 9:01 reads '9' and 'One'.
			case 1:
				((TextView) this.findViewById(R.id.minute)).setText("One");
				break;
			case 2:
				((TextView) this.findViewById(R.id.minute)).setText("Two");
				break;
			case 3:
				((TextView) this.findViewById(R.id.minute)).setText("Three");
				break;
			case 4:
				((TextView) this.findViewById(R.id.minute)).setText("Four");
				break;
			case 5:
				((TextView) this.findViewById(R.id.minute)).setText("Five");
				break;
			case 6:
				((TextView) this.findViewById(R.id.minute)).setText("Six");
				break;
			case 7:
				((TextView) this.findViewById(R.id.minute)).setText("Seven");
				break;
			case 8:
				((TextView) this.findViewById(R.id.minute)).setText("Eight");
				break;
			case 9:
				((TextView) this.findViewById(R.id.minute)).setText("Nine");
				break;
			case 10:
				((TextView) this.findViewById(R.id.minute)).setText("Ten");
				break;
			case 11:
				((TextView) this.findViewById(R.id.minute)).setText("Eleven");
				break;
			// From here to 19 each minute has its own word, since English teens do not follow a
			// tens-plus-units pattern.
			case 12:
				((TextView) this.findViewById(R.id.minute)).setText("Twelve");
				break;
			case 13:
				((TextView) this.findViewById(R.id.minute)).setText("Thirteen");
				break;
			case 14:
				((TextView) this.findViewById(R.id.minute)).setText("Fourteen");
				break;
			case 15:
				((TextView) this.findViewById(R.id.minute)).setText("Fifteen");
				break;
			case 16:
				((TextView) this.findViewById(R.id.minute)).setText("Sixteen");
				break;
			case 17:
				((TextView) this.findViewById(R.id.minute)).setText("Seventeen");
				break;
			case 18:
				((TextView) this.findViewById(R.id.minute)).setText("Eighteen");
				break;
			case 19:
				((TextView) this.findViewById(R.id.minute)).setText("Nineteen");
				break;
			// Round tens are a single word; the next nine minutes append the unit word to it.
			case 20:
				((TextView) this.findViewById(R.id.minute)).setText("Twenty");
				break;
			// Compound minutes join tens and units with no space or hyphen, so 21 is 'TwentyOne';
			// changing that spelling means editing every such case.
			case 21:
				((TextView) this.findViewById(R.id.minute)).setText("TwentyOne");
				break;
			case 22:
				((TextView) this.findViewById(R.id.minute)).setText("TwentyTwo");
				break;
			case 23:
				((TextView) this.findViewById(R.id.minute)).setText("TwentyThree");
				break;
			case 24:
				((TextView) this.findViewById(R.id.minute)).setText("TwentyFour");
				break;
			case 25:
				((TextView) this.findViewById(R.id.minute)).setText("TwentyFive");
				break;
			case 26:
				((TextView) this.findViewById(R.id.minute)).setText("TwentySix");
				break;
			case 27:
				((TextView) this.findViewById(R.id.minute)).setText("TwentySeven");
				break;
			case 28:
				((TextView) this.findViewById(R.id.minute)).setText("TwentyEight");
				break;
			case 29:
				((TextView) this.findViewById(R.id.minute)).setText("TwentyNine");
				break;
			// Thirty starts the next block, built the same way as the twenties.
			case 30:
				((TextView) this.findViewById(R.id.minute)).setText("Thirty");
				break;
			case 31:
				((TextView) this.findViewById(R.id.minute)).setText("ThirtyOne");
				break;
			case 32:
				((TextView) this.findViewById(R.id.minute)).setText("ThirtyTwo");
				break;
			case 33:
				((TextView) this.findViewById(R.id.minute)).setText("ThirtyThree");
				break;
			case 34:
				((TextView) this.findViewById(R.id.minute)).setText("ThirtyFour");
				break;
			case 35:
				((TextView) this.findViewById(R.id.minute)).setText("ThirtyFive");
				break;
			case 36:
				((TextView) this.findViewById(R.id.minute)).setText("ThirtySix");
				break;
			case 37:
				((TextView) this.findViewById(R.id.minute)).setText("ThirtySeven");
				break;
			case 38:
				((TextView) this.findViewById(R.id.minute)).setText("ThirtyEight");
				break;
			case 39:
				((TextView) this.findViewById(R.id.minute)).setText("ThirtyNine");
				break;
			case 40:
				((TextView) this.findViewById(R.id.minute)).setText("Forty");
				break;
			case 41:
				((TextView) this.findViewById(R.id.minute)).setText("FortyOne");
				break;
			case 42:
				((TextView) this.findViewById(R.id.minute)).setText("FortyTwo");
				break;
			case 43:
				((TextView) this.findViewById(R.id.minute)).setText("FortyThree");
				break;
			case 44:
				((TextView) this.findViewById(R.id.minute)).setText("FortyFour");
				break;
			case 45:
				((TextView) this.findViewById(R.id.minute)).setText("FortyFive");
				break;
			case 46:
				((TextView) this.findViewById(R.id.minute)).setText("FortySix");
				break;
			case 47:
				((TextView) this.findViewById(R.id.minute)).setText("FortySeven");
				break;
			case 48:
				((TextView) this.findViewById(R.id.minute)).setText("FortyEight");
				break;
			case 49:
				((TextView) this.findViewById(R.id.minute)).setText("FortyNine");
				break;
			case 50:
				((TextView) this.findViewById(R.id.minute)).setText("Fifty");
				break;
			case 51:
				((TextView) this.findViewById(R.id.minute)).setText("FiftyOne");
				break;
			case 52:
				((TextView) this.findViewById(R.id.minute)).setText("FiftyTwo");
				break;
			case 53:
				((TextView) this.findViewById(R.id.minute)).setText("FiftyThree");
				break;
			case 54:
				((TextView) this.findViewById(R.id.minute)).setText("FiftyFour");
				break;
			case 55:
				((TextView) this.findViewById(R.id.minute)).setText("FiftyFive");
				break;
			case 56:
				((TextView) this.findViewById(R.id.minute)).setText("FiftySix");
				break;
			case 57:
				((TextView) this.findViewById(R.id.minute)).setText("FiftySeven");
				break;
			case 58:
				((TextView) this.findViewById(R.id.minute)).setText("FiftyEight");
				break;
			// The last value MINUTE can take; a view built one minute later would show minute 0
			// and the 'O'Clock' branch.
			case 59:
				((TextView) this.findViewById(R.id.minute)).setText("FiftyNine");
				break;
		}
    }

    /**
     * Draws nothing beyond the default; the text comes from the child TextViews.
     */
    @Override
	protected void onDraw(Canvas canvas){
		super.onDraw(canvas);
	}
}
