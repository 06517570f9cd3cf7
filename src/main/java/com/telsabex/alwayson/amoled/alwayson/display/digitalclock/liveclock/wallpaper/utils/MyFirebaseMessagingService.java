/*
 * Receives Firebase Cloud Messaging callbacks and only logs them: a new token is logged and passed
 * on, and an incoming message logs just its sender.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Log.d("MyFirebaseMsgService", "Refreshed token: " + token);
        sendRegistrationTokenToServer(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        // The message data and notification are not read; only the sender from getFrom() is
        // logged.
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());
    }

    /**
     * Only writes a debug log line; the token goes nowhere else.
     */
    private final void sendRegistrationTokenToServer(String token) {
        Log.d("MyFirebaseMsgService", "sendRegistrationTokenToServer(" + token + ")");
    }
}
