/*
 * Tests PermissionAct, the screen that gathers phone-state, overlay and notification access before
 * opening Splash. Phone state goes through the runtime permission dialog, whose answer the test
 * delivers by calling onRequestPermissionsResult itself; overlay and notification access open
 * system settings screens, and the activity picks up their outcome on resume, so the test changes
 * the shadow settings and SettingsStore and then pauses and resumes. Whether a row or the Start
 * button is done or blocked is judged by its background colour through isGrey.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.view.View;

import app.clock.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionActTest {
    private static final int GREY = 0xFF9E9E9E;
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;
    private final Application application = RuntimeEnvironment.getApplication();

    /** A row or the Start button is greyed (btn_back_main_disabled) once nothing is left to do. */
    private static boolean isGrey(PermissionAct activity, int id) {
        // Reads the default colour of the view's GradientDrawable background; any other background
        // type would fail the cast.
        return ((GradientDrawable) activity.findViewById(id).getBackground()).getColor().getDefaultColor() == GREY;
    }

    /** Taps the phone-state row and answers the system's permission dialog. */
    private void answerPhoneState(PermissionAct activity, boolean grant) {
        activity.findViewById(R.id.phoneStateAccess).performClick();
        // The system's permission dialog is an activity of its own.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // The request the shadow recorded supplies the code and names handed back, so the result
        // matches exactly what the activity asked for.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{PHONE}, request.requestedPermissions);
        if (grant) {
            // The grant is recorded on the application before the callback, so a later permission
            // check agrees with the result array.
            shadowOf(application).grantPermissions(PHONE);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void rowsAskForEachPermissionAndStartOpensSplash() {
        ActivityController<PermissionAct> controller = Robolectric.buildActivity(PermissionAct.class).setup();
        PermissionAct activity = controller.get();
        SettingsStore settings = new SettingsStore(application);
        // Opening this screen already clears the first-time flag.
        assertFalse(settings.getFirstTime());
        // Storage is asked only up to Android 12L.
        assertEquals(View.GONE, activity.findViewById(R.id.storageLayout).getVisibility());
        assertFalse(isGrey(activity, R.id.phoneStateAccess));
        assertTrue(isGrey(activity, R.id.startTv));

        answerPhoneState(activity, true);
        assertTrue(isGrey(activity, R.id.phoneStateAccess));
        // Start stays grey after the phone grant because overlay and notification access are still
        // missing.
        assertTrue(isGrey(activity, R.id.startTv));

        activity.findViewById(R.id.overLayAccess).performClick();
        Intent overlay = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals(application.getPackageName(), overlay.getStringExtra(":settings:fragment_args_key"));
        activity.findViewById(R.id.notificationAccess).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());

        // The user comes back from the settings screens with both granted.
        ShadowSettings.setCanDrawOverlays(true);
        settings.setNotificationPermGranted(true);
        // Pause and resume make the activity re-check both grants, as on return from the settings
        // screens.
        controller.pause().resume();
        assertTrue(isGrey(activity, R.id.overLayAccess));
        assertTrue(isGrey(activity, R.id.notificationAccess));
        assertFalse(isGrey(activity, R.id.startTv));

        // With everything granted, Start turns the main service setting on, opens Splash and
        // finishes this screen.
        activity.findViewById(R.id.startTv).performClick();
        assertTrue(settings.getMainService());
        assertEquals(Splash.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bothGrantedGoesStraightToSplash() {
        // Phone state and overlay are granted before creation; notification access is not needed
        // for this shortcut.
        shadowOf(application).grantPermissions(PHONE);
        ShadowSettings.setCanDrawOverlays(true);
        PermissionAct activity = Robolectric.buildActivity(PermissionAct.class).setup().get();

        assertEquals(Splash.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // No Start button is found, so that layout is never shown on this path.
        assertNull(activity.findViewById(R.id.startTv));
        // The first-time flag is cleared on this path too.
        assertFalse(new SettingsStore(application).getFirstTime());
    }

    @Test
    public void refusalKeepsTheRowOpenAndStartShowsTheToast() {
        PermissionAct activity = Robolectric.buildActivity(PermissionAct.class).setup().get();
        answerPhoneState(activity, false);
        assertFalse(isGrey(activity, R.id.phoneStateAccess));

        // With the phone permission refused, Start shows the toast and does nothing else: no
        // activity, the service setting stays off and the screen does not finish.
        activity.findViewById(R.id.startTv).performClick();
        assertEquals("Please allow above permissions", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(new SettingsStore(application).getMainService());
        assertFalse(activity.isFinishing());
    }
}
