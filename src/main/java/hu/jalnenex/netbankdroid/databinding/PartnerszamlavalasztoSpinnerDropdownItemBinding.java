/*
 * Binds the partnerszamlavalaszto_spinner_dropdown_item layout, a LinearLayout that holds the
 * partnerName and partnerAccountNumber TextViews, to typed final fields. Both inflate overloads
 * inflate that resource and call bind. bind finds the two TextViews, account number first, and
 * returns a binding only when both exist. Its fields and lookup order match
 * PartnerszamlavalasztoSpinnerItemBinding; only the inflated layout resource differs.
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

public final class PartnerszamlavalasztoSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView partnerAccountNumber;

  @NonNull
  public final TextView partnerName;

  private PartnerszamlavalasztoSpinnerDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView partnerAccountNumber, @NonNull TextView partnerName) {
    this.rootView = rootView;
    this.partnerAccountNumber = partnerAccountNumber;
    this.partnerName = partnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerszamlavalasztoSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerszamlavalasztoSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, even when a parent is given, so the parent only supplies
    // layout params. If attachToParent is true, the view is then added to the parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.partnerszamlavalaszto_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerszamlavalasztoSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Account number is looked up first, so a layout that lacks both TextViews is reported as
    // missing partnerAccountNumber.
    missingId: {
      id = R.id.partnerAccountNumber;
      TextView partnerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (partnerAccountNumber == null) {
        break missingId;
      }

      id = R.id.partnerName;
      TextView partnerName = ViewBindings.findChildViewById(rootView, id);
      if (partnerName == null) {
        break missingId;
      }

      return new PartnerszamlavalasztoSpinnerDropdownItemBinding((LinearLayout) rootView,
          partnerAccountNumber, partnerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
