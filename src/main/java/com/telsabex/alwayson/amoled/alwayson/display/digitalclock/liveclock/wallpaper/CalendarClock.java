/*
 * Shows a calendar clock screen: a month calendar that cannot be paged, with Sundays and today
 * decorated, plus four actions. Settings opens MainSettings, preview starts AmoledScreen with this
 * screen's clock number, colour opens a picker whose OK button saves the chosen colour, and apply
 * saves the clock number before checking readiness. Apply then asks for READ_PHONE_STATE through
 * an explanatory dialog if it is missing. If the main service flag is off it offers to open
 * MainSettings, and otherwise it confirms with a toast. The permission result comes back through
 * onRequestPermissionsResult under request code 1.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import app.clock.SettingsStore;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

public final class CalendarClock extends AppCompatActivity {
    /**
     * Fixed value for this screen: it is sent to AmoledScreen as the "clockNum" extra and saved as
     * the clock number when applying.
     */
    private int clockNumber = 100;

    /**
     * Assigned in onCreate from the layout; the getter and setter below wrap it.
     */
    public MaterialCalendarView calendarView;
    private SettingsStore settings;

    public static final SettingsStore getSettings(CalendarClock calendarClock) {
        return calendarClock.settings;
    }

    /**
     * True only when the permission check returns PERMISSION_GRANTED.
     */
    private final boolean hasPhoneStatePermission() {
        return ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The picker opens on the stored values colour. ColorSelectListener only logs interim picks,
     * so nothing is saved until OK is pressed, and cancel dismisses without saving.
     */
    private final void showColorPicker() {
        ColorPickerDialogBuilder
                .with(this)
                .setTitle(R.string.choose_color)
                .initialColor(this.settings.getValuesColor())
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(8)
                .setOnColorSelectedListener(new ColorSelectListener())
                .setPositiveButton(R.string.ok, new ColorPickerClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i, Integer[] numArr) {
                        dialogInterface.dismiss();

                        // The int passed to this listener is the selected colour, and that value
                        // is written to settings.
                        CalendarClock.getSettings(CalendarClock.this).setValuesColor(i);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                    dismissDialog(dialogInterface, i);
                })
                .build()
                .show();
    }

    private static final void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static final void openSettings(CalendarClock calendarClock, View view) {
        calendarClock.startActivity(new Intent(calendarClock, MainSettings.class));
    }

    private static final void openAmoledScreen(CalendarClock calendarClock, View view) {
        Intent intent = new Intent(calendarClock, AmoledScreen.class);
        // AmoledScreen gets this screen's clock number so the preview matches the clock that apply
        // would save.
        intent.putExtra("clockNum", calendarClock.clockNumber);
        calendarClock.startActivity(intent);
    }

    private static final void openColorPicker(CalendarClock calendarClock, View view) {
        calendarClock.showColorPicker();
    }

    /**
     * The clock number is saved before any check, so it is stored even when the permission dialog
     * or the turn-on dialog is shown instead of the toast.
     */
    private static final void applyClock(CalendarClock calendarClock, View view) {
        calendarClock.settings.setClockNumber(calendarClock.clockNumber);
        if (!calendarClock.hasPhoneStatePermission()) {
            calendarClock.requestPhoneStatePermission();
        } else if (!calendarClock.settings.getMainService()) {
            calendarClock.showTurnOnDialog();
        } else {
            Toast.makeText(calendarClock.getApplicationContext(), calendarClock.getString(R.string.clock_is_applied), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog is not cancelable, so it closes only through one of its two buttons.
     */
    private final void requestPhoneStatePermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.permission_required);
        builder.setMessage(R.string.phone_state_permission_desc);
        builder.setCancelable(false);

        builder.setPositiveButton(R.string.allow, (dialogInterface, i) -> {
            onPermissionAllowed(CalendarClock.this, dialogInterface, i);
        });

        builder.setNegativeButton(R.string.no, (dialogInterface, i) -> {
            onPermissionDenied(dialogInterface, i);
        });

        builder.create().show();
    }

    private static final void onPermissionAllowed(CalendarClock calendarClock, DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        // Request code 1 must match the check in onRequestPermissionsResult, or the denial toast
        // will not appear.
        ActivityCompat.requestPermissions(calendarClock, new String[]{"android.permission.READ_PHONE_STATE"}, 1);
    }

    private static final void onPermissionDenied(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    /**
     * Shown when the main service flag is off; the positive button opens MainSettings.
     */
    private final void showTurnOnDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.turn_on);
        builder.setMessage(R.string.amoled_truned_off_desc);
        builder.setCancelable(true);

        builder.setPositiveButton(R.string.turn_on, (dialogInterface, i) -> {
            onTurnOnClicked(CalendarClock.this, dialogInterface, i);
        });

        builder.setNegativeButton("No", (dialogInterface, i) -> {
            onTurnOnCancelled(dialogInterface, i);
        });

        builder.create().show();
    }

    private static final void onTurnOnClicked(CalendarClock calendarClock, DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        calendarClock.startActivity(new Intent(calendarClock, MainSettings.class));
    }

    private static final void onTurnOnCancelled(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    public final MaterialCalendarView getCalendarView() {
        return this.calendarView;
    }

    public final void setCalendarView(MaterialCalendarView materialCalendarView) {
        this.calendarView = materialCalendarView;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_calendar_clock);
        // Created before the click listeners are attached, since apply and the colour picker read
        // and write it.
        this.settings = new SettingsStore(this);

        View findViewById = findViewById(R.id.calendarView);
        setCalendarView((MaterialCalendarView) findViewById);
        // With paging off and the top bar hidden, the calendar stays on the month it opens on and
        // shows no month title.
        getCalendarView().setPagingEnabled(false);
        getCalendarView().setTopbarVisible(false);
        // A selection colour of 0 has zero alpha, so a tapped day shows no visible highlight.
        getCalendarView().setSelectionColor(0);
        getCalendarView().setWeekDayTextAppearance(R.style.CustomTextAppearanceCal);
        getCalendarView().setDateTextAppearance(R.style.CustomTextAppearanceCalDay);
        // The Sunday decorator is added before the today decorator.
        getCalendarView().addDecorator(new SundayHighlightDecorator());
        // Marks today in green on a circle background
        getCalendarView().addDecorator(new DayViewDecorator() {

            @Override
            public void decorate(DayViewFacade facade) {
                facade.addSpan(new ForegroundColorSpan(-16711936));
                Drawable drawable = ContextCompat.getDrawable(CalendarClock.this, R.drawable.custome_circle_whitesh);
                // getDrawable can return null, and in that case today keeps only the text colour.
                if (drawable != null) {
                    facade.setBackgroundDrawable(drawable);
                }
            }

            @Override
            public boolean shouldDecorate(CalendarDay calendarDay) {
                // The calendar asks this for each visible day; only the day equal to today's date
                // matches.
                CalendarDay today = CalendarDay.today();
                return today.equals(calendarDay);
            }
        });

        ((LinearLayout) findViewById(R.id.settings_action)).setOnClickListener(view -> {
            openSettings(CalendarClock.this, view);
        });

        ((LinearLayout) findViewById(R.id.viewAction)).setOnClickListener(view -> {
            openAmoledScreen(CalendarClock.this, view);
        });

        ((LinearLayout) findViewById(R.id.color_action)).setOnClickListener(view -> {
            openColorPicker(CalendarClock.this, view);
        });

        ((LinearLayout) findViewById(R.id.apply_action)).setOnClickListener(view -> {
            applyClock(CalendarClock.this, view);
        });
    }


    @Override
    public void onRequestPermissionsResult(int i, String permissions[], int[] iArr) {
        super.onRequestPermissionsResult(i, permissions, iArr);
        // Only request code 1, sent by onPermissionAllowed, is handled here.
        if (i != 1) {
            return;
        }
        // An empty result array, such as after an interrupted request, is treated as a denial;
        // when the permission is granted nothing happens, so the user taps apply again.
        if ((iArr.length == 0) || iArr[0] != 0) {
            Toast.makeText(this, "Permission denied.", 0).show();
        }
    }
}
