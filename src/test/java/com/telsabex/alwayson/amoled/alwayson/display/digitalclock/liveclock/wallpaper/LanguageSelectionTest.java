/*
 * Robolectric tests check the language list. It shows 47 names sorted and marks the saved name. A
 * tap only moves the selection, and OK saves the name, applies that locale to the JVM default and
 * to the app's resources, and restarts MainActivity as a new task. App.onCreate applies the saved
 * locale again on the next start. A saved name with no known code is kept, but nothing is applied
 * and nothing is started. The locale is JVM-wide, so @After restores the default captured when the
 * test object was built.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.clock.SettingsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionTest {
    private final App application = (App) RuntimeEnvironment.getApplication();
    private final SettingsStore settings = new SettingsStore(application);
    /**
     * This is captured at construction, before the activity or App.onCreate can change the
     * default.
     */
    private final Locale initialLocale = Locale.getDefault();

    // The locale helper sets the JVM default, which outlives the test.
    @After
    public void restoreLocale() {
        Locale.setDefault(initialLocale);
    }

    /** Lays out every row of the list (tall enough for all) and returns the rows' buttons. */
    private static List<RadioButton> rows(LanguageSelection activity) {
        RecyclerView list = activity.findViewById(R.id.recycleView);
        // A list 100000 px tall lays out every row as a child, not only the rows that fit a
        // screen, so all 47 radio buttons can be collected.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        List<RadioButton> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i).findViewById(R.id.languageName));
        }
        return rows;
    }

    private static RadioButton row(List<RadioButton> rows, String name) {
        for (RadioButton row : rows) {
            if (row.getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void okSavesTheChosenLanguageAppliesItAndRestarts() {
        LanguageSelection activity = Robolectric.buildActivity(LanguageSelection.class).setup().get();
        // Opening the screen already sets the languageSelected flag.
        assertTrue(settings.getLanguageSelected());

        List<RadioButton> rows = rows(activity);
        assertEquals(47, rows.size());
        // Each name must compare strictly lower than the next, which shows the list is sorted and
        // has no duplicates.
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(rows.get(i - 1).getText().toString().compareTo(rows.get(i).getText().toString()) < 0);
        }
        // The saved (default) name is the one selected.
        assertTrue(row(rows, "English").isChecked());

        String french = "French (Fran\u00E7ais)";
        ((View) row(rows, french).getParent()).performClick();
        // The list is laid out again so the rebound rows show the new checked state.
        rows = rows(activity);
        assertTrue(row(rows, french).isChecked());
        assertFalse(row(rows, "English").isChecked());
        // A tap alone saves nothing.
        assertEquals("English", settings.getLanguageName());

        activity.findViewById(R.id.okButton).performClick();
        assertEquals(french, settings.getLanguageName());
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", application.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK | CLEAR_TASK, which clears the old task so every
        // screen is rebuilt in the new locale.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());

        // The next app start (App.onCreate) applies the saved locale again.
        Locale.setDefault(Locale.ENGLISH);
        // Calling onCreate again stands for the next start of the app.
        application.onCreate();
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", application.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void savedNameWithoutCodeIsKeptButNothingIsApplied() {
        // This is a saved name that matches no row and no language code.
        settings.setLanguageName("Klingon");
        LanguageSelection activity = Robolectric.buildActivity(LanguageSelection.class).setup().get();
        for (RadioButton row : rows(activity)) {
            assertFalse(row.isChecked());
        }

        activity.findViewById(R.id.okButton).performClick();
        assertEquals("Klingon", settings.getLanguageName());
        assertEquals(initialLocale, Locale.getDefault());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
