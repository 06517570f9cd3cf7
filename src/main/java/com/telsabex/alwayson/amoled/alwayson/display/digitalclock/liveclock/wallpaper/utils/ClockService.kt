/*
 * Keeps a foreground keep-alive notification up and, each time the screen turns off, decides on a
 * worker thread whether to start the AmoledScreen activity. A screen-off broadcast leads to
 * checkAndLaunchAmoled, which runs evaluateAndLaunch off the main thread. That calls
 * canLaunchAmoled and, if it passes, posts launchAmoledScreen to the main looper after 500 ms. A
 * local "call_event" broadcast sets the shared inCall flag, which blocks launches while it is true
 * and also forwards a call_received event on EventBus.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import androidx.core.app.NotificationCompat
import app.clock.SettingsStore
import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.AmoledScreen
import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.Executors

class ClockService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    private lateinit var builder: NotificationCompat.Builder
    private lateinit var notificationManager: NotificationManager
    lateinit var notificationChannel: NotificationChannel
    /**
     * Written by callReceiver and read by canLaunchAmoled on the worker thread. It stays true
     * until a call_event arrives with call=false or with no "call" extra.
     */
    private var inCall: Boolean = false
    /**
     * Created in onCreate; canLaunchAmoled rebuilds it from the application context if it is still
     * null.
     */
    private var clockSettings: SettingsStore? = null
    private var channelId = "com.telsabex.aod.keepalive"

    /**
     * Registered for both screen-on and screen-off in onCreate, but only screen-off starts a
     * launch check.
     */
    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Intent.ACTION_SCREEN_OFF) {
                checkAndLaunchAmoled()
            }
        }
    }

    private var callReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                inCall = it.getBooleanExtra("call", false)
                if (inCall) postCallReceivedEvent()
            }
        }
    }

    /**
     * Called from both onCreate and onStartCommand, so the builder and channel are rebuilt on
     * every start. Notification ID 1 is shared with the cancel in onDestroy.
     */
    private fun startKeepAliveNotification() {
        builder = NotificationCompat.Builder(this)
        builder.apply {
            setContentTitle(getString(R.string.app_name))
            setContentText(getString(R.string.amoled_is_on))
            setSmallIcon(R.drawable.top_clock)
            setPriority(NotificationCompat.PRIORITY_MIN)
            setVisibility(NotificationCompat.VISIBILITY_SECRET)
            setCategory(Notification.CATEGORY_SERVICE)
            setOngoing(true)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId)
            notificationChannel = NotificationChannel(
                channelId,
                "Keep Alive",
                NotificationManager.IMPORTANCE_MIN,
            ).apply {
                // The channel is constructed with IMPORTANCE_MIN and lowered to IMPORTANCE_NONE
                // before it is registered, so the registered channel carries NONE.
                importance = NotificationManager.IMPORTANCE_NONE
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            }
            notificationManager.createNotificationChannel(notificationChannel)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(1, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            } else {
                startForeground(1, builder.build())
            }
        } else {
            // Below API 26 no channel is created and startForeground is not called; the
            // notification is only posted with ID 1.
            builder.setChannelId(channelId)
            notificationManager.notify(1, builder.build())
        }
    }


    /**
     * Uses a one-off single-thread executor: shutdown lets the queued post run and then lets the
     * thread end, so no executor is kept between calls.
     */
    private fun postCallReceivedEvent() {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute { sendCallReceivedEvent() }
        executor.shutdown()
    }

    /**
     * Checks run in order and return false at the first failure: overlay permission, an active
     * call, the battery threshold, then the charging rule.
     */
    private fun canLaunchAmoled(context: Context): Boolean {
        if (!Settings.canDrawOverlays(context)) return false
        if (inCall) return false
        if (clockSettings == null) {
            clockSettings = SettingsStore(
                applicationContext
            )
        }
        val batFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering a null receiver for the sticky battery broadcast returns its last intent
        // without subscribing to updates.
        val batteryStatus = context.registerReceiver(null, batFilter)
        val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL
        // Gives level over scale as a whole percent; for example, level 45 with scale 100 gives
        // 45. A null battery intent gives 0, which fails every threshold from 1 to 6.
        val batteryPercent = batteryStatus?.let {
            val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            (level * 100 / scale.toFloat()).toInt()
        } ?: 0

        // The stored battery setting maps to a minimum charge percentage
        val batteryThreshold = clockSettings?.batteryLevel
        // Example: threshold 3 with the battery at 45 percent fails, since 45 < 50. Any setting
        // value outside 1 to 6 passes.
        val batteryOk = when {
            batteryThreshold == 1 -> batteryPercent >= 90
            batteryThreshold == 2 -> batteryPercent >= 70
            batteryThreshold == 3 -> batteryPercent >= 50
            batteryThreshold == 4 -> batteryPercent >= 30
            batteryThreshold == 5 -> batteryPercent >= 20
            batteryThreshold == 6 -> batteryPercent >= 10
            else -> true
        }
        if (!batteryOk) return false
        // A charging value of 2 allows launches only on battery, and 1 only while charging or
        // full; other values allow both.
        if (isCharging && clockSettings?.charging == 2) return false
        if (!isCharging && clockSettings?.charging == 1) return false
        return true
    }

    private fun checkAndLaunchAmoled() {
        // The check runs on its own thread, which ends after it; the launch itself is posted back
        // to the main looper.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute { evaluateAndLaunch(this) }
        executor.shutdown()
    }


    override fun onCreate() {
        super.onCreate()
        notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        startKeepAliveNotification()

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(screenReceiver, filter)

        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.registerReceiver(callReceiver, IntentFilter("call_event"))
        clockSettings = SettingsStore(this)
    }

    override fun onDestroy() {
        // All steps share one try, so if one throws, the exception is printed and the steps after
        // it are skipped. stopForeground(true) also removes the notification.
        try {
            unregisterReceiver(screenReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(callReceiver)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                stopForeground(true)
            } else {
                notificationManager.cancel(1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startKeepAliveNotification()
        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand then posts the notification again.
        return START_STICKY
    }

    companion object {

        private fun sendCallReceivedEvent() {
            EventBus.getDefault().post("call_received")
        }

        private fun evaluateAndLaunch(service: ClockService) {
            val appContext = service.applicationContext
            if (service.canLaunchAmoled(appContext)) {
                // The battery and call checks are not repeated when this runs 500 ms later on the
                // main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    launchAmoledScreen(service)
                }, 500)
            }
        }

        private fun launchAmoledScreen(service: ClockService) {
            try {
                val intent = Intent(
                    service.applicationContext,
                    AmoledScreen::class.java
                )
                // Needed because the activity is started from a service rather than an activity
                // context. A failure to start is printed and ignored.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                service.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
