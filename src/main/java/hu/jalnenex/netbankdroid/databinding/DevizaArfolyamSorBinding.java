/*
 * Binds the deviza_arfolyam_sor layout, exposing its text views deviza, devizaEladas, devizaKozep,
 * devizaSzorzo and devizaVetel and the LinearLayout containers devizaBackground, devizaSorVeg and
 * devizaSorVegDot. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves all eight children before constructing, so every field is set on any instance that
 * exists.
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

public final class DevizaArfolyamSorBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviza;

  @NonNull
  public final LinearLayout devizaBackground;

  @NonNull
  public final TextView devizaEladas;

  @NonNull
  public final TextView devizaKozep;

  @NonNull
  public final LinearLayout devizaSorVeg;

  @NonNull
  public final LinearLayout devizaSorVegDot;

  @NonNull
  public final TextView devizaSzorzo;

  @NonNull
  public final TextView devizaVetel;

  private DevizaArfolyamSorBinding(@NonNull LinearLayout rootView, @NonNull TextView deviza,
      @NonNull LinearLayout devizaBackground, @NonNull TextView devizaEladas,
      @NonNull TextView devizaKozep, @NonNull LinearLayout devizaSorVeg,
      @NonNull LinearLayout devizaSorVegDot, @NonNull TextView devizaSzorzo,
      @NonNull TextView devizaVetel) {
    this.rootView = rootView;
    this.deviza = deviza;
    this.devizaBackground = devizaBackground;
    this.devizaEladas = devizaEladas;
    this.devizaKozep = devizaKozep;
    this.devizaSorVeg = devizaSorVeg;
    this.devizaSorVegDot = devizaSorVegDot;
    this.devizaSzorzo = devizaSzorzo;
    this.devizaVetel = devizaVetel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no container layout params until it is added somewhere.
   */
  @NonNull
  public static DevizaArfolyamSorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevizaArfolyamSorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the layout root itself and gives it the parent's layout
    // params without attaching it; any attaching requested follows explicitly.
    View root = inflater.inflate(R.layout.deviza_arfolyam_sor, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevizaArfolyamSorBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the child that was absent;
    // the lookups run in a fixed order and stop at the first failure.
    missingId: {
      id = R.id.deviza;
      TextView deviza = ViewBindings.findChildViewById(rootView, id);
      if (deviza == null) {
        break missingId;
      }

      id = R.id.deviza_background;
      LinearLayout devizaBackground = ViewBindings.findChildViewById(rootView, id);
      if (devizaBackground == null) {
        break missingId;
      }

      id = R.id.deviza_eladas;
      TextView devizaEladas = ViewBindings.findChildViewById(rootView, id);
      if (devizaEladas == null) {
        break missingId;
      }

      id = R.id.deviza_kozep;
      TextView devizaKozep = ViewBindings.findChildViewById(rootView, id);
      if (devizaKozep == null) {
        break missingId;
      }

      id = R.id.deviza_sor_veg;
      LinearLayout devizaSorVeg = ViewBindings.findChildViewById(rootView, id);
      if (devizaSorVeg == null) {
        break missingId;
      }

      id = R.id.deviza_sor_veg_dot;
      LinearLayout devizaSorVegDot = ViewBindings.findChildViewById(rootView, id);
      if (devizaSorVegDot == null) {
        break missingId;
      }

      // The id name deviza_szorzo is also bound by DevizaKalkulatorHeaderBinding; each bind
      // searches only under its own rootView, so the two layouts' views stay apart.
      id = R.id.deviza_szorzo;
      TextView devizaSzorzo = ViewBindings.findChildViewById(rootView, id);
      if (devizaSzorzo == null) {
        break missingId;
      }

      id = R.id.deviza_vetel;
      TextView devizaVetel = ViewBindings.findChildViewById(rootView, id);
      if (devizaVetel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new DevizaArfolyamSorBinding((LinearLayout) rootView, deviza, devizaBackground,
          devizaEladas, devizaKozep, devizaSorVeg, devizaSorVegDot, devizaSzorzo, devizaVetel);
    }
    // For example, if deviza_eladas is absent, the first two lookups succeed, the third breaks,
    // and the message ends with :id/deviza_eladas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
