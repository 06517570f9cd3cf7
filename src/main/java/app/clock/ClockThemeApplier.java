/*
 * Configures a Clock view's whole look from a numeric style id plus the user's stored settings.
 * applyDefaultStyle reads the stored live-wallpaper clock number and hands it to applyStyle.
 * applyStyle copies the show-date flag first, then runs one switch whose cases each call a fixed
 * set of setters: type, border, time format, font, colors, an inner clock number and, for emoji
 * and analog faces, a drawable attached through one of two private helpers. The clock is changed
 * in place and the same object is returned. Any setter a case does not call keeps the value the
 * clock already held, so the result also depends on whichever style was applied before.
 */
package app.clock;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.selteria.clock.Clock;
import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R;

/**
 * Maps a clock number to the chosen widget appearance - type, colors, fonts, border,
 * formats - and paints the right background drawable.
 */
public final class ClockThemeApplier {

    /**
     * Same as {@link #applyStyle(Clock, Context, int)} but uses the currently configured clock
     * number from settings.
     */
    public final Clock applyDefaultStyle(Clock clock, Context context) {
        // A new SettingsStore is built on each call, so the clock number is read fresh every time.
        // applyStyle then builds its own store, which means the number and the colors are read
        // from the same stored settings within one call.
        SettingsStore settings = new SettingsStore(context);
        // Returns the instance that was passed in, because applyStyle mutates its argument and
        // returns it. Callers may ignore the return value and keep using their own reference.
        return applyStyle(clock, context, settings.getLiveWallpaperClockNum());
    }

