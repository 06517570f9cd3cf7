/*
 * Gates entry to the app on two grants, READ_PHONE_STATE and drawing over other apps. When both
 * are already held, onCreate forwards to Splash and finishes without inflating a layout. Otherwise
 * it shows a row for phone state, storage, overlay and notification-listener access, each of which
 * opens a runtime prompt or the matching system settings screen. Launcher results and onResume
 * repaint the rows and then the start button, whose background reflects only the two required
 * grants. The start button records the main service as enabled and clears the task before opening
 * Splash.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import app.clock.SettingsStore;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import kotlin.Unit;

public final class PermissionAct extends AppCompatActivity {

    private TextView storageAccess;
    private TextView overlayAccess;
    private TextView notificationAccess;
    private SettingsStore settings;

    /**
     * Obtained when the activity is constructed; setupRemoteConfig configures it only on the path
     * that shows the layout.
     */
    private final FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);

    /**
     * Both launchers are registered as field initialisers, before the activity is created, as the
     * Activity Result API requires. Their callbacks pass the boxed grant flag on to the static row
     * updaters.
     */
    private final ActivityResultLauncher storagePermissionLauncher =
            registerForActivityResult(new RequestPermission(), isGranted -> updateStorageAccess(this, (Boolean) isGranted));

    private TextView startButton;
    private final ActivityResultLauncher phoneStatePermissionLauncher =
            registerForActivityResult(new RequestPermission(), isGranted -> updatePhoneStateAccess(this, (Boolean) isGranted));
    private TextView phoneStateAccess;

    /**
     * Only phone state and overlay decide the button's look; storage and notification grants never
     * affect it. startButton stays null when onCreate forwarded straight to Splash, and the null
     * checks make this a no-op in that case.
     */
    private void updateStartButton() {
        if (hasPermission(Manifest.permission.READ_PHONE_STATE) && isOverlayGranted()) {
            if (startButton != null)
                startButton.setBackgroundResource(R.drawable.btn_back_main);
        } else {
            if (startButton != null)
                startButton.setBackgroundResource(R.drawable.btn_back_main_disabled);
        }
    }

    private boolean isOverlayGranted() {
        return Settings.canDrawOverlays(this);
    }

    /**
     * Only PERMISSION_GRANTED counts, so a denied result gives false.
     */
    private boolean hasPermission(String permission) {
        int result = androidx.core.content.ContextCompat.checkSelfPermission(this, permission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A granted storage permission switches the row to btn_back_main_disabled, and a refusal
     * switches it back to btn_back_main. The start button is then re-evaluated, although storage
     * does not change its result.
     */
    private static final void updateStorageAccess(PermissionAct activity, boolean isGranted) {
        if (isGranted) {
            if (activity.storageAccess != null)
                activity.storageAccess.setBackgroundResource(R.drawable.btn_back_main_disabled);
        } else {
            if (activity.storageAccess != null)
                activity.storageAccess.setBackgroundResource(R.drawable.btn_back_main);
        }

        activity.updateStartButton();

    }
    /**
     * Follows the same pattern, but phone state does feed updateStartButton, so a grant here can
     * switch the button to its enabled drawable at once.
     */
    private static final void updatePhoneStateAccess(PermissionAct activity, boolean isGranted) {

        if (isGranted) {
            if (activity.phoneStateAccess != null)
                activity.phoneStateAccess.setBackgroundResource(R.drawable.btn_back_main_disabled);
        } else {
            if (activity.phoneStateAccess != null)
                activity.phoneStateAccess.setBackgroundResource(R.drawable.btn_back_main);
        }

        activity.updateStartButton();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new SettingsStore(this);
        // The first-run flag is cleared before either branch, so it is stored even when the
        // activity forwards immediately.
        settings.setFirstTime(false);

        // When both grants are already present, the screen is skipped; finish keeps this activity
        // off the back stack.
        if (
                hasPermission(Manifest.permission.READ_PHONE_STATE)
                        && isOverlayGranted()
        ) {
            startActivity(new Intent(this, Splash.class));
            finish();
        } else {
            setContentView(R.layout.activity_permission);

            phoneStateAccess = (TextView) findViewById(R.id.phoneStateAccess);
            storageAccess = (TextView) findViewById(R.id.storageAccess);
            overlayAccess = (TextView) findViewById(R.id.overLayAccess);
            notificationAccess = (TextView) findViewById(R.id.notificationAccess);

            // A row asks only while its permission is missing, so tapping a row that is already
            // granted does nothing.
            if (phoneStateAccess != null) phoneStateAccess.setOnClickListener(v -> {
                if (!hasPermission(Manifest.permission.READ_PHONE_STATE))
                    phoneStatePermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE);

            });
            if (storageAccess != null) storageAccess.setOnClickListener(v -> {
                if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
                    storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
            });

            // Overlay and notification-listener access have no runtime prompt, so these rows open
            // system settings. The outcome is picked up by onResume when the user comes back.
            if (overlayAccess != null) overlayAccess.setOnClickListener(v -> {
                openOverlaySettings();
            });
            if (notificationAccess != null) notificationAccess.setOnClickListener(v -> {
                openNotificationSettings();
            });

            setupRemoteConfig();


            startButton = (TextView) findViewById(R.id.startTv);
            if (startButton != null) startButton.setOnClickListener(v -> {

                // The grants are checked again at tap time instead of relying on the button's
                // background. finishAffinity also closes the activities below this one in the
                // task, so pressing back from Splash does not return here.
                if (
                        hasPermission(Manifest.permission.READ_PHONE_STATE)
                                && isOverlayGranted()
                ) {
                    settings.setMainService(true);
                    startActivity(new Intent(this, Splash.class));
                    finishAffinity();
                } else {
                    Toast.makeText(this, "Please allow above permissions", Toast.LENGTH_SHORT).show();
                }
            });


            // The storage row is made visible only up to API 32 (S_V2).
            if (isLegacySdk()) {
                LinearLayout storageLayout = (LinearLayout) findViewById(R.id.storageLayout);
                storageLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setupRemoteConfig() {
        // fetchAndActivate is called straight after setConfigSettingsAsync without waiting for it
        // to complete, and neither result is observed.
        FirebaseRemoteConfigSettings configSettings = RemoteConfigKt.remoteConfigSettings(PermissionAct$FetchIntervalConfig.INSTANCE);
        remoteConfig.setConfigSettingsAsync(
                configSettings
        );
        remoteConfig.fetchAndActivate();

    }

    private boolean isLegacySdk() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2;
    }


    /**
     * onResume runs on return from system settings, so this is where the overlay and notification
     * rows pick up grants made there. Rows are only ever switched to the disabled drawable here,
     * never back.
     */
    protected void onResume() {
        super.onResume();


        if (this.isOverlayGranted())
            if (this.overlayAccess != null)
                this.overlayAccess.setBackgroundResource(R.drawable.btn_back_main_disabled);
        if (this.hasPermission(Manifest.permission.READ_PHONE_STATE))
            if (this.phoneStateAccess != null)
                this.phoneStateAccess.setBackgroundResource(R.drawable.btn_back_main_disabled);
        if (this.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
            if (this.storageAccess != null)
                this.storageAccess.setBackgroundResource(R.drawable.btn_back_main_disabled);
        // Notification access is read from the stored flag, not queried from the system.
        if (settings.getNotificationPermGranted())
            if (this.notificationAccess != null)
                this.notificationAccess.setBackgroundResource(R.drawable.btn_back_main_disabled);

        updateStartButton();
    }

    public final void openNotificationSettings() {

        // Opens the general notification-listener settings screen rather than a page for this
        // package.
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        startActivity(intent);

    }

    public final void openOverlaySettings() {
        // The two ':settings:' extras carry the package name to the settings screen. If overlay is
        // already allowed, no screen opens and the row is only repainted.
        if (!Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            Application app = this.getApplication();
            String packageName = app.getPackageName();
            intent.putExtra(":settings:fragment_args_key", packageName);
            Bundle bundle = new Bundle();
            bundle.putString(":settings:fragment_args_key", packageName);
            Unit unit = Unit.INSTANCE;
            intent.putExtra(":settings:show_fragment_args", bundle);
            startActivity(intent);
        } else {
            if (overlayAccess != null)
                this.overlayAccess.setBackgroundResource(R.drawable.btn_back_main_disabled);
        }

    }
}
