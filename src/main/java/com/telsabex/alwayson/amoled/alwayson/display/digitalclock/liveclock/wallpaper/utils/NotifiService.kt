/*
 * Listens to posted notifications and forwards each one's package name as a String event on
 * EventBus. It sets two SettingsStore flags on create and clears them on destroy. Because the
 * event type is String, subscribers that take a String also receive the call_received event from
 * ClockService.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils

import android.content.ComponentName
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.clock.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class NotifiService : NotificationListenerService() {

    private val scope = CoroutineScope(Dispatchers.IO)

     override fun onCreate() {
        super.onCreate()
        // The flags are set on an IO thread; onDestroy cancels a set not yet run and clears them
        // on the calling thread.
        scope.launch {
            SettingsStore(applicationContext).apply {
                notificationPermGranted = true
                notiEnabled = true
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        SettingsStore(applicationContext).apply {
            notificationPermGranted = false
            notiEnabled = false
        }
        super.onDestroy()
    }

     /**
      * On API 24 and later, asks the system to bind the listener again after it is disconnected;
      * older versions do nothing here.
      */
     override fun onListenerDisconnected() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requestRebind(
                ComponentName(this, NotifiService::class.java)
            )
        }
    }

     override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        try {
            // A null notification is forwarded as an empty string.
            EventBus.getDefault().post(sbn?.packageName ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
