/*
 * Binds the plant_wave layout to typed final fields. Its RelativeLayout root holds two ImageViews
 * (header_wave and plants), two LinearLayouts (login_wave_left and login_wave_right) and a nested
 * RelativeLayout with id wave. Resource ids are snake_case while the fields are camelCase; for
 * example, login_wave_left becomes loginWaveLeft. Both inflate overloads end in bind, which checks
 * all five children in a fixed order and builds the instance only when every one of them is
 * present.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class PlantWaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerWave;

  @NonNull
  public final LinearLayout loginWaveLeft;

  @NonNull
  public final LinearLayout loginWaveRight;

  @NonNull
  public final ImageView plants;

  /**
   * This view is looked up by id under the root, not taken from rootView, even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout wave;

  private PlantWaveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerWave,
      @NonNull LinearLayout loginWaveLeft, @NonNull LinearLayout loginWaveRight,
      @NonNull ImageView plants, @NonNull RelativeLayout wave) {
    this.rootView = rootView;
    this.headerWave = headerWave;
    this.loginWaveLeft = loginWaveLeft;
    this.loginWaveRight = loginWaveRight;
    this.plants = plants;
    this.wave = wave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlantWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlantWaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.plant_wave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlantWaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This lookup order decides which id the exception names when several are missing.
      // header_wave is checked first and wave last.
      id = R.id.header_wave;
      ImageView headerWave = ViewBindings.findChildViewById(rootView, id);
      if (headerWave == null) {
        break missingId;
      }

      id = R.id.login_wave_left;
      LinearLayout loginWaveLeft = ViewBindings.findChildViewById(rootView, id);
      if (loginWaveLeft == null) {
        break missingId;
      }

      id = R.id.login_wave_right;
      LinearLayout loginWaveRight = ViewBindings.findChildViewById(rootView, id);
      if (loginWaveRight == null) {
        break missingId;
      }

      id = R.id.plants;
      ImageView plants = ViewBindings.findChildViewById(rootView, id);
      if (plants == null) {
        break missingId;
      }

      id = R.id.wave;
      RelativeLayout wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root. It runs only after all five lookups succeed.
      return new PlantWaveBinding((RelativeLayout) rootView, headerWave, loginWaveLeft,
          loginWaveRight, plants, wave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
