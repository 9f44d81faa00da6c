/*
 * Binds R.layout.fragment_cnp_viewer, a ConstraintLayout root, to eleven final fields: three
 * MaterialButtons, a BankcardView, five TextViews, a LinearLayout and the root itself. inflate
 * creates the tree and forwards it to bind. bind resolves ten children by ID in order and takes
 * rootLayout by casting the root, so rootLayout and getRoot() are the same object. The first
 * missing ID aborts bind with a NullPointerException naming it; otherwise the private constructor
 * receives every view non-null.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.BankcardView;

public final class FragmentCnpViewerBinding implements ViewBinding {
  /**
   * Also stored as rootLayout; both come from the same cast of the root view in bind.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton acceptButton;

  /**
   * findChildViewById returns the found view as the requested type, so the view with ID bankcard
   * must be a BankcardView or the assignment in bind throws ClassCastException.
   */
  public final BankcardView bankcard;

  public final MaterialButton declineButton;

  public final TextView fizetoKartyaTitle;

  public final TextView kereskedoNev;

  public final LinearLayout linearLayout;

  public final TextView osszeg;

  public final MaterialButton requestSMSButton;

  /**
   * Not searched by ID: bind casts the root itself into this field, so it equals getRoot().
   */
  public final ConstraintLayout rootLayout;

  public final TextView trAdataiTitle;

  public final TextView trIdeje;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private FragmentCnpViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull BankcardView bankcard,
      @NonNull MaterialButton declineButton, @NonNull TextView fizetoKartyaTitle,
      @NonNull TextView kereskedoNev, @NonNull LinearLayout linearLayout, @NonNull TextView osszeg,
      @NonNull MaterialButton requestSMSButton, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView trAdataiTitle, @NonNull TextView trIdeje) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.bankcard = bankcard;
    this.declineButton = declineButton;
    this.fizetoKartyaTitle = fizetoKartyaTitle;
    this.kereskedoNev = kereskedoNev;
    this.linearLayout = linearLayout;
    this.osszeg = osszeg;
    this.requestSMSButton = requestSMSButton;
    this.rootLayout = rootLayout;
    this.trAdataiTitle = trAdataiTitle;
    this.trIdeje = trIdeje;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCnpViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached, and the caller adds getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCnpViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the ConstraintLayout root itself, which bind needs. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_cnp_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCnpViewerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here, and id then holds the ID that failed, which the code after
    // the block uses for the message.
    missingId: {
      id = R.id.acceptButton;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.bankcard;
      BankcardView bankcard = ViewBindings.findChildViewById(rootView, id);
      if (bankcard == null) {
        break missingId;
      }

      id = R.id.declineButton;
      MaterialButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.fizetoKartyaTitle;
      TextView fizetoKartyaTitle = ViewBindings.findChildViewById(rootView, id);
      if (fizetoKartyaTitle == null) {
        break missingId;
      }

      id = R.id.kereskedoNev;
      TextView kereskedoNev = ViewBindings.findChildViewById(rootView, id);
      if (kereskedoNev == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.osszeg;
      TextView osszeg = ViewBindings.findChildViewById(rootView, id);
      if (osszeg == null) {
        break missingId;
      }

      id = R.id.requestSMSButton;
      MaterialButton requestSMSButton = ViewBindings.findChildViewById(rootView, id);
      if (requestSMSButton == null) {
        break missingId;
      }

      // Sits between lookups but needs no ID check. A root of another type throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.trAdataiTitle;
      TextView trAdataiTitle = ViewBindings.findChildViewById(rootView, id);
      if (trAdataiTitle == null) {
        break missingId;
      }

      id = R.id.trIdeje;
      TextView trIdeje = ViewBindings.findChildViewById(rootView, id);
      if (trIdeje == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new FragmentCnpViewerBinding((ConstraintLayout) rootView, acceptButton, bankcard,
          declineButton, fizetoKartyaTitle, kereskedoNev, linearLayout, osszeg, requestSMSButton,
          rootLayout, trAdataiTitle, trIdeje);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if trIdeje is the only absent view, nine lookups succeed, the tenth breaks, and the
    // message names trIdeje's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
