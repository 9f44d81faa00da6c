/*
 * Binds the authorize layout, a LinearLayout whose one required child is a WebView. The inflate
 * overloads build the tree and call bind, which either finds the WebView and wraps it or throws a
 * NullPointerException naming the missing id. LoginTokenBinding also calls bind on its embedded
 * copy of this layout.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class LoginTokenauthorizelayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView AuthorizeWebView;

  private LoginTokenauthorizelayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WebView AuthorizeWebView) {
    this.rootView = rootView;
    this.AuthorizeWebView = AuthorizeWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTokenauthorizelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTokenauthorizelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.login_tokenauthorizelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTokenauthorizelayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only possible error message names AuthorizeWebView.
    missingId: {
      id = R.id.AuthorizeWebView;
      WebView AuthorizeWebView = ViewBindings.findChildViewById(rootView, id);
      if (AuthorizeWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout, including when
      // LoginTokenBinding hands over its embedded copy.
      return new LoginTokenauthorizelayoutBinding((LinearLayout) rootView, AuthorizeWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
