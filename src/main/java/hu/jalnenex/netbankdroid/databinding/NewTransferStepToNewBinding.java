/*
 * Wraps the view tree of the new_transfer_step_to_new layout, whose root is a ScrollView, and
 * keeps a typed reference to the root and to each of its twelve named descendants. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or hand an
 * already inflated tree to bind directly. bind looks up every child id in a fixed order. It builds
 * the object only when all of them are present, and otherwise throws a NullPointerException naming
 * the first absent id. The fields are final, so an instance stays tied to the one view tree it was
 * built from.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.ganfra.materialspinner.MaterialSpinner;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.ClearableTextInputText;

public final class NewTransferStepToNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as NewTransferToNew, because bind passes the one
   * root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not found by id: bind stores the root view itself here, cast to ScrollView.
   */
  @NonNull
  public final ScrollView NewTransferToNew;

  @NonNull
  public final Button backToListButton;

  @NonNull
  public final LinearLayout newPartnerAccountNoLayout;

  @NonNull
  public final ClearableTextInputText newPartnerAccountNumber;

  @NonNull
  public final TextInputLayout newPartnerAccountNumberTil;

  @NonNull
  public final ImageView newPartnerFromContacts;

  @NonNull
  public final ClearableTextInputText newPartnerName;

  @NonNull
  public final TextInputLayout newPartnerNameLayout;

  @NonNull
  public final ClearableTextInputText newPartnerSecondaryIdInput;

  @NonNull
  public final TextInputLayout newPartnerSecondaryIdInputLayout;

  @NonNull
  public final LinearLayout newPartnerSecondaryLayout;

  @NonNull
  public final TextView secondaryIdDateInfo;

  @NonNull
  public final MaterialSpinner typeSelector;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private NewTransferStepToNewBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView NewTransferToNew, @NonNull Button backToListButton,
      @NonNull LinearLayout newPartnerAccountNoLayout,
      @NonNull ClearableTextInputText newPartnerAccountNumber,
      @NonNull TextInputLayout newPartnerAccountNumberTil,
      @NonNull ImageView newPartnerFromContacts, @NonNull ClearableTextInputText newPartnerName,
      @NonNull TextInputLayout newPartnerNameLayout,
      @NonNull ClearableTextInputText newPartnerSecondaryIdInput,
      @NonNull TextInputLayout newPartnerSecondaryIdInputLayout,
      @NonNull LinearLayout newPartnerSecondaryLayout, @NonNull TextView secondaryIdDateInfo,
      @NonNull MaterialSpinner typeSelector) {
    this.rootView = rootView;
    this.NewTransferToNew = NewTransferToNew;
    this.backToListButton = backToListButton;
    this.newPartnerAccountNoLayout = newPartnerAccountNoLayout;
    this.newPartnerAccountNumber = newPartnerAccountNumber;
    this.newPartnerAccountNumberTil = newPartnerAccountNumberTil;
    this.newPartnerFromContacts = newPartnerFromContacts;
    this.newPartnerName = newPartnerName;
    this.newPartnerNameLayout = newPartnerNameLayout;
    this.newPartnerSecondaryIdInput = newPartnerSecondaryIdInput;
    this.newPartnerSecondaryIdInputLayout = newPartnerSecondaryIdInputLayout;
    this.newPartnerSecondaryLayout = newPartnerSecondaryLayout;
    this.secondaryIdDateInfo = secondaryIdDateInfo;
    this.typeSelector = typeSelector;
  }

  /**
   * Gives the ScrollView that was passed to bind, which is the view to place into the screen's
   * hierarchy.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static NewTransferStepToNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws.
   */
  @NonNull
  public static NewTransferStepToNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout params, and
    // attaching is done in the next step. With true, the inflater would return parent instead of
    // the layout root, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.new_transfer_step_to_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing, the view has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static NewTransferStepToNewBinding bind(@NonNull View rootView) {
    // A root that is not a ScrollView fails here with ClassCastException, before any id is
    // checked.
    ScrollView NewTransferToNew = (ScrollView) rootView;
    int id;
    // Each lookup writes its id to id before searching, so a break leaves id holding the first
    // view not found. If both backToListButton and typeSelector are absent, the message names
    // backToListButton, because the checks run in field order.
    missingId: {
      id = R.id.backToListButton;
      // findChildViewById searches beneath rootView and gives null when no view has the id. The
      // generic return is cast to the declared type at this assignment, so a view of another type
      // under the id throws ClassCastException.
      Button backToListButton = ViewBindings.findChildViewById(rootView, id);
      if (backToListButton == null) {
        break missingId;
      }

      id = R.id.newPartnerAccountNoLayout;
      LinearLayout newPartnerAccountNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPartnerAccountNoLayout == null) {
        break missingId;
      }

      id = R.id.newPartnerAccountNumber;
      ClearableTextInputText newPartnerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (newPartnerAccountNumber == null) {
        break missingId;
      }

      id = R.id.newPartnerAccountNumber_til;
      TextInputLayout newPartnerAccountNumberTil = ViewBindings.findChildViewById(rootView, id);
      if (newPartnerAccountNumberTil == null) {
        break missingId;
      }

      id = R.id.newPartnerFromContacts;
      ImageView newPartnerFromContacts = ViewBindings.findChildViewById(rootView, id);
      if (newPartnerFromContacts == null) {
        break missingId;
      }

      id = R.id.newPartnerName;
      ClearableTextInputText newPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (newPartnerName == null) {
        break missingId;
      }

      id = R.id.newPartnerNameLayout;
      TextInputLayout newPartnerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPartnerNameLayout == null) {
        break missingId;
      }

      id = R.id.newPartnerSecondaryIdInput;
      ClearableTextInputText newPartnerSecondaryIdInput = ViewBindings.findChildViewById(rootView, id);
      if (newPartnerSecondaryIdInput == null) {
        break missingId;
      }

      id = R.id.newPartnerSecondaryIdInputLayout;
      TextInputLayout newPartnerSecondaryIdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPartnerSecondaryIdInputLayout == null) {
        break missingId;
      }

      id = R.id.newPartnerSecondaryLayout;
      LinearLayout newPartnerSecondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPartnerSecondaryLayout == null) {
        break missingId;
      }

      id = R.id.secondaryIdDateInfo;
      TextView secondaryIdDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIdDateInfo == null) {
        break missingId;
      }

      id = R.id.typeSelector;
      MaterialSpinner typeSelector = ViewBindings.findChildViewById(rootView, id);
      if (typeSelector == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView is passed twice, once as the
      // private root and once as NewTransferToNew.
      return new NewTransferStepToNewBinding((ScrollView) rootView, NewTransferToNew,
          backToListButton, newPartnerAccountNoLayout, newPartnerAccountNumber,
          newPartnerAccountNumberTil, newPartnerFromContacts, newPartnerName, newPartnerNameLayout,
          newPartnerSecondaryIdInput, newPartnerSecondaryIdInputLayout,
          newPartnerSecondaryLayout, secondaryIdDateInfo, typeSelector);
    }
    // Reached only through a break. getResourceName gives the full name, e.g.
    // "hu.jalnenex.netbankdroid:id/typeSelector".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a null result, so bind's @NonNull return
    // holds on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
