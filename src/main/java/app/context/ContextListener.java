/*
 * A single callback that receives the Context once one is available.
 */
package app.context;

import android.content.Context;

/**
 * Told by ContextRegistry when its Context is set.
 */
public interface ContextListener {
    void onContextAvailable(Context context);
}
