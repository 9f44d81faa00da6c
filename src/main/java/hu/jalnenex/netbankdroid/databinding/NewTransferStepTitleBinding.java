/*
 * Binds a layout whose root is a LinearLayout holding one required TextView under R.id.stepName.
 * Either inflate path ends in bind, which looks that child up and throws with its resource name
 * when it is absent.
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

public final class NewTransferStepTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView stepName;

    private NewTransferStepTitleBinding(@NonNull LinearLayout rootView,
        @NonNull TextView stepName) {
      this.rootView = rootView;
      this.stepName = stepName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static NewTransferStepTitleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * parent only supplies LayoutParams during inflation, and it must be non-null when
     * attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static NewTransferStepTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.new_transfer_step_title, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static NewTransferStepTitleBinding bind(@NonNull View rootView) {
        int id;
        // This is the same labelled-block lookup with a single step. A null result breaks out with
        // id still set to R.id.stepName for the message.
        missingId: {
          id = R.id.stepName;
          TextView stepName = ViewBindings.findChildViewById(rootView, id);
          if (stepName == null) {
            break missingId;
          }

          // The cast throws ClassCastException if the root is not a LinearLayout, even when
          // stepName was found.
          return new NewTransferStepTitleBinding((LinearLayout) rootView, stepName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
