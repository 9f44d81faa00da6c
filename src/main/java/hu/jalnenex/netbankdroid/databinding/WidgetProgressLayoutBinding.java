/*
 * Gives typed access to the views of widget_progress_layout: a RelativeLayout root with a
 * ProgressBar and a TextView. inflate builds the tree and passes the root to bind. bind finds the
 * two children by id, then uses the root itself for progressLayout, so progressLayout and rootView
 * are the same object. A missing child raises a NullPointerException naming its id.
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

public final class WidgetProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field shares its name with its type. Java decides by context, so in bind ProgressBar as
   * an expression means the local view, and as a type it means the widget class.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView ProgressBarText;

  @NonNull
  public final RelativeLayout progressLayout;

  private WidgetProgressLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static WidgetProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.widget_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw, with id naming the view that was not
    // found.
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

      // findChildViewById searches only below the root, so the root is taken by cast; a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout progressLayout = (RelativeLayout) rootView;

      return new WidgetProgressLayoutBinding((RelativeLayout) rootView, ProgressBar, ProgressBarText,
          progressLayout);
    }
    // For example, if only the text view is absent, the ProgressBar check has passed and the
    // message ends in id/ProgressBarText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
