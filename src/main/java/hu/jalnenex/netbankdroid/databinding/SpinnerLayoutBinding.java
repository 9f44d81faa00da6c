/*
 * Binds a spinner layout whose RelativeLayout root contains one TextView. Both inflate overloads
 * end in bind, which looks up SpinnerTextView only within this root and either builds the instance
 * or throws NullPointerException carrying the missing id's resource name.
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

public final class SpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView SpinnerTextView;

  private SpinnerLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is unattached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching happens in addView below, so a null
    // parent must be paired with attachToParent false.
    View root = inflater.inflate(R.layout.spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds SpinnerTextView's id before the search, so the code after the block can name it if
    // the search fails.
    missingId: {
      id = R.id.SpinnerTextView;
      TextView SpinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerTextView == null) {
        break missingId;
      }

      // The root is cast after the lookup succeeds, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new SpinnerLayoutBinding((RelativeLayout) rootView, SpinnerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
