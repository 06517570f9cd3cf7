/*
 * Opens ClocksList with a category number and a picture flag, and checks its title, its grid of
 * Clock previews, its banner, and which clock a tap opens in ClocksViewrsAll. Previews are found
 * by walking the compose_view's view tree for Clock views. Taps are sent either as performClick or
 * as touch events routed through the ComposeView. The interstitial comes from
 * InterstitialAdManager's static slot. It is shown before the first opening on a screen and
 * skipped when purchased, and emptyTheAdSlot clears it after each test so a loaded ad cannot leak
 * into the next one.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.clock.InterstitialAdManager;
import app.clock.SettingsStore;

import com.google.android.gms.ads.AdView;
import com.selteria.clock.Clock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClocksListTest {
    private final Application application = RuntimeEnvironment.getApplication();

    // The interstitial slot is static: leave it empty for the next test.
    @After
    public void emptyTheAdSlot() {
        InterstitialAdManager.setAd(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the list as MainActivity's category tiles do. */
    private ClocksList start(int number, boolean pictures) {
        Intent intent = new Intent(application, ClocksList.class)
                .putExtra("number", number).putExtra("isPictureClock", pictures);
        ClocksList activity = Robolectric.buildActivity(ClocksList.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The clock previews the grid has composed, in list order. */
    private static List<Clock> previews(ClocksList activity) {
        List<Clock> clocks = new ArrayList<>();
        collect(activity.findViewById(R.id.compose_view), clocks);
        return clocks;
    }

    private static void collect(View view, List<Clock> clocks) {
        if (view instanceof Clock) {
            // A Clock's own children are not searched, so a preview that hosts a face view is
            // counted once.
            clocks.add((Clock) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), clocks);
            }
        }
    }

    /** A finger's tap on the preview, sent to the ComposeView that hosts it. */
    private static void tap(ClocksList activity, Clock clock) {
        View composeView = activity.findViewById(R.id.compose_view);
        int[] origin = new int[2];
        int[] at = new int[2];
        composeView.getLocationInWindow(origin);
        clock.getLocationInWindow(at);
        // dispatchTouchEvent takes coordinates in the ComposeView's own space, so the window
        // offsets are subtracted. For example, a 500-wide clock at window x 540, with the
        // ComposeView at 0, gives x = 790.
        float x = at[0] - origin[0] + clock.getWidth() / 2f;
        float y = at[1] - origin[1] + clock.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        composeView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so the gesture reads as a tap
        // rather than a drag or a long press.
        composeView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static int openedClock(ClocksList activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClocksViewrsAll.class.getName(), next.getComponent().getClassName());
        // -1 here means the intent carried no clockNumber.
        return next.getIntExtra("clockNumber", -1);
    }

    @Test
    public void digitalListShowsStyledClocksTwoPerRowAndOpensTheTappedOneAfterOneInterstitial() {
        ClocksList activity = start(2, false);
        // Splash loads the interstitial that the list shows.
        InterstitialAdManager.INSTANCE.loadAd(activity);
        idle();

        assertEquals(application.getString(R.string.digital_clock), activity.getTitle().toString());
        List<Clock> clocks = previews(activity);
        // At least four previews are needed, because the test taps the third and the fourth.
        assertTrue(clocks.size() >= 4);
        int[] first = new int[2];
        int[] second = new int[2];
        int[] third = new int[2];
        clocks.get(0).getLocationInWindow(first);
        clocks.get(1).getLocationInWindow(second);
        clocks.get(2).getLocationInWindow(third);
        // Two columns: the second clock sits beside the first, the third starts the next row.
        assertEquals(first[1], second[1]);
        assertTrue(second[0] > first[0]);
        assertEquals(first[0], third[0]);
        assertTrue(third[1] > first[1]);
        // Each preview wears its own style: digital clock 3 is drawn by a digital face view.
        assertEquals(0, clocks.get(0).getChildCount());
        assertEquals("DateSecondsClock3View", clocks.get(2).getChildAt(0).getClass().getSimpleName());
        // The banner sits under the grid.
        FrameLayout banner = activity.findViewById(R.id.bannerAd);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        clocks.get(2).performClick();
        // The viewer waits for the interstitial to close.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Idling lets the interstitial close, after which the viewer opens with clock 3, the
        // tapped third preview.
        idle();
        assertEquals(3, openedClock(activity));

        // One interstitial per screen: the next tap opens the viewer at once.
        clocks.get(3).performClick();
        assertEquals(4, openedClock(activity));
    }

    @Test
    public void eachCategoryHasItsTitleAndClocks() {
        // number, picture list, title, the second clock of the list
        Object[][] categories = {
                {1, false, application.getString(R.string.analog_clock), 145},
                {2, false, application.getString(R.string.digital_clock), 2},
                {3, false, application.getString(R.string.emoji_clock), 41},
                {4, true, application.getString(R.string.picture_clock), 62},
                {5, false, application.getString(R.string.text_clock), 202},
                // Any other number lists the analog clocks under the screen's own title.
                {7, false, application.getString(R.string.app_name), 145},
        };
        // Each row opens its own screen and sends a real touch to its second preview, checking
        // that taps routed through the ComposeView reach the right clock.
        for (Object[] category : categories) {
            ClocksList activity = start((Integer) category[0], (Boolean) category[1]);
            assertEquals(category[2], activity.getTitle().toString());

            tap(activity, previews(activity).get(1));
            // The looper is idled so the tap's handling finishes before the started intent is
            // read.
            idle();
            assertEquals(category[3], openedClock(activity));
        }
    }

    @Test
    public void purchasedListHasNoBannerAndNoInterstitial() {
        // Only a test sets purchased; the app never does.
        new SettingsStore(application).setPurchased(true);
        ClocksList activity = start(3, false);
        InterstitialAdManager.INSTANCE.loadAd(activity);
        idle();

        // The bottom area is hidden and the banner frame gets no ad view.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom).getVisibility());
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.bannerAd)).getChildCount());
        // An interstitial is ready, yet the first tap opens the viewer at once.
        previews(activity).get(0).performClick();
        // 31 is the first clock of the emoji list, opened at once even though loadAd was run.
        assertEquals(31, openedClock(activity));
    }
}
