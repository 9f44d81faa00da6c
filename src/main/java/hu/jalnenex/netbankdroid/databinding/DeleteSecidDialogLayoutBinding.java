/*
 * Gives typed, non-null access to the views of the delete_secid_dialog_layout layout: the title,
 * two check boxes with their text views, an error text view, and the cancel and delete buttons.
 * Instances are created only by bind. Both inflate overloads call bind after inflating the layout.
 * bind finds every child before it constructs anything, so a binding never holds a partly resolved
 * set of views, and a layout lacking any required id makes bind throw instead of returning.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class DeleteSecidDialogLayoutBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkBoxErrorTextView;

  @NonNull
  public final TextView delDialogTitle;

  @NonNull
  public final AppCompatCheckBox rendelkezesCheckBox;

  @NonNull
  public final TextView rendelkezesCheckBoxText;

  @NonNull
  public final Button secIdDelCancel;

  @NonNull
  public final Button secIdDelDelete;

  @NonNull
  public final AppCompatCheckBox szemelyesAdatCheckBox;

  @NonNull
  public final TextView szemelyesAdatCheckBoxText;

  /**
   * Private so that bind is the only place an instance is built, and only after all eight views
   * have been found.
   */
  private DeleteSecidDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkBoxErrorTextView, @NonNull TextView delDialogTitle,
      @NonNull AppCompatCheckBox rendelkezesCheckBox, @NonNull TextView rendelkezesCheckBoxText,
      @NonNull Button secIdDelCancel, @NonNull Button secIdDelDelete,
      @NonNull AppCompatCheckBox szemelyesAdatCheckBox, @NonNull TextView szemelyesAdatCheckBoxText) {
    this.rootView = rootView;
    this.checkBoxErrorTextView = checkBoxErrorTextView;
    this.delDialogTitle = delDialogTitle;
    this.rendelkezesCheckBox = rendelkezesCheckBox;
    this.rendelkezesCheckBoxText = rendelkezesCheckBoxText;
    this.secIdDelCancel = secIdDelCancel;
    this.secIdDelDelete = secIdDelDelete;
    this.szemelyesAdatCheckBox = szemelyesAdatCheckBox;
    this.szemelyesAdatCheckBoxText = szemelyesAdatCheckBoxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller decides where the view goes.
   */
  @NonNull
  public static DeleteSecidDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteSecidDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false keeps
    // inflate returning the layout's own root instead of the parent, and that root is what bind
    // must receive.
    View root = inflater.inflate(R.layout.delete_secid_dialog_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteSecidDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Every step stores id before it searches, so after a break id still names the child that was
    // not found; ViewBindings.findChildViewById searches beneath rootView and skips rootView
    // itself.
    missingId: {
      id = R.id.checkBoxErrorTextView;
      TextView checkBoxErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxErrorTextView == null) {
        break missingId;
      }

      id = R.id.del_dialog_title;
      TextView delDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (delDialogTitle == null) {
        break missingId;
      }

      id = R.id.rendelkezesCheckBox;
      AppCompatCheckBox rendelkezesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rendelkezesCheckBox == null) {
        break missingId;
      }

      id = R.id.rendelkezesCheckBoxText;
      TextView rendelkezesCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (rendelkezesCheckBoxText == null) {
        break missingId;
      }

      id = R.id.sec_id_del_cancel;
      Button secIdDelCancel = ViewBindings.findChildViewById(rootView, id);
      if (secIdDelCancel == null) {
        break missingId;
      }

      id = R.id.sec_id_del_delete;
      Button secIdDelDelete = ViewBindings.findChildViewById(rootView, id);
      if (secIdDelDelete == null) {
        break missingId;
      }

      id = R.id.szemelyesAdatCheckBox;
      AppCompatCheckBox szemelyesAdatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (szemelyesAdatCheckBox == null) {
        break missingId;
      }

      id = R.id.szemelyesAdatCheckBoxText;
      TextView szemelyesAdatCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (szemelyesAdatCheckBoxText == null) {
        break missingId;
      }

      // All eight views were found; the cast requires the inflated root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new DeleteSecidDialogLayoutBinding((LinearLayout) rootView, checkBoxErrorTextView,
          delDialogTitle, rendelkezesCheckBox, rendelkezesCheckBoxText, secIdDelCancel,
          secIdDelDelete, szemelyesAdatCheckBox, szemelyesAdatCheckBoxText);
    }
    // Reached only through a break. getResourceName returns the form package:id/name, so if the
    // fifth lookup fails the message ends in id/sec_id_del_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
