/*
 * Binds the partner_szamla_spinner_item_layout view tree, a LinearLayout root with the
 * SpinnerTextView and Szamla TextViews, to typed final fields. The two inflate overloads inflate
 * the layout and send it through bind. bind resolves each child by id in a fixed order, then
 * either returns the finished binding or throws on the first id it cannot find. It has the same
 * child fields as PartnerSzamlaSpinnerLayoutBinding, but its root is a LinearLayout instead of a
 * RelativeLayout.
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

public final class PartnerSzamlaSpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SpinnerTextView;

  @NonNull
  public final TextView Szamla;

  private PartnerSzamlaSpinnerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView SpinnerTextView, @NonNull TextView Szamla) {
    this.rootView = rootView;
    this.SpinnerTextView = SpinnerTextView;
    this.Szamla = Szamla;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerSzamlaSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerSzamlaSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partner_szamla_spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerSzamlaSpinnerItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup. When a lookup returns null and control breaks out of this
    // block, id therefore still names the missing view. For example, if Szamla is absent, the
    // exception message carries Szamla's resource name, not SpinnerTextView's.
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

      return new PartnerSzamlaSpinnerItemLayoutBinding((LinearLayout) rootView, SpinnerTextView,
          Szamla);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
