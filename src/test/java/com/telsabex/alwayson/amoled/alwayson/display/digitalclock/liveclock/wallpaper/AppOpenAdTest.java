/*
 * Tests App's app-open ad flow. App observes the process lifecycle, loads an ad when the app first
 * starts, and shows it when MainActivity comes back to the foreground. showAdIfAvailable lets a
 * caller ask for the ad, and each completion is counted in completes. MobileAds.failLoads switches
 * whether loads fail. The lifecycle and the startup initializer are process-wide, so each test
 * rebuilds them through startProcessLifecycle, and reset removes App as an observer and clears
 * them so no state carries into the next test.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import app.clock.SettingsStore;

import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private int completes;

    /**
     * Starts the process lifecycle as the app's startup provider does. androidx.startup keeps its
     * initializer in a static that outlives each test's application, so it is cleared first.
     */
    private void startProcessLifecycle() throws Exception {
        clearStartup();
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.androidx-startup");
    }

    private static void clearStartup() throws Exception {
        // sInstance is private, so reflection sets it to null. The next provider setup then builds
        // a new initializer for the current application.
        Field instance = AppInitializer.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void reset() throws Exception {
        // failLoads is static, so it is reset here. Otherwise a test that set it would leave loads
        // failing for later tests.
        MobileAds.failLoads = false;
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app);
        clearStartup();
    }

    private void showAdIfAvailable(Activity activity) {
        app.showAdIfAvailable(activity, () -> completes++);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends the app to the background: the process counts as stopped shortly after. */
    private static void stop(ActivityController<?> controller) {
        controller.pause().stop();
        // The process lifecycle moves to stopped only after a delay once the last activity stops.
        // Idling the looper for a second lets that delayed dispatch run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void returningToMainActivityShowsTheAppOpenAd() throws Exception {
        startProcessLifecycle();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The first start finds no ad ready and loads one.
        idle();
        stop(main);

        main.restart();
        // The ad is on screen now, so a second request is dropped and never completes.
        showAdIfAvailable(main.get());
        main.resume();
        idle();
        assertEquals(0, completes);

        // Once dismissed, the next ad was loaded: a request shows it and completes after.
        showAdIfAvailable(main.get());
        assertEquals(0, completes);
        // The completion runs only once the looper idles, so a caller cannot assume it has run
        // when showAdIfAvailable returns.
        idle();
        assertEquals(1, completes);
        stop(main);
    }

    @Test
    public void otherScreensOrPurchasedShowNothing() throws Exception {
        startProcessLifecycle();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        stop(main);
        // From here no ad can load, so a return that showed the held ad would leave none.
        MobileAds.failLoads = true;

        ActivityController<HelpActivity> help = Robolectric.buildActivity(HelpActivity.class).setup();
        idle();
        stop(help);
        SettingsStore settings = new SettingsStore(app);
        settings.setPurchased(true);
        // Returning while purchased shows nothing, so the held ad survives. Purchased is cleared
        // before the final request so that request can show it.
        main.restart().resume();
        idle();
        settings.setPurchased(false);

        // The ad loaded at the first start is still held: it is shown now, completing after.
        showAdIfAvailable(main.get());
        assertEquals(0, completes);
        idle();
        assertEquals(1, completes);
        stop(main);
    }

    @Test
    public void aFailedLoadDoesNotBlockTheNextOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MobileAds.failLoads = true;
        showAdIfAvailable(activity);
        // With no ad held and loads failing, the callback runs at once, so the count is 1 before
        // the looper is idled.
        assertEquals(1, completes);
        idle();

        MobileAds.failLoads = false;
        showAdIfAvailable(activity);
        // Loads can now succeed, but no ad is ready yet, so this request also completes at once.
        // The load it starts finishes when the looper is idled.
        assertEquals(2, completes);
        idle();

        // The ad that loaded is shown; the caller goes on once it is dismissed.
        showAdIfAvailable(activity);
        assertEquals(2, completes);
        idle();
        assertEquals(3, completes);
    }
}
