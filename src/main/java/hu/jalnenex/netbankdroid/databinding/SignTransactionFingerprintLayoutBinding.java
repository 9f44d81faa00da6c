/*
 * Binds the fingerprint-signing layout to typed fields for its error and help texts, its icon and
 * the layout that groups icon and text. The two inflate overloads and bind form one path: inflate
 * builds the view tree, optionally adds it to a parent, and hands the root to bind. bind verifies
 * each child in order before constructing the instance. The root RelativeLayout is exposed both
 * through getRoot and as fingerprintContainer, which are the same object.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class SignTransactionFingerprintLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fingerprintContainer;

  @NonNull
  public final TextView fingerprintError;

  @NonNull
  public final TextView fingerprintHelp;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final LinearLayout icontextLayout;

  private SignTransactionFingerprintLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fingerprintContainer, @NonNull TextView fingerprintError,
      @NonNull TextView fingerprintHelp, @NonNull ImageView fingerprintIcon,
      @NonNull LinearLayout icontextLayout) {
    this.rootView = rootView;
    this.fingerprintContainer = fingerprintContainer;
    this.fingerprintError = fingerprintError;
    this.fingerprintHelp = fingerprintHelp;
    this.fingerprintIcon = fingerprintIcon;
    this.icontextLayout = icontextLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignTransactionFingerprintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignTransactionFingerprintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the tree is attached by the addView call
    // below, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.sign_transaction_fingerprint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignTransactionFingerprintLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the id that failed, and the code after the
    // block turns that id into the error message.
    missingId: {
      // The root cast happens first, so a non-RelativeLayout root fails with ClassCastException
      // before any child is checked.
      RelativeLayout fingerprintContainer = (RelativeLayout) rootView;

      // Resource ids here use snake_case while the fields are camelCase, so fingerprint_error
      // fills fingerprintError.
      id = R.id.fingerprint_error;
      TextView fingerprintError = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintError == null) {
        break missingId;
      }

      id = R.id.fingerprint_help;
      TextView fingerprintHelp = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintHelp == null) {
        break missingId;
      }

      id = R.id.fingerprint_icon;
      ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.icontextLayout;
      LinearLayout icontextLayout = ViewBindings.findChildViewById(rootView, id);
      if (icontextLayout == null) {
        break missingId;
      }

      return new SignTransactionFingerprintLayoutBinding((RelativeLayout) rootView,
          fingerprintContainer, fingerprintError, fingerprintHelp, fingerprintIcon,
          icontextLayout);
    }
    // For example, if fingerprint_icon is absent but the two text views exist, the message ends in
    // ":id/fingerprint_icon", and icontextLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
