package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import android.util.Log;

import w5.d_2;

/**
 * Only logs the picked color. Saving happens in the picker's OK callback.
 */
public final class ColorSelectListener implements d_2 {

    @Override
    public void a(int i) {
        Log.i("onColorSelected", "onColorSelected: " + i);
    }

    ColorSelectListener() {
    }
}
