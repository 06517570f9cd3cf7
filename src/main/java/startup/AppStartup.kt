/*
 * Exposes the locale library's one-time setup through the companion object, so callers invoke it
 * like a static method, and leaving out defaultLocale passes null.
 */
package startup

import android.app.Application
import com.yariksoffice.lingver.Lingver
import java.util.Locale

/**
 * Work done once when the app starts (App.onCreate).
 */
class AppStartup {
    companion object {
        /**
         * Sets up the locale helper with the application, so the saved language (else
         * defaultLocale, else the system language) applies from the start and to every activity.
         */
        fun init(application: Application, defaultLocale: Locale? = null) {
            Lingver.init(application, defaultLocale)
        }
    }
}
