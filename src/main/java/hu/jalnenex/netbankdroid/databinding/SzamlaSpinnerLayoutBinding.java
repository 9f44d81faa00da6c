/*
 * Gives typed access to the szamla_spinner_layout resource, whose root is a RelativeLayout holding
 * a TextView with id Szamla. inflate creates the tree and delegates to bind; bind validates the
 * tree and is the only caller of the private constructor, so every instance holds a found,
 * non-null Szamla view.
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

public final class SzamlaSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Szamla;

  private SzamlaSpinnerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView Szamla) {
    this.rootView = rootView;
    this.Szamla = Szamla;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SzamlaSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SzamlaSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.szamla_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SzamlaSpinnerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so an id carried by the root
      // itself would not be found here.
      TextView Szamla = ViewBindings.findChildViewById(rootView, R.id.Szamla);
      if (Szamla == null) {
        id = R.id.Szamla;
        break missingId;
      }

      return new SzamlaSpinnerLayoutBinding((RelativeLayout) rootView, Szamla);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:id/name form, so the message names the exact id that
    // bind stopped on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
