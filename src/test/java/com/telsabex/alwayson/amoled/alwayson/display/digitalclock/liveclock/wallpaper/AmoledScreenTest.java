/*
 * Drives the AmoledScreen activity through Robolectric, opened with or without a clockNum extra,
 * and checks what it shows and what closes it. The clock number chooses the calendar, a picture
 * behind the clock, or a styled clock. A battery broadcast fills the battery text, and a stored
 * memo appears. String posts on the default EventBus either close the screen or show a
 * notification's app icon. Every controller is kept in started so closeScreens can destroy it,
 * because a screen left alive would also react to later tests' posts.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.clock.SettingsStore;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AmoledScreenTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final SettingsStore settings = new SettingsStore(application);
    private final List<ActivityController<AmoledScreen>> started = new ArrayList<>();

    /** Opens the screen as the previews do, or as ClockService does when clockNum is null. */
    private AmoledScreen start(Integer clockNum) {
        Intent intent = new Intent(application, AmoledScreen.class);
        if (clockNum != null) {
            intent.putExtra("clockNum", clockNum);
        }
        // setup runs create, start and resume, so the screen is fully shown before the caller
        // inspects its views.
        ActivityController<AmoledScreen> controller = Robolectric.buildActivity(AmoledScreen.class, intent).setup();
        started.add(controller);
        return controller.get();
    }

    // Takes every screen down, so none stays registered on the shared EventBus.
    @After
    public void closeScreens() {
        for (ActivityController<AmoledScreen> controller : started) {
            // Destroy runs even for screens that a test has already finished.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void clockNumberChoosesCalendarPictureOrStyledClock() {
        AmoledScreen calendar = start(100);
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.calendarClock).getVisibility());
        assertEquals(View.GONE, calendar.findViewById(R.id.clock).getVisibility());

        AmoledScreen picture = start(61);
        ImageView mainImage = picture.findViewById(R.id.mainImage);
        assertEquals(View.VISIBLE, mainImage.getVisibility());
        assertNotNull(mainImage.getDrawable());
        assertEquals(View.VISIBLE, picture.findViewById(R.id.clock).getVisibility());
        // Style 61 puts its face in the clock background, not the view's own background.
        assertNull(picture.findViewById(R.id.clock).getBackground());

        // With no extra the stored clock shows; style 134 sets analog_clock1 as the view background.
        settings.setClockNumber(134);
        AmoledScreen styled = start(null);
        assertNotNull(styled.findViewById(R.id.clock).getBackground());
        assertEquals(View.GONE, styled.findViewById(R.id.mainImage).getVisibility());
        assertEquals(View.GONE, styled.findViewById(R.id.calendarClock).getVisibility());
    }

    @Test
    public void showsBatteryLevelAndMemoOnlyWhenSet() {
        AmoledScreen activity = start(1);
        // A level of 45 on a scale of 50 is 90 percent, so the screen must divide by EXTRA_SCALE
        // rather than show the raw level.
        application.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 50));
        // The broadcast is delivered on the main looper, so the looper is idled before the text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("90%", ((TextView) activity.findViewById(R.id.battery)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.memoText).getVisibility());

        settings.setMemoText("Buy milk");
        // The memo is checked on a screen opened after the memo was stored.
        TextView memo = start(1).findViewById(R.id.memoText);
        assertEquals(View.VISIBLE, memo.getVisibility());
        assertEquals("Buy milk", memo.getText().toString());
    }

    @Test
    public void homeButtonIncomingCallAndDoubleTapCloseIt() {
        // The setting is stored before start, so the screen opens with the home button on.
        settings.setHomeButton(true);
        AmoledScreen activity = start(1);
        View home = activity.findViewById(R.id.homeButton);
        assertEquals(View.VISIBLE, home.getVisibility());
        home.performClick();
        assertTrue(activity.isFinishing());

        // ClockService posts this when a call comes in.
        AmoledScreen other = start(1);
        EventBus.getDefault().post("call_received");
        assertTrue(other.isFinishing());

        // A double tap closes it, over the calendar's days too.
        AmoledScreen calendar = start(100);
        View days = calendar.findViewById(R.id.calendarView);
        int[] at = new int[2];
        days.getLocationInWindow(at);
        float x = at[0] + days.getWidth() / 2f;
        // The tap point is the middle of the day grid across and 60 percent down, so the double
        // tap lands on the days, which must not swallow it.
        float y = at[1] + days.getHeight() * 0.6f;
        long time = SystemClock.uptimeMillis();
        // Two down/up pairs 100 ms apart, each up 50 ms after its down, fall within the platform's
        // double-tap timeout.
        for (int tap = 0; tap < 2; tap++, time += 100) {
            calendar.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
            calendar.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        assertTrue(calendar.isFinishing());
    }

    @Test
    public void postedNotificationShowsItsAppIconWhenAccessIsOn() {
        Drawable chatIcon = new ColorDrawable(Color.RED);
        // The shadow package manager returns this exact drawable for the package, so assertSame
        // can check the icon by identity.
        shadowOf(application.getPackageManager()).setApplicationIcon("com.example.chat", chatIcon);
        // Notification access is stored before start, so the screen opens ready to react to posted
        // package names.
        settings.setNotiEnabled(true);
        AmoledScreen activity = start(1);

        // NotifiService posts the package name of each posted notification.
        EventBus.getDefault().post("com.example.chat");
        ImageView first = activity.findViewById(R.id.image1);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertSame(chatIcon, first.getDrawable());
        // Only one package was posted, so only the first icon slot fills and the second stays
        // hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.image2).getVisibility());
    }
}
