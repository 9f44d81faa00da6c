/*
 * Binds the login wave header: a wave image plus left and right LinearLayout sections under a
 * RelativeLayout root. Either inflate overload ends in bind. bind looks up the three children by
 * their snake-case ids, stores them under camel-case field names, and refuses to build a binding
 * if any of them is absent.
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

public final class LoginWaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerWave;

  @NonNull
  public final LinearLayout loginWaveLeft;

  @NonNull
  public final LinearLayout loginWaveRight;

  private LoginWaveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerWave,
      @NonNull LinearLayout loginWaveLeft, @NonNull LinearLayout loginWaveRight) {
    this.rootView = rootView;
    this.headerWave = headerWave;
    this.loginWaveLeft = loginWaveLeft;
    this.loginWaveRight = loginWaveRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent is still used to generate layout params while the
    // inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.login_wave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWaveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so with both wave sections missing only login_wave_left is
    // reported.
    missingId: {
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

      // The cast requires that the view handed to bind be this layout's RelativeLayout root, not a
      // view wrapping it.
      return new LoginWaveBinding((RelativeLayout) rootView, headerWave, loginWaveLeft,
          loginWaveRight);
    }
    // The resource name ends in a form such as id/header_wave, which identifies the missing view
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
