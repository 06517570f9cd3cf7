/*
 * Checks that MainSettings shows each stored SettingsStore value in its controls and writes each
 * change back in the form the rest of the app reads. The test and the activity each hold their own
 * SettingsStore over the same Application, so values written by one are seen by the other; tests
 * either set values before setup so the controls start from them, or click and then read the
 * store. Radio groups are addressed by child index through the two helpers, which cast every child
 * to RadioButton, so those groups must hold only RadioButtons in the listed order.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.clock.SettingsStore;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils.ClockService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainSettingsTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final SettingsStore settings = new SettingsStore(application);

    /**
     * Clicks the RadioButton at the given child index, which checks it and fires the group's
     * change listener.
     */
    private static void choose(MainSettings activity, int groupId, int index) {
        RadioGroup group = activity.findViewById(groupId);
        ((RadioButton) group.getChildAt(index)).performClick();
    }

    private static boolean isChosen(MainSettings activity, int groupId, int index) {
        RadioGroup group = activity.findViewById(groupId);
        return ((RadioButton) group.getChildAt(index)).isChecked();
    }

    @Test
    public void controlsShowTheStoredValues() {
        // Battery and charging store the child index itself, so 4 checks the fifth battery button
        // and 2 the third charging button.
        settings.setBatteryLevel(4);
        settings.setCharging(2);
        settings.setClockSize(3);
        settings.setBrightness(55);
        settings.setMemoText("Buy milk");
        settings.setUseTimeFormat(true);
        settings.setMainService(true);
        MainSettings activity = Robolectric.buildActivity(MainSettings.class).setup().get();

        assertTrue(isChosen(activity, R.id.settings_battery_group, 4));
        assertTrue(isChosen(activity, R.id.settings_charging_group, 2));
        // Clock size is stored 1..3 but indexed from 0, so the stored 3 checks child 2.
        assertTrue(isChosen(activity, R.id.settings_clock_size_group, 2));
        // The default pattern "EEE, d MMMM" is the first one listed.
        assertTrue(isChosen(activity, R.id.settings_date_group, 0));
        assertEquals(55, ((SeekBar) activity.findViewById(R.id.settings_brightness)).getProgress());
        assertEquals("Buy milk", ((EditText) activity.findViewById(R.id.settings_memo)).getText().toString());
        assertTrue(((CompoundButton) activity.findViewById(R.id.settings_time_format)).isChecked());
        // Pocket mode defaults to on in SettingsStore.
        assertTrue(((CompoundButton) activity.findViewById(R.id.settings_pocket_mode)).isChecked());
        assertTrue(((CompoundButton) activity.findViewById(R.id.settings_main_service)).isChecked());
    }

    @Test
    public void changesAreStoredAsTheReadersExpect() {
        // The controller is kept so the same activity can be paused and resumed later in the test.
        ActivityController<MainSettings> controller = Robolectric.buildActivity(MainSettings.class).setup();
        MainSettings activity = controller.get();

        // The always-on switch starts and stops ClockService as the main screen's does, and
        // follows the setting when the screen comes back into view.
        CompoundButton service = activity.findViewById(R.id.settings_main_service);
        service.performClick();
        assertTrue(settings.getMainService());
        assertEquals(ClockService.class.getName(),
                shadowOf(application).getNextStartedService().getComponent().getClassName());
        // The second click turns the setting off and records a stop of ClockService.
        service.performClick();
        assertFalse(settings.getMainService());
        assertEquals(ClockService.class.getName(),
                shadowOf(application).getNextStoppedService().getComponent().getClassName());
        settings.setMainService(true);
        // Pausing and resuming makes the screen re-read the setting: the switch follows it, but no
        // service is started on resume, which the null below shows since the earlier start was
        // already taken from the queue.
        controller.pause().resume();
        assertTrue(service.isChecked());
        assertNull(shadowOf(application).getNextStartedService());

        // Battery rule 3 is "at least 50 percent" and charging rule 1 "only while charging" in
        // ClockService.
        choose(activity, R.id.settings_battery_group, 3);
        choose(activity, R.id.settings_charging_group, 1);
        // Clock size is stored 1..3.
        choose(activity, R.id.settings_clock_size_group, 1);
        // DateView, the widgets and AmoledScreen format the date with the stored pattern.
        choose(activity, R.id.settings_date_group, 2);
        ((SeekBar) activity.findViewById(R.id.settings_brightness)).setProgress(80);
        ((EditText) activity.findViewById(R.id.settings_memo)).setText("Meeting at 9");
        // Each of these toggles flips once from its starting state, so the checks below reveal it:
        // a false after one click means it began on (seconds needle, clock position, pocket mode,
        // vertical orientation) and a true means it began off.
        activity.findViewById(R.id.settings_time_format).performClick();
        activity.findViewById(R.id.settings_seconds_needle).performClick();
        activity.findViewById(R.id.settings_home_button).performClick();
        activity.findViewById(R.id.settings_adaptive_brightness).performClick();
        activity.findViewById(R.id.settings_change_clock_pos).performClick();
        activity.findViewById(R.id.settings_pocket_mode).performClick();
        activity.findViewById(R.id.settings_vertical_orientation).performClick();

        assertEquals(3, settings.getBatteryLevel());
        assertEquals(1, settings.getCharging());
        // Index 1 is stored as 2, the index plus one.
        assertEquals(2, settings.getClockSize());
        String[] patterns = application.getResources().getStringArray(R.array.settings_date_patterns);
        // The date setting is stored as the pattern string from the resource array, not as its
        // index.
        assertEquals(patterns[2], settings.getDateFormat());
        assertEquals(80, settings.getBrightness());
        assertEquals("Meeting at 9", settings.getMemoText());
        assertTrue(settings.getUseTimeFormat());
        assertFalse(settings.getShowSecondsNeedle());
        assertTrue(settings.getHomeButton());
        assertTrue(settings.getAdaptiveBrightness());
        assertFalse(settings.getChangeClockPos());
        assertFalse(settings.getPocketMode());
        assertFalse(settings.getVerticalOrientation());
    }

    @Test
    public void rowsOpenNotificationAccessLanguageAndHelp() {
        settings.setNotificationPermGranted(true);
        MainSettings activity = Robolectric.buildActivity(MainSettings.class).setup().get();
        // With the granted flag stored, the status row shows the access-on string.
        assertEquals(application.getString(R.string.settings_access_on),
                ((TextView) activity.findViewById(R.id.settings_notification_status)).getText().toString());

        // The notification row opens the system listener settings by action, not a screen of the
        // app.
        activity.findViewById(R.id.settings_notification_access).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());

        activity.findViewById(R.id.settings_language).performClick();
        Intent language = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageSelection.class.getName(), language.getComponent().getClassName());

        activity.findViewById(R.id.settings_help).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
    }
}
