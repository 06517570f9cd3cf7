/*
 * Binds the splash screen, a RelativeLayout root with two ImageViews. inflate creates
 * R.layout.activity_splash and bind resolves both ids before constructing the object, throwing a
 * NullPointerException that names whichever is absent first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.ViewFinder;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R;

@SuppressWarnings("unused")
public final class SplashBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ImageView, so anything that drives an animation here works through the ImageView
   * API.
   */
  @NonNull
  public final ImageView animationView;

  @NonNull
  public final ImageView splashImage;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView animationView,
      @NonNull ImageView splashImage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.splashImage = splashImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root, not parent, is returned because attachToRoot is false. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    // animation_view is checked first, so if both views are absent the message names
    // animation_view.
    missingId: {
      id = R.id.animation_view;
      ImageView animationView = ViewFinder.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.splashImage;
      ImageView splashImage = ViewFinder.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and throws a ClassCastException otherwise.
      return new SplashBinding((RelativeLayout) rootView, animationView, splashImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
