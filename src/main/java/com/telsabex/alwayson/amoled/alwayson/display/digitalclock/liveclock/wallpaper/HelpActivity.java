/*
 * Shows the static help screen from the activity_help layout and does nothing beyond displaying
 * it.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class HelpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
