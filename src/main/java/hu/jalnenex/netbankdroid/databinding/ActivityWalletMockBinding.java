/*
 * Binds the wallet mock screen, whose ConstraintLayout root holds a LinearLayout for result
 * buttons and a title TextView for the returned value. inflate builds the tree from the layout and
 * passes its root to bind. bind looks up both children by id and casts them, or throws a
 * NullPointerException naming the first one missing.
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

import hu.jalnenex.netbankdroid.R;

/**
 * View binding for the activity_wallet_mock layout.
 */
public final class ActivityWalletMockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout resultButtonLayout;

  @NonNull
  public final TextView returnValueTitleText;

  private ActivityWalletMockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout resultButtonLayout, @NonNull TextView returnValueTitleText) {
    this.rootView = rootView;
    this.resultButtonLayout = resultButtonLayout;
    this.returnValueTitleText = returnValueTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is attached below when asked. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_wallet_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletMockBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is reported after the block.
    int id;
    // resultButtonLayout is checked before returnValueTitleText, so when both are absent the
    // message names only resultButtonLayout.
    missingId: {
      View resultButtonLayout = ViewBindings.findChildViewById(rootView, R.id.resultButtonLayout);
      if (resultButtonLayout == null) {
        id = R.id.resultButtonLayout;
        break missingId;
      }
      LinearLayout binding_resultButtonLayout = (LinearLayout) resultButtonLayout;

      View returnValueTitleText = ViewBindings.findChildViewById(rootView, R.id.returnValueTitleText);
      if (returnValueTitleText == null) {
        id = R.id.returnValueTitleText;
        break missingId;
      }
      TextView binding_returnValueTitleText = (TextView) returnValueTitleText;

      // Both lookups succeeded at this point. The root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new ActivityWalletMockBinding((ConstraintLayout) rootView, binding_resultButtonLayout,
          binding_returnValueTitleText);
    }
    // id holds the value set just before the break that left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
