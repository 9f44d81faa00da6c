/*
 * Wraps the fragment_pin layout, which has a RelativeLayout root, and exposes its PIN entry
 * EditText, its text and image views, two LinearLayouts and a nested binding for the maintenance
 * message section. The inflate overloads inflate the tree and call bind. bind resolves the ids in
 * order and throws a NullPointerException naming the first one missing. The included
 * maintenanceMessageLayout view is not stored raw: it is passed on to
 * MaintenanceMessageLayoutBinding.bind, and the field holds the result. Callers reach that
 * section's own children through the nested object.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class FragmentPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout PIN;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final TextView loginPassTitle;

  /**
   * Typed as the nested binding rather than a View, so the maintenance message section's children
   * are reached through this object.
   */
  @NonNull
  public final MaintenanceMessageLayoutBinding maintenanceMessageLayout;

  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final TextView pinMessage;

  @NonNull
  public final EditText pinPass;

  @NonNull
  public final TextView validatePIN;

  private FragmentPinBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout PIN,
      @NonNull TextView errorTv, @NonNull ImageView headerLogo, @NonNull TextView loginPassTitle,
      @NonNull MaintenanceMessageLayoutBinding maintenanceMessageLayout,
      @NonNull LinearLayout pinLayout, @NonNull TextView pinMessage, @NonNull EditText pinPass,
      @NonNull TextView validatePIN) {
    this.rootView = rootView;
    this.PIN = PIN;
    this.errorTv = errorTv;
    this.headerLogo = headerLogo;
    this.loginPassTitle = loginPassTitle;
    this.maintenanceMessageLayout = maintenanceMessageLayout;
    this.pinLayout = pinLayout;
    this.pinMessage = pinMessage;
    this.pinPass = pinPass;
    this.validatePIN = validatePIN;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.PIN;
      LinearLayout PIN = ViewBindings.findChildViewById(rootView, id);
      if (PIN == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      // The resource id is header_logo while the field is headerLogo, so searching the layout for
      // the field name will not find it.
      id = R.id.header_logo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.loginPassTitle;
      TextView loginPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginPassTitle == null) {
        break missingId;
      }

      id = R.id.maintenanceMessageLayout;
      // Looked up as a plain View because only its presence is checked here. The typed access
      // comes from the nested binding built next.
      View maintenanceMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceMessageLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups. The included view is handed over whole, and no break
      // follows this call, so whatever that bind does when its own children are absent decides the
      // outcome, not this method's missing-id path.
      MaintenanceMessageLayoutBinding binding_maintenanceMessageLayout = MaintenanceMessageLayoutBinding.bind(maintenanceMessageLayout);

      id = R.id.pinLayout;
      LinearLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.pinMessage;
      TextView pinMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinMessage == null) {
        break missingId;
      }

      id = R.id.pinPass;
      EditText pinPass = ViewBindings.findChildViewById(rootView, id);
      if (pinPass == null) {
        break missingId;
      }

      id = R.id.validatePIN;
      TextView validatePIN = ViewBindings.findChildViewById(rootView, id);
      if (validatePIN == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after all nine children and the nested binding have
      // been resolved.
      return new FragmentPinBinding((RelativeLayout) rootView, PIN, errorTv, headerLogo,
          loginPassTitle, binding_maintenanceMessageLayout, pinLayout, pinMessage, pinPass,
          validatePIN);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
