/*
 * Full-screen activity that shows a clock, chosen by the clockNum extra or else the stored clock
 * number, laid out by DisplayLayoutBinding and configured from SettingsStore. onCreate builds the
 * screen once. onStart registers the battery receiver, wake lock, periodic clock moves and
 * playback callback, and onStop undoes each of them, while the EventBus registration spans
 * onCreate to onDestroy. Events from the bus either close the screen or put an app icon in the row
 * of four notification icons.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import app.clock.ClockThemeApplier;
import app.clock.SettingsStore;
import app.clock.SwipeTouchListener;
import app.clock.WakeLockHolder;
import app.databinding.DisplayLayoutBinding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import wallpaper.WallpaperDrawables;

/**
 * The always-on display: the chosen clock on black, with the battery level, date, memo,
 * notification icons and music controls as the settings say. ClockService opens it on screen-off;
 * CalendarClock, ClocksViewrsAll and CustomPictureClock open it as a preview with the "clockNum"
 * extra. A double tap, a swipe, the home button or an incoming call closes it.
 */
public final class AmoledScreen extends AppCompatActivity {
    /**
     * One minute passes between random clock moves.
     */
    private static final long MOVE_INTERVAL_MS = 60_000L;

    private DisplayLayoutBinding binding;
    private SettingsStore settings;
    private WakeLockHolder wakeLockHolder;
    private AudioManager audioManager;
    private AudioManager.AudioPlaybackCallback playbackCallback;
    /**
     * Runs the clock moves and receives playback callbacks on the main looper, so both may touch
     * views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    /** Packages of the latest posted notifications, newest first, at most four. */
    private final List<String> notificationPackages = new ArrayList<>();

    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The level is scaled to a percentage, so level 45 of scale 50 shows 90. Missing
            // extras read as -1 and are ignored, which also avoids dividing by a zero scale.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if (level >= 0 && scale > 0) {
                binding.battery.setText(getString(R.string.amoled_screen_battery, level * 100 / scale));
            }
        }
    };

    /**
     * Moves the clock to a random place inside the space it has, so no pixel stays lit for long,
     * then schedules itself again.
     */
    private final Runnable moveClock = new Runnable() {
        @Override
        public void run() {
            // Moves whichever clock is showing, the normal clock or the calendar clock.
            View face = binding.clock.getVisibility() == View.VISIBLE ? binding.clock : binding.calendarClock;
            float scale = binding.clocksLayout.getScaleX();
            // The limits are half the free space because translation shifts from the centred
            // position. A 1080 px wide layout with a 600 px clock at scale 1.2 leaves 360 px, so x
            // moves up to 180 px each way; the limit is 0 when the clock is wider than the layout.
            int maxX = Math.max(0, (int) (binding.mainLayout.getWidth() - face.getWidth() * scale) / 2);
            int maxY = Math.max(0, (int) (binding.clocksLayout.getHeight() - face.getHeight() * scale) / 2);
            // nextInt(2 × max + 1) minus max gives a uniform value from -max to max inclusive;
            // with max 0 it is always 0.
            binding.clocksLayout.setTranslationX(random.nextInt(2 * maxX + 1) - maxX);
            binding.clocksLayout.setTranslationY(random.nextInt(2 * maxY + 1) - maxY);
            handler.postDelayed(this, MOVE_INTERVAL_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as window features must be.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        settings = new SettingsStore(this);
        wakeLockHolder = new WakeLockHolder(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        binding = DisplayLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpWindow();

        // The preview extra wins; without it, the clock number saved in settings is used.
        showClock(getIntent().getIntExtra("clockNum", settings.getClockNumber()));
        // Clock size 1 is the normal size; each step up makes the clock a fifth larger.
        float scale = 1f + 0.2f * (settings.getClockSize() - 1);
        binding.clocksLayout.setScaleX(scale);
        binding.clocksLayout.setScaleY(scale);

        String memo = settings.getMemoText();
        binding.memoText.setText(memo);
        // A null or empty memo hides the memo line.
        binding.memoText.setVisibility(memo == null || memo.isEmpty() ? View.GONE : View.VISIBLE);
        // No code gives gifLayout anything to show.
        binding.gifLayout.setVisibility(View.GONE);

        binding.homeButton.setVisibility(settings.getHomeButton() ? View.VISIBLE : View.GONE);
        // Every closing path only finishes the activity; onStop and onDestroy release what was
        // registered.
        binding.homeButton.setOnClickListener(view -> finish());
        binding.preButton.setOnClickListener(view -> sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS));
        binding.playBtn.setOnClickListener(view -> sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        binding.nextBtn.setOnClickListener(view -> sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT));
        // Set on the root, so gestures anywhere that no child view takes close the screen.
        binding.getRoot().setOnTouchListener(new SwipeTouchListener(this) {
            @Override
            public void onDoubleTap2() {
                finish();
            }

            @Override
            public void onSwipe() {
                finish();
            }
        });

        // Registered for the whole life of the screen, so a call that comes while it is stopped
        // still closes it.
        EventBus.getDefault().register(this);
    }

    /** Black, full screen, kept on, shown over the lock screen, at the set brightness and orientation. */
    private void setUpWindow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The activity methods exist from API 27; the window flags are used only below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        WindowInsetsControllerCompat insets = WindowCompat.getInsetsController(window, window.getDecorView());
        // The bars stay hidden and return only briefly on a swipe from the edge.
        insets.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        insets.hide(WindowInsetsCompat.Type.systemBars());
        if (!settings.getAdaptiveBrightness()) {
            // Brightness is stored 0..100; 0 would be darker than the screen's lowest level.
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The stored percent becomes 0..1, so 50 gives 0.5 and 0 becomes 0.01.
            attributes.screenBrightness = Math.max(1, settings.getBrightness()) / 100f;
            window.setAttributes(attributes);
        }
        // When vertical orientation is off, the system chooses the orientation.
        setRequestedOrientation(settings.getVerticalOrientation()
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * 100 is the calendar clock. 61..75 and 300 put their picture behind the clock. Every clock
     * but 100 takes its style from ClockThemeApplier.
     */
    private void showClock(int clockNumber) {
        if (clockNumber == 100) {
            binding.clock.setVisibility(View.GONE);
            binding.calendarClock.setVisibility(View.VISIBLE);
            decorateCalendar();
            return;
        }
        // Only numbers that have a picture set one; for the others, mainImage is left as it was.
        Drawable picture = WallpaperDrawables.clockBackground(clockNumber, this);
        if (picture != null) {
            binding.mainImage.setImageDrawable(picture);
            binding.mainImage.setVisibility(View.VISIBLE);
        }
        // Styles the normal clock view for every number except 100.
        new ClockThemeApplier().applyStyle(binding.clock, this, clockNumber);
    }

    /**
     * The month as CalendarClock shows it: fixed, Sundays red, today green on a circle. Its days
     * take no taps, so a double tap or swipe over it reaches the root's listener.
     */
    private void decorateCalendar() {
        // Paging off keeps only the current month on screen.
        binding.calendarView.setPagingEnabled(false);
        binding.calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_NONE);
        binding.calendarView.setTopbarVisible(false);
        binding.calendarView.setSelectionColor(0);
        binding.calendarView.setWeekDayTextAppearance(R.style.CustomTextAppearanceCal);
        binding.calendarView.setDateTextAppearance(R.style.CustomTextAppearanceCalDay);
        binding.calendarView.addDecorator(new SundayHighlightDecorator());
        binding.calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public void decorate(DayViewFacade facade) {
                facade.addSpan(new ForegroundColorSpan(-16711936));
                Drawable drawable = ContextCompat.getDrawable(AmoledScreen.this, R.drawable.custome_circle_whitesh);
                if (drawable != null) {
                    facade.setBackgroundDrawable(drawable);
                }
            }

            @Override
            public boolean shouldDecorate(CalendarDay calendarDay) {
                // Only today's cell gets the colour span and the circle background.
                return CalendarDay.today().equals(calendarDay);
            }
        });
    }

    private void sendMediaKey(int keyCode) {
        // Sends a full press, down then up, so the active media session sees one key press.
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    private void updateMusicControls() {
        // Gives a snapshot of whether music is playing. From API 26 the playback callback calls
        // this again on every playback change; below that it runs only in onStart.
        binding.musicControls.setVisibility(audioManager.isMusicActive() ? View.VISIBLE : View.GONE);
    }

    /**
     * ClockService posts "call_received" when a call comes in; NotifiService posts the package name
     * of each posted notification (empty when it has none).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("call_received".equals(event)) {
            finish();
            return;
        }
        // Empty events, and any events while notifications are off, change nothing.
        if (event.isEmpty() || !settings.getNotiEnabled()) {
            return;
        }
        // A repeated package moves to the front instead of appearing twice.
        notificationPackages.remove(event);
        notificationPackages.add(0, event);
        // Keeps at most four entries, dropping the oldest.
        if (notificationPackages.size() > 4) {
            notificationPackages.remove(4);
        }
        // All four views are refreshed each time, so views past the list's end or for removed apps
        // are hidden.
        ImageView[] icons = {binding.image1, binding.image2, binding.image3, binding.image4};
        for (int i = 0; i < icons.length; i++) {
            Drawable icon = null;
            if (i < notificationPackages.size()) {
                try {
                    icon = getPackageManager().getApplicationIcon(notificationPackages.get(i));
                } catch (PackageManager.NameNotFoundException e) {
                    // The app was removed after it posted; its place stays empty.
                }
            }
            icons[i].setImageDrawable(icon);
            icons[i].setVisibility(icon == null ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The battery broadcast is sticky, so the level shows as soon as this registers.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (settings.getPocketMode()) {
            // The wake lock is taken only with pocket mode on; onStop calls release whether or not
            // it was taken.
            wakeLockHolder.acquire();
        }
        if (settings.getChangeClockPos()) {
            // The first move comes a minute after start; the runnable then reschedules itself.
            handler.postDelayed(moveClock, MOVE_INTERVAL_MS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            playbackCallback = new AudioManager.AudioPlaybackCallback() {
                @Override
                public void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
                    updateMusicControls();
                }
            };
            // Callbacks arrive through the main handler, so updateMusicControls may touch views.
            audioManager.registerAudioPlaybackCallback(playbackCallback, handler);
        }
        // Sets the controls' visibility at start, including where no playback callback is
        // available.
        updateMusicControls();
    }

    @Override
    protected void onStop() {
        // Each onStart registration is undone here, so start and stop stay paired across repeated
        // visits.
        unregisterReceiver(batteryReceiver);
        wakeLockHolder.release();
        handler.removeCallbacks(moveClock);
        if (playbackCallback != null) {
            audioManager.unregisterAudioPlaybackCallback(playbackCallback);
            // Cleared so a later onStop without a new registration skips the unregister.
            playbackCallback = null;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate; without it, the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
