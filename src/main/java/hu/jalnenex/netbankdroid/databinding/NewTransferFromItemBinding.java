/*
 * Wraps the inflated account card for one item of a transfer's source-account list, holding direct
 * references to its named views plus a nested binding for the included progress layout. Callers
 * either get an instance from inflate, which inflates the layout and hands its root to bind, or
 * call bind themselves on a view inflated elsewhere. bind resolves every view once, so later code
 * reads the public fields instead of repeating id lookups, and it throws if the layout lacks any
 * required id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import hu.jalnenex.netbankdroid.R;

public final class NewTransferFromItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final MaterialCardView backgroundLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView partnerName;

  /**
   * Held as the included layout's own binding rather than a raw view, so that layout's children
   * are reachable through it.
   */
  @NonNull
  public final ProgressLayoutSmallCardWhiteBinding progressLayout;

  private NewTransferFromItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView accountBalance, @NonNull TextView accountName,
      @NonNull MaterialCardView backgroundLayout, @NonNull LinearLayout bottomBar,
      @NonNull ImageView icon, @NonNull TextView partnerName,
      @NonNull ProgressLayoutSmallCardWhiteBinding progressLayout) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountName = accountName;
    this.backgroundLayout = backgroundLayout;
    this.bottomBar = bottomBar;
    this.icon = icon;
    this.partnerName = partnerName;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTransferFromItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTransferFromItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from the parent without adding it; adding happens below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.new_transfer_from_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTransferFromItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountBalance;
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      // The card named backgroundLayout is the root view itself, not a child, so no lookup or null
      // check applies and the root must be a MaterialCardView or this cast throws
      // ClassCastException.
      MaterialCardView backgroundLayout = (MaterialCardView) rootView;

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.partnerName;
      TextView partnerName = ViewBindings.findChildViewById(rootView, id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // The include's id is looked up like any other view, and its wrapper binding is built only
      // after it is found.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressLayoutSmallCardWhiteBinding binding_progressLayout = ProgressLayoutSmallCardWhiteBinding.bind(progressLayout);

      return new NewTransferFromItemBinding((MaterialCardView) rootView, accountBalance,
          accountName, backgroundLayout, bottomBar, icon, partnerName, binding_progressLayout);
    }
    // The full resource name, e.g. "hu.jalnenex.netbankdroid:id/icon", makes the message "Missing
    // required view with ID: hu.jalnenex.netbankdroid:id/icon". Only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
