/*
 * Robolectric tests run the custom picture clock from picking a gallery picture to showing it.
 * They use native graphics, so bitmaps hold real pixels. The clock screen takes the picked picture
 * and hands it to ImageCropperActivity. The cropper's dialog is written in Compose, so a test taps
 * it through its semantics tree; the cropped square is saved to the path in SettingsStore, and the
 * preview loads it from there. Cropping, file writing and image loading run on background threads,
 * so waitFor keeps idling the main looper and sleeping for real until a condition holds. Other
 * tests cover removing the picture, apply, view and settings, and the cancel and failure paths
 * that must store nothing.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.clock.InterstitialAdManager;
import app.clock.SettingsStore;

import com.mr0xf00.easycrop.ImageCropper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomPictureClockTest {
    /**
     * The picture is filled with one colour, so its centre pixel after any crop or scaling still
     * identifies it.
     */
    private static final int PICTURE_COLOR = 0xFF3366CC;
    private final Application application = RuntimeEnvironment.getApplication();
    private final SettingsStore settings = new SettingsStore(application);

    // The interstitial slot is static.
    @After
    public void clearAd() {
        // The ad slot is static, so clearing it keeps an ad set during one test from reaching the
        // next.
        InterstitialAdManager.setAd(null);
    }

    /** Lets the main looper and the background threads (crop, file, Glide) run until done holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round advances the looper clock by 16 ms and sleeps 10 ms of real time, for up to
        // 1000 rounds (at least 10 s of real time); the assertion afterwards fails if the
        // condition never held.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A 200x100 picture in one colour, as the gallery hands it over. */
    private Uri picture() throws Exception {
        // A 200x100 picture means that cropping it to its middle square should give a 100x100
        // result.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PICTURE_COLOR);
        File file = new File(application.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static boolean cropDialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The cropper's dialog counts as shown once the latest dialog's window contains a Compose
        // root.
        return dialog != null && findCompose(dialog.getWindow().getDecorView()) != null;
    }

    /** Taps the Compose node showing text in the dialog window on top. */
    private static void tapInDialog(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewRootForTest compose = findCompose(root);
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), true, true)) {
            List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            // The text property holds a list of strings, so a node labelled "Crop" prints as
            // "[Crop]"; only a node with exactly that one text matches.
            if (texts != null && texts.toString().equals("[" + text + "]")) {
                Rect bounds = node.getBoundsInRoot();
                // The tap goes to the centre of the node's bounds in root coordinates, as a DOWN
                // followed by an UP 50 ms later.
                float x = (bounds.getLeft() + bounds.getRight()) / 2;
                float y = (bounds.getTop() + bounds.getBottom()) / 2;
                long time = SystemClock.uptimeMillis();
                compose.getView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
                compose.getView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static ViewRootForTest findCompose(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = findCompose(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int centerPixel(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            // While the drawable is not yet a bitmap (for example, still loading), this returns 0,
            // which matches no expected colour, so waitFor keeps waiting.
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void picksCropsAndShowsThePicture() throws Exception {
        CustomPictureClock activity = Robolectric.buildActivity(CustomPictureClock.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The first tap shows the interstitial, then opens the picker.
        activity.findViewById(R.id.select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tap shows the interstitial before the picker; idling above lets that happen so
        // the picker's start-for-result is queued.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));

        // The picked picture goes to the cropper; its dialog crops it to the middle square.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageCropperActivity.class.getName(), crop.getComponent().getClassName());
        ActivityController<ImageCropperActivity> cropper = Robolectric.buildActivity(ImageCropperActivity.class, crop).setup();
        waitFor(CustomPictureClockTest::cropDialogShown);
        tapInDialog("Crop");
        waitFor(() -> cropper.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cropper.get()).getResultCode());
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(settings.getCustomClockBack())) {
            saved = BitmapFactory.decodeStream(in);
        }
        // The 200x100 source was cropped to its middle 100x100 square, and its centre pixel (50,
        // 50) keeps the picture colour.
        assertEquals(100, saved.getWidth());
        assertEquals(100, saved.getHeight());
        assertEquals(PICTURE_COLOR, saved.getPixel(50, 50));

        // Back in the clock screen the preview shows the saved picture.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        ImageView preview = activity.findViewById(R.id.select);
        waitFor(() -> centerPixel(preview) == PICTURE_COLOR);
    }

    @Test
    public void storedPictureCanBeRemovedAppliedAndViewed() throws Exception {
        // A stored picture shows at start.
        settings.setCustomClockBack(picture().getPath());
        CustomPictureClock activity = Robolectric.buildActivity(CustomPictureClock.class).setup().get();
        ImageView preview = activity.findViewById(R.id.select);
        waitFor(() -> centerPixel(preview) == PICTURE_COLOR);

        // Remove clears it and the preview goes back to the placeholder.
        activity.findViewById(R.id.remove).performClick();
        assertNull(settings.getCustomClockBack());
        // The placeholder's pixel at (32, 32) is taken from the decoded drawable resource itself,
        // so the comparison does not depend on any fixed colour.
        int placeholder = BitmapFactory.decodeResource(activity.getResources(), R.drawable.image).getPixel(32, 32);
        waitFor(() -> centerPixel(preview) == placeholder);

        activity.findViewById(R.id.view_action).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(AmoledScreen.class.getName(), view.getComponent().getClassName());
        // The custom picture clock uses clock number 300 for both preview and apply.
        assertEquals(300, view.getIntExtra("clockNum", -1));
        activity.findViewById(R.id.settings_action).performClick();
        assertEquals(MainSettings.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Apply stores clock 300, turns the service on and confirms; closing the dialog leaves.
        activity.findViewById(R.id.apply_action).performClick();
        assertEquals(300, settings.getClockNumber());
        assertTrue(settings.getMainService());
        Dialog applied = ShadowDialog.getLatestDialog();
        assertTrue(applied.isShowing());
        applied.findViewById(R.id.done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backingOutOrAnUnreadablePictureStoresNothing() throws Exception {
        CustomPictureClock activity = Robolectric.buildActivity(CustomPictureClock.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // A cancelled pick starts no cropper.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Later taps open the picker at once, with no second interstitial.
        activity.findViewById(R.id.select).performClick();
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;

        ImageCropperActivity cancelled = Robolectric.buildActivity(ImageCropperActivity.class, crop).setup().get();
        waitFor(CustomPictureClockTest::cropDialogShown);
        tapInDialog("Cancel");
        waitFor(cancelled::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());

        // A cropper destroyed while it waits (as on rotation) stops waiting.
        ActivityController<ImageCropperActivity> closed = Robolectric.buildActivity(ImageCropperActivity.class, crop).setup();
        // cropperState is private, so the test reads it by reflection to watch the crop state
        // appear and then clear.
        Field stateField = ImageCropperActivity.class.getDeclaredField("cropperState");
        stateField.setAccessible(true);
        ImageCropper state = (ImageCropper) stateField.get(closed.get());
        waitFor(() -> state.getCropState() != null);
        closed.pause().stop().destroy();
        waitFor(() -> state.getCropState() == null);

        // This is the same crop intent with its "path" extra pointing at a file that does not
        // exist; the cropper must finish with CANCELED.
        Intent unreadable = new Intent(crop).putExtra("path", Uri.fromFile(new File(application.getCacheDir(), "missing.png")).toString());
        ImageCropperActivity failed = Robolectric.buildActivity(ImageCropperActivity.class, unreadable).setup().get();
        waitFor(failed::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failed).getResultCode());
        // None of the three cropper runs (cancel, destroy, unreadable file) wrote a stored path.
        assertNull(settings.getCustomClockBack());
    }
}
