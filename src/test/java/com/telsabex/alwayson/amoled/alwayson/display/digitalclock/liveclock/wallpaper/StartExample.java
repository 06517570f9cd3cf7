/*
 * Up to eight screens are visited, and the walk ends early when a screen starts no activity during
 * its 10 s of idling. The half-second idle before capture lets posted work draw, and the 10 s
 * after lets timers such as the splash countdown fire before the next start is read.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example (not part of the test run): plays the Android host. It starts the launcher
 * activity as the launcher does, lets time pass, starts each activity the app asks for, and for each
 * screen prints its class and visible texts and saves a screenshot under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Registers the androidx startup provider under its manifest authority so its initializers
        // run as they would at app launch.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
                app.getPackageName() + ".androidx-startup");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int screen = 1; intent != null && screen <= 8; screen++) {
            // The intent's component names the class to build; a class that is not an Activity
            // fails asSubclass.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("Screen " + screen + ": " + type.getSimpleName() + " " + texts);
            // A view that has not been laid out reports 0, and createBitmap rejects zero sizes, so
            // each side is at least 1 pixel.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, screen + "-" + type.getSimpleName() + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // A null here ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is hidden, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
