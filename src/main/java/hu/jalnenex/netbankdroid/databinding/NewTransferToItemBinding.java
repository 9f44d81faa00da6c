/*
 * Binds the new_transfer_to_item layout, a MaterialCardView root holding text fields, an icon and
 * a LinearLayout, to typed fields. The inflate overloads create the tree and call bind, and bind
 * can also be given a tree inflated elsewhere. bind looks up eight ids in order and stores the
 * card root itself as backgroundLayout. It throws a NullPointerException naming the first id it
 * cannot find.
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

public final class NewTransferToItemBinding implements ViewBinding {
  /**
   * Same view as backgroundLayout; getRoot returns this field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView accountName;

  /**
   * Not a child view: bind assigns the root card here.
   */
  @NonNull
  public final MaterialCardView backgroundLayout;

  @NonNull
  public final TextView currency;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final LinearLayout schemeAmountLayout;

  @NonNull
  public final TextView schemeMaxAmount;

  @NonNull
  public final TextView schemeMaxLabel;

  @NonNull
  public final TextView schemeName;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private NewTransferToItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView accountName, @NonNull MaterialCardView backgroundLayout,
      @NonNull TextView currency, @NonNull ImageView icon, @NonNull TextView partnerName,
      @NonNull LinearLayout schemeAmountLayout, @NonNull TextView schemeMaxAmount,
      @NonNull TextView schemeMaxLabel, @NonNull TextView schemeName) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.backgroundLayout = backgroundLayout;
    this.currency = currency;
    this.icon = icon;
    this.partnerName = partnerName;
    this.schemeAmountLayout = schemeAmountLayout;
    this.schemeMaxAmount = schemeMaxAmount;
    this.schemeMaxLabel = schemeMaxLabel;
    this.schemeName = schemeName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and no container layout params apply until
   * the caller adds the root.
   */
  @NonNull
  public static NewTransferToItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTransferToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the card itself; attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.new_transfer_to_item, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTransferToItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is saved before its lookup, so a break leaves id on the first missing view, which
      // the message below then names.
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens only after accountName is found. A tree lacking
      // accountName therefore reports that missing id, while a tree that has it but a different
      // root type throws ClassCastException here.
      MaterialCardView backgroundLayout = (MaterialCardView) rootView;

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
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

      id = R.id.schemeAmountLayout;
      LinearLayout schemeAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (schemeAmountLayout == null) {
        break missingId;
      }

      id = R.id.schemeMaxAmount;
      TextView schemeMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (schemeMaxAmount == null) {
        break missingId;
      }

      id = R.id.schemeMaxLabel;
      TextView schemeMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (schemeMaxLabel == null) {
        break missingId;
      }

      id = R.id.schemeName;
      TextView schemeName = ViewBindings.findChildViewById(rootView, id);
      if (schemeName == null) {
        break missingId;
      }

      // All eight lookups succeeded; rootView fills both the private root and backgroundLayout.
      return new NewTransferToItemBinding((MaterialCardView) rootView, accountName,
          backgroundLayout, currency, icon, partnerName, schemeAmountLayout, schemeMaxAmount,
          schemeMaxLabel, schemeName);
    }
    // Only a break gets here. getResourceName gives the full name, e.g.
    // "hu.jalnenex.netbankdroid:id/schemeName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
