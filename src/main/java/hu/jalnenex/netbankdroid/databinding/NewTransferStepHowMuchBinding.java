/*
 * Binds the amount step of a new transfer: an amount field built on a custom edit text with group
 * separators, its input layout, a currency label, and a recycler view with a caption for earlier
 * amounts. inflate inflates the layout and forwards its root to bind, which resolves all six views
 * by id in declaration order and throws on the first missing one. Unlike the other step bindings,
 * no field here is the root itself; the root is kept only for getRoot.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.TextInputEditTextWithGroupSeparator;

public final class NewTransferStepHowMuchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout NewTransferScrollViewHowMuch;

  /**
   * Typed as the app's own edit text class, so callers reach its members without casting.
   */
  @NonNull
  public final TextInputEditTextWithGroupSeparator amountEditText;

  @NonNull
  public final TextInputLayout amountTextInputlayout;

  @NonNull
  public final TextView currency;

  @NonNull
  public final RecyclerView last3AmountRecyclerView;

  @NonNull
  public final TextView previousValuesText;

  private NewTransferStepHowMuchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout NewTransferScrollViewHowMuch,
      @NonNull TextInputEditTextWithGroupSeparator amountEditText,
      @NonNull TextInputLayout amountTextInputlayout, @NonNull TextView currency,
      @NonNull RecyclerView last3AmountRecyclerView, @NonNull TextView previousValuesText) {
    this.rootView = rootView;
    this.NewTransferScrollViewHowMuch = NewTransferScrollViewHowMuch;
    this.amountEditText = amountEditText;
    this.amountTextInputlayout = amountTextInputlayout;
    this.currency = currency;
    this.last3AmountRecyclerView = last3AmountRecyclerView;
    this.previousValuesText = previousValuesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTransferStepHowMuchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTransferStepHowMuchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching is done by the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_transfer_step_how_much, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTransferStepHowMuchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when several views are missing the message names this container.
      id = R.id.NewTransferScrollViewHowMuch;
      ConstraintLayout NewTransferScrollViewHowMuch = ViewBindings.findChildViewById(rootView, id);
      if (NewTransferScrollViewHowMuch == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      // findChildViewById casts to whatever type the variable declares, so a view with this id of
      // another class fails with ClassCastException on this line instead of reaching the null
      // check.
      TextInputEditTextWithGroupSeparator amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountTextInputlayout;
      TextInputLayout amountTextInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputlayout == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.last3AmountRecyclerView;
      RecyclerView last3AmountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (last3AmountRecyclerView == null) {
        break missingId;
      }

      id = R.id.previousValuesText;
      TextView previousValuesText = ViewBindings.findChildViewById(rootView, id);
      if (previousValuesText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed; a root of another
      // class passes every check and then throws ClassCastException.
      return new NewTransferStepHowMuchBinding((LinearLayout) rootView,
          NewTransferScrollViewHowMuch, amountEditText, amountTextInputlayout, currency,
          last3AmountRecyclerView, previousValuesText);
    }
    // A missing currency view yields "Missing required view with ID:
    // hu.jalnenex.netbankdroid:id/currency".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
