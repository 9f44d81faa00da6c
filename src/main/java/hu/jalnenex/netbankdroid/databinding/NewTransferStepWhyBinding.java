/*
 * Binds the new_transfer_step_why layout, whose root is a LinearLayout, to fields for its five
 * named descendants. inflate builds the view tree and calls bind. bind looks up each id in order
 * and throws a NullPointerException naming the first one not found; otherwise it returns an object
 * whose final fields stay fixed to that tree.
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

import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.ClearableTextInputText;

public final class NewTransferStepWhyBinding implements ViewBinding {
  /**
   * Shares its value with NewTransferScrollViewWhy: both hold the root view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, typed as a LinearLayout; bind does not look it up by id.
   */
  @NonNull
  public final LinearLayout NewTransferScrollViewWhy;

  @NonNull
  public final ClearableTextInputText information;

  @NonNull
  public final TextInputLayout informationLayout;

  @NonNull
  public final RecyclerView last3InformationsRecyclerView;

  @NonNull
  public final TextView previousValuesText;

  @NonNull
  public final TextView remainingCharCount;

  /**
   * Private; bind calls this only once all five lookups are non-null.
   */
  private NewTransferStepWhyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout NewTransferScrollViewWhy, @NonNull ClearableTextInputText information,
      @NonNull TextInputLayout informationLayout,
      @NonNull RecyclerView last3InformationsRecyclerView, @NonNull TextView previousValuesText,
      @NonNull TextView remainingCharCount) {
    this.rootView = rootView;
    this.NewTransferScrollViewWhy = NewTransferScrollViewWhy;
    this.information = information;
    this.informationLayout = informationLayout;
    this.last3InformationsRecyclerView = last3InformationsRecyclerView;
    this.previousValuesText = previousValuesText;
    this.remainingCharCount = remainingCharCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is neither attached nor given container layout params; the
   * caller adds getRoot() where needed.
   */
  @NonNull
  public static NewTransferStepWhyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTransferStepWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.new_transfer_step_why, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTransferStepWhyBinding bind(@NonNull View rootView) {
    // Any root other than a LinearLayout fails here with ClassCastException, before the ids are
    // checked.
    LinearLayout NewTransferScrollViewWhy = (LinearLayout) rootView;
    int id;
    // Each id is stored before its search, so a break leaves id on the first missing view; with
    // information absent, the later lookups never run.
    missingId: {
      id = R.id.information;
      ClearableTextInputText information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      TextInputLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.last3InformationsRecyclerView;
      RecyclerView last3InformationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (last3InformationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.previousValuesText;
      TextView previousValuesText = ViewBindings.findChildViewById(rootView, id);
      if (previousValuesText == null) {
        break missingId;
      }

      id = R.id.remainingCharCount;
      TextView remainingCharCount = ViewBindings.findChildViewById(rootView, id);
      if (remainingCharCount == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root fills both the private field and
      // NewTransferScrollViewWhy.
      return new NewTransferStepWhyBinding((LinearLayout) rootView, NewTransferScrollViewWhy,
          information, informationLayout, last3InformationsRecyclerView, previousValuesText,
          remainingCharCount);
    }
    // Example message: "Missing required view with ID: hu.jalnenex.netbankdroid:id/information".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
