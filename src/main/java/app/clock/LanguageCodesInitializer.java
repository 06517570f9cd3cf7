/*
 * Builds the label-to-code map that LanguageCodes wraps in a lazy delegate, so invoke runs on the
 * first getLanguageCodes call and that result is kept from then on.
 */
package app.clock;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the language map through invoke(). Each key is a label that pairs an English name with a
 * native-script name, and each value is the code used for that language.
 */
final class LanguageCodesInitializer extends Lambda implements Function0 {
    public static final LanguageCodesInitializer INSTANCE = new LanguageCodesInitializer();

    LanguageCodesInitializer() {
        // Zero is the arity of the Kotlin Lambda base class and matches Function0, which takes no
        // arguments.
        super(0);
    }

    @Override
    public final HashMap invoke() {
        // hashMapOf returns a HashMap, so iteration order is not the order written here, and a
        // list built from it must sort its entries if order matters. A duplicate key would keep
        // only its last value. Lookups need the exact label text, including the bracketed native
        // name; for example "German (Deutsch)" maps to "de", but "German" alone finds nothing.
        // "English" is a key, which matches the default that SettingsStore.getLanguageName
        // returns, so that default always resolves here. "Indonesian" maps to "in", the older ISO
        // 639 code that java.util.Locale has long used for Indonesian.
        return MapsKt.hashMapOf(
                TuplesKt.to("English", "en"),
                TuplesKt.to("Afrikaans", "af"),
                TuplesKt.to("Arabic (\u0627\u0644\u0639\u0631\u0628\u064a\u0629)", "ar"),
                TuplesKt.to("Armenian (\u0540\u0561\u0575\u0565\u0580\u0565\u0576)", "hy"),
                TuplesKt.to("Azerbaijani (Az\u0259rbaycanca)", "az"),
                TuplesKt.to("Bengali (\u09ac\u09be\u0982\u09b2\u09be)", "bn"),
                TuplesKt.to("Chinese (\u4E2D\u6587)", "zh"),
                TuplesKt.to("Croatian (Hrvatski)", "hr"),
                TuplesKt.to("Catalan (Catal\u00E0)", "ca"),
                TuplesKt.to("Czech (\u010Ce\u0161tina)", "cs"),
                TuplesKt.to("Danish (Dansk)", "da"),
                TuplesKt.to("Estonian (Eesti)", "et"),
                TuplesKt.to("Finnish (Suomi)", "fi"),
                TuplesKt.to("French (Fran\u00E7ais)", "fr"),
                TuplesKt.to("German (Deutsch)", "de"),
                TuplesKt.to("Gujarati (\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0)", "gu"),
                TuplesKt.to("Hindi (\u0939\u093f\u0928\u094d\u0926\u0940)", "hi"),
                TuplesKt.to("Hungarian (Magyar)", "hu"),
                TuplesKt.to("Icelandic (\u00CDslenska)", "is"),
                TuplesKt.to("Irish (Gaeilge)", "ga"),
                TuplesKt.to("Indonesian", "in"),
                TuplesKt.to("Italian (Italiano)", "it"),
                TuplesKt.to("Japanese (\u65E5\u672C\u8A9E)", "ja"),
                TuplesKt.to("Korean (\uD55C\uAD6D\uC5B4)", "ko"),
                TuplesKt.to("Latin (Lingua Lat\u012Bna)", "la"),
                TuplesKt.to("Latvian (latvie\u0161u)", "lv"),
                TuplesKt.to("Malay (\u0628\u0647\u0627\u0633 \u0645\u0644\u0627\u064A\u0648 )", "ms"),
                TuplesKt.to("Marathi (\u092E\u0930\u093E\u0920\u0940)", "mr"),
                TuplesKt.to("Nepali (\u0928\u0947\u092A\u093E\u0932\u0940)", "ne"),
                TuplesKt.to("Norwegian (Norsk)", "no"),
                TuplesKt.to("Persian (\u0641\u0627\u0631\u0633\u06CC)", "fa"),
                TuplesKt.to("Polish (polski)", "pl"),
                TuplesKt.to("Portuguese (Portugu\u00EAs)", "pt"),
                TuplesKt.to("Russian (\u0420\u0443\u0441\u0441\u043A\u0438\u0439)", "ru"),
                TuplesKt.to("Romanian (Aromanian)", "ro"),
                TuplesKt.to("Serbian (\u0421\u0440\u043F\u0441\u043A\u0438)", "sr"),
                TuplesKt.to("Somali (Af-Soomaali)", "so"),
                TuplesKt.to("Spanish (Espa\u00F1ol)", "es"),
                TuplesKt.to("Swedish (Svenska)", "sv"),
                TuplesKt.to("Swahili (Kiswahili)", "sw"),
                TuplesKt.to("Tamil (\u0ba4\u0bae\u0bbf\u0bb4\u0bcd)", "ta"),
                TuplesKt.to("Thai (\u0E20\u0E32\u0E29\u0E32\u0E44\u0E17\u0E22)", "th"),
                TuplesKt.to("Turkish (T\u00FCrk\u00E7e)", "tr"),
                TuplesKt.to("Ukrainian (\u0423\u043A\u0440\u0430\u0457\u043D\u0441\u044C\u043A\u0430)", "uk"),
                TuplesKt.to("Urdu (\u0627\u064F\u0631\u062F\u064F\u0648)", "ur"),
                TuplesKt.to("Vietnamese (Ti\u1EBFng Vi\u1EC7t Nam)", "vi"),
                TuplesKt.to("Uzbek (O\u02BBzbek)", "uz"));
    }
}
