/*
 * Binds the tranzakcioadat_layout view tree, a RelativeLayout root with one required LinearLayout
 * child. inflate builds the tree and hands the root to bind. bind looks that child up and wraps it
 * together with the root; if the child is absent, bind throws a NullPointerException naming its id
 * instead of returning.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class TranzakcioadatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout TranzAdatReszletezo;

  private TranzakcioadatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout TranzAdatReszletezo) {
    this.rootView = rootView;
    this.TranzAdatReszletezo = TranzAdatReszletezo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranzakcioadatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranzakcioadatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tranzakcioadat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranzakcioadatLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.TranzAdatReszletezo;
      LinearLayout TranzAdatReszletezo = ViewBindings.findChildViewById(rootView, id);
      if (TranzAdatReszletezo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TranzakcioadatLayoutBinding((RelativeLayout) rootView, TranzAdatReszletezo);
    }
    // There is only one lookup, so when this line is reached, id is always TranzAdatReszletezo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
