/*
 * Logs each colour the picker reports while the user moves the wheel, and stores nothing.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import android.util.Log;

import com.flask.colorpicker.OnColorSelectedListener;

public final class ColorSelectListener implements OnColorSelectedListener {

    @Override
    public void onColorSelected(int i) {
        Log.i("onColorSelected", "onColorSelected: " + i);
    }

    ColorSelectListener() {
    }
}
