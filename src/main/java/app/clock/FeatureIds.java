/*
 * Holds one shared, mutable list of integer feature ids, and getFeatureIds hands out that same
 * list, so any caller's edits are seen by all others.
 */
package app.clock;

import java.util.List;

public final class FeatureIds {
    public static final FeatureIds INSTANCE = new FeatureIds();
    private static List featureIds = kotlin.collections.CollectionsKt.mutableListOf(new Integer[]{
            1, 2, 31, 41, 144, 145, 60, 61, 62, 201
    });

    private FeatureIds() {
    }

    public final List getFeatureIds() {
        return featureIds;
    }
}
