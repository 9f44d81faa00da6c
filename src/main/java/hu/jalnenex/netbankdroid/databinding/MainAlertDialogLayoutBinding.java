/*
 * Binds the main alert dialog content: a title, an error message, a footer message and one button,
 * arranged in a LinearLayout. A caller inflates it and reads the four typed fields. bind is the
 * single place where the children are resolved, and it throws a NullPointerException naming the
 * first missing id instead of returning a partial binding.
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

public final class MainAlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button this binding exposes; any click behaviour must be set by the caller on this
   * field.
   */
  @NonNull
  public final Button mainDialogButton;

  @NonNull
  public final TextView mainErrorMsg;

  @NonNull
  public final TextView mainFooterMsg;

  @NonNull
  public final TextView mainTitleMsg;

  private MainAlertDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button mainDialogButton, @NonNull TextView mainErrorMsg,
      @NonNull TextView mainFooterMsg, @NonNull TextView mainTitleMsg) {
    this.rootView = rootView;
    this.mainDialogButton = mainDialogButton;
    this.mainErrorMsg = mainErrorMsg;
    this.mainFooterMsg = mainFooterMsg;
    this.mainTitleMsg = mainTitleMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, so the root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static MainAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAlertDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order: button, error, footer, title. id follows along so the
    // exception can report the first failure.
    missingId: {
      id = R.id.main_dialog_button;
      Button mainDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogButton == null) {
        break missingId;
      }

      id = R.id.main_error_msg;
      TextView mainErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (mainErrorMsg == null) {
        break missingId;
      }

      id = R.id.main_footer_msg;
      TextView mainFooterMsg = ViewBindings.findChildViewById(rootView, id);
      if (mainFooterMsg == null) {
        break missingId;
      }

      id = R.id.main_title_msg;
      TextView mainTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleMsg == null) {
        break missingId;
      }

      // Every reference passed here is non-null, which matches the @NonNull fields; the root cast
      // requires a LinearLayout.
      return new MainAlertDialogLayoutBinding((LinearLayout) rootView, mainDialogButton,
          mainErrorMsg, mainFooterMsg, mainTitleMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
