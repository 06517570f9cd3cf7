/*
 * Exercises the CalendarClock activity: its month view, its view, settings and colour buttons, and
 * the apply flow. Apply asks for the phone-state permission, then for the clock service, then
 * confirms. Helpers walk the view tree for shown views of a type, read the foreground colour spans
 * on a day's text, and count circle-fill pixels in a day drawn into a bitmap. The tests read and
 * write the same SettingsStore the activity uses. They idle the main looper after clicks so posted
 * work runs before Robolectric's shadows are queried.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.GridLayout;

import app.clock.SettingsStore;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils.ClockService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarClockTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final SettingsStore settings = new SettingsStore(application);

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Dialog button handlers can post work to the main looper, so it is idled before the
        // caller checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CalendarClock start() {
        CalendarClock activity = Robolectric.buildActivity(CalendarClock.class).setup().get();
        // Idling after setup runs any work the activity posted while starting, before the test
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void findViews(View view, Class<?> type, List<View> found) {
        // isShown leaves out views under hidden ancestors, so only visible days and grids are
        // collected. The walk still goes into every child.
        if (type.isInstance(view) && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findViews(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private static List<Integer> spanColors(CheckedTextView day) {
        List<Integer> colors = new ArrayList<>();
        // Plain text has no spans, so an unstyled day yields an empty list, which is what an
        // ordinary weekday expects.
        if (day.getText() instanceof Spanned) {
            Spanned text = (Spanned) day.getText();
            for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
                colors.add(span.getForegroundColor());
            }
        }
        return colors;
    }

    /** Pixels of the drawn day in the circle's translucent white fill (#33FFFFFF). */
    private static int circleFillPixels(View day) {
        Bitmap bitmap = Bitmap.createBitmap(day.getWidth(), day.getHeight(), Bitmap.Config.ARGB_8888);
        day.draw(new Canvas(bitmap));
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only exact matches count, so circle edges blended with other colours are not
                // counted. The month test asks for more than 100 matches on today and none on an
                // ordinary day.
                if (bitmap.getPixel(x, y) == 0x33FFFFFF) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheMonthWithSundaysRedAndTodayCircled() {
        CalendarClock activity = start();
        List<View> days = new ArrayList<>();
        findViews(activity.getCalendarView(), CheckedTextView.class, days);
        // The calendar's pager also holds the months either side; the shown page is at its scroll.
        days.removeIf(day -> {
            View page = (View) day.getParent();
            // A page is the shown month when its left edge equals its parent's horizontal scroll.
            // For example, with pages 1080 wide and scrollX 1080, only the page whose left is 1080
            // is kept.
            return page.getLeft() != ((View) page.getParent()).getScrollX();
        });

        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        assertEquals(calendar.getActualMaximum(Calendar.DAY_OF_MONTH), days.size());
        View todayView = null;
        View otherView = null;
        for (View view : days) {
            CheckedTextView day = (CheckedTextView) view;
            int number = Integer.parseInt(day.getText().toString());
            // The same calendar is reused. Setting the day moves it within the current month, so
            // DAY_OF_WEEK gives that day's weekday.
            calendar.set(Calendar.DAY_OF_MONTH, number);
            boolean sunday = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
            List<Integer> expected = new ArrayList<>();
            // Expected spans come in order, red for a Sunday and then green for today, so a Sunday
            // that is also today expects both.
            if (sunday) {
                expected.add(Color.RED);
            }
            if (number == today) {
                expected.add(Color.GREEN);
                todayView = day;
            } else if (!sunday) {
                // otherView keeps the last day that is neither today nor a Sunday, used to check
                // that an ordinary day draws no circle.
                otherView = day;
            }
            assertEquals("day " + number, expected, spanColors(day));
        }
        assertTrue(circleFillPixels(todayView) > 100);
        assertEquals(0, circleFillPixels(otherView));
    }

    @Test
    public void viewSettingsAndColourButtons() {
        CalendarClock activity = start();

        activity.findViewById(R.id.viewAction).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(AmoledScreen.class.getName(), preview.getComponent().getClassName());
        // The preview opens with clock 100, the same number that Apply stores for the calendar.
        assertEquals(100, preview.getIntExtra("clockNum", -1));

        activity.findViewById(R.id.settings_action).performClick();
        assertEquals(MainSettings.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The colour is stored only when OK is pressed.
        activity.findViewById(R.id.color_action).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<View> grids = new ArrayList<>();
        findViews(picker.getWindow().getDecorView(), GridLayout.class, grids);
        // The tenth swatch of the first grid is used. Its colour is read back from its
        // GradientDrawable below rather than assumed.
        View swatch = ((ViewGroup) grids.get(0)).getChildAt(9);
        swatch.performClick();
        assertEquals(Color.WHITE, settings.getValuesColor());
        click(picker, AlertDialog.BUTTON_POSITIVE);
        int chosen = ((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor();
        // The chosen colour must differ from white, or the store check below would pass even if OK
        // stored nothing.
        assertNotEquals(Color.WHITE, chosen);
        assertEquals(chosen, settings.getValuesColor());
        assertFalse(picker.isShowing());
    }

    @Test
    public void applyAsksForPermissionThenServiceThenConfirms() {
        CalendarClock activity = start();

        // Without the phone-state permission: the clock is stored and the permission dialog opens.
        activity.findViewById(R.id.apply_action).performClick();
        // Apply stores clock 100 before any permission check, so the choice is kept even if
        // permission is then refused.
        assertEquals(100, settings.getClockNumber());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.permission_required),
                shadowOf(dialog).getTitle().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("android.permission.READ_PHONE_STATE",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Request code 1 with result -1, PERMISSION_DENIED, is fed back as if the user refused,
        // and the activity answers with a toast.
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.READ_PHONE_STATE"}, new int[]{-1});
        assertEquals("Permission denied.", ShadowToast.getTextOfLatestToast());

        // With the permission but the service off: the turn-on dialog leads to MainSettings.
        shadowOf(application).grantPermissions("android.permission.READ_PHONE_STATE");
        activity.findViewById(R.id.apply_action).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.turn_on), shadowOf(dialog).getTitle().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent turnOn = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainSettings.class.getName(), turnOn.getComponent().getClassName());

        // Its switch turns the service on; back on the calendar, Apply shows the applied toast.
        MainSettings mainSettings = Robolectric.buildActivity(MainSettings.class, turnOn).setup().get();
        mainSettings.findViewById(R.id.settings_main_service).performClick();
        assertTrue(settings.getMainService());
        assertEquals(ClockService.class.getName(),
                shadowOf(application).getNextStartedService().getComponent().getClassName());
        activity.findViewById(R.id.apply_action).performClick();
        assertEquals(activity.getString(R.string.clock_is_applied), ShadowToast.getTextOfLatestToast());
    }
}
