/*
 * Lets the user pick a photo as the background of a custom picture clock, preview it, and apply
 * that clock. Tapping the preview image opens the system photo picker, after a one-time
 * interstitial for non-purchasers. A chosen image goes to ImageCropperActivity under request code
 * 10, and on success the preview is reloaded from the background stored in SettingsStore. Remove
 * resets the preview and clears the stored background, while Apply stores clock number 300, turns
 * the main service flag on, and shows a dialog that finishes the activity when dismissed. settings
 * is created in onCreate and is read by the select, remove and apply handlers.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import app.clock.InterstitialAdManager;
import app.clock.SettingsStore;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Unit;

public final class CustomPictureClock extends AppCompatActivity {
    /**
     * Set in onCreate to the R.id.select view; each Glide load targets it.
     */
    public ImageView selectImage;
    /**
     * Fixed at 300 by the constructor; used both as the applied clock and as the preview extra.
     */
    private int clockNumber;
    private SettingsStore settings;

    // Whether the interstitial may still be shown before picking an image
    private boolean firstApply = true;


    // Picks an image from the gallery and hands it to the cropper
    private final ActivityResultLauncher pickImageLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        onPictureCropped(uri);
    });
    

    public CustomPictureClock() {
        clockNumber = 300;
    }

    public final ImageView getSelectImage() {
        return selectImage;
    }

    public final void setSelectImage(ImageView imageView) {
        selectImage = imageView;
    }

    /**
     * Only a successful return from the cropper is handled; a cancelled crop leaves the preview as
     * it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 matches the cropper launch in onPictureCropped. The
        // preview is reloaded from settings so it shows the stored background.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            // CenterCrop runs before RoundedCorners(16), so the corners are rounded on the cropped
            // image.
            RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(16));
            RequestManager requestManager = Glide.with(this);
            requestManager.load(settings.getCustomClockBack()).placeholder(R.drawable.image).apply(requestOptions).into(getSelectImage());
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_custom_clock);
        settings = new SettingsStore(this);

        View viewById = findViewById(R.id.select);
        setSelectImage((ImageView) viewById);
        getSelectImage().setOnClickListener(view -> onSelectClicked(this, view));
        findViewById(R.id.remove).setOnClickListener(view -> onRemoveClicked(this, view));
        findViewById(R.id.settings_action).setOnClickListener(view -> openSettings(this, view));
        findViewById(R.id.view_action).setOnClickListener(view -> openPreview(this, view));

        // Load the saved background image
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(16));

        RequestManager requestManager = Glide.with(this);
        // Uses the same options as onActivityResult, so the opening preview and a freshly cropped
        // one look alike.
        requestManager.load(settings.getCustomClockBack()).placeholder(R.drawable.image).apply(requestOptions).into(getSelectImage());


        findViewById(R.id.apply_action).setOnClickListener(view -> onApplyClicked(this, view));

        // Load the interstitial ad if not purchased
        if (!settings.getPurchased()) {
            // Loaded up front because onSelectClicked may call showAd on the first selection.
            InterstitialAdManager.INSTANCE.loadAd(this);
        }
    }


    /**
     * The interstitial is shown at most once per activity instance: firstApply is cleared before
     * showAd, and the picker opens only from the ad manager's callback. Purchasers, and any later
     * tap, go straight to the picker with an images-only request.
     */
    private final void onSelectClicked(CustomPictureClock customPictureClock, View view) {
        if (firstApply) {
            if (!settings.getPurchased()) {
                firstApply = false;
                InterstitialAdManager.INSTANCE.showAd(this,  () -> {
                    customPictureClock.pickImageLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                    return Unit.INSTANCE;
                });
            } else {
                customPictureClock.pickImageLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
            }
        } else {
            customPictureClock.pickImageLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        }
    }
    /**
     * Resets the preview to the placeholder drawable and stores null as the custom background, so
     * a later reload from settings has no stored image.
     */
    private final void onRemoveClicked(CustomPictureClock customPictureClock, View view) {
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(16));

        Glide.with(customPictureClock)
            .load(R.drawable.image)
            .apply(requestOptions)
            .into(getSelectImage());

        settings.setCustomClockBack(null);
    }
    /**
     * Any dismissal of the applied dialog ends the activity.
     */
    private final void onDialogDismissed(DialogInterface dialogInterface) {
        finish();
    }

    /**
     * The dialog cannot be cancelled by back or by outside taps, so only the done and close
     * buttons dismiss it; both lead to finish through the dismiss listener.
     */
    private final void showAppliedDialog() {
        Dialog dialog = new Dialog(this, R.style.RoundedCornersDialog);
        // The no-title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.clock_applied_dialog_layout);

        dialog.findViewById(R.id.done).setOnClickListener(view -> onDoneClicked(dialog, view));

        dialog.findViewById(R.id.closeButton).setOnClickListener(view -> onCloseClicked(dialog, view));
        
            dialog.setOnDismissListener( dialogInterface -> onDialogDismissed(dialogInterface));
        
        dialog.show();
    }
    /**
     * Runs when the picker returns, before any cropping; it forwards the URI as a string under
     * "path" and expects the result on request code 10.
     */
    private final void onPictureCropped(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent(this, ImageCropperActivity.class);
            intent.putExtra("path", uri.toString());
            startActivityForResult(intent, 10);
        }
    }

    private final void openSettings(CustomPictureClock customPictureClock, View view) {
        this.startActivity(new Intent(customPictureClock, MainSettings.class));
    }

    private static final void onDoneClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static final void onCloseClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Opens the full-screen preview with clock 300 under "clockNum"; nothing is saved here.
     */
    private final void openPreview(CustomPictureClock customPictureClock, View view) {
        Intent intent = new Intent(customPictureClock, AmoledScreen.class);
        intent.putExtra("clockNum", clockNumber);
       this.startActivity(intent);
    }

    /**
     * Stores the clock number and enables the main service flag before showing the dialog, so the
     * choice is saved even if the dialog is never dismissed.
     */
    private final void onApplyClicked(CustomPictureClock customPictureClock, View view) {
        customPictureClock.settings.setClockNumber(customPictureClock.clockNumber);

        customPictureClock.settings.setMainService(true);

        customPictureClock.showAppliedDialog();
    }

    
}
