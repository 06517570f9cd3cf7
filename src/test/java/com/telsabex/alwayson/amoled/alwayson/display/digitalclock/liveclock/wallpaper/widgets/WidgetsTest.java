/*
 * Places each home-screen widget through Robolectric's AppWidgetManager shadow. It checks the
 * widget's date text against the stored pattern or the locale's style, and that tapping
 * appwidget_text opens MainActivity. place runs the provider's onUpdate and returns the widget's
 * view; assertTapOpensMain clicks and reads the next started activity.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.clock.SettingsStore;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.MainActivity;
import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /** Places the widget as a launcher does (which runs onUpdate) and returns its view. */
    private View place(Class<? extends AppWidgetProvider> provider, int layout) {
        AppWidgetManager manager = AppWidgetManager.getInstance(application);
        int id = shadowOf(manager).createWidget(provider, layout);
        // The view the shadow built for that widget id, reflecting what onUpdate set on it.
        return shadowOf(manager).getViewFor(id);
    }

    private void assertTapOpensMain(View widget) {
        widget.findViewById(R.id.appwidget_text).performClick();
        // Takes the next activity start the shadow recorded; if the tap started none, this is null
        // and the next line throws.
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void widgetsShowTheDateAndOpenMainOnATap() {
        // One stored pattern serves both widgets that follow; the expected text is today formatted
        // with that same pattern.
        new SettingsStore(application).setDateFormat("yyyy/MM/dd EEEE");
        String stored = new SimpleDateFormat("yyyy/MM/dd EEEE").format(new Date());

        View analog = place(AnalogClockWidgetOne.class, R.layout.analog_clock_widget_one);
        assertEquals(stored, ((TextView) analog.findViewById(R.id.date)).getText().toString());
        assertTapOpensMain(analog);

        View two = place(DigitalClockTwoWidget.class, R.layout.digital_clock_two_widget);
        assertEquals(stored, ((TextView) two.findViewById(R.id.date)).getText().toString());
        assertTapOpensMain(two);

        // DigitalClockOne keeps the locale's own date style.
        View one = place(DigitalClockOne.class, R.layout.digital_clock_one);
        assertEquals(DateFormat.getDateInstance().format(new Date()),
                ((TextView) one.findViewById(R.id.date)).getText().toString());
        assertTapOpensMain(one);

        View plain = place(NewAppWidget.class, R.layout.new_app_widget);
        // This layout has no date view, yet its appwidget_text must still open MainActivity.
        assertNull(plain.findViewById(R.id.date));
        assertTapOpensMain(plain);
    }
}
