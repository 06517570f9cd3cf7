/*
 * Checks that MyFirebaseMessagingService logs a new token and the sender of an incoming push under
 * the tag MyFirebaseMsgService. The token arrives through handleIntent directly. The push takes
 * the long way, as a broadcast that the library routes to the service over a bound connection. The
 * test therefore wires that binding by hand and then waits for the log.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Returns only the message texts of Robolectric's captured log for that tag, in the order they
     * were logged.
     */
    private static List<String> logged() {
        return ShadowLog.getLogsForTag("MyFirebaseMsgService").stream()
                .map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void logsANewTokenAndTheSenderOfAPushMessage() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // Firebase Messaging hands its service a new token itself.
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-1"));

        // A push message arrives as a broadcast to the library's receiver, which binds to the
        // service that the manifest gives for MESSAGING_EVENT; the host hands over the binder.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.getPackageName());
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(event,
                new ComponentName(application, MyFirebaseMessagingService.class), service.onBind(event));
        application.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .setPackage(application.getPackageName()).putExtra("from", "/topics/news"));
        // Waits at most 100 rounds of idling plus 50 ms, about five seconds, and stops once three
        // lines exist; the sleep gives work done off the main thread time to finish.
        for (int i = 0; i < 100 && logged().size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // Order matters here: the two token lines come first, then the sender taken from the
        // broadcast's from extra.
        assertEquals(List.of("Refreshed token: tok-1", "sendRegistrationTokenToServer(tok-1)", "From: /topics/news"), logged());
    }
}
