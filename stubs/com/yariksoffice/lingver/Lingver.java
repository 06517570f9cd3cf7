// Stand-in for the locale helper library (Lingver): it is a stand-in, not the library.
// The chosen locale is kept in SharedPreferences, set as the JVM default and written into the
// configuration of the given context, the application and every activity created afterwards.
// init(..) (called by startup.AppStartup) applies the saved locale again when the app starts.
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

/**
 * Keeps one shared instance whose saved language, country and variant in private preferences
 * decide the locale. Every change sets the JVM default and rewrites the copied configuration,
 * including layout direction, of the given resources and of the application's resources.
 */
public final class Lingver {
    private static final Lingver INSTANCE = new Lingver();

    private static final String PREFS = "oa_locale_helper";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_VARIANT = "variant";

    /** The locale used when none is saved; null follows the system locale. */
    private Locale defaultLocale;

    private Lingver() {
    }

    public static Lingver getInstance() {
        return INSTANCE;
    }

    /**
     * Sets up the helper with the application: applies the saved locale (else defaultLocale, else
     * the system one) now and to each activity as it is created.
     */
    public static Lingver init(Application application, Locale defaultLocale) {
        INSTANCE.defaultLocale = defaultLocale;
        INSTANCE.apply(application, INSTANCE.current(application));
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Locale locale = INSTANCE.current(activity);
                Locale.setDefault(locale);
                update(activity.getResources(), locale);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return INSTANCE;
    }

    /** Forgets the saved locale and follows the system locale again. */
    public void setFollowSystemLocale(Context context) {
        // After the preferences are cleared, current() falls back to the defaultLocale given to
        // init before the system locale, so a non-null defaultLocale is applied here instead of
        // the system one.
        prefs(context).edit().clear().apply();
        apply(context, current(context));
    }

    /** Sets and saves the locale of the given language, with no country or variant. */
    public void setLocale(Context context, String language) {
        prefs(context).edit()
                .putString(KEY_LANGUAGE, language)
                .putString(KEY_COUNTRY, "")
                .putString(KEY_VARIANT, "")
                .apply();
        apply(context, new Locale(language));
    }

    private Locale current(Context context) {
        SharedPreferences prefs = prefs(context);
        String language = prefs.getString(KEY_LANGUAGE, null);
        if (language != null) {
            return new Locale(language, prefs.getString(KEY_COUNTRY, ""), prefs.getString(KEY_VARIANT, ""));
        }
        if (defaultLocale != null) {
            return defaultLocale;
        }
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    private void apply(Context context, Locale locale) {
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        Context application = context.getApplicationContext();
        if (application != null && application != context) {
            update(application.getResources(), locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void update(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
