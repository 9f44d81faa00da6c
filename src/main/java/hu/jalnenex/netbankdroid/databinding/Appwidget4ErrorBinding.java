/*
 * Applies the same binding pattern to the appwidget4_error layout, reduced to the root FrameLayout
 * and three children: the error container, its message text and a start-app image. bind looks
 * these up in order and throws a NullPointerException naming the first missing ID, while inflate
 * builds the tree and delegates to bind.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class Appwidget4ErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both fields instead of
   * searching for it.
   */
  @NonNull
  public final FrameLayout widget;

  @NonNull
  public final LinearLayout widgetError;

  @NonNull
  public final TextView widgetErrorMessage;

  @NonNull
  public final ImageView widgetErrorStartApp;

  private Appwidget4ErrorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout widget,
      @NonNull LinearLayout widgetError, @NonNull TextView widgetErrorMessage,
      @NonNull ImageView widgetErrorStartApp) {
    this.rootView = rootView;
    this.widget = widget;
    this.widgetError = widgetError;
    this.widgetErrorMessage = widgetErrorMessage;
    this.widgetErrorStartApp = widgetErrorStartApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Appwidget4ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Appwidget4ErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned, and attaching happens manually
    // below; attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.appwidget4_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Appwidget4ErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a FrameLayout, before any child
      // lookup.
      FrameLayout widget = (FrameLayout) rootView;

      id = R.id.widgetError;
      LinearLayout widgetError = ViewBindings.findChildViewById(rootView, id);
      if (widgetError == null) {
        break missingId;
      }

      id = R.id.widget_error_message;
      TextView widgetErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (widgetErrorMessage == null) {
        break missingId;
      }

      id = R.id.widget_error_start_app;
      ImageView widgetErrorStartApp = ViewBindings.findChildViewById(rootView, id);
      if (widgetErrorStartApp == null) {
        break missingId;
      }

      return new Appwidget4ErrorBinding((FrameLayout) rootView, widget, widgetError,
          widgetErrorMessage, widgetErrorStartApp);
    }
    // id holds the last ID tried, which is the first of the three that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
