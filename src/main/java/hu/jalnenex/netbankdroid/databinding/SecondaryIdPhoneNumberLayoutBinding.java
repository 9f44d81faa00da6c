/*
 * Wraps the secondary_id_phone_number_layout layout, whose root is a RelativeLayout holding two
 * Spinners, a phone number text field and its TextInputLayout. Callers either inflate it,
 * optionally adding it to a parent, or bind an existing view tree. Both routes end in bind, which
 * checks the four children in order and fails on the first one that is absent.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.R;

public final class SecondaryIdPhoneNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner countryCodeSpinner;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneNumberTil;

  @NonNull
  public final Spinner providerSpinner;

  private SecondaryIdPhoneNumberLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner countryCodeSpinner, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneNumberTil, @NonNull Spinner providerSpinner) {
    this.rootView = rootView;
    this.countryCodeSpinner = countryCodeSpinner;
    this.phoneEditText = phoneEditText;
    this.phoneNumberTil = phoneNumberTil;
    this.providerSpinner = providerSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryIdPhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryIdPhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView rather than by the inflater, so a true value with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.secondary_id_phone_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryIdPhoneNumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and a null result breaks out with that id. So if only
    // providerSpinner is missing, the exception text reports providerSpinner's resource name
    // rather than a generic failure.
    missingId: {
      id = R.id.countryCodeSpinner;
      Spinner countryCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSpinner == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberTil;
      TextInputLayout phoneNumberTil = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTil == null) {
        break missingId;
      }

      id = R.id.providerSpinner;
      Spinner providerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (providerSpinner == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed, so every public field is non-null
      // as annotated. The root cast requires a RelativeLayout root.
      return new SecondaryIdPhoneNumberLayoutBinding((RelativeLayout) rootView, countryCodeSpinner,
          phoneEditText, phoneNumberTil, providerSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
