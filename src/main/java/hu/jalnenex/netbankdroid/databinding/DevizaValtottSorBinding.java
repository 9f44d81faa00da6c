/*
 * Binds the deviza_valtott_sor layout, whose root is a RelativeLayout holding the deviza and
 * devizaValtott text views and the devizaBackground LinearLayout. inflate produces the view and
 * hands it to bind. bind finds the three children before constructing, so an instance has all of
 * them set.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class DevizaValtottSorBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other row bindings, so getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviza;

  @NonNull
  public final LinearLayout devizaBackground;

  @NonNull
  public final TextView devizaValtott;

  private DevizaValtottSorBinding(@NonNull RelativeLayout rootView, @NonNull TextView deviza,
      @NonNull LinearLayout devizaBackground, @NonNull TextView devizaValtott) {
    this.rootView = rootView;
    this.deviza = deviza;
    this.devizaBackground = devizaBackground;
    this.devizaValtott = devizaValtott;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevizaValtottSorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevizaValtottSorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root even when a parent is given, because attaching is left to the
    // explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.deviza_valtott_sor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevizaValtottSorBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // The first of the three lookups to return null breaks out with id still set to that child's
    // id.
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

      id = R.id.deviza_valtott;
      TextView devizaValtott = ViewBindings.findChildViewById(rootView, id);
      if (devizaValtott == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new DevizaValtottSorBinding((RelativeLayout) rootView, deviza, devizaBackground,
          devizaValtott);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
