/*
 * Binds the request_notification_permission_fragment layout: an image, a layout container, two
 * Material buttons and two text views under a ConstraintLayout root. The inflate overloads create
 * the tree unattached, add it to a parent if asked, and pass it to bind. bind checks all six
 * children in declaration order. It constructs the binding only when every one is found; otherwise
 * it throws, naming the first missing id.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import hu.jalnenex.netbankdroid.R;

public final class RequestNotificationPermissionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MaterialButton notificationRequestAllowedButton;

  @NonNull
  public final MaterialButton notificationRequestRefusedButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private RequestNotificationPermissionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout2,
      @NonNull MaterialButton notificationRequestAllowedButton,
      @NonNull MaterialButton notificationRequestRefusedButton, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.notificationRequestAllowedButton = notificationRequestAllowedButton;
    this.notificationRequestRefusedButton = notificationRequestRefusedButton;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestNotificationPermissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestNotificationPermissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the ConstraintLayout root that bind
    // casts. Adding it to parent is done separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.request_notification_permission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestNotificationPermissionFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step stores its id before searching, so the value reaching the exception is always
      // the one whose lookup just returned null.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camelCase. The exception text shows
      // the id's form, for example
      // "hu.jalnenex.netbankdroid:id/notification_request_allowed_button", so search the layout by
      // that name.
      id = R.id.notification_request_allowed_button;
      // The assignment casts the found view to MaterialButton, so a plain Button carrying this id
      // in the layout would throw ClassCastException here.
      MaterialButton notificationRequestAllowedButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationRequestAllowedButton == null) {
        break missingId;
      }

      id = R.id.notification_request_refused_button;
      MaterialButton notificationRequestRefusedButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationRequestRefusedButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast here rather than earlier, so a root of the wrong class fails only after
      // all six children were found.
      return new RequestNotificationPermissionFragmentBinding((ConstraintLayout) rootView, imageView3,
          linearLayout2, notificationRequestAllowedButton, notificationRequestRefusedButton,
          textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
