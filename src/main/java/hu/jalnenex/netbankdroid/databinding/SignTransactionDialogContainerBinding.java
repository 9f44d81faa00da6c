/*
 * Holds typed references to the required child views of the signing dialog container, whose root
 * is a LinearLayout. Callers either inflate the layout through one of the inflate overloads, both
 * of which end in bind, or call bind on a view already inflated from that layout. bind resolves
 * the ids in a fixed order and builds the binding only when all of them are found. Otherwise it
 * throws NullPointerException naming the first id it could not find.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class SignTransactionDialogContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final Button requestCodewordButton;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Button verifyCodewordButton;

  @NonNull
  public final TextView warningTextLabel;

  private SignTransactionDialogContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonPanel, @NonNull Button requestCodewordButton,
      @NonNull Space spacer, @NonNull Button verifyCodewordButton,
      @NonNull TextView warningTextLabel) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.requestCodewordButton = requestCodewordButton;
    this.spacer = spacer;
    this.verifyCodewordButton = verifyCodewordButton;
    this.warningTextLabel = warningTextLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignTransactionDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignTransactionDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards means inflate returns the
    // layout's own root rather than the parent. A null parent therefore requires attachToParent
    // false.
    View root = inflater.inflate(R.layout.sign_transaction_dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignTransactionDialogContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; when several views are absent, only the first one reached is
    // reported, because id is overwritten just before each search.
    missingId: {
      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.requestCodewordButton;
      Button requestCodewordButton = ViewBindings.findChildViewById(rootView, id);
      if (requestCodewordButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.verifyCodewordButton;
      Button verifyCodewordButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodewordButton == null) {
        break missingId;
      }

      id = R.id.warningTextLabel;
      TextView warningTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (warningTextLabel == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of the wrong type with
      // every child present throws ClassCastException here instead of the missing-view error.
      return new SignTransactionDialogContainerBinding((LinearLayout) rootView, buttonPanel,
          requestCodewordButton, spacer, verifyCodewordButton, warningTextLabel);
    }
    // The local missingId shares its name with the block label, which Java allows because labels
    // and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
