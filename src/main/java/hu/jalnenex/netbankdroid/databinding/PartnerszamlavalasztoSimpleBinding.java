/*
 * Binds the partnerszamlavalaszto_simple layout to typed final fields. Its LinearLayout root holds
 * bankszamlaSpinner, the partnerName, partnerAccountNumber and partnerEmptyText TextViews, and
 * four LinearLayout sections: partnerEmptyLayout, partnerNotEditableLayout, partnerProgressLayout
 * and partnerSpinnerLayout. bind uses the root itself for one field and looks up the other eight
 * children by id. Both inflate paths and direct bind calls therefore end in one complete,
 * immutable binding or an exception.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class PartnerszamlavalasztoSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the root view itself here instead of searching for it, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout SimplePartnerSzamlaValasztoRootLayout;

  @NonNull
  public final Spinner bankszamlaSpinner;

  @NonNull
  public final TextView partnerAccountNumber;

  @NonNull
  public final LinearLayout partnerEmptyLayout;

  @NonNull
  public final TextView partnerEmptyText;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final LinearLayout partnerNotEditableLayout;

  @NonNull
  public final LinearLayout partnerProgressLayout;

  @NonNull
  public final LinearLayout partnerSpinnerLayout;

  private PartnerszamlavalasztoSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SimplePartnerSzamlaValasztoRootLayout,
      @NonNull Spinner bankszamlaSpinner, @NonNull TextView partnerAccountNumber,
      @NonNull LinearLayout partnerEmptyLayout, @NonNull TextView partnerEmptyText,
      @NonNull TextView partnerName, @NonNull LinearLayout partnerNotEditableLayout,
      @NonNull LinearLayout partnerProgressLayout, @NonNull LinearLayout partnerSpinnerLayout) {
    this.rootView = rootView;
    this.SimplePartnerSzamlaValasztoRootLayout = SimplePartnerSzamlaValasztoRootLayout;
    this.bankszamlaSpinner = bankszamlaSpinner;
    this.partnerAccountNumber = partnerAccountNumber;
    this.partnerEmptyLayout = partnerEmptyLayout;
    this.partnerEmptyText = partnerEmptyText;
    this.partnerName = partnerName;
    this.partnerNotEditableLayout = partnerNotEditableLayout;
    this.partnerProgressLayout = partnerProgressLayout;
    this.partnerSpinnerLayout = partnerSpinnerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerszamlavalasztoSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerszamlavalasztoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below. Calling with attachToParent true and a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.partnerszamlavalaszto_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerszamlavalasztoSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before id is assigned. Java allows this because no break can happen before
      // the first lookup sets id. A root that is not a LinearLayout fails here with
      // ClassCastException before any child is checked.
      LinearLayout SimplePartnerSzamlaValasztoRootLayout = (LinearLayout) rootView;

      id = R.id.bankszamlaSpinner;
      Spinner bankszamlaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankszamlaSpinner == null) {
        break missingId;
      }

      id = R.id.partnerAccountNumber;
      TextView partnerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (partnerAccountNumber == null) {
        break missingId;
      }

      id = R.id.partnerEmptyLayout;
      LinearLayout partnerEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerEmptyLayout == null) {
        break missingId;
      }

      id = R.id.partnerEmptyText;
      TextView partnerEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (partnerEmptyText == null) {
        break missingId;
      }

      id = R.id.partnerName;
      TextView partnerName = ViewBindings.findChildViewById(rootView, id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.partnerNotEditableLayout;
      LinearLayout partnerNotEditableLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerNotEditableLayout == null) {
        break missingId;
      }

      id = R.id.partnerProgressLayout;
      LinearLayout partnerProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerProgressLayout == null) {
        break missingId;
      }

      id = R.id.partnerSpinnerLayout;
      LinearLayout partnerSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerSpinnerLayout == null) {
        break missingId;
      }

      return new PartnerszamlavalasztoSimpleBinding((LinearLayout) rootView,
          SimplePartnerSzamlaValasztoRootLayout, bankszamlaSpinner, partnerAccountNumber,
          partnerEmptyLayout, partnerEmptyText, partnerName, partnerNotEditableLayout,
          partnerProgressLayout, partnerSpinnerLayout);
    }
    // Only a failed lookup reaches this point. The message names the first of the eight ids, in
    // lookup order, that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
