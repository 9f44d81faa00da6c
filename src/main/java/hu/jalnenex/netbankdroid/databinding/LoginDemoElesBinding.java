/*
 * Binds the login choice screen: a header logo, a welcome text, two buttons and an embedded
 * maintenance message block. bind resolves the direct views by id and reuses the root as the
 * loginDemoEles field. For the maintenance block it delegates to
 * MaintenanceMessageLayoutBinding.bind, so this object exposes the nested layout's views through
 * its own binding. Both inflate overloads end in bind, and a missing view anywhere, including
 * inside the nested block, stops construction with a NullPointerException.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class LoginDemoElesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final Button loginBtnDemo;

  @NonNull
  public final Button loginBtnNetbank;

  /**
   * Refers to the same RelativeLayout instance as rootView, exposed publicly under the root's own
   * id name.
   */
  @NonNull
  public final RelativeLayout loginDemoEles;

  @NonNull
  public final TextView loginWelcome;

  /**
   * Holds a nested binding rather than a raw view, so callers reach maintenanceMessage,
   * maintenanceMessageDate and otherMaintenanceButton without further lookups.
   */
  @NonNull
  public final MaintenanceMessageLayoutBinding maintenanceMessageLayout;

  private LoginDemoElesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerLogo,
      @NonNull Button loginBtnDemo, @NonNull Button loginBtnNetbank,
      @NonNull RelativeLayout loginDemoEles, @NonNull TextView loginWelcome,
      @NonNull MaintenanceMessageLayoutBinding maintenanceMessageLayout) {
    this.rootView = rootView;
    this.headerLogo = headerLogo;
    this.loginBtnDemo = loginBtnDemo;
    this.loginBtnNetbank = loginBtnNetbank;
    this.loginDemoEles = loginDemoEles;
    this.loginWelcome = loginWelcome;
    this.maintenanceMessageLayout = maintenanceMessageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDemoElesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDemoElesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_demo_eles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDemoElesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_logo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.loginBtnDemo;
      Button loginBtnDemo = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnDemo == null) {
        break missingId;
      }

      id = R.id.loginBtnNetbank;
      Button loginBtnNetbank = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnNetbank == null) {
        break missingId;
      }

      // No lookup is needed because the root view itself carries this id, so it is cast and
      // reused, and id is not updated for it.
      RelativeLayout loginDemoEles = (RelativeLayout) rootView;

      id = R.id.loginWelcome;
      TextView loginWelcome = ViewBindings.findChildViewById(rootView, id);
      if (loginWelcome == null) {
        break missingId;
      }

      id = R.id.maintenanceMessageLayout;
      // Found as a plain View because only its children are typed; the nested bind then casts it
      // to LinearLayout.
      View maintenanceMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceMessageLayout == null) {
        break missingId;
      }
      // If the nested layout lacks one of its own views, that bind throws first, and its message
      // names the inner id, not maintenanceMessageLayout.
      MaintenanceMessageLayoutBinding binding_maintenanceMessageLayout = MaintenanceMessageLayoutBinding.bind(maintenanceMessageLayout);

      return new LoginDemoElesBinding((RelativeLayout) rootView, headerLogo, loginBtnDemo,
          loginBtnNetbank, loginDemoEles, loginWelcome, binding_maintenanceMessageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
