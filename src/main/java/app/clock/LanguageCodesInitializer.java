package app.clock;

import java.util.HashMap;

import hb.a_2;
import ib.p_2;
import ua.t_2;
import va.i0_2;

/**
 * Supplies the language map through t(). Each key is a label that pairs an English name with a
 * native-script name, and each value is the code used for that language.
 */
final class LanguageCodesInitializer extends p_2 implements a_2 {
    public static final LanguageCodesInitializer INSTANCE = new LanguageCodesInitializer();

    LanguageCodesInitializer() {
        super(0);
    }

    @Override
    public final HashMap t() {
        // A HashMap keeps no insertion order. Any list built by iterating this map will not follow
        // the order written here. Keys must stay unique, and the "English" key must keep matching
        // the default that SettingsStore.getLanguageName returns. Indonesian maps to "in", the
        // older code that java.util.Locale has long used for Indonesian.
        return i0_2.g(
                t_2.a("English", "en"),
                t_2.a("Afrikaans", "af"),
                t_2.a("Arabic (\u0627\u0644\u0639\u0631\u0628\u064a\u0629)", "ar"),
                t_2.a("Armenian (\u0540\u0561\u0575\u0565\u0580\u0565\u0576)", "hy"),
                t_2.a("Azerbaijani (Az\u0259rbaycanca)", "az"),
                t_2.a("Bengali (\u09ac\u09be\u0982\u09b2\u09be)", "bn"),
                t_2.a("Chinese (\u4E2D\u6587)", "zh"),
                t_2.a("Croatian (Hrvatski)", "hr"),
                t_2.a("Catalan (Catal\u00E0)", "ca"),
                t_2.a("Czech (\u010Ce\u0161tina)", "cs"),
                t_2.a("Danish (Dansk)", "da"),
                t_2.a("Estonian (Eesti)", "et"),
                t_2.a("Finnish (Suomi)", "fi"),
                t_2.a("French (Fran\u00E7ais)", "fr"),
                t_2.a("German (Deutsch)", "de"),
                t_2.a("Gujarati (\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0)", "gu"),
                t_2.a("Hindi (\u0939\u093f\u0928\u094d\u0926\u0940)", "hi"),
                t_2.a("Hungarian (Magyar)", "hu"),
                t_2.a("Icelandic (\u00CDslenska)", "is"),
                t_2.a("Irish (Gaeilge)", "ga"),
                t_2.a("Indonesian", "in"),
                t_2.a("Italian (Italiano)", "it"),
                t_2.a("Japanese (\u65E5\u672C\u8A9E)", "ja"),
                t_2.a("Korean (\uD55C\uAD6D\uC5B4)", "ko"),
                t_2.a("Latin (Lingua Lat\u012Bna)", "la"),
                t_2.a("Latvian (latvie\u0161u)", "lv"),
                t_2.a("Malay (\u0628\u0647\u0627\u0633 \u0645\u0644\u0627\u064A\u0648 )", "ms"),
                t_2.a("Marathi (\u092E\u0930\u093E\u0920\u0940)", "mr"),
                t_2.a("Nepali (\u0928\u0947\u092A\u093E\u0932\u0940)", "ne"),
                t_2.a("Norwegian (Norsk)", "no"),
                t_2.a("Persian (\u0641\u0627\u0631\u0633\u06CC)", "fa"),
                t_2.a("Polish (polski)", "pl"),
                t_2.a("Portuguese (Portugu\u00EAs)", "pt"),
                t_2.a("Russian (\u0420\u0443\u0441\u0441\u043A\u0438\u0439)", "ru"),
                t_2.a("Romanian (Aromanian)", "ro"),
                t_2.a("Serbian (\u0421\u0440\u043F\u0441\u043A\u0438)", "sr"),
                t_2.a("Somali (Af-Soomaali)", "so"),
                t_2.a("Spanish (Espa\u00F1ol)", "es"),
                t_2.a("Swedish (Svenska)", "sv"),
                t_2.a("Swahili (Kiswahili)", "sw"),
                t_2.a("Tamil (\u0ba4\u0bae\u0bbf\u0bb4\u0bcd)", "ta"),
                t_2.a("Thai (\u0E20\u0E32\u0E29\u0E32\u0E44\u0E17\u0E22)", "th"),
                t_2.a("Turkish (T\u00FCrk\u00E7e)", "tr"),
                t_2.a("Ukrainian (\u0423\u043A\u0440\u0430\u0457\u043D\u0441\u044C\u043A\u0430)", "uk"),
                t_2.a("Urdu (\u0627\u064F\u0631\u062F\u064F\u0648)", "ur"),
                t_2.a("Vietnamese (Ti\u1EBFng Vi\u1EC7t Nam)", "vi"),
                t_2.a("Uzbek (O\u02BBzbek)", "uz"));
    }
}
