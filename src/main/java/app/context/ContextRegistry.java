package app.context;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds one Context and tells listeners when it is set.
 */
public final class ContextRegistry {
    private volatile Context context;
    private final Set<ContextListener> listeners = new CopyOnWriteArraySet<ContextListener>();

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Iterates a snapshot, so listeners added during this loop are not called this time.
        for (ContextListener listener : this.listeners) {
            listener.onContextAvailable(context);
        }
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Adding the same listener twice calls it twice, but it is stored once.
     */
    public final void addListener(ContextListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Stored before the read, so a context set in between reaches it through the loop if the read
        // misses it.
        this.listeners.add(listener);
        Context value = this.context;
        // A listener added after the context is set is told about it at once.
        if (value != null) {
            listener.onContextAvailable(value);
        }
    }

    public final void removeListener(ContextListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.remove(listener);
    }

    /**
     * Listeners are kept and not notified.
     */
    public final void clear() {
        this.context = null;
    }
}
