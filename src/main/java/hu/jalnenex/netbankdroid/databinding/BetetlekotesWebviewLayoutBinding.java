/*
 * Binds the betetlekotes_webview_layout tree: a LinearLayout root with one WebView child. The root
 * is exposed both through getRoot and through the BetetLekotesAdatokWebView field, and these hold
 * the same object. inflate creates the tree and passes it to bind, which only has to find the
 * WebView.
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

public final class BetetlekotesWebviewLayoutBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout BetetLekotesAdatokWebView;

  @NonNull public final WebView BetetLekotesWebView;

  /**
   * Private, so instances come only from bind after the WebView lookup succeeded.
   */
  private BetetlekotesWebviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BetetLekotesAdatokWebView, @NonNull WebView BetetLekotesWebView) {
    this.rootView = rootView;
    this.BetetLekotesAdatokWebView = BetetLekotesAdatokWebView;
    this.BetetLekotesWebView = BetetLekotesWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetetlekotesWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetetlekotesWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than the parent. Attaching is
    // a separate addView step.
    View root = inflater.inflate(R.layout.betetlekotes_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before the lookup. A root of another type fails with
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public static BetetlekotesWebviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    LinearLayout BetetLekotesAdatokWebView = (LinearLayout) rootView;

    int id;
    missingId: {
      // If the WebView is absent, id still holds this value at the break, and the exception below
      // names it.
      id = R.id.BetetLekotesWebView;
      WebView BetetLekotesWebView = ViewBindings.findChildViewById(rootView, id);
      if (BetetLekotesWebView == null) {
        break missingId;
      }

      return new BetetlekotesWebviewLayoutBinding((LinearLayout) rootView,
          BetetLekotesAdatokWebView, BetetLekotesWebView);
    }
    // getResourceName gives the full package:type/entry name of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
