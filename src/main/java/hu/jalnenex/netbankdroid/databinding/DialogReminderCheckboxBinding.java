/*
 * Wraps the dialog_reminder_checkbox layout as five final fields: a title, a message, a checkbox,
 * and OK and Cancel buttons. The layout's root is a RelativeLayout. The inflate overloads build
 * that layout and pass its root to bind. bind resolves the five children by id, stops at the first
 * absent one and reports it by resource name. A caller gets either a holder whose fields are all
 * non-null or an exception, never a partly filled holder.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class DialogReminderCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogButtonCancel;

  @NonNull
  public final Button dialogButtonOK;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final CheckBox semaRemindCheckBox;

  @NonNull
  public final TextView titleMsg;

  private DialogReminderCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogButtonCancel, @NonNull Button dialogButtonOK,
      @NonNull TextView dialogMsg, @NonNull CheckBox semaRemindCheckBox,
      @NonNull TextView titleMsg) {
    this.rootView = rootView;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonOK = dialogButtonOK;
    this.dialogMsg = dialogMsg;
    this.semaRemindCheckBox = semaRemindCheckBox;
    this.titleMsg = titleMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params, but it is added to parent only
    // by the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reminder_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order cancel, OK, message, checkbox, title. When several views are
    // missing, only the first in that order is named; for example, without both the message and
    // the checkbox, the error cites dialog_msg.
    missingId: {
      id = R.id.dialogButtonCancel;
      Button dialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialogButtonOK;
      Button dialogButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOK == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.semaRemindCheckBox;
      CheckBox semaRemindCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (semaRemindCheckBox == null) {
        break missingId;
      }

      id = R.id.title_msg;
      TextView titleMsg = ViewBindings.findChildViewById(rootView, id);
      if (titleMsg == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after every child lookup succeeds, so a root of
      // another type throws ClassCastException here.
      return new DialogReminderCheckboxBinding((RelativeLayout) rootView, dialogButtonCancel,
          dialogButtonOK, dialogMsg, semaRemindCheckBox, titleMsg);
    }
    // getResourceName turns the numeric id left in id into a readable package:type/name string for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
