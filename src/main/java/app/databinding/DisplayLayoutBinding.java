/*
 * Binds the display screen layout, a RelativeLayout root holding nineteen child views: text views,
 * several image views, layout containers, a calendar view from the materialcalendarview library
 * and a Clock view. inflate builds R.layout.activity_display_layout and passes the root to bind.
 * bind looks up each child in a fixed order and constructs the object only when all of them exist.
 * Any absent id aborts the whole binding with a NullPointerException, so a layout variant that
 * drops even one of these views cannot be bound here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.ViewFinder;

import com.selteria.clock.Clock;
import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

@SuppressWarnings("unused")
public final class DisplayLayoutBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, matching the cast applied in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView battery;

  @NonNull
  public final LinearLayout calendarClock;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final Clock clock;

  @NonNull
  public final LinearLayout clocksLayout;

  /**
   * Here gifClock is an ImageView, while MainBinding binds an id of the same name as a
   * LinearLayout. Each binding reads only its own layout, so the two types do not conflict.
   */
  @NonNull
  public final ImageView gifClock;

  @NonNull
  public final FrameLayout gifLayout;

  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final LinearLayout musicControls;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView preButton;

  private DisplayLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView battery,
      @NonNull LinearLayout calendarClock, @NonNull MaterialCalendarView calendarView,
      @NonNull Clock clock, @NonNull LinearLayout clocksLayout, @NonNull ImageView gifClock,
      @NonNull FrameLayout gifLayout, @NonNull ImageView homeButton, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView mainImage, @NonNull LinearLayout mainLayout, @NonNull TextView memoText,
      @NonNull LinearLayout musicControls, @NonNull ImageView nextBtn, @NonNull ImageView playBtn,
      @NonNull ImageView preButton) {
    this.rootView = rootView;
    this.battery = battery;
    this.calendarClock = calendarClock;
    this.calendarView = calendarView;
    this.clock = clock;
    this.clocksLayout = clocksLayout;
    this.gifClock = gifClock;
    this.gifLayout = gifLayout;
    this.homeButton = homeButton;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.mainImage = mainImage;
    this.mainLayout = mainLayout;
    this.memoText = memoText;
    this.musicControls = musicControls;
    this.nextBtn = nextBtn;
    this.playBtn = playBtn;
    this.preButton = preButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not parent, reaches bind. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_display_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read after the labeled block, so the exception always
    // names the first id in this sequence whose lookup returned null. For example, if battery and
    // calendarClock are found but calendarView is absent, the message names calendarView and the
    // sixteen lookups after it are skipped.
    int id;
    missingId: {
      id = R.id.battery;
      TextView battery = ViewFinder.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.calendarClock;
      LinearLayout calendarClock = ViewFinder.findChildViewById(rootView, id);
      if (calendarClock == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The result is assigned to MaterialCalendarView, so the view declared under this id in the
      // layout has to be that class or a subclass.
      MaterialCalendarView calendarView = ViewFinder.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.clock;
      // Assigned to the Clock type from com.selteria.clock, so the layout must declare that custom
      // view under this id.
      Clock clock = ViewFinder.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clocksLayout;
      LinearLayout clocksLayout = ViewFinder.findChildViewById(rootView, id);
      if (clocksLayout == null) {
        break missingId;
      }

      id = R.id.gifClock;
      ImageView gifClock = ViewFinder.findChildViewById(rootView, id);
      if (gifClock == null) {
        break missingId;
      }

      id = R.id.gifLayout;
      FrameLayout gifLayout = ViewFinder.findChildViewById(rootView, id);
      if (gifLayout == null) {
        break missingId;
      }

      id = R.id.homeButton;
      ImageView homeButton = ViewFinder.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewFinder.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewFinder.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewFinder.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewFinder.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.mainImage;
      ImageView mainImage = ViewFinder.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewFinder.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.memoText;
      TextView memoText = ViewFinder.findChildViewById(rootView, id);
      if (memoText == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is camel case, so renaming the id in
      // the layout means changing this constant, not the field.
      id = R.id.music_controls;
      LinearLayout musicControls = ViewFinder.findChildViewById(rootView, id);
      if (musicControls == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageView nextBtn = ViewFinder.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = ViewFinder.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.preButton;
      ImageView preButton = ViewFinder.findChildViewById(rootView, id);
      if (preButton == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the root must be a RelativeLayout or
      // the cast throws a ClassCastException.
      return new DisplayLayoutBinding((RelativeLayout) rootView, battery, calendarClock,
          calendarView, clock, clocksLayout, gifClock, gifLayout, homeButton, image1, image2, image3,
          image4, mainImage, mainLayout, memoText, musicControls, nextBtn, playBtn, preButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
