/*
 * Binds the token login screen, which holds a retry button, an error text, a welcome container,
 * the header logo and two embedded layouts: the authorize block with its WebView and a progress
 * block. bind resolves the plain views and delegates the two embedded blocks to
 * LoginTokenauthorizelayoutBinding.bind and ProgressLayoutBinding.bind. It also reuses the root as
 * loginToken. The nested binds run in the middle of the sequence, so their own failures surface
 * before later outer lookups such as header_logo.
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

public final class LoginTokenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the capitalised ids from the layout, which is why some fields start with an
   * uppercase letter.
   */
  @NonNull
  public final Button AuthorizeRetryButton;

  @NonNull
  public final TextView WelcomeTokenErrorTextView;

  @NonNull
  public final RelativeLayout WelcomeTokenlayout;

  /**
   * Wraps the authorize block, so the WebView is reachable as authorizeLayout.AuthorizeWebView.
   */
  @NonNull
  public final LoginTokenauthorizelayoutBinding authorizeLayout;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final RelativeLayout loginToken;

  /**
   * The layout id is token_progress_layout; the field uses the camel-case form.
   */
  @NonNull
  public final ProgressLayoutBinding tokenProgressLayout;

  private LoginTokenBinding(@NonNull RelativeLayout rootView, @NonNull Button AuthorizeRetryButton,
      @NonNull TextView WelcomeTokenErrorTextView, @NonNull RelativeLayout WelcomeTokenlayout,
      @NonNull LoginTokenauthorizelayoutBinding authorizeLayout, @NonNull ImageView headerLogo,
      @NonNull RelativeLayout loginToken, @NonNull ProgressLayoutBinding tokenProgressLayout) {
    this.rootView = rootView;
    this.AuthorizeRetryButton = AuthorizeRetryButton;
    this.WelcomeTokenErrorTextView = WelcomeTokenErrorTextView;
    this.WelcomeTokenlayout = WelcomeTokenlayout;
    this.authorizeLayout = authorizeLayout;
    this.headerLogo = headerLogo;
    this.loginToken = loginToken;
    this.tokenProgressLayout = tokenProgressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTokenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.AuthorizeRetryButton;
      Button AuthorizeRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (AuthorizeRetryButton == null) {
        break missingId;
      }

      id = R.id.WelcomeTokenErrorTextView;
      TextView WelcomeTokenErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (WelcomeTokenErrorTextView == null) {
        break missingId;
      }

      id = R.id.WelcomeTokenlayout;
      RelativeLayout WelcomeTokenlayout = ViewBindings.findChildViewById(rootView, id);
      if (WelcomeTokenlayout == null) {
        break missingId;
      }

      id = R.id.authorizeLayout;
      View authorizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorizeLayout == null) {
        break missingId;
      }
      // This runs before header_logo is checked, so a layout missing both the authorize WebView
      // and the header logo reports the WebView's id.
      LoginTokenauthorizelayoutBinding binding_authorizeLayout = LoginTokenauthorizelayoutBinding.bind(authorizeLayout);

      id = R.id.header_logo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      // The root view is itself the loginToken view, so no lookup or id update happens for it.
      RelativeLayout loginToken = (RelativeLayout) rootView;

      id = R.id.token_progress_layout;
      View tokenProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (tokenProgressLayout == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_tokenProgressLayout = ProgressLayoutBinding.bind(tokenProgressLayout);

      return new LoginTokenBinding((RelativeLayout) rootView, AuthorizeRetryButton,
          WelcomeTokenErrorTextView, WelcomeTokenlayout, binding_authorizeLayout, headerLogo,
          loginToken, binding_tokenProgressLayout);
    }
    // On any break this throws with the name of the failing outer id, for example one ending in
    // id/authorizeLayout when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
