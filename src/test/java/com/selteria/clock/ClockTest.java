package com.selteria.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.clock.ClockThemeApplier;
import app.clock.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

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
        String after = format.format(new Date());

        assertEquals(q4.b_2.numeric, clock.clockType);
        assertTrue(clock.drawnTime, clock.drawnTime.equals(before) || clock.drawnTime.equals(after));
    }

    @Test
    public void digitalStyleShowsItsFace() {
        Clock clock = new Clock(context);
        draw(clock, 3);

        assertEquals(q4.b_2.cus_digital, clock.clockType);
        assertTrue(clock.getChildAt(0) instanceof DateSecondsClock3View);
    }

    @Test
    public void analogStyleDrawsTheHourNeedleAtTheCurrentHour() {
        new SettingsStore(context).setValuesColor(VALUES_COLOR);
        Calendar now = Calendar.getInstance();
        Clock clock = new Clock(context);
        Bitmap bitmap = draw(clock, 66);

        assertEquals(q4.b_2.analogical, clock.clockType);
        // A point a third of the way out along the hour needle, which style 66 paints in the
        // values colour over a transparent face.
        double angle = Math.toRadians((now.get(Calendar.HOUR) + now.get(Calendar.MINUTE) / 60.0) * 30);
        int x = (int) (SIZE / 2 + Math.sin(angle) * SIZE * 0.1);
        int y = (int) (SIZE / 2 - Math.cos(angle) * SIZE * 0.1);
        assertEquals(Integer.toHexString(VALUES_COLOR), Integer.toHexString(bitmap.getPixel(x, y)));
    }
}
