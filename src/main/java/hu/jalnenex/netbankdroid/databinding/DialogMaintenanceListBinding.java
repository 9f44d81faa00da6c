/*
 * Wraps the dialog_maintenance_list layout so callers reach its close button, list view and title
 * text through final fields instead of repeated lookups. The layout's root is a ScrollView. Either
 * inflate overload builds the layout and hands its root to bind. bind looks up each required child
 * by id in a fixed order and builds the holder only when all three are present. The fields are set
 * once in the private constructor and never change.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class DialogMaintenanceListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button dialogButtonClose;

  @NonNull
  public final ListView dialogListView;

  @NonNull
  public final TextView titleMsg;

  private DialogMaintenanceListBinding(@NonNull ScrollView rootView,
      @NonNull Button dialogButtonClose, @NonNull ListView dialogListView,
      @NonNull TextView titleMsg) {
    this.rootView = rootView;
    this.dialogButtonClose = dialogButtonClose;
    this.dialogListView = dialogListView;
    this.titleMsg = titleMsg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that container, while
    // false keeps it detached so that attachment depends only on attachToParent below.
    View root = inflater.inflate(R.layout.dialog_maintenance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaintenanceListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; for example, a layout without the list view yields a message with the resource name
    // of dialogListView.
    missingId: {
      id = R.id.dialogButtonClose;
      Button dialogButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonClose == null) {
        break missingId;
      }

      id = R.id.dialogListView;
      ListView dialogListView = ViewBindings.findChildViewById(rootView, id);
      if (dialogListView == null) {
        break missingId;
      }

      id = R.id.title_msg;
      TextView titleMsg = ViewBindings.findChildViewById(rootView, id);
      if (titleMsg == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found, so a root that is not a
      // ScrollView fails here with ClassCastException rather than with the missing-view message.
      return new DialogMaintenanceListBinding((ScrollView) rootView, dialogButtonClose,
          dialogListView, titleMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
