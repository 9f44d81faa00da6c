/*
 * Binds the R.layout.secondary_add screen: a RelativeLayout root with three AppCompatCheckBox and
 * TextView pairs, two SegmentedControlButton views and a SegmentedControl, a
 * PartnerSzamlaValaszto, a FloatingActionButton, a LinearLayout, two more TextViews and three
 * included sub-layouts. Both inflate overloads delegate to bind. bind checks seventeen ids in a
 * fixed order and stops at the first one that is absent. Each included sub-layout is first found
 * as a plain View and then passed to that binding class's own bind, and the result is what gets
 * stored. The private constructor runs only after every direct lookup has succeeded.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.PartnerSzamlaValaszto;
import hu.jalnenex.netbankdroid.components.SegmentedControl;
import hu.jalnenex.netbankdroid.components.SegmentedControlButton;

public final class SecondaryAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox adatkezelesCheckBox;

  @NonNull
  public final TextView adatkezelesCheckBoxText;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final LinearLayout addSecIdLayout;

  @NonNull
  public final TextView checkBoxErrorTextView;

  /**
   * Stores the object returned by SecondaryIdEmailInputBinding.bind for the view at
   * R.id.email_input_layout, not that View itself; phoneInputLayout and progressLayout follow the
   * same pattern.
   */
  @NonNull
  public final SecondaryIdEmailInputBinding emailInputLayout;

  @NonNull
  public final SegmentedControlButton emailSegmented;

  @NonNull
  public final TextView emptyErrorText;

  @NonNull
  public final SegmentedControl idSegmentedControl;

  @NonNull
  public final SecondaryIdPhoneNumberLayoutBinding phoneInputLayout;

  @NonNull
  public final SegmentedControlButton phoneSegmented;

  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final AppCompatCheckBox rendelkezesCheckBox;

  @NonNull
  public final TextView rendelkezesCheckBoxText;

  @NonNull
  public final PartnerSzamlaValaszto szamlaValaszto;

  @NonNull
  public final AppCompatCheckBox szemelyesAdatCheckBox;

  @NonNull
  public final TextView szemelyesAdatCheckBoxText;

  /**
   * Private, so instances come only from bind. Arguments are matched by position: swapping two
   * views of the same type, such as two of the checkbox TextViews, would still compile but would
   * wire the wrong widgets to the fields.
   */
  private SecondaryAddBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox adatkezelesCheckBox,
      @NonNull TextView adatkezelesCheckBoxText, @NonNull FloatingActionButton addButton,
      @NonNull LinearLayout addSecIdLayout, @NonNull TextView checkBoxErrorTextView,
      @NonNull SecondaryIdEmailInputBinding emailInputLayout,
      @NonNull SegmentedControlButton emailSegmented, @NonNull TextView emptyErrorText,
      @NonNull SegmentedControl idSegmentedControl,
      @NonNull SecondaryIdPhoneNumberLayoutBinding phoneInputLayout,
      @NonNull SegmentedControlButton phoneSegmented, @NonNull ProgressLayoutBinding progressLayout,
      @NonNull AppCompatCheckBox rendelkezesCheckBox,
      @NonNull TextView rendelkezesCheckBoxText, @NonNull PartnerSzamlaValaszto szamlaValaszto,
      @NonNull AppCompatCheckBox szemelyesAdatCheckBox,
      @NonNull TextView szemelyesAdatCheckBoxText) {
    this.rootView = rootView;
    this.adatkezelesCheckBox = adatkezelesCheckBox;
    this.adatkezelesCheckBoxText = adatkezelesCheckBoxText;
    this.addButton = addButton;
    this.addSecIdLayout = addSecIdLayout;
    this.checkBoxErrorTextView = checkBoxErrorTextView;
    this.emailInputLayout = emailInputLayout;
    this.emailSegmented = emailSegmented;
    this.emptyErrorText = emptyErrorText;
    this.idSegmentedControl = idSegmentedControl;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneSegmented = phoneSegmented;
    this.progressLayout = progressLayout;
    this.rendelkezesCheckBox = rendelkezesCheckBox;
    this.rendelkezesCheckBoxText = rendelkezesCheckBoxText;
    this.szamlaValaszto = szamlaValaszto;
    this.szemelyesAdatCheckBox = szemelyesAdatCheckBox;
    this.szemelyesAdatCheckBoxText = szemelyesAdatCheckBoxText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must attach it if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; inflation itself always runs
    // unattached so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.secondary_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryAddBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if the first four views are found but checkBoxErrorTextView is not, the break
    // leaves id equal to R.id.checkBoxErrorTextView, the later lookups are skipped, and the thrown
    // message ends with that id's resource name.
    missingId: {
      id = R.id.adatkezelesCheckBox;
      AppCompatCheckBox adatkezelesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (adatkezelesCheckBox == null) {
        break missingId;
      }

      id = R.id.adatkezelesCheckBoxText;
      TextView adatkezelesCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (adatkezelesCheckBoxText == null) {
        break missingId;
      }

      id = R.id.addButton;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addSecIdLayout;
      LinearLayout addSecIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSecIdLayout == null) {
        break missingId;
      }

      id = R.id.checkBoxErrorTextView;
      TextView checkBoxErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxErrorTextView == null) {
        break missingId;
      }

      // An included layout is fetched as a plain View because only its presence is checked here;
      // the typed wrapper is built on the next step.
      id = R.id.email_input_layout;
      View emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }
      // An exception from the nested bind propagates straight out of this method, without passing
      // through the missingId message below.
      SecondaryIdEmailInputBinding binding_emailInputLayout = SecondaryIdEmailInputBinding.bind(emailInputLayout);

      id = R.id.emailSegmented;
      SegmentedControlButton emailSegmented = ViewBindings.findChildViewById(rootView, id);
      if (emailSegmented == null) {
        break missingId;
      }

      id = R.id.emptyErrorText;
      TextView emptyErrorText = ViewBindings.findChildViewById(rootView, id);
      if (emptyErrorText == null) {
        break missingId;
      }

      id = R.id.idSegmentedControl;
      SegmentedControl idSegmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (idSegmentedControl == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      View phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }
      // Same two steps as the email input: a null check on the found View, then the nested bind.
      SecondaryIdPhoneNumberLayoutBinding binding_phoneInputLayout = SecondaryIdPhoneNumberLayoutBinding.bind(phoneInputLayout);

      id = R.id.phoneSegmented;
      SegmentedControlButton phoneSegmented = ViewBindings.findChildViewById(rootView, id);
      if (phoneSegmented == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The same progress_layout id and ProgressLayoutBinding are also bound in
      // SecondaryDetailsBinding.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.rendelkezesCheckBox;
      AppCompatCheckBox rendelkezesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rendelkezesCheckBox == null) {
        break missingId;
      }

      id = R.id.rendelkezesCheckBoxText;
      TextView rendelkezesCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (rendelkezesCheckBoxText == null) {
        break missingId;
      }

      id = R.id.szamlaValaszto;
      PartnerSzamlaValaszto szamlaValaszto = ViewBindings.findChildViewById(rootView, id);
      if (szamlaValaszto == null) {
        break missingId;
      }

      id = R.id.szemelyesAdatCheckBox;
      AppCompatCheckBox szemelyesAdatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (szemelyesAdatCheckBox == null) {
        break missingId;
      }

      id = R.id.szemelyesAdatCheckBoxText;
      TextView szemelyesAdatCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (szemelyesAdatCheckBoxText == null) {
        break missingId;
      }

      // The cast requires the secondary_add root to be a RelativeLayout, otherwise a
      // ClassCastException is thrown after all lookups have passed.
      return new SecondaryAddBinding((RelativeLayout) rootView, adatkezelesCheckBox,
          adatkezelesCheckBoxText, addButton, addSecIdLayout, checkBoxErrorTextView,
          binding_emailInputLayout, emailSegmented, emptyErrorText, idSegmentedControl,
          binding_phoneInputLayout, phoneSegmented, binding_progressLayout, rendelkezesCheckBox,
          rendelkezesCheckBoxText, szamlaValaszto, szemelyesAdatCheckBox,
          szemelyesAdatCheckBoxText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
