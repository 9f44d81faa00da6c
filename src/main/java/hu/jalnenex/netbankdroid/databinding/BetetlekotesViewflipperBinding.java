/*
 * Binds the betetlekotes_viewflipper layout: a RelativeLayout root holding an action button, a
 * ViewFlipper and an included progress layout. Both inflate overloads end in bind. bind resolves
 * the three children in order and wraps the progress view in its own ProgressLayoutBinding before
 * building the object, so every field is set once and never changes.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class BetetlekotesViewflipperBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button BetetLekotesActionButton;

  @NonNull public final ViewFlipper BetetLekotesViewFlipper;

  /**
   * A nested binding for the progress layout. Its inner views are reached through its own fields.
   */
  @NonNull public final ProgressLayoutBinding BetetProgressLayout;

  private BetetlekotesViewflipperBinding(@NonNull RelativeLayout rootView,
      @NonNull Button BetetLekotesActionButton, @NonNull ViewFlipper BetetLekotesViewFlipper,
      @NonNull ProgressLayoutBinding BetetProgressLayout) {
    this.rootView = rootView;
    this.BetetLekotesActionButton = BetetLekotesActionButton;
    this.BetetLekotesViewFlipper = BetetLekotesViewFlipper;
    this.BetetProgressLayout = BetetProgressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetetlekotesViewflipperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetetlekotesViewflipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects.
    // Attaching to the parent, if requested, happens with addView afterwards.
    View root = inflater.inflate(R.layout.betetlekotes_viewflipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetetlekotesViewflipperBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id tracks the current lookup. For example, if the ViewFlipper is absent, id still holds
      // R.id.BetetLekotesViewFlipper at the break, and the exception names it.
      id = R.id.BetetLekotesActionButton;
      Button BetetLekotesActionButton = ViewBindings.findChildViewById(rootView, id);
      if (BetetLekotesActionButton == null) {
        break missingId;
      }

      id = R.id.BetetLekotesViewFlipper;
      ViewFlipper BetetLekotesViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (BetetLekotesViewFlipper == null) {
        break missingId;
      }

      id = R.id.BetetProgressLayout;
      // Fetched as a plain View because its subtree is bound by ProgressLayoutBinding below.
      View BetetProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (BetetProgressLayout == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates straight out of this method.
      ProgressLayoutBinding binding_BetetProgressLayout = ProgressLayoutBinding.bind(BetetProgressLayout);

      // The root is cast to RelativeLayout only after all three lookups succeed. Another root type
      // throws ClassCastException here.
      return new BetetlekotesViewflipperBinding((RelativeLayout) rootView,
          BetetLekotesActionButton, BetetLekotesViewFlipper, binding_BetetProgressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
