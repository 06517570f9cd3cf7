/*
 * Binds a smaller native ad layout, again rooted at a NativeAdView, to final references for five
 * children: icon, body, headline, rating bar and call-to-action button. It has no media,
 * advertiser, price or store views, so code that fills an AdUnifiedBinding cannot be reused
 * unchanged. inflate builds R.layout.ad_unified_smart and defers to bind, which checks every id
 * before constructing the object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.ViewFinder;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R;

@SuppressWarnings("unused")
public final class AdUnifiedSmartBinding {
  /**
   * Exposed through getRoot as a NativeAdView, so callers can register the child views with the ad
   * view directly.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RatingBar adStars;

  private AdUnifiedSmartBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull RatingBar adStars) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adStars = adStars;
  }

  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's root because attachToRoot is false, and attaching happens
    // afterwards only on request. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ad_unified_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedSmartBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id still set to the id being searched, and the code after
    // the block turns that id into its resource name for the exception. For example, if ad_body is
    // absent, the message names ad_body and the later ids are never checked.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewFinder.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewFinder.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewFinder.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewFinder.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewFinder.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the root must also be a
      // NativeAdView or the cast throws.
      return new AdUnifiedSmartBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adStars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
