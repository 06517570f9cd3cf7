/*
 * Exercises InterstitialAdManager.showAd against a Robolectric activity and counts each moveNext
 * callback in moves. Load results and the shown ad's dismissal arrive through the main looper, so
 * each idle() lets pending callbacks run before the next assertion. The manager keeps its ad in
 * shared static state, so resetAds clears it and enables loading again after every test.
 */
package app.clock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private int moves;

    @After
    public void resetAds() {
        MobileAds.failLoads = false;
        InterstitialAdManager.setAd(null);
    }

    private void showAd() {
        // The callback has to return a value, so it returns null after counting.
        InterstitialAdManager.INSTANCE.showAd(activity, () -> { moves++; return null; });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutAnAdItMovesOnAndLoadsThenShowsTheAdBeforeMovingOn() {
        // A failed load leaves the slot empty, so the next call loads again.
        MobileAds.failLoads = true;
        showAd();
        assertEquals(1, moves);
        idle();
        MobileAds.failLoads = false;
        showAd();
        assertEquals(2, moves);
        idle();

        // Now an ad is held: it is shown, and moveNext waits for its dismissal.
        showAd();
        assertEquals(2, moves);
        idle();
        assertEquals(3, moves);

        // The dismissal loaded the next ad.
        showAd();
        assertEquals(3, moves);
        idle();
        assertEquals(4, moves);
    }

    @Test
    public void skipNextAdOnceSkipsOnlyOneHeldAd() {
        // Loading and idling first leaves an ad held before the skip is set.
        InterstitialAdManager.INSTANCE.loadAd(activity);
        idle();
        InterstitialAdManager.INSTANCE.skipNextAdOnce();

        // The skip makes this call move on at once while keeping the held ad, so the next call
        // shows it and waits for its dismissal.
        showAd();
        assertEquals(1, moves);
        showAd();
        assertEquals(1, moves);
        idle();
        assertEquals(2, moves);
    }
}
