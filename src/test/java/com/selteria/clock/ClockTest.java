/*
 * Styles a Clock view through ClockThemeApplier by style number, lays it out as a 400-pixel square
 * and draws it into a bitmap, then checks the result for each kind of style. Numeric style 1 must
 * record a drawnTime that matches the wall clock formatted as HH:mm. Digital style 3 must host a
 * DateSecondsClock3View whose hour, minute and ampm fields show padded values. The analog styles
 * must paint the hour needle where the current hour points. The test that moves the default time
 * zone relies on restoreTimeZone to undo it after each test.
 */
package com.selteria.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.clock.ClockThemeApplier;
import app.clock.SettingsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockTest {

    private static final int SIZE = 400;
    private static final int VALUES_COLOR = 0xFF12AB34;

    private final Context context = RuntimeEnvironment.getApplication();

    /** Styles a new clock as the app does and draws it off-screen, as the live wallpaper does. */
    private Bitmap draw(Clock clock, int clockNumber) {
        new ClockThemeApplier().applyStyle(clock, context, clockNumber);
        clock.layout(0, 0, SIZE, SIZE);
        // ARGB_8888 keeps full alpha, so pixel reads can compare exact colours, including over a
        // transparent face.
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        clock.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void numericStyleDrawsTheCurrentTimeIn24Hours() {
        new SettingsStore(context).setUseTimeFormat(true);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String before = format.format(new Date());
        Clock clock = new Clock(context);
        draw(clock, 1);
        // The time is formatted both before and after drawing, so the test still passes if the
        // minute turns over while the clock draws.
        String after = format.format(new Date());

        assertEquals(q4.b_2.numeric, clock.clockType);
        assertTrue(clock.drawnTime, clock.drawnTime.equals(before) || clock.drawnTime.equals(after));
    }

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(null);
    }

    @Test
    public void digitalStyleShowsItsFaceWithTwelveForZeroAndPaddedSeconds() {
        // A zone in which it is now 0:05:07 or 12:05:07, when Calendar.HOUR is 0.
        Clock clock = new Clock(context);
        long twelveHours = 12 * 3600_000L;
        long now = System.currentTimeMillis();
        // The zone offset is (307000 - now) mod 12 h, so local time is 0:05:07 or 12:05:07.
        // floorMod keeps the offset non-negative: for now = 500000 the offset is 43007000, giving
        // local 43507000 ms, which is 12:05:07.
        TimeZone.setDefault(new SimpleTimeZone((int) Math.floorMod(307_000L - now, twelveHours), "Test"));
        draw(clock, 3);

        assertEquals(q4.b_2.cus_digital, clock.clockType);
        assertTrue(clock.getChildAt(0) instanceof DateSecondsClock3View);
        // Hour 0 of Calendar.HOUR must show as 12. The ampm field is checked for the seconds,
        // padded to two digits.
        assertEquals("12", ((TextView) clock.findViewById(R.id.hour)).getText().toString());
        assertEquals("05", ((TextView) clock.findViewById(R.id.minute)).getText().toString());
        assertEquals("07", ((TextView) clock.findViewById(R.id.ampm)).getText().toString());
    }

    /** A point a third of the way out along the hour needle of a clock drawn in the given style. */
    private int hourNeedleColour(int clockNumber) {
        Calendar now = Calendar.getInstance();
        Clock clock = new Clock(context);
        Bitmap bitmap = draw(clock, clockNumber);
        assertEquals(q4.b_2.analogical, clock.clockType);
        // Each hour is 30 degrees, and the minutes move the needle between marks, so 3:30 gives
        // 105 degrees. Sin gives x and minus cos gives y, because screen y grows downward. The
        // point is SIZE * 0.1, which is 40 pixels, from the centre.
        double angle = Math.toRadians((now.get(Calendar.HOUR) + now.get(Calendar.MINUTE) / 60.0) * 30);
        int x = (int) (SIZE / 2 + Math.sin(angle) * SIZE * 0.1);
        int y = (int) (SIZE / 2 - Math.cos(angle) * SIZE * 0.1);
        return bitmap.getPixel(x, y);
    }

    @Test
    public void analogStyleDrawsTheHourNeedleAtTheCurrentHour() {
        new SettingsStore(context).setValuesColor(VALUES_COLOR);

        // Style 66 paints it in the values colour over a transparent face, style 141 in purple_200.
        assertEquals(Integer.toHexString(VALUES_COLOR), Integer.toHexString(hourNeedleColour(66)));
        assertEquals(Integer.toHexString(ContextCompat.getColor(context, R.color.purple_200)),
                Integer.toHexString(hourNeedleColour(141)));
    }
}
