/*
 * Binds the progress_layout view tree, a RelativeLayout root with a ProgressBar and a
 * ProgressBarText TextView, to typed final fields. bind finds the two children by id, then exposes
 * the root itself a second time as progressLayout. As a result, getRoot and progressLayout return
 * the same object. Both inflate overloads inflate the resource and delegate to bind.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field has the same name as the android.widget.ProgressBar type. Inside this class, the
   * bare name ProgressBar means the field where a variable is expected and the class where a type
   * is expected.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView ProgressBarText;

  @NonNull
  public final RelativeLayout progressLayout;

  private ProgressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull TextView ProgressBarText,
      @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.ProgressBarText = ProgressBarText;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.ProgressBarText;
      TextView ProgressBarText = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarText == null) {
        break missingId;
      }

      // No lookup is made for progressLayout; the root is cast and reused. The cast runs only
      // after both children were found, so a root that is not a RelativeLayout fails here with
      // ClassCastException instead of a missing-id error.
      RelativeLayout progressLayout = (RelativeLayout) rootView;

      return new ProgressLayoutBinding((RelativeLayout) rootView, ProgressBar, ProgressBarText,
          progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
