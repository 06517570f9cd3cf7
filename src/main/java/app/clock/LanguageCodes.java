package app.clock;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LanguageCodes {
    public static final LanguageCodes INSTANCE = new LanguageCodes();
    // Lazily built map of language display names to locale codes.
    private static final Lazy languageCodes$delegate = LazyKt.lazy(LanguageCodesInitializer.INSTANCE);

    private LanguageCodes() {
    }

    /**
     * Casts the delegate's value to HashMap. LanguageCodesInitializer builds that map from display
     * names to language codes.
     */
    public final HashMap getLanguageCodes() {
        return (HashMap) languageCodes$delegate.getValue();
    }
}
