/*
 * Binds the static password screen, a ScrollView root holding a bank card view, two password
 * inputs each inside its own TextInputLayout, a button and a checkbox. Callers inflate through one
 * of the inflate overloads or call bind on an existing tree; every path ends in bind. bind
 * resolves all seven children in a fixed order and constructs the instance only when each is
 * found. Otherwise it throws NullPointerException naming the first id that failed, so a returned
 * binding holds no null field.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.BankcardView;

public final class StaticPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BankcardView card;

  /**
   * Each input field and its TextInputLayout are separate fields, so code can read the text from
   * the input while setting hints or errors on the layout.
   */
  @NonNull
  public final TextInputEditText firstPasswordInput;

  @NonNull
  public final TextInputLayout firstPasswordTextLayout;

  @NonNull
  public final TextInputEditText secondPasswordInput;

  @NonNull
  public final TextInputLayout secondPasswordTextLayout;

  @NonNull
  public final Button setPwButton;

  @NonNull
  public final CheckBox signAllCheckBox;

  private StaticPasswordLayoutBinding(@NonNull ScrollView rootView, @NonNull BankcardView card,
      @NonNull TextInputEditText firstPasswordInput,
      @NonNull TextInputLayout firstPasswordTextLayout,
      @NonNull TextInputEditText secondPasswordInput,
      @NonNull TextInputLayout secondPasswordTextLayout, @NonNull Button setPwButton,
      @NonNull CheckBox signAllCheckBox) {
    this.rootView = rootView;
    this.card = card;
    this.firstPasswordInput = firstPasswordInput;
    this.firstPasswordTextLayout = firstPasswordTextLayout;
    this.secondPasswordInput = secondPasswordInput;
    this.secondPasswordTextLayout = secondPasswordTextLayout;
    this.setPwButton = setPwButton;
    this.signAllCheckBox = signAllCheckBox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout parameters, for callers that add the root to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the tree is attached by the addView below, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.static_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is overwritten before each one, so when several views are
    // absent the message names the earliest. For example, if both second_password_input and
    // setPwButton are missing, only second_password_input is reported.
    missingId: {
      id = R.id.card;
      BankcardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Layout ids mix snake_case and camelCase; the password ids such as first_password_input map
      // to camelCase fields, while setPwButton and signAllCheckBox keep their ids' spelling.
      id = R.id.first_password_input;
      TextInputEditText firstPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (firstPasswordInput == null) {
        break missingId;
      }

      id = R.id.first_password_text_layout;
      TextInputLayout firstPasswordTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstPasswordTextLayout == null) {
        break missingId;
      }

      id = R.id.second_password_input;
      TextInputEditText secondPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (secondPasswordInput == null) {
        break missingId;
      }

      id = R.id.second_password_text_layout;
      TextInputLayout secondPasswordTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondPasswordTextLayout == null) {
        break missingId;
      }

      id = R.id.setPwButton;
      Button setPwButton = ViewBindings.findChildViewById(rootView, id);
      if (setPwButton == null) {
        break missingId;
      }

      id = R.id.signAllCheckBox;
      CheckBox signAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (signAllCheckBox == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all seven lookups succeed, so a root of another
      // type with every child present throws ClassCastException here rather than the missing-view
      // error.
      return new StaticPasswordLayoutBinding((ScrollView) rootView, card, firstPasswordInput,
          firstPasswordTextLayout, secondPasswordInput, secondPasswordTextLayout, setPwButton,
          signAllCheckBox);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so a
    // missing card yields a message ending in ":id/card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
