/*
 * Binds the deviza_kalkulator_header layout, giving direct access to its three label text views
 * and its devizaSzorzo text view under a LinearLayout root. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves all four children or throws, so an instance
 * always has four non-null view fields.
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

public final class DevizaKalkulatorHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arfEladasLabel;

  @NonNull
  public final TextView arfKozepLabel;

  @NonNull
  public final TextView arfVetelLabel;

  @NonNull
  public final TextView devizaSzorzo;

  private DevizaKalkulatorHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arfEladasLabel, @NonNull TextView arfKozepLabel,
      @NonNull TextView arfVetelLabel, @NonNull TextView devizaSzorzo) {
    this.rootView = rootView;
    this.arfEladasLabel = arfEladasLabel;
    this.arfKozepLabel = arfKozepLabel;
    this.arfVetelLabel = arfVetelLabel;
    this.devizaSzorzo = devizaSzorzo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevizaKalkulatorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevizaKalkulatorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the header's own root even when a parent is given. The parent
    // only supplies layout params unless attachToParent adds the view explicitly, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.deviza_kalkulator_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevizaKalkulatorHeaderBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so a break leaves the failed id for the error below.
    missingId: {
      id = R.id.arfEladasLabel;
      TextView arfEladasLabel = ViewBindings.findChildViewById(rootView, id);
      if (arfEladasLabel == null) {
        break missingId;
      }

      id = R.id.arfKozepLabel;
      TextView arfKozepLabel = ViewBindings.findChildViewById(rootView, id);
      if (arfKozepLabel == null) {
        break missingId;
      }

      id = R.id.arfVetelLabel;
      TextView arfVetelLabel = ViewBindings.findChildViewById(rootView, id);
      if (arfVetelLabel == null) {
        break missingId;
      }

      // This id name also appears in the deviza_arfolyam_sor binding; lookups are scoped to this
      // rootView, so only this header's view is found.
      id = R.id.deviza_szorzo;
      TextView devizaSzorzo = ViewBindings.findChildViewById(rootView, id);
      if (devizaSzorzo == null) {
        break missingId;
      }

      return new DevizaKalkulatorHeaderBinding((LinearLayout) rootView, arfEladasLabel,
          arfKozepLabel, arfVetelLabel, devizaSzorzo);
    }
    // For example, a header missing arfVetelLabel gets past two lookups, breaks on the third, and
    // reports a name ending in :id/arfVetelLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
