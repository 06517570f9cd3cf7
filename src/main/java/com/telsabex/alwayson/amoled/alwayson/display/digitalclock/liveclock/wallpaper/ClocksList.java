/*
 * Shows one category of clock designs as a Compose list and opens the tapped design in
 * ClocksViewrsAll. onCreate reads the "number" extra, which getClockIds turns into an id list and
 * a title, and the "isPictureClock" extra, which picks the picture UI or the plain UI; both UIs
 * route taps to openClock. openClock shows at most one interstitial per activity instance, tracked
 * by showInterState, unless the store reports a purchase. For users who have not purchased, a
 * banner AdView is created once the layout exists, sized from its container's width, and paused,
 * resumed and destroyed along with the activity.
 */
package com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper;

import app.clock.InterstitialAdManager;
import app.clock.SettingsStore;
import app.clocklist.ClocksListPictureUIKt;
import app.clocklist.ClocksListUIKt;
import app.databinding.ClocksListLayoutBinding;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

public final class ClocksList extends AppCompatActivity {
    /**
     * True until the first clock is opened; openClock clears it before showing an interstitial, so
     * later taps open the clock directly.
     */
    private boolean showInterState = true;
    /**
     * Deferred so the layout is inflated on the first getBinding call, when the activity already
     * has a window and an inflater, not during construction.
     */
    private final Lazy binding;
    /**
     * Stays null for purchased users because setupBannerAd is never called for them; the lifecycle
     * methods check for this.
     */
    private AdView adView;
    /**
     * Guards the layout listener so the ad is configured and requested once, even though the
     * listener fires on every layout pass.
     */
    private boolean adLoaded;
    /**
     * Created in onCreate; openClock reads it, so openClock must not run before onCreate.
     */
    private SettingsStore settings;

    /**
     * Set from the "isPictureClock" extra; it selects which list UI the composition draws.
     */
    private boolean isPictureClock;

    public ClocksList() {
        binding = LazyKt.lazy(() -> ClocksListLayoutBinding.inflate(getLayoutInflater()));
    }

    /**
     * Maps the category number to the clock ids shown and, as a side effect, sets the activity
     * title. Numbers 1 to 5 are handled; any other value returns the same ids as case 1 but leaves
     * the title unchanged. Example: number 5 sets the text clock title and returns the six ids 201
     * to 206.
     */
    private final List<Integer> getClockIds(int number) {
        switch (number) {
            case 1:
                setTitle(getString(R.string.analog_clock));
                return CollectionsKt.listOf(new Integer[]{
                        144, 145, 146, 147, 148, 149, 150, 151, 152, 153, 154, 155, 156, 157,
                      134, 135, 136, 137, 138, 139, 140, 141, 142, 143,
                        105, 106, 107, 108, 109, 110, 111, 112, 113, 114,
                        115, 116, 117, 118, 119, 120, 121, 122, 123,124,
                        125, 126, 127, 128, 129, 130, 131, 132, 133,
                        158, 101, 102, 103, 104,
                });

            case 2:
                setTitle(getString(R.string.digital_clock));
                return CollectionsKt.listOf(new Integer[]{
                        1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
                       11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                        21, 22, 23, 24, 25, 26
                });
            case 3:
                setTitle(getString(R.string.emoji_clock));
                return CollectionsKt.listOf(new Integer[]{
                        31, 41, 42, 32, 43, 33, 44, 45, 34, 46, 35, 36, 47, 37, 49, 38, 39, 50, 40, 48, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60
                });

            case 4:
                setTitle(getString(R.string.picture_clock));
                return CollectionsKt.listOf(new Integer[]{61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75});

            case 5:
                setTitle(getString(R.string.text_clock));
                return CollectionsKt.listOf(new Integer[]{201, 202, 203, 204, 205, 206});

            // Any number outside 1 to 5 falls here; the list matches case 1, but no title is set.
            default:
                return CollectionsKt.listOf(new Integer[]{
                        144, 145, 146, 147, 148, 149, 150, 151, 152, 153, 154, 155, 156, 157,
                    
                        134, 135, 136, 137, 138, 139, 140, 141, 142, 143,
                        
                        105, 106, 107, 108, 109, 110, 111, 112, 113, 114,
                        115, 116, 117, 118, 119, 120, 121, 122, 123,124,
                        
                        125, 126, 127, 128, 129, 130, 131, 132, 133,
                        
                        158, 101, 102, 103, 104,

                });
        }
    }
    // Function to load the Banner Ad

