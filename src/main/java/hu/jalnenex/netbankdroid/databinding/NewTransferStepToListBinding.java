/*
 * Binds a layout whose root LinearLayout is also exposed as the NewTransferToList field, plus
 * three required children: a ClearableEditText, a TextView and a RecyclerView. Either inflate path
 * ends in bind, which looks the children up in a fixed order and throws with the first missing
 * id's resource name.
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
import hu.jalnenex.netbankdroid.components.ClearableEditText;

public final class NewTransferStepToListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout NewTransferToList;

    @NonNull
    public final ClearableEditText searchFrom;

    @NonNull
    public final TextView semaSCARequiredMessage;

    @NonNull
    public final RecyclerView targetAccountsRecycleView;

    private NewTransferStepToListBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout NewTransferToList, @NonNull ClearableEditText searchFrom,
        @NonNull TextView semaSCARequiredMessage, @NonNull RecyclerView targetAccountsRecycleView) {
      this.rootView = rootView;
      this.NewTransferToList = NewTransferToList;
      this.searchFrom = searchFrom;
      this.semaSCARequiredMessage = semaSCARequiredMessage;
      this.targetAccountsRecycleView = targetAccountsRecycleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static NewTransferStepToListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static NewTransferStepToListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only supplies LayoutParams here, and it must be non-null when attachToParent is
      // true, as addView is then called on it.
      View root = inflater.inflate(R.layout.new_transfer_step_to_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static NewTransferStepToListBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id for the error message.
        int id;
        missingId: {
          // The root fills this field without any lookup, so it cannot cause a missing-id error.
          // The cast still throws ClassCastException if the root is not a LinearLayout, and it
          // does so before any child is searched.
          LinearLayout NewTransferToList = (LinearLayout) rootView;

          id = R.id.searchFrom;
          // The view under R.id.searchFrom must be the app's ClearableEditText, not just any view,
          // or the generic cast at this assignment throws ClassCastException.
          ClearableEditText searchFrom = ViewBindings.findChildViewById(rootView, id);
          if (searchFrom == null) {
            break missingId;
          }

          id = R.id.semaSCARequiredMessage;
          TextView semaSCARequiredMessage = ViewBindings.findChildViewById(rootView, id);
          if (semaSCARequiredMessage == null) {
            break missingId;
          }

          id = R.id.target_accounts_recycle_view;
          RecyclerView targetAccountsRecycleView = ViewBindings.findChildViewById(rootView, id);
          if (targetAccountsRecycleView == null) {
            break missingId;
          }

          // Reached only when all three children were found. rootView is passed twice, once as the
          // root and once as NewTransferToList.
          return new NewTransferStepToListBinding((LinearLayout) rootView, NewTransferToList,
              searchFrom, semaSCARequiredMessage, targetAccountsRecycleView);
        }
        // Example: if searchFrom was found and semaSCARequiredMessage was not, id holds
        // R.id.semaSCARequiredMessage and the message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
