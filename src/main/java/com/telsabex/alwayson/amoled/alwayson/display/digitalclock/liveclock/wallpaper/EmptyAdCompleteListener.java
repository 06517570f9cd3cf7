/*
 * No-op completion listener for ad flows whose caller needs no callback.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

public final class EmptyAdCompleteListener implements App.OnShowAdCompleteListener {
    @Override
    public void onComplete() {
    }

    EmptyAdCompleteListener() {
    }
}
