/*
 * Binds R.layout.secondary_id_details_dialog: a LinearLayout root holding a title TextView, four
 * more TextViews and three Buttons (deleteButton, okButton, signButton). inflate creates the view,
 * and bind resolves all eight children before constructing the binding. If any child is absent,
 * bind throws a NullPointerException with the first missing id's resource name. Keeping every
 * widget in a final field lets callers set the texts and attach click handlers without further
 * lookups.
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

public final class SecondaryIdDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteButton;

  /**
   * Resolved from R.id.dialog_title, the snake-case id behind this camel-case field.
   */
  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView secondaryDialogAccountNoText;

  @NonNull
  public final TextView secondaryDialogStatusText;

  @NonNull
  public final TextView secondaryDialogTypeText;

  @NonNull
  public final TextView secondaryDialogValidText;

  @NonNull
  public final Button signButton;

  /**
   * Positional: three Buttons and five TextViews share types, so the argument order in bind must
   * match these parameters exactly.
   */
  private SecondaryIdDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteButton, @NonNull TextView dialogTitle, @NonNull Button okButton,
      @NonNull TextView secondaryDialogAccountNoText, @NonNull TextView secondaryDialogStatusText,
      @NonNull TextView secondaryDialogTypeText, @NonNull TextView secondaryDialogValidText,
      @NonNull Button signButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.dialogTitle = dialogTitle;
    this.okButton = okButton;
    this.secondaryDialogAccountNoText = secondaryDialogAccountNoText;
    this.secondaryDialogStatusText = secondaryDialogStatusText;
    this.secondaryDialogTypeText = secondaryDialogTypeText;
    this.secondaryDialogValidText = secondaryDialogValidText;
    this.signButton = signButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryIdDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryIdDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.secondary_id_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryIdDetailsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is the field order; a break leaves id on the first absent view, and the
    // remaining views are skipped.
    missingId: {
      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.secondaryDialogAccountNoText;
      TextView secondaryDialogAccountNoText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDialogAccountNoText == null) {
        break missingId;
      }

      id = R.id.secondaryDialogStatusText;
      TextView secondaryDialogStatusText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDialogStatusText == null) {
        break missingId;
      }

      id = R.id.secondaryDialogTypeText;
      TextView secondaryDialogTypeText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDialogTypeText == null) {
        break missingId;
      }

      id = R.id.secondaryDialogValidText;
      TextView secondaryDialogValidText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDialogValidText == null) {
        break missingId;
      }

      id = R.id.signButton;
      Button signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      // The dialog layout root must be a LinearLayout or this cast throws a ClassCastException.
      return new SecondaryIdDetailsDialogBinding((LinearLayout) rootView, deleteButton, dialogTitle,
          okButton, secondaryDialogAccountNoText, secondaryDialogStatusText,
          secondaryDialogTypeText, secondaryDialogValidText, signButton);
    }
    // Runs only after a break; the resource name of the failed id becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
