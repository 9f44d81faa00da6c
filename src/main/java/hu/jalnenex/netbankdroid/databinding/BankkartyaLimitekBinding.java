/*
 * Wraps the inflated bankkartya_limitek layout, whose root is a LinearLayout, in an object holding
 * direct references to its sixteen TextViews, its one TableRow and the binding of one nested
 * block, so callers read fields instead of searching the view tree. Both inflate overloads end in
 * bind. bind resolves every required child once, then either builds the instance through the
 * private constructor or throws a NullPointerException naming the first ID it could not find. Once
 * built, every field is final and non-null, and getRoot returns the same root view that bind
 * received.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class BankkartyaLimitekBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind fills it with the very view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BankkartyaInternetesVasarlasLimitLabel;

  @NonNull
  public final TextView BankkartyaInternetesVasarlasLimitTV;

  @NonNull
  public final TextView BankkartyaInternetesVasarlasLimitTVLabel;

  @NonNull
  public final TextView BankkartyaNapiKezpenzDarabLabel;

  @NonNull
  public final TextView BankkartyaNapiKezpenzDarabTV;

  @NonNull
  public final TextView BankkartyaNapiKezpenzDarabTVLabel;

  @NonNull
  public final TextView BankkartyaNapiKezpenzLimitLabel;

  @NonNull
  public final TextView BankkartyaNapiKezpenzLimitTV;

  @NonNull
  public final TextView BankkartyaNapiKezpenzLimitTVLabel;

  @NonNull
  public final TextView BankkartyaNapiVasarlasDarabLabel;

  @NonNull
  public final TextView BankkartyaNapiVasarlasDarabTV;

  @NonNull
  public final TextView BankkartyaNapiVasarlasDarabTVLabel;

  @NonNull
  public final TextView BankkartyaNapiVasarlasLimitLabel;

  @NonNull
  public final TextView BankkartyaNapiVasarlasLimitTV;

  @NonNull
  public final TextView BankkartyaNapiVasarlasLimitTVLabel;

  @NonNull
  public final TextView LimitTitle;

  @NonNull
  public final TableRow OnlinePurchaseLimitReadOnly;

  /**
   * Holds the BankkartyaLimitWarningBinding built by that class's bind from the view with ID
   * fixLimitekWarning, not the view itself.
   */
  @NonNull
  public final BankkartyaLimitWarningBinding fixLimitekWarning;

  private BankkartyaLimitekBinding(@NonNull LinearLayout rootView,
      @NonNull TextView BankkartyaInternetesVasarlasLimitLabel,
      @NonNull TextView BankkartyaInternetesVasarlasLimitTV,
      @NonNull TextView BankkartyaInternetesVasarlasLimitTVLabel,
      @NonNull TextView BankkartyaNapiKezpenzDarabLabel,
      @NonNull TextView BankkartyaNapiKezpenzDarabTV,
      @NonNull TextView BankkartyaNapiKezpenzDarabTVLabel,
      @NonNull TextView BankkartyaNapiKezpenzLimitLabel,
      @NonNull TextView BankkartyaNapiKezpenzLimitTV,
      @NonNull TextView BankkartyaNapiKezpenzLimitTVLabel,
      @NonNull TextView BankkartyaNapiVasarlasDarabLabel,
      @NonNull TextView BankkartyaNapiVasarlasDarabTV,
      @NonNull TextView BankkartyaNapiVasarlasDarabTVLabel,
      @NonNull TextView BankkartyaNapiVasarlasLimitLabel,
      @NonNull TextView BankkartyaNapiVasarlasLimitTV,
      @NonNull TextView BankkartyaNapiVasarlasLimitTVLabel, @NonNull TextView LimitTitle,
      @NonNull TableRow OnlinePurchaseLimitReadOnly,
      @NonNull BankkartyaLimitWarningBinding fixLimitekWarning) {
    this.rootView = rootView;
    this.BankkartyaInternetesVasarlasLimitLabel = BankkartyaInternetesVasarlasLimitLabel;
    this.BankkartyaInternetesVasarlasLimitTV = BankkartyaInternetesVasarlasLimitTV;
    this.BankkartyaInternetesVasarlasLimitTVLabel = BankkartyaInternetesVasarlasLimitTVLabel;
    this.BankkartyaNapiKezpenzDarabLabel = BankkartyaNapiKezpenzDarabLabel;
    this.BankkartyaNapiKezpenzDarabTV = BankkartyaNapiKezpenzDarabTV;
    this.BankkartyaNapiKezpenzDarabTVLabel = BankkartyaNapiKezpenzDarabTVLabel;
    this.BankkartyaNapiKezpenzLimitLabel = BankkartyaNapiKezpenzLimitLabel;
    this.BankkartyaNapiKezpenzLimitTV = BankkartyaNapiKezpenzLimitTV;
    this.BankkartyaNapiKezpenzLimitTVLabel = BankkartyaNapiKezpenzLimitTVLabel;
    this.BankkartyaNapiVasarlasDarabLabel = BankkartyaNapiVasarlasDarabLabel;
    this.BankkartyaNapiVasarlasDarabTV = BankkartyaNapiVasarlasDarabTV;
    this.BankkartyaNapiVasarlasDarabTVLabel = BankkartyaNapiVasarlasDarabTVLabel;
    this.BankkartyaNapiVasarlasLimitLabel = BankkartyaNapiVasarlasLimitLabel;
    this.BankkartyaNapiVasarlasLimitTV = BankkartyaNapiVasarlasLimitTV;
    this.BankkartyaNapiVasarlasLimitTVLabel = BankkartyaNapiVasarlasLimitTVLabel;
    this.LimitTitle = LimitTitle;
    this.OnlinePurchaseLimitReadOnly = OnlinePurchaseLimitReadOnly;
    this.fixLimitekWarning = fixLimitekWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view stays detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BankkartyaLimitekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater but always with attach set to false, so the root gets layout
   * parameters generated from parent while attaching is done here with addView. parent may be null
   * only when attachToParent is false, because addView on a null parent throws a
   * NullPointerException.
   */
  @NonNull
  public static BankkartyaLimitekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bankkartya_limitek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child fails with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a fully populated binding, or throws
   * after the first miss. For example, if every view except LimitTitle is present, the block is
   * left with id equal to R.id.LimitTitle, and the message ends with that resource's name in
   * package:id/LimitTitle form.
   */
  @NonNull
  public static BankkartyaLimitekBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      // Each step sets id before the lookup, so after a break id still identifies the view that
      // was not found; swapping the two lines would report the previous, present view instead.
      id = R.id.BankkartyaInternetesVasarlasLimitLabel;
      // The generic lookup takes its type from the variable, so a view with this ID that is not a
      // TextView fails here with a ClassCastException, not with the NullPointerException below.
      TextView BankkartyaInternetesVasarlasLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaInternetesVasarlasLimitLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaInternetesVasarlasLimitTV;
      TextView BankkartyaInternetesVasarlasLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaInternetesVasarlasLimitTV == null) {
        break missingId;
      }

      id = R.id.BankkartyaInternetesVasarlasLimitTVLabel;
      TextView BankkartyaInternetesVasarlasLimitTVLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaInternetesVasarlasLimitTVLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzDarabLabel;
      TextView BankkartyaNapiKezpenzDarabLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzDarabLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzDarabTV;
      TextView BankkartyaNapiKezpenzDarabTV = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzDarabTV == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzDarabTVLabel;
      TextView BankkartyaNapiKezpenzDarabTVLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzDarabTVLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzLimitLabel;
      TextView BankkartyaNapiKezpenzLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzLimitLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzLimitTV;
      TextView BankkartyaNapiKezpenzLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzLimitTV == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzLimitTVLabel;
      TextView BankkartyaNapiKezpenzLimitTVLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzLimitTVLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasDarabLabel;
      TextView BankkartyaNapiVasarlasDarabLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasDarabLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasDarabTV;
      TextView BankkartyaNapiVasarlasDarabTV = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasDarabTV == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasDarabTVLabel;
      TextView BankkartyaNapiVasarlasDarabTVLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasDarabTVLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasLimitLabel;
      TextView BankkartyaNapiVasarlasLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasLimitLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasLimitTV;
      TextView BankkartyaNapiVasarlasLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasLimitTV == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasLimitTVLabel;
      TextView BankkartyaNapiVasarlasLimitTVLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasLimitTVLabel == null) {
        break missingId;
      }

      id = R.id.LimitTitle;
      TextView LimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (LimitTitle == null) {
        break missingId;
      }

      // The TableRow is checked the same way; a view with this ID of another class fails with a
      // ClassCastException at the assignment.
      id = R.id.OnlinePurchaseLimitReadOnly;
      TableRow OnlinePurchaseLimitReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (OnlinePurchaseLimitReadOnly == null) {
        break missingId;
      }

      // The included block is found as a plain View and then passed to
      // BankkartyaLimitWarningBinding.bind, which resolves the views inside it; this method checks
      // only that the block itself is present.
      id = R.id.fixLimitekWarning;
      View fixLimitekWarning = ViewBindings.findChildViewById(rootView, id);
      if (fixLimitekWarning == null) {
        break missingId;
      }
      BankkartyaLimitWarningBinding binding_fixLimitekWarning = BankkartyaLimitWarningBinding.bind(fixLimitekWarning);

      // Reached only when all eighteen lookups succeeded. The cast needs the bound root to be a
      // LinearLayout; any other root class throws a ClassCastException even though every child was
      // found.
      return new BankkartyaLimitekBinding((LinearLayout) rootView,
          BankkartyaInternetesVasarlasLimitLabel, BankkartyaInternetesVasarlasLimitTV,
          BankkartyaInternetesVasarlasLimitTVLabel, BankkartyaNapiKezpenzDarabLabel,
          BankkartyaNapiKezpenzDarabTV, BankkartyaNapiKezpenzDarabTVLabel,
          BankkartyaNapiKezpenzLimitLabel, BankkartyaNapiKezpenzLimitTV,
          BankkartyaNapiKezpenzLimitTVLabel, BankkartyaNapiVasarlasDarabLabel,
          BankkartyaNapiVasarlasDarabTV, BankkartyaNapiVasarlasDarabTVLabel,
          BankkartyaNapiVasarlasLimitLabel, BankkartyaNapiVasarlasLimitTV,
          BankkartyaNapiVasarlasLimitTVLabel, LimitTitle, OnlinePurchaseLimitReadOnly,
          binding_fixLimitekWarning);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message names the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
