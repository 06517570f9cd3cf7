/*
 * Robolectric tests follow the launcher path. The consent screen shows a progress bar, then
 * finishes and starts either the intro (on first run) or the permissions screen. The intro is
 * driven by finding visible buttons by their text and clicking them; DONE on the last slide and
 * SKIP on the first must both open permissions and finish the intro.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.clock.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /** Starts the launcher screen, lets consent answer and returns the screen it opened. */
    private Intent launch(Class<? extends Activity> expectedNext) {
        EuConsentActivity activity = Robolectric.buildActivity(EuConsentActivity.class).setup().get();
        // The progress bar shows before the looper is idled; the consent answer and the next start
        // only happen once posted work runs.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expectedNext.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View findByText(View view, String text) {
        // isShown excludes texts on slides that are not on screen, so a match means the text is
        // actually displayed; contentEquals compares the CharSequence without converting it to a
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(Activity activity, String text) {
        View button = findByText(activity.getWindow().getDecorView(), text);
        // The text is the failure message, so a missing or non-Button match names the label that
        // was looked for.
        assertTrue(text, button instanceof Button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunShowsTheIntroWhoseDoneAndSkipOpenPermissions() {
        Intent intro = launch(MyCustomAppIntro.class);

        MyCustomAppIntro activity = Robolectric.buildActivity(MyCustomAppIntro.class, intro).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(findByText(root, activity.getString(R.string.desc_intro1)) != null);
        click(activity, "NEXT");
        assertTrue(findByText(root, activity.getString(R.string.text_intro2)) != null);
        click(activity, "NEXT");
        assertTrue(findByText(root, activity.getString(R.string.text_intro3)) != null);
        click(activity, "DONE");
        assertEquals(PermissionAct.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        MyCustomAppIntro skipped = Robolectric.buildActivity(MyCustomAppIntro.class, intro).setup().get();
        click(skipped, "SKIP");
        assertEquals(PermissionAct.class.getName(),
                shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
        assertTrue(skipped.isFinishing());
    }

    @Test
    public void laterRunsGoStraightToPermissions() {
        // Clearing the first-time flag makes consent skip the intro.
        new SettingsStore(application).setFirstTime(false);
        launch(PermissionAct.class);
    }
}
