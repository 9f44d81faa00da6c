/*
 * Binds the narrow spinner layout, a RelativeLayout root holding one TextView. inflate builds the
 * view tree, optionally adds it to a parent and passes it to bind. bind resolves SpinnerTextView
 * within this root and throws NullPointerException with the id's resource name when it is absent,
 * so no instance holds a null view.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class SpinnerNarrowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView SpinnerTextView;

  private SpinnerNarrowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView SpinnerTextView) {
    this.rootView = rootView;
    this.SpinnerTextView = SpinnerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerNarrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerNarrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout parameters without
    // attaching it; addView below attaches it, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.spinner_narrow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerNarrowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break here can only mean SpinnerTextView was not found below the root.
    missingId: {
      id = R.id.SpinnerTextView;
      TextView SpinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerTextView == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a wrong root type with the child present throws
      // ClassCastException instead of the missing-view error.
      return new SpinnerNarrowLayoutBinding((RelativeLayout) rootView, SpinnerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
