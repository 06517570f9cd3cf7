/*
 * Drives MainActivity under Robolectric and checks what its tiles, rows and switch start, stop or
 * store. Each test builds a fresh activity with setup(), which runs create, start and resume, so
 * any SettingsStore value written beforehand steers what onResume shows and starts. Results are
 * read from the shadow queues: getNextStartedActivity and getNextStartedService remove the intent
 * they return, so each check must follow the click that caused it, and a null means nothing was
 * started since the last read. The tests and the activity see the same stored settings through the
 * shared Application.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import app.clock.SettingsStore;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils.ClockService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Clicks the view and pops the intent that click started; because each read consumes the
     * queue, earlier clicks never leak into later checks, and a click that starts nothing yields
     * null.
     */
    private Intent clickAndGetStarted(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachTileOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        int[] categoryTiles = {R.id.analog, R.id.digital, R.id.emoji, R.id.pictureClock, R.id.gifClock};
        for (int i = 0; i < categoryTiles.length; i++) {
            Intent intent = clickAndGetStarted(activity, categoryTiles[i]);
            assertEquals(ClocksList.class.getName(), intent.getComponent().getClassName());
            // The number extra is the tile position plus one: analog 1, digital 2, emoji 3,
            // pictureClock 4, gifClock 5; the default -1 shows up only if the extra is missing.
            assertEquals(i + 1, intent.getIntExtra("number", -1));
            // Only the picture tile asks for the picture list.
            assertEquals(i == 3, intent.getBooleanExtra("isPictureClock", false));
        }

        assertEquals(CalendarClock.class.getName(),
                clickAndGetStarted(activity, R.id.calendarClock).getComponent().getClassName());
        assertEquals(CustomPictureClock.class.getName(),
                clickAndGetStarted(activity, R.id.custumPictures).getComponent().getClassName());
        assertEquals(MainSettings.class.getName(),
                clickAndGetStarted(activity, R.id.settings).getComponent().getClassName());
    }

    @Test
    public void switchTurnsTheServiceOnAndOff() {
        SettingsStore settings = new SettingsStore(application);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Switch mainSwitch = activity.findViewById(R.id.mainSwitch);
        // With nothing stored the switch starts unchecked and resume starts no service.
        assertFalse(mainSwitch.isChecked());
        assertNull(shadowOf(application).getNextStartedService());

        // The row toggles the switch on.
        activity.findViewById(R.id.displayService).performClick();
        assertTrue(mainSwitch.isChecked());
        assertTrue(settings.getMainService());
        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(ClockService.class.getName(), started.getComponent().getClassName());

        // Clicking the switch itself turns it back off; the stop lands in the separate
        // stopped-service queue, not the started one.
        mainSwitch.performClick();
        assertFalse(settings.getMainService());
        Intent stopped = shadowOf(application).getNextStoppedService();
        assertEquals(ClockService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void resumeFollowsTheSettingAndStartsTheService() {
        // PermissionAct, ClocksViewrsAll and CustomPictureClock turn the setting on and come back.
        new SettingsStore(application).setMainService(true);
        // Written before setup so that onResume reads it, checks the switch and starts
        // ClockService.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(((Switch) activity.findViewById(R.id.mainSwitch)).isChecked());
        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(ClockService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void adLayoutHiddenWhenPurchased() {
        // Only a test sets purchased; the app never does.
        new SettingsStore(application).setPurchased(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.adLayout).getVisibility());
    }

    @Test
    public void adLayoutShowsTheNativeAdWhenNotPurchased() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main looper during setup, so work the activity posted there
        // has run before the ad layout is checked.
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout adLayout = activity.findViewById(R.id.adLayout);
        assertEquals(View.VISIBLE, adLayout.getVisibility());
        assertEquals(1, adLayout.getChildCount());
        assertTrue(adLayout.getChildAt(0) instanceof NativeAdView);
    }
}
