/*
 * Feeds SwipeTouchListener synthetic touch streams built by drag and doubleTap under Robolectric.
 * One test checks that the always-on screen's root view finishes the activity on an upward swipe
 * or a double tap. The other counts onSwipe calls in a subclass to pin the thresholds: more than
 * 100 px and more than 100 px/s, both along the gesture's longer axis. drag turns the wanted speed
 * into a number of 10 ms steps, so the event times set the speed the detector measures.
 */
package app.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.AmoledScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SwipeTouchListenerTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /** Drags from the middle by (dx, dy) at the given speed in px/s, a move each 10 ms, then lifts. */
    private static void drag(View view, float dx, float dy, double speed) {
        // Steps are the gesture's length in 10 ms ticks: 200 px at 1000 px/s lasts 0.2 s, so
        // round(200 / 1000 * 100) gives 20, and a zero-length drag still gets one step.
        int steps = (int) Math.max(1, Math.round(Math.hypot(dx, dy) / speed * 100));
        // Moving the clock a second ahead keeps consecutive gestures on the same view far apart in
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long down = SystemClock.uptimeMillis();
        // The down must be consumed, or the view would receive no further events of this gesture.
        assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 300, 0)));
        for (int i = 1; i <= steps; i++) {
            // The last step lifts at the end point, so a one-step drag is a down followed by an up
            // 10 ms later.
            int action = i == steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Each step covers the same share of dx and dy, so the pointer moves at a steady
            // speed.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10L * i, action,
                    300 + dx * i / steps, 300 + dy * i / steps, 0));
        }
    }

    /**
     * Two 50 ms taps at one point, the second going down 100 ms after the first lifts, so there is
     * no movement that could count as a swipe.
     */
    private static void doubleTap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 300, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 300, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 300, 300, 0));
    }

    @Test
    public void swipeOrDoubleTapClosesTheAlwaysOnScreen() {
        ActivityController<AmoledScreen> swiped = Robolectric.buildActivity(AmoledScreen.class).setup();
        // Child 0 of the content frame is the layout the screen set; the drag moves it 200 px up
        // in 20 steps.
        drag(((ViewGroup) swiped.get().findViewById(android.R.id.content)).getChildAt(0), 0, -200, 1000);
        assertTrue(swiped.get().isFinishing());
        // Runs the rest of the lifecycle so this activity is torn down before the next one is
        // built.
        swiped.pause().stop().destroy();

        ActivityController<AmoledScreen> tapped = Robolectric.buildActivity(AmoledScreen.class).setup();
        doubleTap(((ViewGroup) tapped.get().findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(tapped.get().isFinishing());
        tapped.pause().stop().destroy();
    }

    /**
     * Counts onSwipe calls instead of acting on them, so each threshold can be checked by number.
     */
    static class Counting extends SwipeTouchListener {
        int swipes;

        Counting() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onSwipe() {
            swipes++;
        }
    }

    @Test
    public void aSwipeNeedsMoreThan100PxAt100PxPerSecondAlongItsLongerAxis() {
        Counting listener = new Counting();
        View view = new View(application);
        view.setOnTouchListener(listener);

        // 100 px in 10 steps is 1000 px/s, far above the speed limit, so these two fail only on
        // distance, while 101 px, also in 10 steps, passes in all four directions.
        drag(view, 100, 0, 1000);
        drag(view, 0, -100, 1000);
        assertEquals(0, listener.swipes);
        drag(view, 101, 0, 1000);
        drag(view, -101, 0, 1000);
        drag(view, 0, 101, 1000);
        drag(view, 0, -101, 1000);
        assertEquals(4, listener.swipes);

        // 150 x 90 is horizontal: the 150 px counts, and its horizontal speed must pass 100 px/s.
        drag(view, 150, 90, 90 / 0.857);
        // hypot(150, 90) is about 174.9 and 150 / 174.9 about 0.857, so dividing by it turns a
        // horizontal speed into drag's speed: 90 / 0.857 is about 105 px/s, giving 167 steps or
        // 1.67 s, and 150 px in that time is about 90 px/s, below the limit.
        assertEquals(4, listener.swipes);
        // 130 / 0.857 is about 152 px/s, giving 115 steps or 1.15 s, so the horizontal speed is
        // about 130 px/s and this counts as the fifth swipe.
        drag(view, 150, 90, 130 / 0.857);
        assertEquals(5, listener.swipes);

        // An event the detector cannot read is reported as not consumed.
        assertFalse(listener.onTouch(view, null));
    }
}
