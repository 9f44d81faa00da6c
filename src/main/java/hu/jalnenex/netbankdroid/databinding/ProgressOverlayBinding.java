/*
 * Wraps the progress_overlay layout: a FrameLayout root that holds a single required text view.
 * The inflate overloads create the view unattached and optionally add it to a parent before bind
 * resolves the text view by id. bind returns a binding only when that child is present and
 * otherwise throws with its resource name.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class ProgressOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ProgressBarText;

  @NonNull
  public final FrameLayout progressOverlay;

  private ProgressOverlayBinding(@NonNull FrameLayout rootView, @NonNull TextView ProgressBarText,
      @NonNull FrameLayout progressOverlay) {
    this.rootView = rootView;
    this.ProgressBarText = ProgressBarText;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the FrameLayout root that bind casts; the
    // parent supplies layout params only.
    View root = inflater.inflate(R.layout.progress_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressOverlayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The only required child lookup, so any missing-view exception from this class names
      // ProgressBarText.
      id = R.id.ProgressBarText;
      TextView ProgressBarText = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarText == null) {
        break missingId;
      }

      // The overlay is the root itself, reached by cast because findChildViewById skips the root.
      // progressOverlay and rootView are the same object.
      FrameLayout progressOverlay = (FrameLayout) rootView;

      return new ProgressOverlayBinding((FrameLayout) rootView, ProgressBarText, progressOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
