/*
 * Checks NotifiService, the notification listener. Creating it must record that notification
 * access is on. A posted notification must put the posting app's icon on the always-on screen, and
 * a null one must post an empty string on the default EventBus. A disconnect must ask for a
 * rebind, and destroying the service must clear the recorded flags.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.ImageView;

import app.clock.SettingsStore;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.AmoledScreen;
import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationListenerService;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotifiServiceTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final SettingsStore settings = new SettingsStore(application);

    /**
     * Builds a notification from packageName, which also serves as its op package, with id 1, no
     * tag, this process's uid and user, an empty Notification and the current time.
     */
    private static StatusBarNotification posted(String packageName) {
        return new StatusBarNotification(packageName, packageName, 1, null, Process.myUid(), 0,
                new Notification(), Process.myUserHandle(), null, System.currentTimeMillis());
    }

    @Test
    public void recordsAccessAndShowsPostedAppsOnTheScreen() throws InterruptedException {
        ServiceController<NotifiService> service = Robolectric.buildService(NotifiService.class).create();
        // The flags are written on an IO thread.
        long deadline = System.currentTimeMillis() + 5000;
        // Polls every 5 ms until both flags are true, and fails with the message once five seconds
        // have passed.
        while (!(settings.getNotiEnabled() && settings.getNotificationPermGranted())) {
            assertTrue("access was never recorded", System.currentTimeMillis() < deadline);
            Thread.sleep(5);
        }

        Drawable chatIcon = new ColorDrawable(Color.RED);
        // Gives the package a known icon so that the screen's image can be compared by identity.
        shadowOf(application.getPackageManager()).setApplicationIcon("com.example.chat", chatIcon);
        // The screen is set up before the post so that it already exists to show the icon.
        ActivityController<AmoledScreen> screen = Robolectric.buildActivity(AmoledScreen.class).setup();
        service.get().onNotificationPosted(posted("com.example.chat"));
        ImageView first = screen.get().findViewById(R.id.image1);
        assertEquals(View.VISIBLE, first.getVisibility());
        // Identity, not equality: the image must hold the very drawable registered for the
        // package.
        assertSame(chatIcon, first.getDrawable());
        screen.pause().stop().destroy();

        service.destroy();
        // Checked right after destroy with no polling, so both flags must already be cleared when
        // destroy returns.
        assertFalse(settings.getNotiEnabled());
        assertFalse(settings.getNotificationPermGranted());
    }

    public static class Subscriber {
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            events.add(event);
        }
    }

    @Test
    public void missingNotificationSendsEmptyAndDisconnectAsksToRebind() {
        NotifiService service = Robolectric.buildService(NotifiService.class).create().get();
        Subscriber subscriber = new Subscriber();
        EventBus.getDefault().register(subscriber);
        try {
            service.onNotificationPosted(null);
        } finally {
            // Unregistered in finally so that a failure cannot leave this subscriber on the
            // process-wide default bus for later tests.
            EventBus.getDefault().unregister(subscriber);
        }
        assertEquals(List.of(""), subscriber.events);

        service.onListenerDisconnected();
        // Robolectric's shadow counts the requestRebind calls.
        assertEquals(1, ShadowNotificationListenerService.getRebindRequestCount());
    }
}
