/*
 * Binds a layout with no child lookups. The root LinearLayout is the only view, exposed both
 * through getRoot and through the NewTransferScrollViewTo field.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hu.jalnenex.netbankdroid.R;

public final class NewTransferStepToBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout NewTransferScrollViewTo;

    private NewTransferStepToBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout NewTransferScrollViewTo) {
      this.rootView = rootView;
      this.NewTransferScrollViewTo = NewTransferScrollViewTo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static NewTransferStepToBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static NewTransferStepToBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.new_transfer_step_to, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static NewTransferStepToBinding bind(@NonNull View rootView) {
      // There is no id lookup here to fail on. Without this check a null root would pass both
      // casts, because casting null succeeds, and yield a binding holding nulls.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // This is the same object as rootView, not a child. Both fields refer to one view, so
      // changes made through either show on the other.
      LinearLayout NewTransferScrollViewTo = (LinearLayout) rootView;

      return new NewTransferStepToBinding((LinearLayout) rootView, NewTransferScrollViewTo);
    }
}
