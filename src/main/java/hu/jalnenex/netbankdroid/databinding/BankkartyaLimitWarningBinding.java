/*
 * Binds the R.layout.bankkartya_limit_warning layout, whose whole tree is a single TextView with
 * no children to look up. inflate builds that view and bind wraps it, and
 * BankkartyaLimitModositasBinding also calls bind for its included warning view.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hu.jalnenex.netbankdroid.R;

public final class BankkartyaLimitWarningBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BankkartyaLimitWarningBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankkartyaLimitWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankkartyaLimitWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bankkartya_limit_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankkartyaLimitWarningBinding bind(@NonNull View rootView) {
    // The check is explicit because the @NonNull annotation does not stop a null at run time. The
    // cast below then requires the view to be a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BankkartyaLimitWarningBinding((TextView) rootView);
  }
}
