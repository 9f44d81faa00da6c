/*
 * Binds the push_tr_list_item row layout. It resolves eleven required descendants by id, takes
 * contentLayout from the root itself, and wraps the included trAdatLayout view in its own
 * BlueListItemDoubleRowBinding. Views reach bind from either inflate overload or straight from a
 * caller, such as a list adapter that inflated the row elsewhere. bind checks the children in a
 * fixed order and stops at the first missing one. The binding is built only when every check
 * passes, so each public field is non-null on a returned instance.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class PushTrListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ConstraintLayout datumContainer;

  @NonNull
  public final TextView evTextView;

  @NonNull
  public final TextView ho;

  @NonNull
  public final TextView nap;

  @NonNull
  public final ImageView pont;

  @NonNull
  public final RelativeLayout pontok;

  @NonNull
  public final ImageView pontszines;

  @NonNull
  public final RelativeLayout rajzok;

  /**
   * Held as a nested binding rather than a View, so callers reach the included row's children
   * through its fields.
   */
  @NonNull
  public final BlueListItemDoubleRowBinding trAdatLayout;

  @NonNull
  public final LinearLayout trContainer;

  @NonNull
  public final View vonal;

  private PushTrListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ConstraintLayout datumContainer,
      @NonNull TextView evTextView, @NonNull TextView ho, @NonNull TextView nap,
      @NonNull ImageView pont, @NonNull RelativeLayout pontok, @NonNull ImageView pontszines,
      @NonNull RelativeLayout rajzok, @NonNull BlueListItemDoubleRowBinding trAdatLayout,
      @NonNull LinearLayout trContainer, @NonNull View vonal) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.datumContainer = datumContainer;
    this.evTextView = evTextView;
    this.ho = ho;
    this.nap = nap;
    this.pont = pont;
    this.pontok = pontok;
    this.pontszines = pontszines;
    this.rajzok = rajzok;
    this.trAdatLayout = trAdatLayout;
    this.trContainer = trContainer;
    this.vonal = vonal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushTrListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushTrListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is left to the attachToParent branch,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.push_tr_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushTrListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout therefore fails with
      // ClassCastException ahead of any missing-id report. contentLayout and the private rootView
      // end up as the same object.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // Each lookup assigns id first, so on break id names the child that was missing. For
      // example, if ho and vonal are both absent, the exception names ho because it is checked
      // earlier.
      id = R.id.datumContainer;
      ConstraintLayout datumContainer = ViewBindings.findChildViewById(rootView, id);
      if (datumContainer == null) {
        break missingId;
      }

      id = R.id.evTextView;
      TextView evTextView = ViewBindings.findChildViewById(rootView, id);
      if (evTextView == null) {
        break missingId;
      }

      id = R.id.ho;
      TextView ho = ViewBindings.findChildViewById(rootView, id);
      if (ho == null) {
        break missingId;
      }

      id = R.id.nap;
      TextView nap = ViewBindings.findChildViewById(rootView, id);
      if (nap == null) {
        break missingId;
      }

      id = R.id.pont;
      ImageView pont = ViewBindings.findChildViewById(rootView, id);
      if (pont == null) {
        break missingId;
      }

      id = R.id.pontok;
      RelativeLayout pontok = ViewBindings.findChildViewById(rootView, id);
      if (pontok == null) {
        break missingId;
      }

      id = R.id.pontszines;
      ImageView pontszines = ViewBindings.findChildViewById(rootView, id);
      if (pontszines == null) {
        break missingId;
      }

      id = R.id.rajzok;
      RelativeLayout rajzok = ViewBindings.findChildViewById(rootView, id);
      if (rajzok == null) {
        break missingId;
      }

      id = R.id.trAdatLayout;
      // Fetched as a plain View because the included layout is wrapped by its own binding on the
      // next step.
      View trAdatLayout = ViewBindings.findChildViewById(rootView, id);
      if (trAdatLayout == null) {
        break missingId;
      }
      // Runs only after the included view was found. The found view becomes the root that
      // BlueListItemDoubleRowBinding.bind works from.
      BlueListItemDoubleRowBinding binding_trAdatLayout = BlueListItemDoubleRowBinding.bind(trAdatLayout);

      id = R.id.trContainer;
      LinearLayout trContainer = ViewBindings.findChildViewById(rootView, id);
      if (trContainer == null) {
        break missingId;
      }

      id = R.id.vonal;
      // Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
      View vonal = ViewBindings.findChildViewById(rootView, id);
      if (vonal == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, for example ho and nap are both TextView, so a swap would compile silently.
      return new PushTrListItemBinding((RelativeLayout) rootView, contentLayout, datumContainer,
          evTextView, ho, nap, pont, pontok, pontszines, rajzok, binding_trAdatLayout, trContainer,
          vonal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