    private final void setupBannerAd() {
        // Clearing the container before adding the new view means a repeated call would not stack
        // banners.
        adView = new AdView(this);
        getBinding().bannerAd.removeAllViews();
        getBinding().bannerAd.addView(this.adView);

        // Configuration waits for a layout pass so that getAdSize can read the container's
        // measured width; the listener is never removed, which is why adLoaded is checked.
        getBinding().bannerAd.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!adLoaded) {
                adLoaded = true;

                // Set the ad unit ID and ad size
                if (adView != null) {
                    adView.setAdUnitId(getString(R.string.banner_all_clocks));
                }
                if (adView != null) {
                    adView.setAdSize(getAdSize());
                }

                // Create a new ad request and load the ad
                AdRequest adRequest = new AdRequest.Builder().build();
                if (adView != null) {
                    adView.loadAd(adRequest);
                }
            }
        });
    }

    // Determine the screen width to use for the ad width.
    private final AdSize getAdSize() {
        // The width is in dp, which the adaptive banner call expects: pixels divided by density,
        // then truncated. Example: a 1080 px container at density 2.75 gives 392.7, which the cast
        // turns into 392.
        int adWidth;

        // API 30 and above read the window bounds from WindowMetrics; older versions use the
        // Display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            // The container's width is preferred so the banner fits its slot rather than the whole
            // window.
            float adWidthPixels = getBinding().bannerAd.getWidth();

            // Fall back to the window width before the banner container is laid out.
            if (adWidthPixels == 0f) {
                adWidthPixels = bounds.width();
            }
            adWidth = (int) (adWidthPixels / getResources().getDisplayMetrics().density);
        } else {
            // Calculate the ad width for devices below Android R (API 30).
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = getBinding().bannerAd.getWidth();

            // Same fallback as above: a container that has not been laid out reports 0, and the
            // full screen width in pixels is used instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels;
            }
            adWidth = (int) (adWidthPixels / density);
        }
        // Return the anchored adaptive banner size for the current orientation and width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The first call inflates the lazy binding; later calls return the same instance.
     */
    private final ClocksListLayoutBinding getBinding() {
        return (ClocksListLayoutBinding) this.binding.getValue();
    }

    /**
     * Opens the detail screen with the id under the "clockNumber" extra. The interstitial is
     * skipped if it was already shown once on this screen or if the user has purchased. Otherwise
     * the flag is cleared first, and the screen starts only from the ad manager's callback.
     * Example: a non-purchaser's first tap shows the ad, and the second tap starts the screen
     * immediately.
     */
    public final void openClock(int it) {
            Intent intent = new Intent(this, ClocksViewrsAll.class);
            intent.putExtra("clockNumber", it);

            if (!showInterState || settings.getPurchased()) {
                startActivity(intent);
            } else {
                showInterState = false;
                InterstitialAdManager.INSTANCE.showAd(this, () -> {
                    startActivity(intent);
                    return Unit.INSTANCE;
                });

                
            }
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new SettingsStore(this);
        setContentView(getBinding().getRoot());

        isPictureClock = getIntent().getBooleanExtra("isPictureClock", false);
        // A missing "number" extra defaults to 1, the analog list; getClockIds also sets the title
        // here.
        List<Integer> clockIds = getClockIds(getIntent().getIntExtra("number", 1));

        ComposeView composeView = getBinding().composeView;
        // Disposes the composition when the view tree's lifecycle is destroyed, which ties it to
        // the activity rather than to window detachment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1412816037, true, new Function2() {
            public final void content(Composer composer, int changed) {
                // When the change bits show no new input and the composer allows skipping, the
                // body is not re-run.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1412816037, changed, -1, "com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.ClocksList.onCreate.<anonymous>.<anonymous> (ClocksList.kt:41)");
                    }
                    // Each branch opens one replaceable group, and the single endReplaceableGroup
                    // below closes it, so each branch must start exactly one.
                    if (isPictureClock) {
                        composer.startReplaceableGroup(-383530368);
                        ClocksListPictureUIKt.ClocksListUIPicture(clockIds, new Function1() {
                            @Override
                            public Object invoke(Object obj) {
                                // The UI reports the tapped id as a boxed Number, which is unboxed
                                // before it goes to openClock.
                                int intValue = ((Number) obj).intValue();
                                onClockClick(intValue);
                                return Unit.INSTANCE;
                            }

                            public final void onClockClick(int clockNumber) {
                                ClocksList.this.openClock(clockNumber);
                            }

                        },composer,8);
                    } else {
                        composer.startReplaceableGroup(-383530228);
                        // The id list is recomputed from the same extra, so it matches clockIds.
                        ClocksListUIKt.ClocksListUI(getClockIds(getIntent().getIntExtra("number", 1)), new Function1() {
                            @Override
                            public Object invoke(Object obj) {
                                int intValue = ((Number) obj).intValue();
                                onClockClick(intValue);
                                return Unit.INSTANCE;
                            }

                            public final void onClockClick(int clockNumber) {
                              openClock(clockNumber);
                            }

                        },composer,8);
                    }

                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                // Compose calls the lambda with the composer and the change flags; they are
                // unpacked and passed to content.
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

        }));

        // Hide the banner area when purchased, otherwise load the banner ad
        if (settings.getPurchased()) {
            // The banner area takes no space for purchased users.
            getBinding().bottom.setVisibility(View.GONE);
        } else {
            setupBannerAd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null for purchased users; otherwise releases the ad view's resources along with the
        // activity.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume follow the activity, so the banner stops its work while the screen is
        // hidden.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
