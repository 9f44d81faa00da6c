/*
 * Binds the codeword-entry layout to typed final fields, so callers reach the codeword input and
 * its input layout without repeated lookups. Both inflate overloads end in bind, and bind checks
 * every required child before the private constructor runs, so a returned instance holds no null
 * view. The root RelativeLayout is kept twice: as the private root returned by getRoot and as the
 * public codewordContainer.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.ClearableTextInputText;

public final class SignTransactionCodewordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout codewordContainer;

  @NonNull
  public final ClearableTextInputText codewordEditText;

  @NonNull
  public final TextInputLayout codewordLayout;

  private SignTransactionCodewordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout codewordContainer, @NonNull ClearableTextInputText codewordEditText,
      @NonNull TextInputLayout codewordLayout) {
    this.rootView = rootView;
    this.codewordContainer = codewordContainer;
    this.codewordEditText = codewordEditText;
    this.codewordLayout = codewordLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignTransactionCodewordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignTransactionCodewordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done separately below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.sign_transaction_codeword_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignTransactionCodewordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so a break leaves id naming the
    // first view that was not found.
    missingId: {
      // The root is cast before any child lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when both children exist.
      RelativeLayout codewordContainer = (RelativeLayout) rootView;

      id = R.id.codewordEditText;
      ClearableTextInputText codewordEditText = ViewBindings.findChildViewById(rootView, id);
      if (codewordEditText == null) {
        break missingId;
      }

      id = R.id.codewordLayout;
      TextInputLayout codewordLayout = ViewBindings.findChildViewById(rootView, id);
      if (codewordLayout == null) {
        break missingId;
      }

      return new SignTransactionCodewordLayoutBinding((RelativeLayout) rootView, codewordContainer,
          codewordEditText, codewordLayout);
    }
    // Reached only through a break; for example, a missing codewordLayout gives a message ending
    // in ":id/codewordLayout", since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
