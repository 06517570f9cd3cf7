/*
 * Holds at most one proximity-screen-off wake lock for this object; release lets go of it and
 * clears the field so a later acquire builds a new one.
 */
package app.clock

import android.content.Context
import android.os.PowerManager

class WakeLockHolder(private val context: Context) {

    private var wakeLock: PowerManager.WakeLock? = null

    fun acquire() {
        // Any existing lock object blocks this branch, even one never acquired because the level
        // was unsupported; only release resets it.
        if (wakeLock == null) {
            val powerManager =
                context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(
                PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                "proxy:123"
            )

            try {
                if (powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)){
                    if (wakeLock != null && !wakeLock!!.isHeld) {
                        wakeLock?.acquire()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun release() {
        wakeLock?.let {
            try {
                if (it.isHeld) {
                    wakeLock?.release()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            wakeLock = null
        }
    }
}
