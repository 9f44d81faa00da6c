/*
 * Gives typed access to one row of the tranzakcioadat_sor_layout: two text views and a divider
 * under a LinearLayout root. inflate builds the row and passes the root to bind. bind finds the
 * three children in order and then constructs the binding. The first one missing ends the search
 * with a NullPointerException carrying its resource name.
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

public final class TranzakcioadatSorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TranzakcioAdatErtekTextView;

  @NonNull
  public final TextView TranzakcioAdatNevTextView;

  /**
   * Typed as plain View, so a view of any class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Reached only from bind, after all three lookups succeeded.
   */
  private TranzakcioadatSorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TranzakcioAdatErtekTextView, @NonNull TextView TranzakcioAdatNevTextView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.TranzakcioAdatErtekTextView = TranzakcioAdatErtekTextView;
    this.TranzakcioAdatNevTextView = TranzakcioAdatNevTextView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranzakcioadatSorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranzakcioadatSorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the row itself; attaching happens via addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.tranzakcioadat_sor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranzakcioadatSorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw, with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.TranzakcioAdatErtekTextView;
      TextView TranzakcioAdatErtekTextView = ViewBindings.findChildViewById(rootView, id);
      if (TranzakcioAdatErtekTextView == null) {
        break missingId;
      }

      id = R.id.TranzakcioAdatNevTextView;
      TextView TranzakcioAdatNevTextView = ViewBindings.findChildViewById(rootView, id);
      if (TranzakcioAdatNevTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; the assignments
      // above likewise throw ClassCastException if a found view has the wrong class.
      return new TranzakcioadatSorLayoutBinding((LinearLayout) rootView,
          TranzakcioAdatErtekTextView, TranzakcioAdatNevTextView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
