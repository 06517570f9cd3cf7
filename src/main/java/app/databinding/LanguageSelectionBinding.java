/*
 * Binds the language selection screen, a LinearLayout root holding a native ad container, an
 * AppCompatButton, a RecyclerView and a title TextView. inflate creates
 * R.layout.activity_language_selection and passes its root to bind. bind resolves each id in turn
 * and throws a NullPointerException naming the first one absent, so the object exists only when
 * all four are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import com.telsabex.alwayson.amoled.alwayson.display.digitalclock.liveclock.wallpaper.R;

@SuppressWarnings("unused")
public final class LanguageSelectionBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout container, so ad content can be added into it at runtime.
   */
  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  private LanguageSelectionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout nativeAd,
      @NonNull AppCompatButton okButton, @NonNull RecyclerView recycleView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.nativeAd = nativeAd;
    this.okButton = okButton;
    this.recycleView = recycleView;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root reaches bind. Attaching is a separate step that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewFinder.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.okButton;
      // Assigned as AppCompatButton, so a plain Button declared under this id in the layout would
      // not match this type.
      AppCompatButton okButton = ViewFinder.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // The RecyclerView is only found here; its adapter and layout manager are not set by this
      // class.
      RecyclerView recycleView = ViewFinder.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws a ClassCastException for any other root
      // type.
      return new LanguageSelectionBinding((LinearLayout) rootView, nativeAd, okButton, recycleView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
