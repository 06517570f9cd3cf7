/*
 * Binds the clock list screen, whose LinearLayout root holds a banner ad container, a bottom
 * RelativeLayout and a ComposeView. inflate creates R.layout.clocks_list_layout and hands the root
 * to bind. bind resolves the three children by id and throws a NullPointerException naming the
 * first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import binding.ViewFinder;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R;

@SuppressWarnings("unused")
public final class ClocksListLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final RelativeLayout bottom;

  /**
   * A Compose host embedded in this view layout; its content is not set here.
   */
  @NonNull
  public final ComposeView composeView;

  private ClocksListLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerAd,
      @NonNull RelativeLayout bottom, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.bottom = bottom;
    this.composeView = composeView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClocksListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClocksListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root rather than parent because attachToRoot is false. Attaching
    // is done separately, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.clocks_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClocksListLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it identifies the view that was not found. If
    // bannerAd is found but bottom is absent, the message names bottom.
    int id;
    missingId: {
      id = R.id.bannerAd;
      FrameLayout bannerAd = ViewFinder.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewFinder.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewFinder.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws a ClassCastException otherwise.
      return new ClocksListLayoutBinding((LinearLayout) rootView, bannerAd, bottom, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
