/*
 * Tests Splash's countdown and ad flow by advancing the main looper's clock in steps and checking
 * which screen opens and when. MobileAds.failLoads decides whether an ad loads and
 * InterstitialAdManager holds the loaded ad in static state, so both are reset after every test;
 * SettingsStore chooses between LanguageSelection and MainActivity and whether any of this runs at
 * all.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ImageView;

import app.clock.InterstitialAdManager;
import app.clock.SettingsStore;

import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @After
    public void resetAds() {
        MobileAds.failLoads = false;
        InterstitialAdManager.setAd(null);
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstRunShowsTheLoadedInterstitialThenLanguageSelection() {
        Splash activity = Robolectric.buildActivity(Splash.class).setup().get();
        // Half a second is enough for the splash picture to be set.
        idleFor(500);
        ImageView picture = activity.findViewById(R.id.splashImage);
        assertNotNull(picture.getDrawable());

        // The ad waits until at most 6 of the 9 seconds are left.
        idleFor(2000);
        // At 2.5 s nothing has started and by 4 s LanguageSelection has, so the move falls in
        // between, around the 3 s mark where 6 of the 9 seconds remain.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleFor(1500);
        assertEquals(LanguageSelection.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnAdTheCountdownRunsOutIntoMainActivity() {
        new SettingsStore(application).setLanguageSelected(true);
        MobileAds.failLoads = true;
        Splash activity = Robolectric.buildActivity(Splash.class).setup().get();

        // With no ad, nothing moves at 8.5 s and MainActivity opens by 9.5 s, which brackets the 9
        // s end of the countdown.
        idleFor(8500);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleFor(1000);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // MainActivity's first interstitial is skipped once: even with an ad held, moveNext runs at once.
        MobileAds.failLoads = false;
        InterstitialAdManager.INSTANCE.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        boolean[] moved = {false};
        // The lambda returns null because the callback type expects a return value; the
        // one-element array lets it record that it ran.
        InterstitialAdManager.INSTANCE.showAd(activity, () -> { moved[0] = true; return null; });
        assertTrue(moved[0]);
    }

    @Test
    public void purchasedGoesOnAtOnce() {
        new SettingsStore(application).setPurchased(true);
        Splash activity = Robolectric.buildActivity(Splash.class).setup().get();

        assertEquals(LanguageSelection.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A purchase skips the countdown entirely, so no timer is made.
        assertNull(activity.getTimer());
    }
}
