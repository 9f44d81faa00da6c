/*
 * Binds the summary step of a new transfer, which holds a view flipper for showing the result.
 * inflate inflates the layout without attaching and passes its root to bind. bind looks up only
 * the flipper by id and uses the root itself as summaryParentLayout.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class NewTransferStepSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper resultViewFlipper;

  @NonNull
  public final LinearLayout summaryParentLayout;

  private NewTransferStepSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper resultViewFlipper, @NonNull LinearLayout summaryParentLayout) {
    this.rootView = rootView;
    this.resultViewFlipper = resultViewFlipper;
    this.summaryParentLayout = summaryParentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTransferStepSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTransferStepSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.new_transfer_step_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTransferStepSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.resultViewFlipper;
      ViewFlipper resultViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (resultViewFlipper == null) {
        break missingId;
      }

      // No lookup: this field and getRoot refer to the same LinearLayout, so a root of another
      // class throws ClassCastException here, after the flipper check.
      LinearLayout summaryParentLayout = (LinearLayout) rootView;

      return new NewTransferStepSummaryBinding((LinearLayout) rootView, resultViewFlipper,
          summaryParentLayout);
    }
    // The only id that can reach here is resultViewFlipper, so the message always ends in
    // id/resultViewFlipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
