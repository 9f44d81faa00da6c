/*
 * Binds the screen for setting a PIN or password: two entry fields (one of them the custom
 * PassAgainEditText), a title, an error text, a save-password container, a next control and the
 * header logo. Both inflate overloads produce a RelativeLayout tree and pass it to bind. bind
 * resolves seven children one after another and throws a NullPointerException carrying the
 * resource name of the first absent one. The root is also exposed as loginSetPassword, so one
 * object serves as both rootView and that field.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.PassAgainEditText;

public final class LoginSetPinOrPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final EditText loginPass;

  /**
   * Typed as the custom component; if the layout declares a different view class under this id,
   * the assignment from the lookup fails with ClassCastException.
   */
  @NonNull
  public final PassAgainEditText loginPassAgain;

  @NonNull
  public final TextView loginPassTitle;

  @NonNull
  public final TextView loginPasswordError;

  @NonNull
  public final LinearLayout loginSavePass;

  /**
   * The field name is camel case while its layout id is login_set_pass_next, so search the layout
   * by the latter.
   */
  @NonNull
  public final TextView loginSetPassNext;

  @NonNull
  public final RelativeLayout loginSetPassword;

  private LoginSetPinOrPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headerLogo, @NonNull EditText loginPass,
      @NonNull PassAgainEditText loginPassAgain, @NonNull TextView loginPassTitle,
      @NonNull TextView loginPasswordError, @NonNull LinearLayout loginSavePass,
      @NonNull TextView loginSetPassNext, @NonNull RelativeLayout loginSetPassword) {
    this.rootView = rootView;
    this.headerLogo = headerLogo;
    this.loginPass = loginPass;
    this.loginPassAgain = loginPassAgain;
    this.loginPassTitle = loginPassTitle;
    this.loginPasswordError = loginPasswordError;
    this.loginSavePass = loginSavePass;
    this.loginSetPassNext = loginSetPassNext;
    this.loginSetPassword = loginSetPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflation with no parent; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LoginSetPinOrPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSetPinOrPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_set_pin_or_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSetPinOrPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and each failure breaks out with id still
    // set to the id that failed.
    missingId: {
      id = R.id.header_logo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.loginPass;
      EditText loginPass = ViewBindings.findChildViewById(rootView, id);
      if (loginPass == null) {
        break missingId;
      }

      id = R.id.loginPassAgain;
      PassAgainEditText loginPassAgain = ViewBindings.findChildViewById(rootView, id);
      if (loginPassAgain == null) {
        break missingId;
      }

      id = R.id.loginPassTitle;
      TextView loginPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginPassTitle == null) {
        break missingId;
      }

      id = R.id.loginPasswordError;
      TextView loginPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordError == null) {
        break missingId;
      }

      id = R.id.loginSavePass;
      LinearLayout loginSavePass = ViewBindings.findChildViewById(rootView, id);
      if (loginSavePass == null) {
        break missingId;
      }

      id = R.id.login_set_pass_next;
      TextView loginSetPassNext = ViewBindings.findChildViewById(rootView, id);
      if (loginSetPassNext == null) {
        break missingId;
      }

      // The root carries the loginSetPassword id itself, so it is reused without a search and can
      // never be reported missing.
      RelativeLayout loginSetPassword = (RelativeLayout) rootView;

      return new LoginSetPinOrPasswordBinding((RelativeLayout) rootView, headerLogo, loginPass,
          loginPassAgain, loginPassTitle, loginPasswordError, loginSavePass, loginSetPassNext,
          loginSetPassword);
    }
    // This point is reached only through a break, so id always names a view that was searched for
    // and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
