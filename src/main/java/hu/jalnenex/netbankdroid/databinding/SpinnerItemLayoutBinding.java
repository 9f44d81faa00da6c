/*
 * Binds a spinner item layout with a LinearLayout root and a single TextView. Both inflate
 * overloads end in bind, which looks up SpinnerTextView below the given root and throws
 * NullPointerException with its resource name if it is absent. The same id appears in other
 * spinner layouts, but lookup is confined to this root, so they do not clash.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class SpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SpinnerTextView;

  private SpinnerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView SpinnerTextView) {
    this.rootView = rootView;
    this.SpinnerTextView = SpinnerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is done by addView below, so
    // a null parent requires attachToParent false.
    View root = inflater.inflate(R.layout.spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only SpinnerTextView is required, so a break means that single lookup failed.
    missingId: {
      id = R.id.SpinnerTextView;
      TextView SpinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerTextView == null) {
        break missingId;
      }

      // The cast follows the lookup, so a non-LinearLayout root throws ClassCastException here.
      return new SpinnerItemLayoutBinding((LinearLayout) rootView, SpinnerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
