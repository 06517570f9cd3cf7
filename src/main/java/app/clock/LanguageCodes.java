package app.clock;

import java.util.HashMap;

import ua.h_2;
import ua.i_2;

public final class LanguageCodes {
    public static final LanguageCodes INSTANCE = new LanguageCodes();
    // Lazily built map of language display names to locale codes.
    private static final h_2 languageCodes$delegate = i_2.a(LanguageCodesInitializer.INSTANCE);
    public static final int $stable = 8;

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
