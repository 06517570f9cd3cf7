/*
 * Checks that the wallpaper engine paints the chosen clock's picture and a clock in the stored
 * values colour, and when it paints. Each test stores settings first. Then startEngine builds the
 * service, asks it for an engine and points that engine's holder at a BitmapSurface, so every
 * frame lands in one 200 by 300 bitmap. The assertions read that bitmap's pixels and its frame
 * count. The main looper is driven by hand: idle() runs what is already due, and idleFor moves the
 * fake clock to reach the one-second ticks.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;

import app.clock.SettingsStore;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Native graphics mode makes Canvas calls really write pixels into bitmaps; without it, every
 * pixel check below would see nothing drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockWallpaperServiceTest {
    private static final int WIDTH = 200;
    private static final int HEIGHT = 300;
    /**
     * clockPixels matches this opaque colour exactly, so only pixels painted in the stored colour
     * count and blended edge pixels do not.
     */
    private static final int VALUES_COLOR = 0xFF12AB34;

    private final Application application = RuntimeEnvironment.getApplication();
    private final SettingsStore settings = new SettingsStore(application);

    /** The screen: what the engine draws lands in a bitmap. */
    static class BitmapSurface extends Surface {
        /**
         * Every lockCanvas wraps this same bitmap, so a frame draws over the previous one; the
         * first test erases it between frames to prove the next frame repaints.
         */
        final Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        int frames;

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return new Canvas(bitmap);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            frames++;
        }

        @Override
        public boolean isValid() {
            return true;
        }
    }

    private WallpaperService.Engine engine;

    /**
     * Creates the engine as the wallpaper host does. Robolectric never attaches it to a window, so
     * its own holder gets a bitmap-backed surface and is allowed to draw, as attaching would.
     */
    private BitmapSurface startEngine() throws ReflectiveOperationException {
        engine = Robolectric.buildService(ClockWallpaperService.class).create().get().onCreateEngine();
        BitmapSurface surface = new BitmapSurface();
        // Both fields are private framework fields looked up by name; where one is missing,
        // getDeclaredField throws NoSuchFieldException, which the throws clause passes on.
        Field holderSurface = Class.forName("com.android.internal.view.BaseSurfaceHolder").getDeclaredField("mSurface");
        holderSurface.setAccessible(true);
        holderSurface.set(engine.getSurfaceHolder(), surface);
        Field drawingAllowed = WallpaperService.Engine.class.getDeclaredField("mDrawingAllowed");
        drawingAllowed.setAccessible(true);
        drawingAllowed.setBoolean(engine, true);
        return surface;
    }

    /** Number of values-colour pixels; the clock is 60% of the width, centred, 35% down the free height. */
    private static int clockPixels(Bitmap bitmap, boolean insideClock) {
        // Worked from the rule above: the side is 60% of 200 = 120, so left is (200 - 120) / 2 =
        // 40 and right is 160; the free height is 300 - 120 = 180 and 35% of it is 63, so top is
        // 63 and bottom is 183.
        Rect clock = new Rect(40, 63, 160, 183);
        int count = 0;
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                if (bitmap.getPixel(x, y) == VALUES_COLOR && clock.contains(x, y) == insideClock) count++;
            }
        }
        return count;
    }

    @Test
    public void drawsThePictureAndTheStyledClockEachSecond() throws ReflectiveOperationException {
        settings.setLiveWallpaperClockNum(61);
        settings.setValuesColor(VALUES_COLOR);
        BitmapSurface surface = startEngine();
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, WIDTH, HEIGHT);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, surface.frames);
        // Reference colour is image1 at (32, 32); the frame must show it at (100, 30), which lies
        // above the clock square because y is below 63.
        int picture = BitmapFactory.decodeResource(application.getResources(), R.drawable.image1).getPixel(32, 32);
        assertEquals(picture, surface.bitmap.getPixel(100, 30));
        assertTrue(clockPixels(surface.bitmap, true) > 0);
        assertEquals(0, clockPixels(surface.bitmap, false));

        // Cleared so that the next checks see only what the one-second tick draws, not what is
        // left from the first frame.
        surface.bitmap.eraseColor(Color.TRANSPARENT);
        // Advancing one second reaches the next tick: one more frame, 2 in all, with picture and
        // clock drawn again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, surface.frames);
        assertEquals(picture, surface.bitmap.getPixel(100, 30));
        assertTrue(clockPixels(surface.bitmap, true) > 0);
    }

    @Test
    public void framesWaitForASizeAndStopWhileHiddenOrDestroyed() throws ReflectiveOperationException {
        settings.setValuesColor(VALUES_COLOR);
        BitmapSurface surface = startEngine();
        // Clock 1 has no picture and there is no wallpaper to read: black, and no clock before a size.
        shadowOf(Looper.getMainLooper()).idle();
        // (100, 120) lies inside the clock square, yet it must stay black with no values-colour
        // pixels until a size arrives.
        assertEquals(Color.BLACK, surface.bitmap.getPixel(100, 120));
        assertEquals(0, clockPixels(surface.bitmap, true));

        // While the engine is hidden, three seconds pass and the count stays at the single first
        // frame.
        engine.onVisibilityChanged(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, surface.frames);
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, WIDTH, HEIGHT);
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, surface.frames);
        assertTrue(clockPixels(surface.bitmap, true) > 0);

        // Once the surface is destroyed, three more seconds add no frame.
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, surface.frames);
    }

    @Test
    public void customClockShowsTheStoredPicture() throws Exception {
        // An 8 by 8 red PNG in the cache dir; once its path is stored, the custom clock's picture
        // must fill the centre (100, 150) with red.
        File file = new File(application.getCacheDir(), "custom.png");
        Bitmap stored = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        stored.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            stored.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        settings.setCustomClockBack(file.getPath());
        // Clock number 300 must pick the stored picture, and it is drawn even though no size is
        // ever given.
        settings.setLiveWallpaperClockNum(300);
        BitmapSurface surface = startEngine();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, surface.bitmap.getPixel(100, 150));

        // The last preset picture belongs to clock 75.
        settings.setLiveWallpaperClockNum(75);
        surface = startEngine();
        shadowOf(Looper.getMainLooper()).idle();
        int picture = BitmapFactory.decodeResource(application.getResources(), R.drawable.image15).getPixel(32, 32);
        assertEquals(picture, surface.bitmap.getPixel(100, 150));
        // Guards the comparison: image15 at (32, 32) is not black, so an empty black frame cannot
        // pass.
        assertNotEquals(Color.BLACK, picture);
    }
}
