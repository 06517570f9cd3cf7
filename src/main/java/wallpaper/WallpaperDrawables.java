/*
 * Maps a clock number to a background Drawable, either from a fixed resource table for the preset
 * numbers or from the stored file path for the custom clock.
 */
package wallpaper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.clock.SettingsStore;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R;

/**
 * The pictures that picture clocks show behind the clock.
 */
public final class WallpaperDrawables {
    /** Clocks 61..75 show image1..image15, in order. */
    private static final int[] PICTURES = {
            R.drawable.image1, R.drawable.image2, R.drawable.image3, R.drawable.image4, R.drawable.image5,
            R.drawable.image6, R.drawable.image7, R.drawable.image8, R.drawable.image9, R.drawable.image10,
            R.drawable.image11, R.drawable.image12, R.drawable.image13, R.drawable.image14, R.drawable.image15};

    /**
     * Only static lookups live here, so no instance is ever made.
     */
    private WallpaperDrawables() {
    }

    /**
     * The picture of that clock number (61..75 the preset pictures, 300 the stored custom
     * picture), else null.
     */
    public static Drawable clockBackground(int clockNum, Context context) {
        if (clockNum >= 61 && clockNum <= 75) {
            // The offset turns 61 into index 0 (image1) and 75 into index 14 (image15), and the
            // range check keeps the index inside the 15 entries.
            return ContextCompat.getDrawable(context, PICTURES[clockNum - 61]);
        }
        if (clockNum == 300) {
            String path = new SettingsStore(context).getCustomClockBack();
            // Drawable.createFromPath also returns null when the file cannot be read or decoded,
            // so callers get null in that case too.
            return path == null ? null : Drawable.createFromPath(path);
        }
        return null;
    }
}
