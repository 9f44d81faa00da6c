/*
 * Binds the first step of a new transfer, where a list of source accounts is shown with an error
 * text, keeping typed references to the root layout, the message view and the recycler view.
 * inflate inflates the layout with attachToRoot false and passes its root to bind. bind checks the
 * two child ids in order and throws naming the first absent one.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class NewTransferStepFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout NewTransferScrollViewFrom;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final RecyclerView sourceAccountsRecycleView;

  private NewTransferStepFromBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout NewTransferScrollViewFrom, @NonNull TextView errorMessage,
      @NonNull RecyclerView sourceAccountsRecycleView) {
    this.rootView = rootView;
    this.NewTransferScrollViewFrom = NewTransferScrollViewFrom;
    this.errorMessage = errorMessage;
    this.sourceAccountsRecycleView = sourceAccountsRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTransferStepFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTransferStepFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_transfer_step_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTransferStepFromBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The field named NewTransferScrollViewFrom is the root itself cast to LinearLayout, so it
      // and getRoot return the same object and no id check applies to it.
      LinearLayout NewTransferScrollViewFrom = (LinearLayout) rootView;

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.source_accounts_recycle_view;
      RecyclerView sourceAccountsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sourceAccountsRecycleView == null) {
        break missingId;
      }

      return new NewTransferStepFromBinding((LinearLayout) rootView, NewTransferScrollViewFrom,
          errorMessage, sourceAccountsRecycleView);
    }
    // If errorMessage is found but the list is not, id still holds
    // R.id.source_accounts_recycle_view, so the message ends in id/source_accounts_recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
