/*
 * Builds the settings screen so that every switch, radio group, text field and slider shows its
 * stored value before its saving listener is attached, which keeps the initial fill from being
 * written back. Radio groups are built at runtime from string arrays, one button per entry, and
 * map the chosen position to the stored number, directly or shifted; for clock size, stored 3
 * checks index 2, and picking the first button saves 1. onResume refreshes the two values that
 * other screens can change, the notification access label and the always-on switch.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import app.clock.SettingsStore;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

/**
 * Switches the always-on display service as the main screen does, and edits the settings that
 * only this screen sets. Each control starts from the stored value and saves every change at once.
 * Also opens notification access, language and help.
 */
public final class MainSettings extends AppCompatActivity {
    private SettingsStore settings;
    /**
     * Kept as a field because onResume rewrites it each time the screen returns, for instance from
     * the notification access settings.
     */
    private TextView notificationStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_settings);
        settings = new SettingsStore(this);

        bindSwitch(R.id.settings_time_format, settings.getUseTimeFormat(), settings::setUseTimeFormat);
        bindSwitch(R.id.settings_seconds_needle, settings.getShowSecondsNeedle(), settings::setShowSecondsNeedle);
        bindSwitch(R.id.settings_home_button, settings.getHomeButton(), settings::setHomeButton);
        bindSwitch(R.id.settings_adaptive_brightness, settings.getAdaptiveBrightness(), settings::setAdaptiveBrightness);
        bindSwitch(R.id.settings_change_clock_pos, settings.getChangeClockPos(), settings::setChangeClockPos);
        bindSwitch(R.id.settings_pocket_mode, settings.getPocketMode(), settings::setPocketMode);
        bindSwitch(R.id.settings_vertical_orientation, settings.getVerticalOrientation(), settings::setVerticalOrientation);

        // Each pattern is listed as today's date written in it; the pattern itself is stored.
        String[] patterns = getResources().getStringArray(R.array.settings_date_patterns);
        // A pattern and its example share one index, which is what lets a chosen label be saved as
        // patterns[index].
        String[] examples = new String[patterns.length];
        Date today = new Date();
        for (int i = 0; i < patterns.length; i++) {
            // The example uses the default locale, and every array entry must be a valid pattern,
            // since SimpleDateFormat throws IllegalArgumentException on one that is not.
            examples[i] = new SimpleDateFormat(patterns[i]).format(today);
        }
        // indexOf gives -1 when the stored pattern is not in the array, and then no button starts
        // checked until the user picks one.
        bindChoices(R.id.settings_date_group, examples,
                Arrays.asList(patterns).indexOf(settings.getDateFormat()),
                index -> settings.setDateFormat(patterns[index]));

        // Stored 0..6: 0 off, then at least 90, 70, 50, 30, 20 or 10 percent, as ClockService reads it.
        bindChoices(R.id.settings_battery_group, getResources().getStringArray(R.array.settings_battery_rules),
                settings.getBatteryLevel(), settings::setBatteryLevel);
        // Stored 0 always, 1 only while charging, 2 only when not charging.
        bindChoices(R.id.settings_charging_group, getResources().getStringArray(R.array.settings_charging_rules),
                settings.getCharging(), settings::setCharging);
        // Clock size is stored 1..3.
        bindChoices(R.id.settings_clock_size_group, getResources().getStringArray(R.array.settings_clock_sizes),
                settings.getClockSize() - 1, index -> settings.setClockSize(index + 1));

        // setText runs before the watcher is added so the stored memo is not saved back; after
        // that every edit is written at once, and an emptied field is saved as an empty string.
        EditText memo = (EditText) findViewById(R.id.settings_memo);
        memo.setText(settings.getMemoText());
        memo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                settings.setMemoText(s.toString());
            }
        });

        // Brightness is 0..100 (the bar's max is set in the layout).
        SeekBar brightness = (SeekBar) findViewById(R.id.settings_brightness);
        // setProgress clamps to the bar's range and runs before the listener exists, so a stored
        // value outside it shows clamped but stays stored unchanged until the bar moves.
        brightness.setProgress(settings.getBrightness());
        brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Saves on every change, from a drag or from code alike, since fromUser is not
                // checked.
                settings.setBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        notificationStatus = (TextView) findViewById(R.id.settings_notification_status);
        // Opens the system list of notification listeners; the outcome appears through onResume
        // when the user returns.
        findViewById(R.id.settings_notification_access).setOnClickListener(view ->
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)));
        findViewById(R.id.settings_language).setOnClickListener(view ->
                startActivity(new Intent(this, LanguageSelection.class)));
        findViewById(R.id.settings_help).setOnClickListener(view ->
                startActivity(new Intent(this, HelpActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // NotifiService records the access while it is bound, as PermissionAct reads it.
        notificationStatus.setText(settings.getNotificationPermGranted()
                ? R.string.settings_access_on : R.string.settings_access_off);
        // The always-on switch, as on the main screen; other screens may change the setting.
        MainActivity.bindServiceSwitch((CompoundButton) findViewById(R.id.settings_main_service));
    }

    /**
     * No detach is needed here, unlike bindServiceSwitch, because the listener is attached only
     * after setChecked and each switch is bound once per onCreate.
     */
    private final void bindSwitch(int id, boolean stored, Consumer<Boolean> save) {
        CompoundButton button = (CompoundButton) findViewById(id);
        button.setChecked(stored);
        button.setOnCheckedChangeListener((view, isChecked) -> save.accept(isChecked));
    }

    /**
     * Fills the group with one radio button per label, checks the stored index (none when it is
     * out of range) and saves the index of each new choice.
     */
    private final void bindChoices(int groupId, String[] labels, int checkedIndex, IntConsumer save) {
        RadioGroup group = (RadioGroup) findViewById(groupId);
        for (int i = 0; i < labels.length; i++) {
            RadioButton button = new RadioButton(this);
            button.setId(View.generateViewId());
            button.setText(labels[i]);
            // The button is added before check, because check looks the id up among the group's
            // children.
            group.addView(button);
            if (i == checkedIndex) {
                group.check(button.getId());
            }
        }
        // Attached after the loop, so the initial check is not saved.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            int index = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
            // clearCheck reports id -1, whose lookup gives null and index -1, so nothing is saved.
            if (index >= 0) {
                save.accept(index);
            }
        });
    }
}
