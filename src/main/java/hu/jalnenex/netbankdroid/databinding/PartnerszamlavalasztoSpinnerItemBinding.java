/*
 * Binds the partnerszamlavalaszto_spinner_item layout, a LinearLayout with the partnerName and
 * partnerAccountNumber TextViews, to typed final fields. Either inflate overload leads into bind,
 * which resolves both TextViews by id. It returns the binding, or throws if either view is absent.
 * Its shape matches PartnerszamlavalasztoSpinnerDropdownItemBinding, so code that fills one can
 * fill the other the same way; only the layout resource differs.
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

public final class PartnerszamlavalasztoSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView partnerAccountNumber;

  @NonNull
  public final TextView partnerName;

  private PartnerszamlavalasztoSpinnerItemBinding(@NonNull LinearLayout rootView,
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
  public static PartnerszamlavalasztoSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params written on the root in the XML are not applied, because
    // LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerszamlavalasztoSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partnerszamlavalaszto_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerszamlavalasztoSpinnerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // The cast requires the layout's root to be a LinearLayout. It runs only after both
      // TextViews were found.
      return new PartnerszamlavalasztoSpinnerItemBinding((LinearLayout) rootView, partnerAccountNumber,
          partnerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
