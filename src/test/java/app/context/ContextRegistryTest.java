/*
 * Checks ContextRegistry's listener rules with a listener that records each context it hears. A
 * listener added twice is kept once. One added after a context is set hears it at once. A removed
 * listener hears nothing more, and clear empties the held context. The second test adds a listener
 * from inside another listener's callback and expects it to be told exactly once, so setContext
 * must not deliver again to listeners added during its own pass.
 */
package app.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContextRegistryTest {
    private final Context first = RuntimeEnvironment.getApplication();
    /**
     * Wrapping first gives a context that is a different object, so the assertions can tell which
     * setContext call a listener heard.
     */
    private final Context second = new ContextWrapper(first);

    /** Records each context it is told about. */
    static class Recorder implements ContextListener {
        final List<Context> told = new ArrayList<>();

        @Override
        public void onContextAvailable(Context context) {
            told.add(context);
        }
    }

    @Test
    public void listenersHearEachContextOnceWhileRegistered() {
        ContextRegistry registry = new ContextRegistry();
        Recorder early = new Recorder();
        registry.addListener(early);
        registry.addListener(early);
        // No context is held yet, so adding listeners to an empty registry delivers nothing.
        assertEquals(List.of(), early.told);

        registry.setContext(first);
        assertSame(first, registry.getContext());
        // Added twice, stored once.
        assertEquals(List.of(first), early.told);

        // A late listener hears the current context at once.
        Recorder late = new Recorder();
        registry.addListener(late);
        assertEquals(List.of(first), late.told);

        registry.removeListener(early);
        // Removal comes before the next context is set, so setContext(second) reaches only late,
        // and early's list stays at first alone.
        registry.clear();
        assertNull(registry.getContext());
        registry.setContext(second);
        assertEquals(List.of(first), early.told);
        assertEquals(List.of(first, second), late.told);
    }

    @Test
    public void aListenerAddedWhileNotifyingHearsTheContextOnce() {
        ContextRegistry registry = new ContextRegistry();
        Recorder added = new Recorder();
        registry.addListener(context -> registry.addListener(added));

        registry.setContext(first);
        assertEquals(List.of(first), added.told);
    }
}
