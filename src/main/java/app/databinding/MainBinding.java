/*
 * Binds the main screen, whose ScrollView root contains an ad container, a Switch and nine
 * LinearLayout entries. inflate builds R.layout.activity_main and hands the root to bind. bind
 * fetches the eleven children in a fixed order, with the resource id written next to each, and
 * builds the object only after every lookup returns a view. The first absent id ends binding with
 * a NullPointerException that carries its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.ViewFinder;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R;

@SuppressWarnings("unused")
public final class MainBinding {
  /**
   * Returned as ScrollView by getRoot, matching the cast applied in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LinearLayout analog;

  @NonNull
  public final LinearLayout calendarClock;

  @NonNull
  public final LinearLayout customPictures;

  @NonNull
  public final LinearLayout digital;

  @NonNull
  public final LinearLayout displayService;

  @NonNull
  public final LinearLayout emoji;

  @NonNull
  public final LinearLayout gifClock;

  /**
   * A framework android.widget.Switch, not an AppCompat or Material switch; code that treats it as
   * another class must change this type and the lookup together.
   */
  @NonNull
  public final Switch mainSwitch;

  @NonNull
  public final LinearLayout pictureClock;

  @NonNull
  public final LinearLayout settings;

  private MainBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adLayout,
      @NonNull LinearLayout analog, @NonNull LinearLayout calendarClock,
      @NonNull LinearLayout customPictures, @NonNull LinearLayout digital,
      @NonNull LinearLayout displayService, @NonNull LinearLayout emoji,
      @NonNull LinearLayout gifClock, @NonNull Switch mainSwitch,
      @NonNull LinearLayout pictureClock, @NonNull LinearLayout settings) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.analog = analog;
    this.calendarClock = calendarClock;
    this.customPictures = customPictures;
    this.digital = digital;
    this.displayService = displayService;
    this.emoji = emoji;
    this.gifClock = gifClock;
    this.mainSwitch = mainSwitch;
    this.pictureClock = pictureClock;
    this.settings = settings;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate returns the root itself because attachToRoot is false. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return, and id still holds the id just tried. If adLayout
    // and analog are found but calendarClock is absent, the message names calendarClock.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = ViewFinder.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.analog;
      LinearLayout analog = ViewFinder.findChildViewById(rootView, id);
      if (analog == null) {
        break missingId;
      }

      id = R.id.calendarClock;
      LinearLayout calendarClock = ViewFinder.findChildViewById(rootView, id);
      if (calendarClock == null) {
        break missingId;
      }

      // The field customPictures is filled from the resource id custumPictures, so a rename in the
      // layout has to match this constant, not the field name.
      id = R.id.custumPictures;
      LinearLayout customPictures = ViewFinder.findChildViewById(rootView, id);
      if (customPictures == null) {
        break missingId;
      }

      id = R.id.digital;
      LinearLayout digital = ViewFinder.findChildViewById(rootView, id);
      if (digital == null) {
        break missingId;
      }

      id = R.id.displayService;
      LinearLayout displayService = ViewFinder.findChildViewById(rootView, id);
      if (displayService == null) {
        break missingId;
      }

      id = R.id.emoji;
      LinearLayout emoji = ViewFinder.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.gifClock;
      // In this layout gifClock is a LinearLayout; DisplayLayoutBinding reads an id with the same
      // name as an ImageView from its own layout.
      LinearLayout gifClock = ViewFinder.findChildViewById(rootView, id);
      if (gifClock == null) {
        break missingId;
      }

      id = R.id.mainSwitch;
      Switch mainSwitch = ViewFinder.findChildViewById(rootView, id);
      if (mainSwitch == null) {
        break missingId;
      }

      id = R.id.pictureClock;
      LinearLayout pictureClock = ViewFinder.findChildViewById(rootView, id);
      if (pictureClock == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = ViewFinder.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; a root that is not a ScrollView fails at
      // this cast.
      return new MainBinding((ScrollView) rootView, adLayout, analog, calendarClock, customPictures,
          digital, displayService, emoji, gifClock, mainSwitch, pictureClock, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