    /**
     * Apply the theme for {@code clockNumber} onto {@code clock}.
     */
    public final Clock applyStyle(Clock clock, Context context, int clockNumber) {
        // The class has no fields; every color, flag and format in the switch below is read
        // through this local store. Each case makes many separate getter calls, such as
        // getValuesColor for border, values, needles and center. So if a stored value changed
        // between two getter calls, one clock could end up mixing old and new values.
        SettingsStore settings = new SettingsStore(context);
        // Runs before the switch, so every style number, including numbers with no case at all,
        // gets the stored show-date flag. Only cases 154, 156 and 157 later overwrite it with
        // false. Because this line runs first on each call, moving from one of those three cases
        // to any other one restores the stored flag.
        clock.setShow_date(settings.getShowDate());

        // The outer switch handles 1–26, 31–75 and 101–158, and its default holds an inner switch
        // for 201–206. Any other number, for example 27, 80, 200, 0 or -1, reaches the inner
        // switch, matches nothing and finds no default there. In that case the clock leaves with
        // only the show-date flag changed.
        switch (clockNumber) {
            // Case 1 uses the numeric type with a circular border that is shown and drawn in the
            // stored values color. It makes no setClockNumber call, so the inner number left by an
            // earlier digital style stays on the clock.
            case 1:
                clock.setClockType(q4.b_2.numeric);
                clock.setShowBorder(true);
                clock.setBorderStyle(q4.a_2.circle);
                clock.setBorderColor(settings.getValuesColor());
                // Picks the format from the stored boolean. If getUseTimeFormat returns true, the
                // hour_24 constant is passed; if it returns false, hour_12 is passed. Every
                // digital and emoji case except 72 uses this same ternary.
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                // The font is a compiled font resource id, not a Typeface. The Clock receives the
                // int and does its own loading.
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                break;
            // Case 2 differs from case 1 in two ways: the border is hidden and the font is
            // proxima_nova_regular. The circle style and the border color are still set, so the
            // clock's stored border settings are the same as in case 1 even though the border is
            // not shown.
            case 2:
                clock.setClockType(q4.b_2.numeric);
                clock.setShowBorder(false);
                clock.setBorderStyle(q4.a_2.circle);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                // Case 63 repeats this font and every other setter of case 2, and adds
                // setClockNumber(1).
                clock.setValuesFont(R.font.proxima_nova_regular);
                clock.setValuesColor(settings.getValuesColor());
                break;
            // Case 3 is the first cus_digital style. It hides the border and makes no
            // setBorderStyle call, so the border style left by the previous style stays stored on
            // the clock.
            case 3:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesColor(settings.getValuesColor());
                // clock_font appears only in this case. Case 64 is otherwise identical to case 3,
                // including inner number 7, but uses regular4.
                clock.setValuesFont(R.font.clock_font);
                // The inner clock number is a separate sequence from the style number passed to
                // applyStyle. For example, style 3 sets 7 and style 4 sets 8, while styles 7
                // through 12 set 1 through 6.
                clock.setClockNumber(7);
                break;
            // Case 4 is a cus_digital style that shows a circular border, set in the values color.
            // The other cus_digital cases from 7 onward all hide their border.
            case 4:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(true);
                clock.setBorderStyle(q4.a_2.circle);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesColor(settings.getValuesColor());
                clock.setValuesFont(R.font.regular4);
                // Inner number 8 is set only here. No other case in either switch passes 8.
                clock.setClockNumber(8);
                break;
            // Case 5 shows a rounded_rectangle border around numeric digits drawn in
            // proxima_nova_thin. The font is set before the border color here, while case 1 sets
            // it after. Every value ends up on the clock either way, because each setter is called
            // once.
            case 5:
                clock.setClockType(q4.b_2.numeric);
                clock.setShowBorder(true);
                clock.setBorderStyle(q4.a_2.rounded_rectangle);
                clock.setValuesFont(R.font.proxima_nova_thin);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesColor(settings.getValuesColor());
                break;
            // Case 6 matches case 5 in type, border and colors. The only difference is the
            // the_citadels font.
            case 6:
                clock.setClockType(q4.b_2.numeric);
                clock.setShowBorder(true);
                clock.setBorderStyle(q4.a_2.rounded_rectangle);
                clock.setValuesFont(R.font.the_citadels);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesColor(settings.getValuesColor());
                break;
            // Cases 7 through 12 set the inner number to the style number minus 6. For example, 7
            // gives 1, 10 gives 4 and 12 gives 6. Case 9 uses proxima_nova_thin and the others use
            // regular4.
            case 7:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesColor(settings.getValuesColor());
                // regular4 is the font used by most cus_digital cases. When adding a style,
                // changing only the inner number here is usually enough to get a new digital
                // layout that looks like its neighbors.
                clock.setValuesFont(R.font.regular4);
                clock.setClockNumber(1);
                break;
            // Case 8 sets inner number 2. Case 69 reuses that number with the grishenko_nbp font
            // instead of regular4.
            case 8:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(2);
                break;
            // Case 9 sets inner number 3 with proxima_nova_thin. Case 62 repeats every setter here
            // exactly. Case 72 also uses inner number 3 but changes the font and fixes the format.
            case 9:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.proxima_nova_thin);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(3);
                break;
            // Case 10 follows the minus-6 rule: 10 − 6 gives inner number 4.
            case 10:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(4);
                break;
            case 11:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(5);
                break;
            // Case 12 gives inner number 6. Case 68 makes the same calls with the same values, so
            // the two style numbers produce the same clock.
            case 12:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(6);
                break;
            // Cases 13 through 18 set the inner number to the style number minus 4. For example,
            // 13 gives 9, 16 gives 12 and 18 gives 14. This continues the sequence after 8, which
            // case 4 uses.
            case 13:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                // 13 − 4 gives 9. The inner numbers skip from 8 to 9 here because 7 and 8 were
                // already taken by cases 3 and 4.
                clock.setClockNumber(9);
                break;
            case 14:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(10);
                break;
            case 15:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(11);
                break;
            // Case 16 gives 16 − 4 = 12. Like its neighbors, it uses regular4 with the border
            // hidden.
            case 16:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(12);
                break;
            case 17:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(13);
                break;
            // Case 18 is the last of the minus-4 run and gives 14. Inner numbers 15 to 18 continue
            // at case 23.
            case 18:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(14);
                break;
            // Case 19 goes back to the numeric type with a shown circular border and the
            // gomarice_shmup font. Case 73 uses the same font and circle but hides the border.
            case 19:
                clock.setClockType(q4.b_2.numeric);
                clock.setShowBorder(true);
                clock.setBorderStyle(q4.a_2.circle);
                clock.setValuesFont(R.font.gomarice_shmup);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesColor(settings.getValuesColor());
                break;
            // Case 20 uses grishenko_nbp on a numeric clock with a rounded_rectangle border. Case
            // 69 uses the same font on a cus_digital clock with inner number 2.
            case 20:
                clock.setClockType(q4.b_2.numeric);
                clock.setShowBorder(true);
                clock.setBorderStyle(q4.a_2.rounded_rectangle);
                clock.setValuesFont(R.font.grishenko_nbp);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesColor(settings.getValuesColor());
                break;
            // new_digital appears only in case 21. Its circular border is shown in the values
            // color.
            case 21:
                clock.setClockType(q4.b_2.numeric);
                clock.setShowBorder(true);
                clock.setBorderStyle(q4.a_2.circle);
                clock.setValuesFont(R.font.new_digital);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesColor(settings.getValuesColor());
                break;
            // Case 22 pairs proxima_nova_regular, the font of cases 2 and 63, with a shown
            // rounded_rectangle border.
            case 22:
                clock.setClockType(q4.b_2.numeric);
                clock.setShowBorder(true);
                clock.setBorderStyle(q4.a_2.rounded_rectangle);
                clock.setValuesFont(R.font.proxima_nova_regular);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesColor(settings.getValuesColor());
                break;
            // Cases 23 through 26 set the inner number to the style number minus 8. For example,
            // 23 gives 15 and 26 gives 18. Style numbers 27 to 30 have no case and fall through to
            // the empty inner switch.
            case 23:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(15);
                break;
            case 24:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(16);
                break;
            case 25:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                // 25 − 8 gives 17. The font and colors match the other cases in this run.
                clock.setClockNumber(17);
                break;
            case 26:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(18);
                break;
            // Emoji cases 31 through 60 make identical setter calls and differ only in the
            // drawable passed to applyClockBackground. As with the digital cases, a border color
            // and a format are set, but no inner clock number, so the inner number from an earlier
            // style is kept.
            case 31:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                // The face goes through applyClockBackground, which feeds setClockBackground
                // rather than the view background. ContextCompat.getDrawable throws
                // Resources.NotFoundException if the id does not resolve, which would abort the
                // whole applyStyle call after the earlier setters had already run.
                applyClockBackground(context, R.drawable.emoji1, clock);
                break;
            case 32:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                // Cases 31 to 42 pick emojiN where N is the style number minus 30. For example, 32
                // gives emoji2 and 42 gives emoji12.
                applyClockBackground(context, R.drawable.emoji2, clock);
                break;
            case 33:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji3, clock);
                break;
            case 34:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji4, clock);
                break;
            case 35:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji5, clock);
                break;
            case 36:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                // 36 − 30 gives emoji6, following the minus-30 rule of this run.
                applyClockBackground(context, R.drawable.emoji6, clock);
                break;
            case 37:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji7, clock);
                break;
            case 38:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji8, clock);
                break;
            case 39:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji9, clock);
                break;
            case 40:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji10, clock);
                break;
            case 41:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji11, clock);
                break;
            case 42:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji12, clock);
                break;
            // Case 43 breaks the minus-30 rule: it uses emoji30 rather than emoji13. No case in
            // the shown switch references emoji13.
            case 43:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji30, clock);
                break;
            // The minus-30 rule resumes from case 44 to case 56. For example, 44 gives emoji14 and
            // 50 gives emoji20.
            case 44:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji14, clock);
                break;
            case 45:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji15, clock);
                break;
            case 46:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji16, clock);
                break;
            case 47:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji17, clock);
                break;
            case 48:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                // 48 − 30 gives emoji18. Only the drawable differs from the neighboring emoji
                // cases.
                applyClockBackground(context, R.drawable.emoji18, clock);
                break;
            case 49:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji19, clock);
                break;
            case 50:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji20, clock);
                break;
            case 51:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji21, clock);
                break;
            case 52:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji22, clock);
                break;
            case 53:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji23, clock);
                break;
            case 54:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji24, clock);
                break;
            // 55 − 30 gives emoji25. Case 56, with emoji26, is the last style that follows this
            // rule.
            case 55:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji25, clock);
                break;
            case 56:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji26, clock);
                break;
            // Cases 57 through 60 use emoji31 to emoji34, so the offset becomes the style number
            // minus 26. For example, 57 gives emoji31 and 60 gives emoji34.
            case 57:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji31, clock);
                break;
            case 58:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji32, clock);
                break;
            case 59:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji33, clock);
                break;
            case 60:
                clock.setClockType(q4.b_2.emoji);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                applyClockBackground(context, R.drawable.emoji34, clock);
                break;
            // Case 61 is the first analog style. It sets needle, center and degree colors but no
            // font, format or inner number, so those keep whatever a previous digital style left.
            // Needles, values, border and center all take the stored values color.
            case 61:
                // Every analog case passes the stored seconds-needle flag here, so the user's
                // choice to show or hide the seconds hand carries across all analog faces.
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                // The degree marks stay black whatever values color the user picks.
                clock.setDegreesColor(Color.BLACK);
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                // The degree step is quarter, and degrees are shown two lines earlier, so the
                // degree marks drawn in black follow the quarter step on the analog_clock7 face.
                clock.setDegreesStep(r4.b_2.quarter);
                // The border style is rounded_rectangle even though the border is hidden. Only the
                // stored style changes, not what is drawn.
                clock.setBorderStyle(q4.a_2.rounded_rectangle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                // The face is attached in the middle of this case, before the value disposition
                // and minute-value calls. Other analog cases attach it last. All setters still run
                // before the method returns.
                applyClockBackground(context, R.drawable.analog_clock7, clock);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                break;
            // Case 62 makes exactly the same calls as case 9, so the two numbers produce the same
            // clock.
            case 62:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.proxima_nova_thin);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(3);
                break;
            // Case 63 is the only numeric-type style that sets an inner clock number. It passes 1,
            // the same value case 7 passes for a cus_digital clock.
            case 63:
                clock.setClockType(q4.b_2.numeric);
                clock.setShowBorder(false);
                clock.setBorderStyle(q4.a_2.circle);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.proxima_nova_regular);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(1);
                break;
            // Case 64 copies case 3 except for the font. It uses regular4 in place of clock_font
            // and keeps inner number 7.
            case 64:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(7);
                break;
            // Case 65 puts the analog_clock1 face on the clock through applyClockBackground. Hour
            // values are shown with the value type none and a twelve degree step. Case 134 repeats
            // every setting but attaches the same drawable through applyBackground.
            case 65:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                // Degrees take the values color here, but setShowDegrees(false) follows, so the
                // color is only stored.
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                applyClockBackground(context, R.drawable.analog_clock1, clock);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                break;
            // Case 66 equals case 65 without any background call, so whatever clock background the
            // previous style set stays in place. Cases 67, 70, 104 and 144 to 157 also make no
            // background call.
            case 66:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                break;
            // Case 67 differs from case 66 by using roman values and a rounded_rectangle border
            // style. It also has no face drawable.
            case 67:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.rounded_rectangle);
                clock.F(true);
                clock.setShowHoursValues(true);
                // Roman value type is also used by cases 74, 103, 117, 130, 145 and 155.
                clock.setValueType(r4.e_2.roman);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                break;
            // Case 68 repeats case 12 call for call and ends with inner number 6.
            case 68:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.regular4);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(6);
                break;
            // Case 69 is a cus_digital style with inner number 2, like case 8, but with the
            // grishenko_nbp font.
            case 69:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesFont(R.font.grishenko_nbp);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(2);
                break;
            // Case 70 shows degrees at the twelve step and uses a quarter value step. There is no
            // face drawable.
            case 70:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                // A quarter value step is also used by cases 71, 102, 119, 139 and 149 to 153.
                clock.setValueStep(r4.d_2.quarter);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                break;
            // Case 71 is case 70 with hour values hidden and the analog_clock23 face, which case
            // 117 also uses.
            case 71:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.quarter);
                clock.setValueDisposition(r4.c_2.regular);
                applyClockBackground(context, R.drawable.analog_clock23, clock);
                clock.setShowMinutesValues(false);
                break;
            // Case 72 is the only digital case that does not read the stored time-format flag; it
            // always passes hour_24. It also sets the dntitling font and inner number 3.
            case 72:
                clock.setClockType(q4.b_2.cus_digital);
                clock.setShowBorder(false);
                clock.setBorderColor(settings.getValuesColor());
                // Because this ignores getUseTimeFormat, switching the user's 12/24-hour
                // preference has no effect while style 72 is active.
                clock.setNumericFormat(s4.a_2.hour_24);
                clock.setValuesFont(R.font.dntitling);
                clock.setValuesColor(settings.getValuesColor());
                clock.setClockNumber(3);
                break;
            // Case 73 matches case 19 except that the border is hidden. The gomarice_shmup font
            // and circle style are kept.
            case 73:
                clock.setClockType(q4.b_2.numeric);
                clock.setShowBorder(false);
                clock.setBorderStyle(q4.a_2.circle);
                clock.setValuesFont(R.font.gomarice_shmup);
                clock.setBorderColor(settings.getValuesColor());
                clock.setNumericFormat(settings.getUseTimeFormat()
                        ? s4.a_2.hour_24
                        : s4.a_2.hour_12);
                clock.setValuesColor(settings.getValuesColor());
                break;
            // Case 74 shows roman hour values on the analog_clock43 face with needles in the
            // values color. Case 103 uses the same drawable but takes its needle colors from the
            // hour-needle setting.
            case 74:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.roman);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                applyClockBackground(context, R.drawable.analog_clock43, clock);
                clock.setShowMinutesValues(false);
                break;
            // Case 75 draws arabic values and full-step degrees on analog_clock42, the face case
            // 102 also uses. Style numbers 76 to 100 have no case and fall through to the empty
            // inner switch.
            case 75:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.arabic);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                applyClockBackground(context, R.drawable.analog_clock42, clock);
                clock.setShowMinutesValues(false);
                break;
            // Case 101 fixes values and degrees to black as well as the needles. The center inner
            // color and the border color still come from the stored values color, so those two
            // parts follow the user's color.
            case 101:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                // All three needles here ignore the user's needle color.
                clock.setSecondsNeedleColor(Color.BLACK);
                clock.setHoursNeedleColor(Color.BLACK);
                clock.setMinutesNeedleColor(Color.BLACK);
                clock.setValuesColor(Color.BLACK);
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(Color.BLACK);
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                // analog_clock41 is attached only by case 101. Cases 101, 102 and 103 use faces
                // 41, 42 and 43 in order.
                applyClockBackground(context, R.drawable.analog_clock41, clock);
                break;
            // From case 102 onward, most analog cases color all three needles, including the
            // seconds needle, from getHrsNeedleColor rather than from the values color.
            case 102:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                // The hour values stay white whatever values color is stored.
                clock.setValuesColor(Color.WHITE);
                clock.setCenterInnerColor(settings.getValuesColor());
                // Degrees are fixed to white to match the white values above. The twelve step is
                // set a few lines below.
                clock.setDegreesColor(Color.WHITE);
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.quarter);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock42, clock);
                break;
            // Case 103 stores the values color as the degree color but then hides degrees. The
            // visible parts are white roman hour values over the analog_clock43 face.
            case 103:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(Color.WHITE);
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.roman);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock43, clock);
                break;
            // Case 104 uses the hour-needle color for the needles and the values color for
            // everything else. Like case 66, it sets no face drawable.
            case 104:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                break;
            // Case 105 reads black from the R.color.black resource rather than Color.BLACK, so the
            // values follow whatever that resource defines, while the needles and degrees use the
            // Color constant.
            case 105:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(Color.BLACK);
                clock.setHoursNeedleColor(Color.BLACK);
                clock.setMinutesNeedleColor(Color.BLACK);
                clock.setValuesColor(ContextCompat.getColor(context, R.color.black));
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(Color.BLACK);
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.arabic);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                // For cases 105 through 133, the face is analog_clockN where N is the style number
                // minus 94. For example, 105 gives analog_clock11 and 120 gives analog_clock26.
                applyClockBackground(context, R.drawable.analog_clock11, clock);
                break;
            // Case 106 hides both degrees and hour values, so over analog_clock12 the clock draws
            // only needles and center in the stored colors. 106 − 94 gives 12.
            case 106:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock12, clock);
                break;
            // Case 107 shows degrees at the twelve step and hour values with value type none,
            // using stored needle and values colors over analog_clock13.
            case 107:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock13, clock);
                break;
            // Case 108 is case 107 with the full degree step and the analog_clock14 face.
            case 108:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock14, clock);
                break;
            // Case 109 fixes needles and values to black but keeps degrees and center on the
            // values color. Degrees are hidden, so only the center shows the user's color.
            case 109:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(Color.BLACK);
                clock.setHoursNeedleColor(Color.BLACK);
                clock.setMinutesNeedleColor(Color.BLACK);
                clock.setValuesColor(Color.BLACK);
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock15, clock);
                break;
            // Case 110 shows twelve-step degrees and hour values in the stored colors over
            // analog_clock16. 110 − 94 gives 16.
            case 110:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock16, clock);
                break;
            // Case 111 draws values white and degrees black on analog_clock17, and only the
            // needles and center follow stored colors.
            case 111:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(Color.WHITE);
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(Color.BLACK);
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock17, clock);
                break;
            // Case 112 shows quarter-step degrees in fixed white and hides hour values. Its face
            // is analog_clock18.
            case 112:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(Color.WHITE);
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.quarter);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock18, clock);
                break;
            // Case 113 stores white values and a values-color degree color, but hides both hour
            // values and degrees. The visible result is needles and center over analog_clock19.
            case 113:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(Color.WHITE);
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock19, clock);
                break;
            // Case 114 colors the needles from the values color rather than the hour-needle color,
            // unlike its neighbors. Its face is analog_clock20.
            case 114:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                // Values drawn transparent do not show, on top of hour values being hidden two
                // lines below.
                clock.setValuesColor(Color.TRANSPARENT);
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.quarter);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock20, clock);
                break;
            // Case 115 reads values black from the color resource, like case 105, and hides
            // degrees. It shows hour values over analog_clock21.
            case 115:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(ContextCompat.getColor(context, R.color.black));
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock21, clock);
                break;
            // Case 116 keeps the border and center on the stored values color while the needles
            // and values use the fixed color. Its face is analog_clock22.
            case 116:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                // Needles and values are yellow here regardless of the stored colors.
                clock.setSecondsNeedleColor(Color.YELLOW);
                clock.setHoursNeedleColor(Color.YELLOW);
                clock.setMinutesNeedleColor(Color.YELLOW);
                clock.setValuesColor(Color.YELLOW);
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock22, clock);
                break;
            // Case 117 shows white roman hour values on analog_clock23, the face case 71 also
            // uses. 117 − 94 gives 23.
            case 117:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(Color.WHITE);
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.roman);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock23, clock);
                break;
            // Case 118 is the only case that passes the rectangle border style; the other cases
            // use circle or rounded_rectangle. The border is hidden, so this only changes the
            // stored style.
            case 118:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(Color.WHITE);
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.quarter);
                clock.setBorderStyle(q4.a_2.rectangle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock24, clock);
                break;
            // Case 119 uses a full degree step with a quarter value step over analog_clock25.
            case 119:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.quarter);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock25, clock);
                break;
            // Case 120 hides hour values and paints degrees fixed white over analog_clock26. The
            // needles follow the hour-needle setting.
            case 120:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(Color.WHITE);
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock26, clock);
                break;
            // Cases 121 and 122 make the same calls except for the drawable, analog_clock27 versus
            // analog_clock28. Both hide degrees and hour values.
            case 121:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock27, clock);
                break;
            case 122:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock28, clock);
                break;
            // Case 123 takes values black from the color resource and shows hour values over
            // analog_clock29.
            case 123:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(ContextCompat.getColor(context, R.color.black));
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock29, clock);
                break;
            // Case 124 shows arabic hour values in white with twelve-step degrees in the values
            // color. Its face is analog_clock30.
            case 124:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(Color.WHITE);
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.arabic);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock30, clock);
                break;
            // Case 125 paints degrees white at the twelve step and hides hour values over
            // analog_clock31.
            case 125:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(Color.WHITE);
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock31, clock);
                break;
            // Case 126 hides degrees and hour values; it differs from cases 121 and 122 only in
            // the analog_clock32 face.
            case 126:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock32, clock);
                break;
            // Case 127 fixes values and degrees to Color.BLACK while the needles follow the
            // hour-needle setting. Its face is analog_clock33.
            case 127:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(Color.BLACK);
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(Color.BLACK);
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock33, clock);
                break;
            // Case 128 uses the black color resource for values, hides degrees and shows hour
            // values over analog_clock34.
            case 128:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(ContextCompat.getColor(context, R.color.black));
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock34, clock);
                break;
            // Case 129 paints values and degrees white at the twelve step on analog_clock35.
            case 129:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(Color.WHITE);
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(Color.WHITE);
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock35, clock);
                break;
            // Case 130 is one of the few analog faces with the alternate value disposition. It
            // pairs it with white roman values and full-step white degrees on analog_clock36.
            case 130:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(Color.WHITE);
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(Color.WHITE);
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.roman);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.alternate);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock36, clock);
                break;
            // Case 131 hides hour values and shows full-step degrees in the values color over
            // analog_clock37.
            case 131:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(Color.WHITE);
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock37, clock);
                break;
            // Case 132 shows white arabic values with white full-step degrees on analog_clock38.
            case 132:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(Color.WHITE);
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(Color.WHITE);
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.arabic);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock38, clock);
                break;
            // Case 133 fixes needles black, takes values from the black color resource and hides
            // degrees. 133 − 94 gives analog_clock39, the last face in the minus-94 run.
            case 133:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(Color.BLACK);
                clock.setHoursNeedleColor(Color.BLACK);
                clock.setMinutesNeedleColor(Color.BLACK);
                clock.setValuesColor(ContextCompat.getColor(context, R.color.black));
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock39, clock);
                break;
            // Case 134 makes the same setter calls as case 65 but attaches analog_clock1 through
            // applyBackground. That helper calls setBackground on the view instead of
            // setClockBackground, so the clock-background slot keeps whatever an earlier style put
            // there.
            case 134:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                // Here the drawable is set before the border style and value settings, unlike the
                // cases that call applyClockBackground last.
                applyBackground(context, R.drawable.analog_clock1, clock);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                break;
            // Case 135 repeats case 134 with analog_clock2. These are the only two callers of
            // applyBackground.
            case 135:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                applyBackground(context, R.drawable.analog_clock2, clock);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                break;
            // Case 136 hides hour values and degrees over analog_clock4. Cases 136 to 143 use
            // faces 4, 3, 5, 6, 7, 8, 9 and 10, so 137 and 136 swap places in that sequence.
            case 136:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                // These needles ignore the stored needle color, while values and degrees still
                // follow the values color.
                clock.setSecondsNeedleColor(Color.BLACK);
                clock.setHoursNeedleColor(Color.BLACK);
                clock.setMinutesNeedleColor(Color.BLACK);
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock4, clock);
                break;
            // Case 137 is the only case that splits the needle colors: the seconds needle takes
            // the values color and the hour and minute needles take the hour-needle color. It
            // makes no setBorderStyle call, so the previous border style stays stored.
            case 137:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                // analog_clock3 is used only here, out of order with case 136's analog_clock4.
                applyClockBackground(context, R.drawable.analog_clock3, clock);
                break;
            // Case 138 hides degrees and hour values and uses the stored colors over
            // analog_clock5.
            case 138:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock5, clock);
                break;
            // Case 139 takes needles, values and center from the colorPrimaryDark resource. Only
            // the degrees and border follow the stored values color. Its face is analog_clock6.
            case 139:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                clock.setHoursNeedleColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                clock.setMinutesNeedleColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                clock.setValuesColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                clock.setCenterInnerColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.quarter);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock6, clock);
                break;
            // Case 140 fixes the three needles to opaque white, and shares the analog_clock7
            // face with case 61.
            case 140:
                // The seconds-needle flag still comes from settings. Only the color is fixed to
                // white by the setters two lines below.
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(Color.WHITE);
                clock.setHoursNeedleColor(Color.WHITE);
                clock.setMinutesNeedleColor(Color.WHITE);
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock7, clock);
                break;
            // Case 141 uses the purple_200 color resource for needles and values, with the center
            // and degrees on the stored values color. It makes no setBorderStyle call, so the
            // previous style's border shape stays stored.
            case 141:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(ContextCompat.getColor(context, R.color.purple_200));
                clock.setHoursNeedleColor(ContextCompat.getColor(context, R.color.purple_200));
                clock.setMinutesNeedleColor(ContextCompat.getColor(context, R.color.purple_200));
                clock.setValuesColor(ContextCompat.getColor(context, R.color.purple_200));
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock8, clock);
                break;
            // Case 142 hides degrees and hour values over analog_clock9 and uses the stored
            // colors.
            case 142:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock9, clock);
                break;
            // Case 143 shows twelve-step degrees and hides hour values over analog_clock10, the
            // last case with a face drawable before 158.
            case 143:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock10, clock);
                break;
            // Cases 144 through 153 draw every colored part in the stored values color and set no
            // face drawable. Their look comes only from the degree, value and border settings,
            // over whatever background remains.
            case 144:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                break;
            // Case 145 is case 144 with roman values in place of none.
            case 145:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.roman);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                break;
            // Case 146 is case 144 with arabic values.
            case 146:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.arabic);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                break;
            // Case 147 shows full-step degrees with the alternate value disposition and value type
            // none.
            case 147:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.alternate);
                clock.setShowMinutesValues(false);
                break;
            // Case 148 is the only analog case that shows its border, using rounded_rectangle in
            // the values color, together with full-step degrees.
            case 148:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(true);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.rounded_rectangle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.alternate);
                clock.setShowMinutesValues(false);
                break;
            // Case 149 combines twelve-step degrees, quarter value step and alternate disposition
            // inside a rounded_rectangle style with the border hidden.
            case 149:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.rounded_rectangle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.quarter);
                clock.setValueDisposition(r4.c_2.alternate);
                clock.setShowMinutesValues(false);
                break;
            // Case 150 is case 149 with the full degree step.
            case 150:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.rounded_rectangle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.quarter);
                clock.setValueDisposition(r4.c_2.alternate);
                clock.setShowMinutesValues(false);
                break;
            // Case 151 adds progress and minute-value settings: it stores a progress color, turns
            // progress display off and sets the minute-values factor to 0.6.
            case 151:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.rounded_rectangle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setShowHoursValues(false);
                clock.setShowProgress(false);
                // The progress color is stored even though progress is turned off on the line
                // above, so the clock already holds the values color if another caller turns
                // progress on later.
                clock.setProgressColor(settings.getValuesColor());
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.quarter);
                clock.setValueDisposition(r4.c_2.alternate);
                clock.setShowMinutesValues(true);
                // 0.6 is the same factor case 154 uses; cases 156 and 157 use 0.5.
                clock.setMinutesValuesFactor(0.6f);
                clock.setShowMinutesValues(false);
                break;
            // Case 152 shows a rounded_rectangle border and hides degrees, with progress off and
            // its color stored.
            case 152:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(true);
                clock.setShowDegrees(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.rounded_rectangle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setShowHoursValues(false);
                clock.setShowProgress(false);
                clock.setProgressColor(settings.getValuesColor());
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.quarter);
                clock.setValueDisposition(r4.c_2.alternate);
                clock.setShowMinutesValues(true);
                clock.setShowMinutesValues(false);
                break;
            // Case 153 turns seconds progress on in the values color. It makes no
            // setShowMinutesValues call, so the minute-value flag keeps the value from the
            // previous style.
            case 153:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.twelve);
                clock.setBorderStyle(q4.a_2.rounded_rectangle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setShowHoursValues(false);
                clock.setShowProgress(false);
                clock.setProgressColor(settings.getValuesColor());
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.quarter);
                clock.setValueDisposition(r4.c_2.alternate);
                clock.setShowSecondsProgress(true);
                clock.setSecondsProgressColor(settings.getValuesColor());
                break;
            // Case 154 is a progress-style face. It shows minutes values, progress and minutes
            // progress, and sets the date off. It makes no setValueType, setValueStep or
            // setValueDisposition call, so those three keep the values from the previous style.
            case 154:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                // A fixed gray parsed from a six-digit string, so it is fully opaque. The border
                // is hidden a few lines below, so this color is only stored.
                clock.setBorderColor(Color.parseColor("#B1B1B1"));
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setMinutesProgressColor(settings.getValuesColor());
                clock.setSecondsProgressColor(settings.getValuesColor());
                clock.setMinutesValuesFactor(0.6f);
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                // Overrides the stored show-date flag copied at the top of applyStyle. Because
                // that copy runs first on every call, the date returns when a different style is
                // applied.
                clock.setShow_date(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(false);
                clock.setProgressColor(settings.getValuesColor());
                clock.setShowMinutesValues(true);
                clock.setShowProgress(true);
                clock.setShowMinutesProgress(true);
                break;
            case 155:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.roman);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.alternate);
                clock.setShowMinutesValues(false);
                break;
            // Case 156 never calls setBorderColor with the values color. Its border color is the
            // fixed gray set below. It uses quarter degree and value steps, a 0.5 minute-values
            // factor, and both minutes and seconds progress.
            case 156:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setMinutesProgressColor(settings.getValuesColor());
                clock.setSecondsProgressColor(settings.getValuesColor());
                clock.setMinutesValuesFactor(0.5f);
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setBorderColor(Color.parseColor("#B1B1B1"));
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.quarter);
                // Like cases 154 and 157, this hides the date whatever the stored flag says.
                clock.setShow_date(false);
                clock.setValueStep(r4.d_2.quarter);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setProgressColor(settings.getValuesColor());
                clock.setShowMinutesValues(true);
                clock.setShowProgress(false);
                clock.setShowMinutesProgress(true);
                clock.setShowSecondsProgress(true);
                break;
            // Case 157 is case 156 with a full degree step, no value-step call and a translucent
            // border color.
            case 157:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                // The eight-digit form puts an alpha byte, 0x6F out of 0xFF, before the same gray
                // digits used by cases 154 and 156. The stored border color is therefore partly
                // transparent, although the border itself is hidden.
                clock.setBorderColor(Color.parseColor("#6FB1B1B1"));
                clock.setSecondsNeedleColor(settings.getValuesColor());
                clock.setHoursNeedleColor(settings.getValuesColor());
                clock.setMinutesNeedleColor(settings.getValuesColor());
                clock.setValuesColor(settings.getValuesColor());
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(settings.getValuesColor());
                clock.setMinutesProgressColor(settings.getValuesColor());
                clock.setSecondsProgressColor(settings.getValuesColor());
                clock.setMinutesValuesFactor(0.5f);
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setShow_date(false);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setProgressColor(settings.getValuesColor());
                clock.setShowMinutesValues(true);
                clock.setShowProgress(false);
                clock.setShowMinutesProgress(true);
                clock.setShowSecondsProgress(true);
                break;
            // Case 158 returns to the face-drawable pattern: white values and degrees with
            // hour-needle colors over analog_clock40, a face used by no other case.
            case 158:
                clock.setShowSecondsNeedle(settings.getShowSecondsNeedle());
                clock.setBorderColor(settings.getValuesColor());
                clock.setSecondsNeedleColor(settings.getHrsNeedleColor());
                clock.setHoursNeedleColor(settings.getHrsNeedleColor());
                clock.setMinutesNeedleColor(settings.getHrsNeedleColor());
                clock.setValuesColor(Color.WHITE);
                clock.setCenterInnerColor(settings.getValuesColor());
                clock.setDegreesColor(Color.WHITE);
                clock.setShowBorder(false);
                clock.setShowDegrees(true);
                clock.setClockType(q4.b_2.analogical);
                clock.setDegreesStep(r4.b_2.full);
                clock.setBorderStyle(q4.a_2.circle);
                clock.F(true);
                clock.setShowHoursValues(true);
                clock.setValueType(r4.e_2.none);
                clock.setValueStep(r4.d_2.full);
                clock.setValueDisposition(r4.c_2.regular);
                clock.setShowMinutesValues(false);
                applyClockBackground(context, R.drawable.analog_clock40, clock);
                break;
            // Reached for every number not listed above. Only 201 to 206 match the inner switch;
            // anything else leaves the switch with no setter called, apart from the show-date
            // flag.
            default:
                switch (clockNumber) {
                    // Cases 201 through 206 are cus_digital styles whose inner number is the style
                    // number minus 182. For example, 201 gives 19 and 206 gives 24.
                    case 201:
                        clock.setClockType(q4.b_2.cus_digital);
                        clock.setShowBorder(false);
                        clock.setBorderColor(settings.getValuesColor());
                        clock.setNumericFormat(settings.getUseTimeFormat()
                                ? s4.a_2.hour_24
                                : s4.a_2.hour_12);
                        clock.setValuesFont(R.font.regular4);
                        clock.setValuesColor(settings.getValuesColor());
                        clock.setClockNumber(19);
                        break;
                    case 202:
                        clock.setClockType(q4.b_2.cus_digital);
                        clock.setShowBorder(false);
                        clock.setBorderColor(settings.getValuesColor());
                        clock.setNumericFormat(settings.getUseTimeFormat()
                                ? s4.a_2.hour_24
                                : s4.a_2.hour_12);
                        clock.setValuesFont(R.font.regular4);
                        clock.setValuesColor(settings.getValuesColor());
                        clock.setClockNumber(20);
                        break;
                    case 203:
                        clock.setClockType(q4.b_2.cus_digital);
                        clock.setShowBorder(false);
                        clock.setBorderColor(settings.getValuesColor());
                        clock.setNumericFormat(settings.getUseTimeFormat()
                                ? s4.a_2.hour_24
                                : s4.a_2.hour_12);
                        clock.setValuesFont(R.font.regular4);
                        clock.setValuesColor(settings.getValuesColor());
                        // 203 − 182 gives 21. The border, font and colors match the other cases of
                        // this inner switch.
                        clock.setClockNumber(21);
                        break;
                    case 204:
                        clock.setClockType(q4.b_2.cus_digital);
                        clock.setShowBorder(false);
                        clock.setBorderColor(settings.getValuesColor());
                        clock.setNumericFormat(settings.getUseTimeFormat()
                                ? s4.a_2.hour_24
                                : s4.a_2.hour_12);
                        clock.setValuesFont(R.font.regular4);
                        clock.setValuesColor(settings.getValuesColor());
                        clock.setClockNumber(22);
                        break;
                    case 205:
                        clock.setClockType(q4.b_2.cus_digital);
                        clock.setShowBorder(false);
                        clock.setBorderColor(settings.getValuesColor());
                        clock.setNumericFormat(settings.getUseTimeFormat()
                                ? s4.a_2.hour_24
                                : s4.a_2.hour_12);
                        clock.setValuesFont(R.font.regular4);
                        clock.setValuesColor(settings.getValuesColor());
                        // 205 − 182 gives 23. Only the inner number changes between these six
                        // cases.
                        clock.setClockNumber(23);
                        break;
                    case 206:
                        clock.setClockType(q4.b_2.cus_digital);
                        clock.setShowBorder(false);
                        clock.setBorderColor(settings.getValuesColor());
                        clock.setNumericFormat(settings.getUseTimeFormat()
                                ? s4.a_2.hour_24
                                : s4.a_2.hour_12);
                        clock.setValuesFont(R.font.regular4);
                        clock.setValuesColor(settings.getValuesColor());
                        clock.setClockNumber(24);
                        break;
                }
        }
        // Returns the same instance that came in, so the result reflects all setters applied above
        // plus any state the clock already carried.
        return clock;
    }

    /**
     * Used only by cases 134 and 135. It sets the drawable with setBackground on the view itself,
     * not with the clock's own setClockBackground. ContextCompat.getDrawable throws
     * Resources.NotFoundException for an id that does not resolve.
     */
    private void applyBackground(Context context, int drawableRes, Clock clock) {
        clock.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }

    /**
     * Attaches the face through setClockBackground for the emoji cases and most analog cases. A
     * missing drawable id makes ContextCompat.getDrawable throw, which leaves the clock with the
     * setters that ran before this call already applied.
     */
    private void applyClockBackground(Context context, int drawableRes, Clock clock) {
        clock.setClockBackground(ContextCompat.getDrawable(context, drawableRes));
    }
}
