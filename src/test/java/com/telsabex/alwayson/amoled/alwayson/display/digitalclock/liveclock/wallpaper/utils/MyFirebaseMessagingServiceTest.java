package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void logsANewTokenAndAMessageSender() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // Firebase Messaging hands its service the intents it receives.
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-1"));
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "/topics/news"));

        List<String> logged = ShadowLog.getLogsForTag("MyFirebaseMsgService").stream()
                .map(item -> item.msg).collect(Collectors.toList());
        assertEquals(List.of("Refreshed token: tok-1", "sendRegistrationTokenToServer(tok-1)", "From: /topics/news"), logged);
    }
}
