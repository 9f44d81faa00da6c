/*
 * Binds the partner_szamla_spinner_layout view tree, a RelativeLayout root that holds the
 * SpinnerTextView and Szamla TextViews, to typed final fields. Either inflate overload ends in
 * bind, which finds both children by id and creates the instance through the private constructor.
 * Because of this, a binding with only some of its fields filled can never exist.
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

public final class PartnerSzamlaSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView SpinnerTextView;

  @NonNull
  public final TextView Szamla;

  private PartnerSzamlaSpinnerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView SpinnerTextView, @NonNull TextView Szamla) {
    this.rootView = rootView;
    this.SpinnerTextView = SpinnerTextView;
    this.Szamla = Szamla;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerSzamlaSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout params written on the root element in
    // the XML, because LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerSzamlaSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partner_szamla_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerSzamlaSpinnerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.SpinnerTextView;
      TextView SpinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerTextView == null) {
        break missingId;
      }

      id = R.id.Szamla;
      TextView Szamla = ViewBindings.findChildViewById(rootView, id);
      if (Szamla == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a RelativeLayout. A root of another
      // type makes bind throw ClassCastException here, after both children were found, instead of
      // the missing-id exception.
      return new PartnerSzamlaSpinnerLayoutBinding((RelativeLayout) rootView, SpinnerTextView,
          Szamla);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
