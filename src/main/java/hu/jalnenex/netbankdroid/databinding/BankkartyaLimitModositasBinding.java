/*
 * Binds the views of the R.layout.bankkartya_limit_modositas layout to typed final fields, so
 * callers can use them without their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child by id under that root and wraps the
 * warning child with BankkartyaLimitWarningBinding.bind. Only after all of that does it call the
 * private constructor. A missing child makes bind throw a NullPointerException that names the id,
 * so no instance ever holds a null field. The instance keeps nothing but these references, and
 * getRoot returns the LinearLayout root.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.BackPressableEditText;

/**
 * Implements ViewBinding, so code that takes any binding can call getRoot on it. Instances are
 * made only through bind, because the constructor is private.
 */
public final class BankkartyaLimitModositasBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot. bind casts the view it
   * receives to LinearLayout, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it points at the same view for
   * the life of the binding. If the layout drops or renames one of these ids, bind throws instead
   * of leaving the field null.
   */
  @NonNull
  public final LinearLayout BankkartyaINetLimitModifiableDisabled;

  @NonNull
  public final LinearLayout BankkartyaINetReadOnlyLimitLayout;

  @NonNull
  public final TextView BankkartyaINetReadOnlyLimitTitle;

  @NonNull
  public final TextView BankkartyaInternetesVasarlasLimitChangeLabel;

  /**
   * The BackPressableEditText fields need a view of that class at their id. findChildViewById
   * returns the found view cast to the declared type, so a view of another class there ends in
   * ClassCastException inside bind.
   */
  @NonNull
  public final BackPressableEditText BankkartyaInternetesVasarlasLimitET;

  @NonNull
  public final TextView BankkartyaInternetesVasarlasLimitETLabel;

  @NonNull
  public final TextView BankkartyaInternetesVasarlasLimitReadOnlyLabel;

  @NonNull
  public final TextView BankkartyaInternetesVasarlasLimitReadOnlyText;

  @NonNull
  public final TextView BankkartyaInternetesVasarlasLimitReadOnlyTextLabel;

  @NonNull
  public final TextView BankkartyaNapiKezpenzDarabChangeLabel;

  @NonNull
  public final BackPressableEditText BankkartyaNapiKezpenzDarabET;

  @NonNull
  public final TextView BankkartyaNapiKezpenzDarabETLabel;

  @NonNull
  public final TextView BankkartyaNapiKezpenzDarabETLabelHUF;

  @NonNull
  public final RelativeLayout BankkartyaNapiKezpenzDarabLayout;

  @NonNull
  public final ImageView BankkartyaNapiKezpenzDarabLayoutIcon;

  @NonNull
  public final TextView BankkartyaNapiKezpenzLimitChangeLabel;

  @NonNull
  public final BackPressableEditText BankkartyaNapiKezpenzLimitET;

  @NonNull
  public final TextView BankkartyaNapiKezpenzLimitETLabel;

  @NonNull
  public final RelativeLayout BankkartyaNapiKezpenzLimitLayout;

  @NonNull
  public final ImageView BankkartyaNapiKezpenzLimitLayoutIcon;

  @NonNull
  public final TextView BankkartyaNapiVasarlasDarabChangeLabel;

  @NonNull
  public final BackPressableEditText BankkartyaNapiVasarlasDarabET;

  @NonNull
  public final TextView BankkartyaNapiVasarlasDarabETLabel;

  @NonNull
  public final TextView BankkartyaNapiVasarlasDarabETLabelHUF;

  @NonNull
  public final RelativeLayout BankkartyaNapiVasarlasDarabLayout;

  @NonNull
  public final ImageView BankkartyaNapiVasarlasDarabLayoutIcon;

  @NonNull
  public final TextView BankkartyaNapiVasarlasLimitChangeLabel;

  @NonNull
  public final BackPressableEditText BankkartyaNapiVasarlasLimitET;

  @NonNull
  public final TextView BankkartyaNapiVasarlasLimitETLabel;

  @NonNull
  public final RelativeLayout BankkartyaNapiVasarlasLimitLayout;

  @NonNull
  public final ImageView BankkartyaNapiVasarlasLimitLayoutIcon;

  @NonNull
  public final TextView LimitChangeTitle;

  /**
   * Exposed only as a Button; nothing in this class attaches a listener or changes its state.
   */
  @NonNull
  public final Button LimitModositasButton;

  @NonNull
  public final ImageView imageView2;

  /**
   * The declared type must match the layout as well: a view at kartyaINetLimitLayout that is not a
   * ConstraintLayout fails the cast in bind.
   */
  @NonNull
  public final ConstraintLayout kartyaINetLimitLayout;

  @NonNull
  public final SwitchMaterial kartyaOnlineLimitSwitch;

  /**
   * Holds the nested binding rather than a raw View. bind wraps the child found at
   * R.id.modosithatoLimitekWarning, so that child is reached through
   * modosithatoLimitekWarning.getRoot().
   */
  @NonNull
  public final BankkartyaLimitWarningBinding modosithatoLimitekWarning;

  /**
   * Only stores references and does no lookup or check of its own. The guarantee that each
   * argument is non-null therefore rests on bind, its one caller in this file.
   */
  private BankkartyaLimitModositasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BankkartyaINetLimitModifiableDisabled,
      @NonNull LinearLayout BankkartyaINetReadOnlyLimitLayout,
      @NonNull TextView BankkartyaINetReadOnlyLimitTitle,
      @NonNull TextView BankkartyaInternetesVasarlasLimitChangeLabel,
      @NonNull BackPressableEditText BankkartyaInternetesVasarlasLimitET,
      @NonNull TextView BankkartyaInternetesVasarlasLimitETLabel,
      @NonNull TextView BankkartyaInternetesVasarlasLimitReadOnlyLabel,
      @NonNull TextView BankkartyaInternetesVasarlasLimitReadOnlyText,
      @NonNull TextView BankkartyaInternetesVasarlasLimitReadOnlyTextLabel,
      @NonNull TextView BankkartyaNapiKezpenzDarabChangeLabel,
      @NonNull BackPressableEditText BankkartyaNapiKezpenzDarabET,
      @NonNull TextView BankkartyaNapiKezpenzDarabETLabel,
      @NonNull TextView BankkartyaNapiKezpenzDarabETLabelHUF,
      @NonNull RelativeLayout BankkartyaNapiKezpenzDarabLayout,
      @NonNull ImageView BankkartyaNapiKezpenzDarabLayoutIcon,
      @NonNull TextView BankkartyaNapiKezpenzLimitChangeLabel,
      @NonNull BackPressableEditText BankkartyaNapiKezpenzLimitET,
      @NonNull TextView BankkartyaNapiKezpenzLimitETLabel,
      @NonNull RelativeLayout BankkartyaNapiKezpenzLimitLayout,
      @NonNull ImageView BankkartyaNapiKezpenzLimitLayoutIcon,
      @NonNull TextView BankkartyaNapiVasarlasDarabChangeLabel,
      @NonNull BackPressableEditText BankkartyaNapiVasarlasDarabET,
      @NonNull TextView BankkartyaNapiVasarlasDarabETLabel,
      @NonNull TextView BankkartyaNapiVasarlasDarabETLabelHUF,
      @NonNull RelativeLayout BankkartyaNapiVasarlasDarabLayout,
      @NonNull ImageView BankkartyaNapiVasarlasDarabLayoutIcon,
      @NonNull TextView BankkartyaNapiVasarlasLimitChangeLabel,
      @NonNull BackPressableEditText BankkartyaNapiVasarlasLimitET,
      @NonNull TextView BankkartyaNapiVasarlasLimitETLabel,
      @NonNull RelativeLayout BankkartyaNapiVasarlasLimitLayout,
      @NonNull ImageView BankkartyaNapiVasarlasLimitLayoutIcon,
      @NonNull TextView LimitChangeTitle, @NonNull Button LimitModositasButton,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout kartyaINetLimitLayout,
      @NonNull SwitchMaterial kartyaOnlineLimitSwitch,
      @NonNull BankkartyaLimitWarningBinding modosithatoLimitekWarning) {
    // Parameter order must match the argument list at the end of bind. Long runs of parameters
    // share a type, for example several TextViews in a row, so a swap still compiles and quietly
    // binds a field to the wrong view.
    this.rootView = rootView;
    this.BankkartyaINetLimitModifiableDisabled = BankkartyaINetLimitModifiableDisabled;
    this.BankkartyaINetReadOnlyLimitLayout = BankkartyaINetReadOnlyLimitLayout;
    this.BankkartyaINetReadOnlyLimitTitle = BankkartyaINetReadOnlyLimitTitle;
    this.BankkartyaInternetesVasarlasLimitChangeLabel = BankkartyaInternetesVasarlasLimitChangeLabel;
    this.BankkartyaInternetesVasarlasLimitET = BankkartyaInternetesVasarlasLimitET;
    this.BankkartyaInternetesVasarlasLimitETLabel = BankkartyaInternetesVasarlasLimitETLabel;
    this.BankkartyaInternetesVasarlasLimitReadOnlyLabel = BankkartyaInternetesVasarlasLimitReadOnlyLabel;
    this.BankkartyaInternetesVasarlasLimitReadOnlyText = BankkartyaInternetesVasarlasLimitReadOnlyText;
    this.BankkartyaInternetesVasarlasLimitReadOnlyTextLabel = BankkartyaInternetesVasarlasLimitReadOnlyTextLabel;
    this.BankkartyaNapiKezpenzDarabChangeLabel = BankkartyaNapiKezpenzDarabChangeLabel;
    this.BankkartyaNapiKezpenzDarabET = BankkartyaNapiKezpenzDarabET;
    this.BankkartyaNapiKezpenzDarabETLabel = BankkartyaNapiKezpenzDarabETLabel;
    this.BankkartyaNapiKezpenzDarabETLabelHUF = BankkartyaNapiKezpenzDarabETLabelHUF;
    this.BankkartyaNapiKezpenzDarabLayout = BankkartyaNapiKezpenzDarabLayout;
    this.BankkartyaNapiKezpenzDarabLayoutIcon = BankkartyaNapiKezpenzDarabLayoutIcon;
    this.BankkartyaNapiKezpenzLimitChangeLabel = BankkartyaNapiKezpenzLimitChangeLabel;
    this.BankkartyaNapiKezpenzLimitET = BankkartyaNapiKezpenzLimitET;
    this.BankkartyaNapiKezpenzLimitETLabel = BankkartyaNapiKezpenzLimitETLabel;
    this.BankkartyaNapiKezpenzLimitLayout = BankkartyaNapiKezpenzLimitLayout;
    this.BankkartyaNapiKezpenzLimitLayoutIcon = BankkartyaNapiKezpenzLimitLayoutIcon;
    this.BankkartyaNapiVasarlasDarabChangeLabel = BankkartyaNapiVasarlasDarabChangeLabel;
    this.BankkartyaNapiVasarlasDarabET = BankkartyaNapiVasarlasDarabET;
    this.BankkartyaNapiVasarlasDarabETLabel = BankkartyaNapiVasarlasDarabETLabel;
    this.BankkartyaNapiVasarlasDarabETLabelHUF = BankkartyaNapiVasarlasDarabETLabelHUF;
    this.BankkartyaNapiVasarlasDarabLayout = BankkartyaNapiVasarlasDarabLayout;
    this.BankkartyaNapiVasarlasDarabLayoutIcon = BankkartyaNapiVasarlasDarabLayoutIcon;
    this.BankkartyaNapiVasarlasLimitChangeLabel = BankkartyaNapiVasarlasLimitChangeLabel;
    this.BankkartyaNapiVasarlasLimitET = BankkartyaNapiVasarlasLimitET;
    this.BankkartyaNapiVasarlasLimitETLabel = BankkartyaNapiVasarlasLimitETLabel;
    this.BankkartyaNapiVasarlasLimitLayout = BankkartyaNapiVasarlasLimitLayout;
    this.BankkartyaNapiVasarlasLimitLayoutIcon = BankkartyaNapiVasarlasLimitLayoutIcon;
    this.LimitChangeTitle = LimitChangeTitle;
    this.LimitModositasButton = LimitModositasButton;
    this.imageView2 = imageView2;
    this.kartyaINetLimitLayout = kartyaINetLimitLayout;
    this.kartyaOnlineLimitSwitch = kartyaOnlineLimitSwitch;
    this.modosithatoLimitekWarning = modosithatoLimitekWarning;
  }

  /**
   * Returns the same object that bind received; the return type is narrowed to LinearLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores the
   * root's layout_ attributes, so whoever adds the root to a container supplies its layout
   * parameters.
   */
  @NonNull
  public static BankkartyaLimitModositasBinding inflate(@NonNull LayoutInflater inflater) {
    // Because attachToParent is false, the addView branch of the three-argument overload never
    // runs for this call.
    return inflate(inflater, null, false);
  }

  /**
   * Here parent is used to build LayoutParams from the root's layout_ attributes, even when the
   * root is not attached.
   */
  @NonNull
  public static BankkartyaLimitModositasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than parent, and bind needs
    // that root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.bankkartya_limit_modositas, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception comes with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries this layout's ids. The root must be a LinearLayout, and
   * each required id must resolve to its declared class. findChildViewById searches all of the
   * root's descendants, so a view does not have to be a direct child of the root.
   */
  @NonNull
  public static BankkartyaLimitModositasBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path below. id is
    // assigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      // Lookups run in field order, which decides what gets reported. For example, if both
      // LimitChangeTitle and imageView2 are missing, LimitChangeTitle is checked first, and the
      // exception names only that id. Reordering these steps changes which id is named.
      id = R.id.BankkartyaINetLimitModifiableDisabled;
      LinearLayout BankkartyaINetLimitModifiableDisabled = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaINetLimitModifiableDisabled == null) {
        // The break skips every later lookup, and views found so far are discarded.
        break missingId;
      }

      id = R.id.BankkartyaINetReadOnlyLimitLayout;
      LinearLayout BankkartyaINetReadOnlyLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaINetReadOnlyLimitLayout == null) {
        break missingId;
      }

      id = R.id.BankkartyaINetReadOnlyLimitTitle;
      TextView BankkartyaINetReadOnlyLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaINetReadOnlyLimitTitle == null) {
        break missingId;
      }

      id = R.id.BankkartyaInternetesVasarlasLimitChangeLabel;
      TextView BankkartyaInternetesVasarlasLimitChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaInternetesVasarlasLimitChangeLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaInternetesVasarlasLimitET;
      BackPressableEditText BankkartyaInternetesVasarlasLimitET = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaInternetesVasarlasLimitET == null) {
        break missingId;
      }

      id = R.id.BankkartyaInternetesVasarlasLimitETLabel;
      TextView BankkartyaInternetesVasarlasLimitETLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaInternetesVasarlasLimitETLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaInternetesVasarlasLimitReadOnlyLabel;
      TextView BankkartyaInternetesVasarlasLimitReadOnlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaInternetesVasarlasLimitReadOnlyLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaInternetesVasarlasLimitReadOnlyText;
      TextView BankkartyaInternetesVasarlasLimitReadOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaInternetesVasarlasLimitReadOnlyText == null) {
        break missingId;
      }

      id = R.id.BankkartyaInternetesVasarlasLimitReadOnlyTextLabel;
      TextView BankkartyaInternetesVasarlasLimitReadOnlyTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaInternetesVasarlasLimitReadOnlyTextLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzDarabChangeLabel;
      TextView BankkartyaNapiKezpenzDarabChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzDarabChangeLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzDarabET;
      BackPressableEditText BankkartyaNapiKezpenzDarabET = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzDarabET == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzDarabETLabel;
      TextView BankkartyaNapiKezpenzDarabETLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzDarabETLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzDarabETLabelHUF;
      TextView BankkartyaNapiKezpenzDarabETLabelHUF = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzDarabETLabelHUF == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzDarabLayout;
      RelativeLayout BankkartyaNapiKezpenzDarabLayout = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzDarabLayout == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzDarabLayoutIcon;
      ImageView BankkartyaNapiKezpenzDarabLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzDarabLayoutIcon == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzLimitChangeLabel;
      TextView BankkartyaNapiKezpenzLimitChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzLimitChangeLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzLimitET;
      BackPressableEditText BankkartyaNapiKezpenzLimitET = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzLimitET == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzLimitETLabel;
      TextView BankkartyaNapiKezpenzLimitETLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzLimitETLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzLimitLayout;
      RelativeLayout BankkartyaNapiKezpenzLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzLimitLayout == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiKezpenzLimitLayoutIcon;
      ImageView BankkartyaNapiKezpenzLimitLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiKezpenzLimitLayoutIcon == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasDarabChangeLabel;
      TextView BankkartyaNapiVasarlasDarabChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasDarabChangeLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasDarabET;
      BackPressableEditText BankkartyaNapiVasarlasDarabET = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasDarabET == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasDarabETLabel;
      TextView BankkartyaNapiVasarlasDarabETLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasDarabETLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasDarabETLabelHUF;
      TextView BankkartyaNapiVasarlasDarabETLabelHUF = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasDarabETLabelHUF == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasDarabLayout;
      RelativeLayout BankkartyaNapiVasarlasDarabLayout = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasDarabLayout == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasDarabLayoutIcon;
      ImageView BankkartyaNapiVasarlasDarabLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasDarabLayoutIcon == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasLimitChangeLabel;
      TextView BankkartyaNapiVasarlasLimitChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasLimitChangeLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasLimitET;
      BackPressableEditText BankkartyaNapiVasarlasLimitET = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasLimitET == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasLimitETLabel;
      TextView BankkartyaNapiVasarlasLimitETLabel = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasLimitETLabel == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasLimitLayout;
      RelativeLayout BankkartyaNapiVasarlasLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasLimitLayout == null) {
        break missingId;
      }

      id = R.id.BankkartyaNapiVasarlasLimitLayoutIcon;
      ImageView BankkartyaNapiVasarlasLimitLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (BankkartyaNapiVasarlasLimitLayoutIcon == null) {
        break missingId;
      }

      id = R.id.LimitChangeTitle;
      TextView LimitChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (LimitChangeTitle == null) {
        break missingId;
      }

      id = R.id.LimitModositasButton;
      // A view at this id that is not a Button fails the implicit cast here, which is a different
      // exception from the missing-id error.
      Button LimitModositasButton = ViewBindings.findChildViewById(rootView, id);
      if (LimitModositasButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.kartyaINetLimitLayout;
      ConstraintLayout kartyaINetLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (kartyaINetLimitLayout == null) {
        break missingId;
      }

      id = R.id.kartyaOnlineLimitSwitch;
      SwitchMaterial kartyaOnlineLimitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (kartyaOnlineLimitSwitch == null) {
        break missingId;
      }

      // Fetched as a plain View because it is passed whole to the nested binding rather than
      // stored as it is.
      id = R.id.modosithatoLimitekWarning;
      View modosithatoLimitekWarning = ViewBindings.findChildViewById(rootView, id);
      if (modosithatoLimitekWarning == null) {
        break missingId;
      }
      // The nested bind casts this view to TextView, so the root of the included warning layout
      // must be a TextView. The null check inside that bind cannot fire here, because the null
      // case has already broken out above.
      BankkartyaLimitWarningBinding binding_modosithatoLimitekWarning = BankkartyaLimitWarningBinding.bind(modosithatoLimitekWarning);

      // Reached only after every lookup has succeeded. The cast of rootView to LinearLayout is the
      // last check and throws ClassCastException for any other root type.
      return new BankkartyaLimitModositasBinding((LinearLayout) rootView,
          BankkartyaINetLimitModifiableDisabled, BankkartyaINetReadOnlyLimitLayout,
          BankkartyaINetReadOnlyLimitTitle, BankkartyaInternetesVasarlasLimitChangeLabel,
          BankkartyaInternetesVasarlasLimitET, BankkartyaInternetesVasarlasLimitETLabel,
          BankkartyaInternetesVasarlasLimitReadOnlyLabel,
          BankkartyaInternetesVasarlasLimitReadOnlyText,
          BankkartyaInternetesVasarlasLimitReadOnlyTextLabel, BankkartyaNapiKezpenzDarabChangeLabel,
          BankkartyaNapiKezpenzDarabET, BankkartyaNapiKezpenzDarabETLabel,
          BankkartyaNapiKezpenzDarabETLabelHUF, BankkartyaNapiKezpenzDarabLayout,
          BankkartyaNapiKezpenzDarabLayoutIcon, BankkartyaNapiKezpenzLimitChangeLabel,
          BankkartyaNapiKezpenzLimitET, BankkartyaNapiKezpenzLimitETLabel,
          BankkartyaNapiKezpenzLimitLayout, BankkartyaNapiKezpenzLimitLayoutIcon,
          BankkartyaNapiVasarlasDarabChangeLabel, BankkartyaNapiVasarlasDarabET,
          BankkartyaNapiVasarlasDarabETLabel, BankkartyaNapiVasarlasDarabETLabelHUF,
          BankkartyaNapiVasarlasDarabLayout, BankkartyaNapiVasarlasDarabLayoutIcon,
          BankkartyaNapiVasarlasLimitChangeLabel, BankkartyaNapiVasarlasLimitET,
          BankkartyaNapiVasarlasLimitETLabel, BankkartyaNapiVasarlasLimitLayout,
          BankkartyaNapiVasarlasLimitLayoutIcon, LimitChangeTitle, LimitModositasButton, imageView2,
          kartyaINetLimitLayout, kartyaOnlineLimitSwitch, binding_modosithatoLimitekWarning);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that callers of bind and of both inflate overloads
    // get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
