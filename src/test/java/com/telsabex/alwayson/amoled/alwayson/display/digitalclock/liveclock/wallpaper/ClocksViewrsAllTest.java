/*
 * Robolectric tests open the clock viewer with a clock number, the way the clock list does, and
 * check how it behaves: how many pages its pager has, which page it starts on, whether the lock
 * badge shows, which dialogs it opens, what it stores in SettingsStore and which activity it
 * starts next. Every helper that clicks also drains the main looper, so dialogs, toasts and
 * started intents exist before the next assertion runs. The unlocked feature ids, the ad-failure
 * switch and the wallpaper-support flag are static, so they outlive a single test. A snapshot
 * taken in a field initializer and the @After method put them back, which keeps one test's unlocks
 * or failures out of the next. A WallpaperManager shadow lets a test turn live-wallpaper support
 * on or off.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.viewpager.widget.ViewPager;

import app.clock.FeatureIds;
import app.clock.SettingsStore;

import com.google.android.gms.ads.MobileAds;
import com.selteria.clock.Clock;
import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils.ClockWallpaperService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ClocksViewrsAllTest.WallpaperHost.class)
public class ClocksViewrsAllTest {
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * This reads the same stored preferences the activity writes, so the assertions see exactly
     * what the activity saved.
     */
    private final SettingsStore settings = new SettingsStore(application);
    /**
     * The ids already unlocked when the test object is built, before any test body runs;
     * resetStaticState trims the shared set back to these.
     */
    @SuppressWarnings("unchecked")
    private final List<Object> unlocked = new ArrayList<>(FeatureIds.INSTANCE.getFeatureIds());

    /**
     * The device's wallpaper service. Robolectric 4.18.1's own WallpaperManager shadow declares
     * methods with android.app.wallpaper.WallpaperDescription (SDK 36), which the SDK 35 android-all
     * lacks, so WallpaperManager cannot even load with it here; this shadow takes its place.
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperHost {
        /**
         * This is static because Robolectric creates the shadow instance itself, so a flag on the
         * class is the only thing both the test and the shadow can see; a test sets it to false to
         * stand for a device without live wallpapers.
         */
        static boolean supported = true;

        @Implementation
        protected boolean isWallpaperSupported() {
            return supported;
        }

        /**
         * This is always true, so only supported decides whether the wallpaper path goes ahead.
         */
        @Implementation
        protected boolean isSetWallpaperAllowed() {
            return true;
        }
    }

    // The unlocked ids, the ad switch and the wallpaper host are static: put them back.
    @After
    public void resetStaticState() {
        // This removes any id a test added, for example a clock unlocked by watching an ad, so
        // that clock is locked again for later tests.
        FeatureIds.INSTANCE.getFeatureIds().retainAll(unlocked);
        MobileAds.failLoads = false;
        WallpaperHost.supported = true;
    }

    private static void idle() {
        // This runs every task posted to the main looper now; click handlers that post UI work
        // would otherwise not have acted when the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the viewer as ClocksList does. */
    private ClocksViewrsAll start(int clockNumber) {
        // The viewer reads the clock to show from the "clockNumber" extra.
        Intent intent = new Intent(application, ClocksViewrsAll.class).putExtra("clockNumber", clockNumber);
        // setup() takes the activity through create, start, resume and visible, so its pager and
        // buttons are laid out before the first click.
        ClocksViewrsAll activity = Robolectric.buildActivity(ClocksViewrsAll.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void click(ClocksViewrsAll activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Clicks a view of the dialog on top. */
    private static void clickInDialog(int id) {
        // getLatestDialog is the most recently shown dialog, so this must follow the click that
        // opened the dialog being targeted.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    private static ViewPager pager(ClocksViewrsAll activity) {
        return activity.findViewById(R.id.idViewPager);
    }

    private static boolean lockShown(ClocksViewrsAll activity) {
        return activity.findViewById(R.id.premiuum).getVisibility() == View.VISIBLE;
    }

    /** The clock of the page on screen. */
    private static Clock shownClock(ClocksViewrsAll activity) {
        // The ViewPager keeps neighbouring pages as children too, so the page on screen is the
        // child whose left edge equals the pager's scroll X: with page width W and current item 2,
        // scrollX is 2W.
        ViewPager pager = pager(activity);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return page.findViewById(R.id.idIVImage);
            }
        }
        return null;
    }

    private static Intent nextStarted(ClocksViewrsAll activity, Class<?> expected) {
        // Each call takes the oldest queued intent off the queue, so a later call returns the next
        // start, or null if none is queued.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void stepsThroughTheGroupMarksLockedClocksAndAppliesTheShownOne() {
        ClocksViewrsAll activity = start(3);
        // Clock 3 belongs to the group of clocks 1 to 26, so the pager holds 26 pages and the
        // current item is 3 - 1 = 2.
        assertEquals(26, pager(activity).getAdapter().getCount());
        assertEquals(2, pager(activity).getCurrentItem());
        // The page shows clock 3 in its style, drawn by its digital face; it is locked.
        assertEquals("DateSecondsClock3View", shownClock(activity).getChildAt(0).getClass().getSimpleName());
        assertTrue(lockShown(activity));

        // Clock 2 is unlocked and clock 3 is locked, so the badge follows the page the arrows land
        // on.
        click(activity, R.id.left);
        assertEquals(1, pager(activity).getCurrentItem());
        assertFalse(lockShown(activity));

        click(activity, R.id.right);
        assertEquals(2, pager(activity).getCurrentItem());
        assertTrue(lockShown(activity));

        // A swipe marks the clock it lands on as the arrows do.
        pager(activity).setCurrentItem(1);
        assertFalse(lockShown(activity));
        pager(activity).setCurrentItem(2);
        assertTrue(lockShown(activity));

        // Apply stores the clock on screen, turns the service on and confirms.
        click(activity, R.id.left);
        click(activity, R.id.apply_action);
        clickInDialog(R.id.alwaysOnDisplay);
        assertEquals(2, settings.getClockNumber());
        assertTrue(settings.getMainService());
        Dialog applied = ShadowDialog.getLatestDialog();
        assertTrue(applied.isShowing());
        assertNotNull(applied.findViewById(R.id.done));

        clickInDialog(R.id.done);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void groupsAndLocksFollowTheClockNumber() {
        // clock, clocks in its group, its page, locked
        int[][] clocks = {
                {1, 26, 0, 0}, {26, 26, 25, 1},
                {31, 30, 0, 0}, {59, 30, 28, 1},
                {61, 15, 0, 0}, {75, 15, 14, 1},
                {101, 58, 0, 1}, {145, 58, 44, 0},
                {201, 6, 0, 0}, {206, 6, 5, 1},
        };
        for (int[] clock : clocks) {
            ClocksViewrsAll activity = start(clock[0]);
            assertEquals(clock[1], pager(activity).getAdapter().getCount());
            assertEquals(clock[2], pager(activity).getCurrentItem());
            assertEquals(clock[3] == 1, lockShown(activity));
            // Only picture clocks show their picture behind the clock.
            boolean picture = clock[0] >= 61 && clock[0] <= 75;
            assertEquals(picture, activity.findViewById(R.id.mainImage).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void viewPreviewsOnTheAlwaysOnScreenOrOpensTheWallpaperPicker() throws Exception {
        // The device's live wallpaper picker.
        ComponentName livePicker = new ComponentName("com.android.wallpaper.livepicker", "LiveWallpaperChange");
        IntentFilter pickerFilter = new IntentFilter(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        pickerFilter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(livePicker);
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(livePicker, pickerFilter);
        ClocksViewrsAll activity = start(61);

        click(activity, R.id.view_action);
        clickInDialog(R.id.alwaysOnDisplay);
        // The preview screen takes the clock under the "clockNum" extra, a different key from the
        // viewer's "clockNumber".
        assertEquals(61, nextStarted(activity, AmoledScreen.class).getIntExtra("clockNum", -1));

        click(activity, R.id.view_action);
        clickInDialog(R.id.liveWallpaper);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        // The picker is pointed at this app's own wallpaper service, and the clock it should draw
        // is stored before the picker opens.
        assertEquals(new ComponentName(application, ClockWallpaperService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals(61, settings.getLiveWallpaperClockNum());

        // Apply offers the wallpaper too; a device without live wallpapers says so.
        WallpaperHost.supported = false;
        click(activity, R.id.apply_action);
        clickInDialog(R.id.liveWallpaper);
        // The picker intent was already taken off the queue above, so null here means this click
        // started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(application.getString(R.string.wallpaper_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void colourPickerStoresTheValuesColourAndReopensOnTheShownClock() {
        ClocksViewrsAll activity = start(1);
        click(activity, R.id.right);

        click(activity, R.id.color_action);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        GridLayout swatches = findGrid(picker.getWindow().getDecorView());
        // The test reads the middle swatch's colour from its GradientDrawable before clicking it,
        // so it can compare that colour with the stored value.
        View swatch = swatches.getChildAt(swatches.getChildCount() / 2);
        int colour = ((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor();
        swatch.performClick();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(colour, settings.getValuesColor());
        // Confirming restarts the viewer on clock 2, the clock shown after moving right from clock
        // 1, and finishes the current viewer.
        assertEquals(2, nextStarted(activity, ClocksViewrsAll.class).getIntExtra("clockNumber", -1));
        assertTrue(activity.isFinishing());
    }

    /**
     * This searches the dialog's views depth-first and returns the first GridLayout it finds,
     * which holds the colour swatches.
     */
    private static GridLayout findGrid(View view) {
        if (view instanceof GridLayout) {
            return (GridLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridLayout grid = findGrid(((ViewGroup) view).getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }

    @Test
    public void lockedClockIsUnlockedByARewardedAd() {
        ClocksViewrsAll activity = start(3);
        assertTrue(lockShown(activity));

        // No ad: a toast, and the locked clock is neither previewed nor stored.
        MobileAds.failLoads = true;
        click(activity, R.id.view_action);
        clickInDialog(R.id.alwaysOnDisplay);
        // watchAd belongs to the lock dialog that opens after a target is chosen for a locked
        // clock.
        clickInDialog(R.id.watchAd);
        assertEquals("Ad Loading failed. please try again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Watching the ad from the preview opens the always-on screen on it.
        MobileAds.failLoads = false;
        click(activity, R.id.view_action);
        clickInDialog(R.id.alwaysOnDisplay);
        clickInDialog(R.id.watchAd);
        assertEquals(3, nextStarted(activity, AmoledScreen.class).getIntExtra("clockNum", -1));
        // Now unlocked, it applies without another ad.
        click(activity, R.id.apply_action);
        clickInDialog(R.id.alwaysOnDisplay);
        assertEquals(3, settings.getClockNumber());

        // Watching the ad from apply stores the clock and confirms it.
        click(activity, R.id.right);
        assertTrue(lockShown(activity));
        click(activity, R.id.apply_action);
        clickInDialog(R.id.alwaysOnDisplay);
        // Clock 4 is still locked, so the value stored earlier stays in place until the ad has
        // been watched.
        assertEquals(3, settings.getClockNumber());
        clickInDialog(R.id.watchAd);
        assertEquals(4, settings.getClockNumber());
        assertTrue(settings.getMainService());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.done));
    }

    @Test
    public void purchaseUnlocksEveryClockAndDropsTheAd() {
        // Only a test sets purchased; the app never does.
        settings.setPurchased(true);
        ClocksViewrsAll activity = start(3);

        assertFalse(lockShown(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.adLayout).getVisibility());
        click(activity, R.id.apply_action);
        clickInDialog(R.id.alwaysOnDisplay);
        assertEquals(3, settings.getClockNumber());
    }
}
