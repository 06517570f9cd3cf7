/*
 * Lets the user choose an app language from the names in LanguageCodes and applies it with
 * Lingver. The list shows the names in alphabetical order with the saved name highlighted. Taps
 * only change selectedLanguage, and nothing is stored until OK is pressed. OK saves the name and
 * maps it to a code. When a code exists, the locale either follows the system or switches to that
 * code, and the app restarts from MainActivity.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import app.clock.LanguageCodes;
import app.clock.SettingsStore;
import adapters.LanguageAdapter;
import app.databinding.LanguageSelectionBinding;
import models.LanguageItem;
import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigKt;
import com.yariksoffice.lingver.Lingver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class LanguageSelection extends AppCompatActivity {
    private SettingsStore settings;
    private final Lazy binding;
    private String selectedLanguage;

    private final FirebaseRemoteConfig remoteConfig;

    public LanguageSelection() {
        this.binding = LazyKt.lazy(new Function0() {
            @Override
            public final LanguageSelectionBinding invoke() {
                return LanguageSelectionBinding.inflate(getLayoutInflater());
            }
        });
        // Serves as the selection only until onCreate loads the saved name.
        this.selectedLanguage = "Default";
        this.remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        this.settings = new SettingsStore(this);
        // Marked as chosen as soon as the screen opens, before the user presses OK.
        settings.setLanguageSelected(true);
        
            selectedLanguage = settings.getLanguageName();
            setupList();
        
    }

    private final LanguageSelectionBinding getBinding() {
        return (LanguageSelectionBinding) binding.getValue();
    }

    private final void setupList() {
        Set<String> keys = LanguageCodes.INSTANCE.getLanguageCodes().keySet();
        // The keys are copied to an array and sorted in natural String order, so the list is
        // alphabetical whatever the map's order.
        String[] languages = (String[]) kotlin.collections.ArraysKt.sortedArray((Comparable[]) ((Collection) keys).toArray(new String[0]));

        List<LanguageItem> languageList = new ArrayList<>();

        for (String language : languages) {
            // Every item starts unselected; the adapter is given the current name separately
            // below.
            languageList.add(new LanguageItem(language, false));
        }
        LanguageAdapter languageAdapter = new LanguageAdapter(languageList);
        getBinding().recycleView.setAdapter(languageAdapter);

        languageAdapter.setOnLanguageClick(new Function1() {
            @Override
            public Object invoke(Object obj) {
                onLanguageClick((LanguageItem) obj);
                return Unit.INSTANCE;
            }
            public final void onLanguageClick( LanguageItem it) {
                // Only the field changes here; saving waits for OK.
                selectedLanguage = it.getName();
            }
        });

        languageAdapter.setSelectedLanguage(this.selectedLanguage);
        getBinding().okButton.setOnClickListener(view -> onSaveClicked(this, view));
    }

    /**
     * The name is saved even when it has no code in the map, in which case the locale stays as it
     * is.
     */
    private static final void onSaveClicked( LanguageSelection activity,  View it) {
        activity.settings.setLanguageName(activity.selectedLanguage);

        // Retrieve the language code based on the selected language name
        String languageCode = (String) LanguageCodes.INSTANCE.getLanguageCodes().get(activity.selectedLanguage);
        if (languageCode != null) {
            activity.applyLanguage(languageCode);
        }
    }

    private final void applyLanguage(String languageCode) {
        // The comparison ignores case and is made on the code, not on the name.
        if (StringsKt.equals(languageCode, "Default", true)) {
            Lingver.getInstance().setFollowSystemLocale(getApplicationContext());
        } else {
            Lingver.getInstance().setLocale(this, languageCode);
        }
        // The current screen is recreated so it redraws in the new locale.
        androidx.core.app.ActivityCompat.recreate(this);
        // The old task is cleared, so every screen is rebuilt with the new language.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
