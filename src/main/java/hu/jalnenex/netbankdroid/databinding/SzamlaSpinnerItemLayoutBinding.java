/*
 * Binds the szamla_spinner_item_layout resource to typed fields: either inflate overload inflates
 * the layout and hands the root to bind, which finds the TextView with id Szamla and stores it
 * together with the LinearLayout root. A binding made by calling bind directly wraps a tree the
 * caller already holds, and the same checks apply whichever way it was created.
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

public final class SzamlaSpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Szamla;

  private SzamlaSpinnerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Szamla) {
    this.rootView = rootView;
    this.Szamla = Szamla;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SzamlaSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SzamlaSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; a given
    // parent only supplies layout params, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.szamla_spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SzamlaSpinnerItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView Szamla = ViewBindings.findChildViewById(rootView, R.id.Szamla);
      if (Szamla == null) {
        id = R.id.Szamla;
        break missingId;
      }

      return new SzamlaSpinnerItemLayoutBinding((LinearLayout) rootView, Szamla);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
