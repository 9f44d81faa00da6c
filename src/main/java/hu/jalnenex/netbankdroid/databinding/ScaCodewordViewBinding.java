/*
 * Binds the sca_codeword_view layout, whose children are inflated straight into a caller-supplied
 * parent instead of under a new root view. inflate therefore takes a required parent, places the
 * layout's views inside it, and binds the parent itself. bind looks up the code input, its layout
 * and the two buttons in turn. The binding's root is whatever view bind received, kept as a plain
 * View without a cast.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.R;

public final class ScaCodewordViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText scaCodewordInput;

  @NonNull
  public final TextInputLayout scaCodewordInputLayout;

  @NonNull
  public final Button scaRequestCodeButton;

  @NonNull
  public final Button scaVerifyCodeButton;

  private ScaCodewordViewBinding(@NonNull View rootView,
      @NonNull TextInputEditText scaCodewordInput,
      @NonNull TextInputLayout scaCodewordInputLayout, @NonNull Button scaRequestCodeButton,
      @NonNull Button scaVerifyCodeButton) {
    this.rootView = rootView;
    this.scaCodewordInput = scaCodewordInput;
    this.scaCodewordInputLayout = scaCodewordInputLayout;
    this.scaRequestCodeButton = scaRequestCodeButton;
    this.scaVerifyCodeButton = scaVerifyCodeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here. The binding's root is the supplied parent, not a freshly
   * inflated view.
   */
  @NonNull
  public static ScaCodewordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails at once with the message "parent", before anything
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // needed, because bind searches parent directly.
    inflater.inflate(R.layout.sca_codeword_view, parent);
    // Works because findChildViewById searches the parent's descendants, where the inflated
    // children now sit.
    return bind(parent);
  }

  @NonNull
  public static ScaCodewordViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.scaCodewordInput;
      // Lookups run in field order, so if the input and a button are both absent, the exception
      // names scaCodewordInput.
      TextInputEditText scaCodewordInput = ViewBindings.findChildViewById(rootView, id);
      if (scaCodewordInput == null) {
        break missingId;
      }

      id = R.id.scaCodewordInputLayout;
      TextInputLayout scaCodewordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (scaCodewordInputLayout == null) {
        break missingId;
      }

      id = R.id.scaRequestCodeButton;
      Button scaRequestCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (scaRequestCodeButton == null) {
        break missingId;
      }

      id = R.id.scaVerifyCodeButton;
      Button scaVerifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (scaVerifyCodeButton == null) {
        break missingId;
      }

      // rootView is passed on uncast, so unlike the other bindings this path has no cast that can
      // fail; getRoot returns the view given to bind.
      return new ScaCodewordViewBinding(rootView, scaCodewordInput, scaCodewordInputLayout,
          scaRequestCodeButton, scaVerifyCodeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
