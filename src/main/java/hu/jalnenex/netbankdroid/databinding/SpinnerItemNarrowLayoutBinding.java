/*
 * Binds the narrow spinner item layout, a LinearLayout root holding one TextView. inflate creates
 * the tree and passes its root to bind, which resolves SpinnerTextView or throws
 * NullPointerException naming it. The id matches the one bound in other spinner layouts; lookup is
 * confined to this root, so a binding picks up only its own copy.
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

public final class SpinnerItemNarrowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SpinnerTextView;

  private SpinnerItemNarrowLayoutBinding(@NonNull LinearLayout rootView,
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
  public static SpinnerItemNarrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemNarrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; addView below performs the attach, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_item_narrow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemNarrowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break can only come from a missing SpinnerTextView, and id already holds that id for the
    // error message.
    missingId: {
      id = R.id.SpinnerTextView;
      TextView SpinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerTextView == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of another type throws ClassCastException
      // at this point.
      return new SpinnerItemNarrowLayoutBinding((LinearLayout) rootView, SpinnerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
