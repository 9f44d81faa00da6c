/*
 * Binds the maintenance notice block: a message text, a date text and a button in a LinearLayout.
 * Besides standalone inflation, LoginDemoElesBinding.bind passes its embedded copy of this layout
 * to bind, so a failure here surfaces while that outer screen is being bound. bind finds the three
 * children in order and throws a NullPointerException naming the first one missing.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class MaintenanceMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maintenanceMessage;

  /**
   * Kept separate from maintenanceMessage, so callers set the date text independently of the
   * message body.
   */
  @NonNull
  public final TextView maintenanceMessageDate;

  @NonNull
  public final Button otherMaintenanceButton;

  private MaintenanceMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView maintenanceMessage, @NonNull TextView maintenanceMessageDate,
      @NonNull Button otherMaintenanceButton) {
    this.rootView = rootView;
    this.maintenanceMessage = maintenanceMessage;
    this.maintenanceMessageDate = maintenanceMessageDate;
    this.otherMaintenanceButton = otherMaintenanceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.maintenance_message_layout, parent, false);
    // parent must not be null when attachToParent is true; the inflater call above accepts null,
    // but addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.maintenanceMessage;
      TextView maintenanceMessage = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceMessage == null) {
        break missingId;
      }

      id = R.id.maintenanceMessageDate;
      TextView maintenanceMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceMessageDate == null) {
        break missingId;
      }

      id = R.id.otherMaintenanceButton;
      Button otherMaintenanceButton = ViewBindings.findChildViewById(rootView, id);
      if (otherMaintenanceButton == null) {
        break missingId;
      }

      // Because of the LinearLayout cast, the embedded instance in the login screen must keep a
      // LinearLayout root, otherwise that screen fails to bind as well.
      return new MaintenanceMessageLayoutBinding((LinearLayout) rootView, maintenanceMessage,
          maintenanceMessageDate, otherMaintenanceButton);
    }
    // Since this method also serves the nested case, the message can name an id inside the
    // maintenance block rather than the outer container id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
