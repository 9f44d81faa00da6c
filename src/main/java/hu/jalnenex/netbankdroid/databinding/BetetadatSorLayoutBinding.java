/*
 * Binds the betetadat_sor_layout layout, whose LinearLayout root holds two TextViews. Either
 * inflate overload inflates the layout and passes the result to bind. bind looks up
 * BetetAdatErtekTextView and then BetetAdatNevTextView, and builds the instance only if both
 * exist. If the first is missing, the second is never searched, and the NullPointerException names
 * the first.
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

public final class BetetadatSorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BetetAdatErtekTextView;

  @NonNull
  public final TextView BetetAdatNevTextView;

  /**
   * Only bind calls this, so both TextViews are known to be non-null.
   */
  private BetetadatSorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView BetetAdatErtekTextView, @NonNull TextView BetetAdatNevTextView) {
    this.rootView = rootView;
    this.BetetAdatErtekTextView = BetetAdatErtekTextView;
    this.BetetAdatNevTextView = BetetAdatNevTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetetadatSorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetetadatSorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.betetadat_sor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetetadatSorLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its ID.
    int id;
    missingId: {
      id = R.id.BetetAdatErtekTextView;
      TextView BetetAdatErtekTextView = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatErtekTextView == null) {
        break missingId;
      }

      id = R.id.BetetAdatNevTextView;
      TextView BetetAdatNevTextView = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatNevTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class fails this cast with ClassCastException.
      return new BetetadatSorLayoutBinding((LinearLayout) rootView, BetetAdatErtekTextView,
          BetetAdatNevTextView);
    }
    // id still holds whichever of the two IDs was searched last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
