/*
 * Builds the always-on screen after storing a date pattern and a text colour, then finds its
 * DateView and checks that it shows today in that pattern and colour.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import app.clock.SettingsStore;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.AmoledScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DateViewTest {

    /**
     * Depth-first search of the view tree: returns the first DateView met in child order, or null
     * when there is none, which assertNotNull then reports.
     */
    private static DateView find(View view) {
        if (view instanceof DateView) return (DateView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DateView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void alwaysOnScreenShowsTodayInTheStoredPatternAndColour() {
        SettingsStore settings = new SettingsStore(RuntimeEnvironment.getApplication());
        settings.setDateFormat("dd.MM.yyyy, EEEE");
        settings.setValuesColor(0xFF12AB34);
        // setup() runs the activity through create, start, resume and visible, so the views exist
        // before the search.
        ActivityController<AmoledScreen> screen = Robolectric.buildActivity(AmoledScreen.class).setup();

        DateView date = find(screen.get().getWindow().getDecorView());
        assertNotNull(date);
        assertEquals(new SimpleDateFormat("dd.MM.yyyy, EEEE").format(new Date()), date.getText().toString());
        // The stored colour wins over the layout's white.
        assertEquals(0xFF12AB34, date.getCurrentTextColor());
        // Tears the activity down so that it does not outlive the test.
        screen.pause().stop().destroy();
    }
}
