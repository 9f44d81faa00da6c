/*
 * Wraps the fragment_table_codeword_push_viewer layout, which has a LinearLayout root, and exposes
 * three LinearLayouts, four TextViews and a nested ProgressLayoutCircleBinding for the
 * signProgress section. inflate builds the tree and passes it to bind. bind searches the ids in a
 * fixed order, wraps the signProgress view in its own binding, and returns the populated object.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id it could
 * not find. The private constructor means bind is the only way to create an instance.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class FragmentTableCodewordPushViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteTransfer;

  @NonNull
  public final TextView kodszoContent;

  @NonNull
  public final LinearLayout signDeleteLayout;

  /**
   * Holds a binding, not a View. The progress section's own children are reached through this
   * object, and its root View is not kept as a separate field.
   */
  @NonNull
  public final ProgressLayoutCircleBinding signProgress;

  @NonNull
  public final TextView signTextView;

  @NonNull
  public final LinearLayout signTransfer;

  @NonNull
  public final TextView transactionCodewordBottomTitleText;

  @NonNull
  public final TextView transactionCodewordTitleText;

  private FragmentTableCodewordPushViewerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteTransfer, @NonNull TextView kodszoContent,
      @NonNull LinearLayout signDeleteLayout, @NonNull ProgressLayoutCircleBinding signProgress,
      @NonNull TextView signTextView, @NonNull LinearLayout signTransfer,
      @NonNull TextView transactionCodewordBottomTitleText,
      @NonNull TextView transactionCodewordTitleText) {
    this.rootView = rootView;
    this.deleteTransfer = deleteTransfer;
    this.kodszoContent = kodszoContent;
    this.signDeleteLayout = signDeleteLayout;
    this.signProgress = signProgress;
    this.signTextView = signTextView;
    this.signTransfer = signTransfer;
    this.transactionCodewordBottomTitleText = transactionCodewordBottomTitleText;
    this.transactionCodewordTitleText = transactionCodewordTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableCodewordPushViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableCodewordPushViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below. Passing the parent still lets its LayoutParams type
    // be used for the inflated root.
    View root = inflater.inflate(R.layout.fragment_table_codeword_push_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableCodewordPushViewerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so when the block is left early it identifies the failing
    // view. For example, if signTextView is missing, deleteTransfer, kodszoContent,
    // signDeleteLayout and the signProgress binding have already been resolved and are dropped,
    // and the message names signTextView.
    missingId: {
      id = R.id.deleteTransfer;
      LinearLayout deleteTransfer = ViewBindings.findChildViewById(rootView, id);
      if (deleteTransfer == null) {
        break missingId;
      }

      id = R.id.kodszoContent;
      TextView kodszoContent = ViewBindings.findChildViewById(rootView, id);
      if (kodszoContent == null) {
        break missingId;
      }

      id = R.id.signDeleteLayout;
      LinearLayout signDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (signDeleteLayout == null) {
        break missingId;
      }

      id = R.id.signProgress;
      // Fetched as a plain View because only its presence is checked here. A null result reports
      // signProgress like any other missing id.
      View signProgress = ViewBindings.findChildViewById(rootView, id);
      if (signProgress == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so it happens before the signTextView,
      // signTransfer and title lookups. Whatever it does with this view decides whether those
      // later lookups are reached.
      ProgressLayoutCircleBinding binding_signProgress = ProgressLayoutCircleBinding.bind(signProgress);

      id = R.id.signTextView;
      TextView signTextView = ViewBindings.findChildViewById(rootView, id);
      if (signTextView == null) {
        break missingId;
      }

      id = R.id.signTransfer;
      LinearLayout signTransfer = ViewBindings.findChildViewById(rootView, id);
      if (signTransfer == null) {
        break missingId;
      }

      id = R.id.transactionCodewordBottomTitleText;
      TextView transactionCodewordBottomTitleText = ViewBindings.findChildViewById(rootView, id);
      if (transactionCodewordBottomTitleText == null) {
        break missingId;
      }

      id = R.id.transactionCodewordTitleText;
      TextView transactionCodewordTitleText = ViewBindings.findChildViewById(rootView, id);
      if (transactionCodewordTitleText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight children are resolved. A root of
      // another type fails here with ClassCastException.
      return new FragmentTableCodewordPushViewerBinding((LinearLayout) rootView, deleteTransfer,
          kodszoContent, signDeleteLayout, binding_signProgress, signTextView, signTransfer,
          transactionCodewordBottomTitleText, transactionCodewordTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
