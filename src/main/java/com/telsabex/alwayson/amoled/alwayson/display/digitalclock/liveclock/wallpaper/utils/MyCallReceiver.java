/*
 * Turns phone-state broadcasts into an in-process "call_event" broadcast whose boolean "call"
 * extra is true while a call is ringing or active.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class MyCallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean call;
        if (intent != null) {
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            // A null intent or a missing state extra sends nothing; the IDLE state, or any other
            // value, sends call=false.
            if (state != null) {
                if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                    call = true;
                } else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    call = true;
                } else {
                    call = false;
                }
                if (context != null) {
                    Intent injectIntent = new Intent("call_event");
                    injectIntent.putExtra("call", call);
                    // LocalBroadcastManager delivers only to receivers registered in this process
                    // for the "call_event" action.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(injectIntent);
                }
            }
        }
    }
}
