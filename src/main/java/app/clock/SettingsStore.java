/*
 * Reads and writes the app's user settings in the private SharedPreferences file named "Settings",
 * using one fixed string key per setting. Setters commit with apply(), which updates the in-memory
 * copy at once and writes to disk in the background, so a getter called right after a setter
 * already sees the new value. Each getter supplies its own default for a key that has never been
 * written. Keys must match exactly between setter and getter, and each key must always be stored
 * with one type.
 */
package app.clock;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public final class SettingsStore {
    /**
     * The instance is fetched once per SettingsStore, and each edit opens a fresh Editor from it.
     */
    private final SharedPreferences prefs;

    public SettingsStore(Context context) {
        // MODE_PRIVATE limits the file to this app, and every SettingsStore built from any Context
        // reads the same file.
        this.prefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
    }

    public final void setAdaptiveBrightness(boolean value) {
        // Reading this key with a getter of a different type, such as getInt, throws
        // ClassCastException, so each key keeps one type.
        this.prefs.edit().putBoolean("ADAPTIVE_BRIGHTNESS", value).apply();
    }

    public final void setMainService(boolean value) {
        this.prefs.edit().putBoolean("MAIN_SERVICE", value).apply();
    }

    public final void setBatteryLevel(int value) {
        this.prefs.edit().putInt("BATTERY_LEVEL", value).apply();
    }

    public final void setBrightness(int value) {
        this.prefs.edit().putInt("BRIGHTNESS", value).apply();
    }

    public final void setChangeClockPos(boolean value) {
        this.prefs.edit().putBoolean("CHANGE_CLOCK_POS", value).apply();
    }

    public final void setCharging(int value) {
        this.prefs.edit().putInt("CHARGING", value).apply();
    }

    public final void setClockNumber(int value) {
        this.prefs.edit().putInt("CLOCK_NUMBER", value).apply();
    }

    public final void setClockSize(int value) {
        this.prefs.edit().putInt("CLOCK_SIZE", value).apply();
    }

    public final void setCustomClockBack(String value) {
        // The key string is stored as spelled here, and getCustomClockBack reads the same
        // spelling, so renaming it in one place would orphan saved values.
        this.prefs.edit().putString("CUSTUM_CLOCK_BACK", value).apply();
    }

    public final void setDateFormat(String value) {
        this.prefs.edit().putString("DATE_FORMAT", value).apply();
    }

    public final void setFirstTime(boolean value) {
        this.prefs.edit().putBoolean("IS_FIRST_TIME", value).apply();
    }

    public final void setLanguageSelected(boolean value) {
        this.prefs.edit().putBoolean("Is_LANGUAGE_SELECTED", value).apply();
    }

    public final void setLiveWallpaperClockNum(int value) {
        this.prefs.edit().putInt("LIVE_WALLPAPER_CLOCK_NUM", value).apply();
    }

    public final void setMemoText(String value) {
        this.prefs.edit().putString("MEMO_TEXT", value).apply();
    }

    public final void setNotiEnabled(boolean value) {
        // The key must stay identical to the one in getNotiEnabled, or reads fall back to false.
        this.prefs.edit().putBoolean("IS_NOTI_ENBALED", value).apply();
    }

    public final void setNotificationPermGranted(boolean value) {
        this.prefs.edit().putBoolean("IS_NOTIFICATION_PERM_GRANTED", value).apply();
    }

    public final void setPocketMode(boolean value) {
        this.prefs.edit().putBoolean("POCKET_MODE", value).apply();
    }

    public final void setPurchased(boolean value) {
        this.prefs.edit().putBoolean("IS_PURCHASED", value).apply();
    }

    public final void setLanguageName(String value) {
        this.prefs.edit().putString("LANGUAGE_NAME_MY", value).apply();
    }

    public final void setHomeButton(boolean value) {
        this.prefs.edit().putBoolean("HOME_BUTTON", value).apply();
    }

    public final void setShowSecondsNeedle(boolean value) {
        this.prefs.edit().putBoolean("SHOW_SECONDS_NEEDLE", value).apply();
    }

    public final void setUseTimeFormat(boolean value) {
        this.prefs.edit().putBoolean("USE_TIME_FORMAT", value).apply();
    }

    public final void setValuesColor(int value) {
        this.prefs.edit().putInt("VALUES_COLOR", value).apply();
    }

    public final void setVerticalOrientation(boolean value) {
        this.prefs.edit().putBoolean("VERTICAL_ORIENTATION", value).apply();
    }

    public final boolean getMainService() {
        return this.prefs.getBoolean("MAIN_SERVICE", false);
    }

    public final int getBatteryLevel() {
        return this.prefs.getInt("BATTERY_LEVEL", 0);
    }

    public final int getBrightness() {
        // An unset brightness reads as 30; nothing here limits the stored range.
        return this.prefs.getInt("BRIGHTNESS", 30);
    }

    public final boolean getShowDate() {
        // This class has no matching setter, so the value comes from the file if present,
        // otherwise false.
        return this.prefs.getBoolean("SHOW_DATE", false);
    }

    public final boolean getChangeClockPos() {
        // The defaults for CHANGE_CLOCK_POS, SHOW_SECONDS_NEEDLE, IS_FIRST_TIME, POCKET_MODE and
        // VERTICAL_ORIENTATION are true, so those features start switched on before any write.
        return this.prefs.getBoolean("CHANGE_CLOCK_POS", true);
    }

    public final int getClockNumber() {
        return this.prefs.getInt("CLOCK_NUMBER", 1);
    }

    public final int getClockSize() {
        return this.prefs.getInt("CLOCK_SIZE", 1);
    }

    public final String getCustomClockBack() {
        // Returns null when unset, so callers must handle a missing background.
        return this.prefs.getString("CUSTUM_CLOCK_BACK", null);
    }

    public final String getDateFormat() {
        // The default is a SimpleDateFormat pattern: for a Tuesday, 5 March it formats as "Tue, 5
        // March" in an English locale.
        return this.prefs.getString("DATE_FORMAT", "EEE, d MMMM");
    }

    public final int getHrsNeedleColor() {
        // Color.WHITE is the packed ARGB int 0xFFFFFFFF, which is also the default for
        // VALUES_COLOR.
        return this.prefs.getInt("HRS_NEEDLE_COLOR", Color.WHITE);
    }

    public final int getLiveWallpaperClockNum() {
        return this.prefs.getInt("LIVE_WALLPAPER_CLOCK_NUM", 1);
    }

    public final String getMemoText() {
        return this.prefs.getString("MEMO_TEXT", "");
    }

    public final String getLanguageName() {
        String string = this.prefs.getString("LANGUAGE_NAME_MY", "English");
        // The null check guarantees a non-null name, falling back to "English", which is a key in
        // the language map.
        return string == null ? "English" : string;
    }

    public final boolean getHomeButton() {
        return this.prefs.getBoolean("HOME_BUTTON", false);
    }

    public final boolean getShowSecondsNeedle() {
        return this.prefs.getBoolean("SHOW_SECONDS_NEEDLE", true);
    }

    public final boolean getUseTimeFormat() {
        return this.prefs.getBoolean("USE_TIME_FORMAT", false);
    }

    public final int getValuesColor() {
        return this.prefs.getInt("VALUES_COLOR", Color.WHITE);
    }

    public final boolean getAdaptiveBrightness() {
        return this.prefs.getBoolean("ADAPTIVE_BRIGHTNESS", false);
    }

    public final int getCharging() {
        return this.prefs.getInt("CHARGING", 0);
    }

    public final boolean getFirstTime() {
        // This reads true until setFirstTime(false) is stored, so first-run logic can test it
        // directly.
        return this.prefs.getBoolean("IS_FIRST_TIME", true);
    }

    public final boolean getLanguageSelected() {
        return this.prefs.getBoolean("Is_LANGUAGE_SELECTED", false);
    }

    public final boolean getNotiEnabled() {
        return this.prefs.getBoolean("IS_NOTI_ENBALED", false);
    }

    public final boolean getNotificationPermGranted() {
        return this.prefs.getBoolean("IS_NOTIFICATION_PERM_GRANTED", false);
    }

    public final boolean getPocketMode() {
        return this.prefs.getBoolean("POCKET_MODE", true);
    }

    public final boolean getPurchased() {
        return this.prefs.getBoolean("IS_PURCHASED", false);
    }

    public final boolean getVerticalOrientation() {
        return this.prefs.getBoolean("VERTICAL_ORIENTATION", true);
    }
}
