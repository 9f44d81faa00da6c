/*
 * Turns the fragment_table_otp_push_viewer layout into an object whose public final fields hold
 * its root LinearLayout and eight child views, each looked up once by resource ID. Callers either
 * go through inflate, which builds the view tree and then hands its root to bind, or call bind
 * directly on a tree they already have. bind fills every field or throws, so a constructed
 * instance never carries a null view. Instances hold no state beyond those references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class FragmentTableOtpPushViewerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which is what the
   * ViewBinding contract returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeword;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final TextView kodszoDatum;

  @NonNull
  public final RecyclerView otpDataRecycler;

  @NonNull
  public final TextView otpTipusText;

  @NonNull
  public final TextView transactionCodewordBottomTitleText;

  @NonNull
  public final TextView transactionCodewordTitleText;

  @NonNull
  public final TextView validityText;

  /**
   * Private so that instances only come from bind, which has already checked that none of the
   * child views is null.
   */
  private FragmentTableOtpPushViewerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeword, @NonNull ImageView copyButton, @NonNull TextView kodszoDatum,
      @NonNull RecyclerView otpDataRecycler, @NonNull TextView otpTipusText,
      @NonNull TextView transactionCodewordBottomTitleText,
      @NonNull TextView transactionCodewordTitleText, @NonNull TextView validityText) {
    this.rootView = rootView;
    this.codeword = codeword;
    this.copyButton = copyButton;
    this.kodszoDatum = kodszoDatum;
    this.otpDataRecycler = otpDataRecycler;
    this.otpTipusText = otpTipusText;
    this.transactionCodewordBottomTitleText = transactionCodewordBottomTitleText;
    this.transactionCodewordTitleText = transactionCodewordTitleText;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableOtpPushViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent layout params and is not
    // attached anywhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableOtpPushViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: with true, inflate would return
    // the parent instead of the layout root, and bind would then search and cast the wrong view.
    // parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_table_otp_push_viewer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. addView runs before bind, so if a
      // child is missing the root has already been attached when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableOtpPushViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails stores its ID and breaks out of this labeled block, skipping the
    // constructor; only a run where all eight lookups succeed reaches the return. Lookups run in
    // field order, so if both copyButton and validityText are absent, only copyButton is reported.
    missingId: {
      TextView codeword = ViewBindings.findChildViewById(rootView, R.id.codeword);
      if (codeword == null) {
        id = R.id.codeword;
        break missingId;
      }

      ImageView copyButton = ViewBindings.findChildViewById(rootView, R.id.copyButton);
      if (copyButton == null) {
        id = R.id.copyButton;
        break missingId;
      }

      TextView kodszoDatum = ViewBindings.findChildViewById(rootView, R.id.kodszoDatum);
      if (kodszoDatum == null) {
        id = R.id.kodszoDatum;
        break missingId;
      }

      RecyclerView otpDataRecycler = ViewBindings.findChildViewById(rootView, R.id.otp_data_recycler);
      if (otpDataRecycler == null) {
        id = R.id.otp_data_recycler;
        break missingId;
      }

      TextView otpTipusText = ViewBindings.findChildViewById(rootView, R.id.otpTipusText);
      if (otpTipusText == null) {
        id = R.id.otpTipusText;
        break missingId;
      }

      TextView transactionCodewordBottomTitleText = ViewBindings.findChildViewById(rootView, R.id.transactionCodewordBottomTitleText);
      if (transactionCodewordBottomTitleText == null) {
        id = R.id.transactionCodewordBottomTitleText;
        break missingId;
      }

      TextView transactionCodewordTitleText = ViewBindings.findChildViewById(rootView, R.id.transactionCodewordTitleText);
      if (transactionCodewordTitleText == null) {
        id = R.id.transactionCodewordTitleText;
        break missingId;
      }

      TextView validityText = ViewBindings.findChildViewById(rootView, R.id.validityText);
      if (validityText == null) {
        id = R.id.validityText;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even if all children were found.
      return new FragmentTableOtpPushViewerBinding((LinearLayout) rootView, codeword, copyButton,
          kodszoDatum, otpDataRecycler, otpTipusText, transactionCodewordBottomTitleText,
          transactionCodewordTitleText, validityText);
    }
    // getResourceName turns the stored int ID back into its full package:type/entry name, so the
    // message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
