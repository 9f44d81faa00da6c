/*
 * Wraps the progress_layout_circle layout so callers reach its spinner through a typed field
 * instead of an id lookup. Either inflate overload builds the view tree without attaching it, adds
 * it to a parent if asked, and passes it to bind. bind finds the child by id and builds the
 * instance, and it can also be called on its own with a view inflated elsewhere.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class ProgressLayoutCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final LinearLayout progressLayout;

  private ProgressLayoutCircleBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs.
    // Attachment is done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.progress_layout_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutCircleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById only searches below the root, never the root
      // itself; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout progressLayout = (LinearLayout) rootView;

      return new ProgressLayoutCircleBinding((LinearLayout) rootView, ProgressBar, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
