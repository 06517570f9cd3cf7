/*
 * Static helper for binding classes. It finds a view by id below a root view, searching each
 * direct child's subtree in order and never the root itself.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up the views that the binding classes bind.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * The view with the id among rootView's descendants (rootView itself is not matched), or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // A plain View has no descendants, so nothing is found.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // The first child whose subtree holds the id wins, so with duplicate ids the earliest
        // child's match is returned.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
