/*
 * Tests ClockService's rules for opening AmoledScreen when the screen turns off, plus its
 * foreground notification, call handling and boot start. Each test starts the service with
 * overlays allowed and an EventBus subscriber collecting posted strings; screenOffOpensAmoled
 * sends the screen-off broadcast, waits for the worker thread the service starts to finish its
 * checks, then advances the main looper to the 500 ms mark to see whether AmoledScreen opened.
 * SettingsStore values and sticky battery broadcasts set the conditions, and since the service
 * reads them at each screen-off, a test can change them between calls.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import app.clock.SettingsStore;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.AmoledScreen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ClockServiceTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final SettingsStore settings = new SettingsStore(application);
    /**
     * A copy-on-write list because EventBus's default delivery runs the subscriber on the posting
     * thread, which may be a worker rather than the test thread.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private ServiceController<ClockService> controller;

    public class Subscriber {
        @Subscribe
        public void onEvent(String event) {
            events.add(event);
        }
    }

    private final Subscriber subscriber = new Subscriber();

    @Before
    public void startService() {
        ShadowSettings.setCanDrawOverlays(true);
        EventBus.getDefault().register(subscriber);
        controller = Robolectric.buildService(ClockService.class).create().startCommand(0, 1);
    }

    @After
    public void stopService() {
        EventBus.getDefault().unregister(subscriber);
        // Null when a test has already destroyed the service itself.
        if (controller != null) controller.destroy();
    }

    /** Sends a system broadcast; when it starts a worker thread, waits until that has run. */
    private void broadcast(Intent intent, boolean startsWorker) throws InterruptedException {
        // Threads alive before the broadcast are noted so the ones it creates can be told apart;
        // names starting with pool- come from the standard Executors thread factory.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        application.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        Set<Thread> workers = Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> !before.contains(thread) && thread.getName().startsWith("pool-"))
                .collect(Collectors.toSet());
        long deadline = System.currentTimeMillis() + 5000;
        // Polls every 5 ms for up to 5 s; with startsWorker false it returns at once.
        while (startsWorker && !finished(workers)) {
            assertTrue("the worker never finished", System.currentTimeMillis() < deadline);
            Thread.sleep(5);
        }
    }

    /** True once the new executor threads have run their task and ended (a quick one is gone before the look). */
    private static boolean finished(Set<Thread> workers) {
        // Also true for an empty set, as when the worker ended before the snapshot.
        return workers.stream().noneMatch(Thread::isAlive);
    }

    /** Turns the screen off; true when AmoledScreen opens from the service 500 ms after the checks. */
    private boolean screenOffOpensAmoled() throws InterruptedException {
        broadcast(new Intent(Intent.ACTION_SCREEN_OFF), true);
        // Nothing opens at 499 ms; one more millisecond reaches the 500 ms delay, counted from
        // when the checks finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(shadowOf(application).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent started = shadowOf(application).getNextStartedActivity();
        if (started == null) return false;
        assertEquals(AmoledScreen.class.getName(), started.getComponent().getClassName());
        // Masking isolates the new-task flag, which a start from a service context needs.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        return true;
    }

    private void battery(int level, int status) {
        // Sticky, so the last battery state stays available to whatever reads it later, not only
        // to receivers present now; with a scale of 200, each percent is two level units.
        application.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_STATUS, status));
    }

    private Intent phoneState(String state) {
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
    }

    @Test
    public void postsItsNotificationAndOpensTheScreenOnScreenOff() throws InterruptedException {
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("Always On Display Clock", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Always on display is on", notification.extras.getString(Notification.EXTRA_TEXT));
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_NONE,
                manager.getNotificationChannel(notification.getChannelId()).getImportance());

        assertTrue(screenOffOpensAmoled());

        // Destroying here lets the test check the foreground stop; the field is cleared so
        // teardown does not destroy twice.
        controller.destroy();
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
        controller = null;
    }

    @Test
    public void overlayAndCallsBlockTheScreen() throws InterruptedException {
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(screenOffOpensAmoled());
        ShadowSettings.setCanDrawOverlays(true);

        // MyCallReceiver turns the phone state into a call event; a call also closes AmoledScreen.
        broadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING), true);
        // Ringing starts a worker and posts one call event; from then on screen-off is blocked
        // until the phone goes idle.
        assertEquals(List.of("call_received"), events);
        assertFalse(screenOffOpensAmoled());
        // A phone-state broadcast without a state sends nothing, so the call goes on.
        broadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED), false);
        assertFalse(screenOffOpensAmoled());
        // Idle posts no event and starts no worker, and it lifts the block.
        broadcast(phoneState(TelephonyManager.EXTRA_STATE_IDLE), false);
        assertTrue(screenOffOpensAmoled());
        // Off-hook counts as a call again: a second event, and the block returns.
        broadcast(phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK), true);
        assertFalse(screenOffOpensAmoled());
        assertEquals(List.of("call_received", "call_received"), events);
    }

    @Test
    public void batteryThresholdsAndChargingRules() throws InterruptedException {
        // With no battery broadcast the level counts as 0.
        settings.setBatteryLevel(6);
        assertFalse(screenOffOpensAmoled());

        int[] minimum = {90, 70, 50, 30, 20, 10};
        for (int setting = 1; setting <= 6; setting++) {
            settings.setBatteryLevel(setting);
            // Level just below and exactly at each minimum: for setting 1, 179 of 200 is 89.5
            // percent and blocks while 180 is 90 percent and opens; for setting 6, 19 blocks and
            // 20 opens.
            battery(minimum[setting - 1] * 2 - 1, BatteryManager.BATTERY_STATUS_DISCHARGING);
            assertFalse("setting " + setting, screenOffOpensAmoled());
            battery(minimum[setting - 1] * 2, BatteryManager.BATTERY_STATUS_DISCHARGING);
            assertTrue("setting " + setting, screenOffOpensAmoled());
        }

        // Charging 2: only while not charging (a full battery counts as charging).
        settings.setCharging(2);
        // A level of 200 is 100 percent, so only the charging rule can block these; battery
        // setting 6 is still in place.
        battery(200, BatteryManager.BATTERY_STATUS_FULL);
        assertFalse(screenOffOpensAmoled());
        battery(200, BatteryManager.BATTERY_STATUS_CHARGING);
        assertFalse(screenOffOpensAmoled());
        // Charging 1: only while charging.
        settings.setCharging(1);
        // The sticky state is still CHARGING from above, so rule 1 now lets the screen open.
        assertTrue(screenOffOpensAmoled());
        battery(200, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertFalse(screenOffOpensAmoled());
    }

    @Test
    public void bootStartsTheServiceWhenOnAndOverlaysAllowed() {
        // Drops the start made in setUp so only boot starts are seen.
        shadowOf(application).clearStartedServices();
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        application.sendBroadcast(boot);
        shadowOf(Looper.getMainLooper()).idle();
        // With the main service setting not yet turned on, boot starts nothing.
        assertNull(shadowOf(application).getNextStartedService());

        settings.setMainService(true);
        ShadowSettings.setCanDrawOverlays(false);
        application.sendBroadcast(boot);
        shadowOf(Looper.getMainLooper()).idle();
        // The setting is on but overlays are refused, so boot still starts nothing.
        assertNull(shadowOf(application).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        application.sendBroadcast(boot);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ClockService.class.getName(),
                shadowOf(application).getNextStartedService().getComponent().getClassName());
    }
}
