/*
 * Binds the alert dialog layout: a LinearLayout root with an OK button and three text views for
 * the title, error and footer messages. inflate creates the tree from the layout and forwards its
 * root to bind. bind finds each child by id in the order button, error, footer, title, and casts
 * it. It then either returns the full binding or throws a NullPointerException naming the first id
 * not found.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

/**
 * View binding for the alert_dialog_layout layout.
 */
public final class AlertDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and reachable through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButtonOK;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView footerMsg;

  @NonNull
  public final TextView titleMsg;

  private AlertDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button dialogButtonOK,
      @NonNull TextView errorMsg, @NonNull TextView footerMsg, @NonNull TextView titleMsg) {
    this.rootView = rootView;
    this.dialogButtonOK = dialogButtonOK;
    this.errorMsg = errorMsg;
    this.footerMsg = footerMsg;
    this.titleMsg = titleMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is reported after the block.
    int id;
    // For example, a layout lacking both footer_msg and title_msg produces a message naming only
    // footer_msg, because footer_msg is looked up first.
    missingId: {
      View dialogButtonOK = ViewBindings.findChildViewById(rootView, R.id.dialogButtonOK);
      if (dialogButtonOK == null) {
        id = R.id.dialogButtonOK;
        break missingId;
      }
      // Each found view must match its declared type. A view of a different type with this id
      // throws ClassCastException here instead of leading to the missing-view message.
      Button binding_dialogButtonOK = (Button) dialogButtonOK;

      View errorMsg = ViewBindings.findChildViewById(rootView, R.id.error_msg);
      if (errorMsg == null) {
        id = R.id.error_msg;
        break missingId;
      }
      TextView binding_errorMsg = (TextView) errorMsg;

      View footerMsg = ViewBindings.findChildViewById(rootView, R.id.footer_msg);
      if (footerMsg == null) {
        id = R.id.footer_msg;
        break missingId;
      }
      TextView binding_footerMsg = (TextView) footerMsg;

      View titleMsg = ViewBindings.findChildViewById(rootView, R.id.title_msg);
      if (titleMsg == null) {
        id = R.id.title_msg;
        break missingId;
      }
      TextView binding_titleMsg = (TextView) titleMsg;

      return new AlertDialogLayoutBinding((LinearLayout) rootView, binding_dialogButtonOK,
          binding_errorMsg, binding_footerMsg, binding_titleMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
