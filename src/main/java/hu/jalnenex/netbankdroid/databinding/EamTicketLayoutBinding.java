/*
 * Binds the views of the eam_ticket_layout resource to typed fields, so callers can reach each
 * child view without looking it up again. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every required child by resource ID, stops at the first one it
 * cannot find and throws, and otherwise hands every view to the private constructor. The resulting
 * object holds only final references to the tree it was bound to and never queries that tree
 * again. The layout's root must be a ConstraintLayout, because bind casts the root to that type.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.SimplePartnerSzamlaValaszto;
import hu.jalnenex.netbankdroid.components.TextInputEditTextWithGroupSeparator;

/**
 * Holds one reference per required child view. An instance exists only after every lookup in bind
 * has returned non-null, and the constructor is private, so no field of a constructed instance is
 * null.
 */
public final class EamTicketLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, and holds the same
   * view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is filled from the lookup of the ID with the same name. If
   * that ID is absent, bind refuses to construct the object at all.
   */
  @NonNull
  public final ConstraintLayout baseTicketLayout;

  @NonNull
  public final CheckBox csodeljarasCheckBox;

  @NonNull
  public final TextView csodeljarasErrorText;

  @NonNull
  public final EditText eamKozlemenyEditText;

  @NonNull
  public final TextInputLayout eamKozlemenyEditTextLayout;

  @NonNull
  public final TextView eamKozlemenyErrorText;

  /**
   * Declared as the project's TextInputEditTextWithGroupSeparator type. If the layout puts a view
   * of another class under this ID, the assignment in bind throws ClassCastException instead of
   * reaching the missing-ID branch.
   */
  @NonNull
  public final TextInputEditTextWithGroupSeparator eamOsszegEditText;

  /**
   * Typed as ConstraintLayout, unlike the TextInputLayout fields paired with the other two edit
   * texts. Code that changes how this field is used must not treat it as a TextInputLayout.
   */
  @NonNull
  public final ConstraintLayout eamOsszegEditTextLayout;

  @NonNull
  public final TextView eamOsszegErrorText;

  @NonNull
  public final ConstraintLayout eamOsszegLayout;

  @NonNull
  public final TextView eamOsszegTextView;

  /**
   * A project component type that bind requires just like the plain widgets, so a layout variant
   * without it cannot be bound by this class.
   */
  @NonNull
  public final SimplePartnerSzamlaValaszto eamPartnerSzamlaValaszto;

  /**
   * Required like every text view. Removing the icon from the layout makes bind throw, even though
   * the icon holds no text.
   */
  @NonNull
  public final ImageView editableIcon;

  @NonNull
  public final TextView eredetiKozlemenyLabelTextView;

  @NonNull
  public final ConstraintLayout eredetiKozlemenyLayout;

  @NonNull
  public final TextView eredetiKozlemenyTextView;

  @NonNull
  public final TextView eredetiOsszegLabelTextView;

  @NonNull
  public final ConstraintLayout eredetiOsszegLayout;

  @NonNull
  public final TextView eredetiOsszegTextView;

  @NonNull
  public final TextView eredetiUgyfelazonositoLabelTextView;

  @NonNull
  public final ConstraintLayout eredetiUgyfelazonositoLayout;

  @NonNull
  public final TextView eredetiUgyfelazonositoTextView;

  @NonNull
  public final TextView ervenyessegLabelTextView;

  @NonNull
  public final TextView ervenyessegTextView;

  @NonNull
  public final TextView kedvezmenyezettNevTextView;

  @NonNull
  public final TextView kedvezmenyezettSzamlaszamTextView;

  @NonNull
  public final TextView kozlemenyLabelTextView;

  @NonNull
  public final TextView kozlemenyTextView;

  @NonNull
  public final TextView osszegDevizaTextView;

  /**
   * The only LinearLayout among the fields. Changing that element's class in the layout also
   * requires changing this declaration and the matching lookup in bind.
   */
  @NonNull
  public final LinearLayout sourceAccountLayout;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final EditText ugyfelazonositoEditText;

  @NonNull
  public final TextInputLayout ugyfelazonositoEditTextLayout;

  @NonNull
  public final TextView ugyfelazonositoErrorText;

  @NonNull
  public final TextView ugyfelazonositoLabelTextView;

  @NonNull
  public final ConstraintLayout ugyfelazonositoLayout;

  @NonNull
  public final TextView ugyfelazonositoTextView;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The argument order must match
   * the call at the end of bind exactly, because several neighbouring arguments share a type and a
   * swap would still compile.
   */
  private EamTicketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseTicketLayout, @NonNull CheckBox csodeljarasCheckBox,
      @NonNull TextView csodeljarasErrorText, @NonNull EditText eamKozlemenyEditText,
      @NonNull TextInputLayout eamKozlemenyEditTextLayout, @NonNull TextView eamKozlemenyErrorText,
      @NonNull TextInputEditTextWithGroupSeparator eamOsszegEditText,
      @NonNull ConstraintLayout eamOsszegEditTextLayout, @NonNull TextView eamOsszegErrorText,
      @NonNull ConstraintLayout eamOsszegLayout, @NonNull TextView eamOsszegTextView,
      @NonNull SimplePartnerSzamlaValaszto eamPartnerSzamlaValaszto,
      @NonNull ImageView editableIcon, @NonNull TextView eredetiKozlemenyLabelTextView,
      @NonNull ConstraintLayout eredetiKozlemenyLayout,
      @NonNull TextView eredetiKozlemenyTextView, @NonNull TextView eredetiOsszegLabelTextView,
      @NonNull ConstraintLayout eredetiOsszegLayout, @NonNull TextView eredetiOsszegTextView,
      @NonNull TextView eredetiUgyfelazonositoLabelTextView,
      @NonNull ConstraintLayout eredetiUgyfelazonositoLayout,
      @NonNull TextView eredetiUgyfelazonositoTextView,
      @NonNull TextView ervenyessegLabelTextView, @NonNull TextView ervenyessegTextView,
      @NonNull TextView kedvezmenyezettNevTextView,
      @NonNull TextView kedvezmenyezettSzamlaszamTextView,
      @NonNull TextView kozlemenyLabelTextView, @NonNull TextView kozlemenyTextView,
      @NonNull TextView osszegDevizaTextView, @NonNull LinearLayout sourceAccountLayout,
      @NonNull TextView statusLabel, @NonNull ConstraintLayout statusLayout,
      @NonNull TextView statusTextView, @NonNull EditText ugyfelazonositoEditText,
      @NonNull TextInputLayout ugyfelazonositoEditTextLayout,
      @NonNull TextView ugyfelazonositoErrorText,
      @NonNull TextView ugyfelazonositoLabelTextView,
      @NonNull ConstraintLayout ugyfelazonositoLayout,
      @NonNull TextView ugyfelazonositoTextView) {
    // Each argument is stored unchanged in the final field of the same name. Showing a different
    // view tree therefore needs a new binding rather than reassigning fields.
    this.rootView = rootView;
    this.baseTicketLayout = baseTicketLayout;
    this.csodeljarasCheckBox = csodeljarasCheckBox;
    this.csodeljarasErrorText = csodeljarasErrorText;
    this.eamKozlemenyEditText = eamKozlemenyEditText;
    this.eamKozlemenyEditTextLayout = eamKozlemenyEditTextLayout;
    this.eamKozlemenyErrorText = eamKozlemenyErrorText;
    this.eamOsszegEditText = eamOsszegEditText;
    this.eamOsszegEditTextLayout = eamOsszegEditTextLayout;
    this.eamOsszegErrorText = eamOsszegErrorText;
    this.eamOsszegLayout = eamOsszegLayout;
    this.eamOsszegTextView = eamOsszegTextView;
    this.eamPartnerSzamlaValaszto = eamPartnerSzamlaValaszto;
    this.editableIcon = editableIcon;
    this.eredetiKozlemenyLabelTextView = eredetiKozlemenyLabelTextView;
    this.eredetiKozlemenyLayout = eredetiKozlemenyLayout;
    this.eredetiKozlemenyTextView = eredetiKozlemenyTextView;
    this.eredetiOsszegLabelTextView = eredetiOsszegLabelTextView;
    this.eredetiOsszegLayout = eredetiOsszegLayout;
    this.eredetiOsszegTextView = eredetiOsszegTextView;
    this.eredetiUgyfelazonositoLabelTextView = eredetiUgyfelazonositoLabelTextView;
    this.eredetiUgyfelazonositoLayout = eredetiUgyfelazonositoLayout;
    this.eredetiUgyfelazonositoTextView = eredetiUgyfelazonositoTextView;
    this.ervenyessegLabelTextView = ervenyessegLabelTextView;
    this.ervenyessegTextView = ervenyessegTextView;
    this.kedvezmenyezettNevTextView = kedvezmenyezettNevTextView;
    this.kedvezmenyezettSzamlaszamTextView = kedvezmenyezettSzamlaszamTextView;
    this.kozlemenyLabelTextView = kozlemenyLabelTextView;
    this.kozlemenyTextView = kozlemenyTextView;
    this.osszegDevizaTextView = osszegDevizaTextView;
    this.sourceAccountLayout = sourceAccountLayout;
    this.statusLabel = statusLabel;
    this.statusLayout = statusLayout;
    this.statusTextView = statusTextView;
    this.ugyfelazonositoEditText = ugyfelazonositoEditText;
    this.ugyfelazonositoEditTextLayout = ugyfelazonositoEditTextLayout;
    this.ugyfelazonositoErrorText = ugyfelazonositoErrorText;
    this.ugyfelazonositoLabelTextView = ugyfelazonositoLabelTextView;
    this.ugyfelazonositoLayout = ugyfelazonositoLayout;
    this.ugyfelazonositoTextView = ugyfelazonositoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view handed to bind, so callers attach, detach or measure this same
    // instance.
    return rootView;
  }

  /**
   * Inflates with no parent. The root then gets no layout parameters from a container, and the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static EamTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater but attachToRoot is always false. The parent can still
   * supply layout parameters, while inflate returns the layout's own root rather than the parent,
   * and bind needs that root.
   */
  @NonNull
  public static EamTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eam_ticket_layout, parent, false);
    // Attachment is done by hand after inflation. A true attachToParent therefore needs a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment. If a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Fails fast: the first required ID that is not found under rootView aborts binding with a
   * NullPointerException naming that ID, and no partial binding is ever returned.
   */
  @NonNull
  public static EamTicketLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step below assigns id before its lookup. When a null result breaks out of this labeled
    // block, id still holds the ID that was not found, so the code after the block can name it.
    missingId: {
      // Lookups run in field order. If several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.baseTicketLayout;
      // ViewBindings.findChildViewById returns null when no view under rootView has this ID. The
      // null checks that follow each lookup depend on that.
      ConstraintLayout baseTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseTicketLayout == null) {
        break missingId;
      }

      id = R.id.csodeljarasCheckBox;
      CheckBox csodeljarasCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (csodeljarasCheckBox == null) {
        break missingId;
      }

      id = R.id.csodeljarasErrorText;
      TextView csodeljarasErrorText = ViewBindings.findChildViewById(rootView, id);
      if (csodeljarasErrorText == null) {
        break missingId;
      }

      id = R.id.eamKozlemenyEditText;
      EditText eamKozlemenyEditText = ViewBindings.findChildViewById(rootView, id);
      if (eamKozlemenyEditText == null) {
        break missingId;
      }

      id = R.id.eamKozlemenyEditTextLayout;
      TextInputLayout eamKozlemenyEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (eamKozlemenyEditTextLayout == null) {
        break missingId;
      }

      id = R.id.eamKozlemenyErrorText;
      TextView eamKozlemenyErrorText = ViewBindings.findChildViewById(rootView, id);
      if (eamKozlemenyErrorText == null) {
        break missingId;
      }

      id = R.id.eamOsszegEditText;
      TextInputEditTextWithGroupSeparator eamOsszegEditText = ViewBindings.findChildViewById(rootView, id);
      if (eamOsszegEditText == null) {
        break missingId;
      }

      id = R.id.eamOsszegEditTextLayout;
      ConstraintLayout eamOsszegEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (eamOsszegEditTextLayout == null) {
        break missingId;
      }

      id = R.id.eamOsszegErrorText;
      TextView eamOsszegErrorText = ViewBindings.findChildViewById(rootView, id);
      if (eamOsszegErrorText == null) {
        break missingId;
      }

      id = R.id.eamOsszegLayout;
      ConstraintLayout eamOsszegLayout = ViewBindings.findChildViewById(rootView, id);
      if (eamOsszegLayout == null) {
        break missingId;
      }

      id = R.id.eamOsszegTextView;
      TextView eamOsszegTextView = ViewBindings.findChildViewById(rootView, id);
      if (eamOsszegTextView == null) {
        break missingId;
      }

      id = R.id.eamPartnerSzamlaValaszto;
      SimplePartnerSzamlaValaszto eamPartnerSzamlaValaszto = ViewBindings.findChildViewById(rootView, id);
      if (eamPartnerSzamlaValaszto == null) {
        break missingId;
      }

      id = R.id.editableIcon;
      ImageView editableIcon = ViewBindings.findChildViewById(rootView, id);
      if (editableIcon == null) {
        break missingId;
      }

      id = R.id.eredetiKozlemenyLabelTextView;
      TextView eredetiKozlemenyLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (eredetiKozlemenyLabelTextView == null) {
        break missingId;
      }

      id = R.id.eredetiKozlemenyLayout;
      ConstraintLayout eredetiKozlemenyLayout = ViewBindings.findChildViewById(rootView, id);
      if (eredetiKozlemenyLayout == null) {
        break missingId;
      }

      id = R.id.eredetiKozlemenyTextView;
      TextView eredetiKozlemenyTextView = ViewBindings.findChildViewById(rootView, id);
      if (eredetiKozlemenyTextView == null) {
        break missingId;
      }

      id = R.id.eredetiOsszegLabelTextView;
      TextView eredetiOsszegLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (eredetiOsszegLabelTextView == null) {
        break missingId;
      }

      id = R.id.eredetiOsszegLayout;
      ConstraintLayout eredetiOsszegLayout = ViewBindings.findChildViewById(rootView, id);
      if (eredetiOsszegLayout == null) {
        break missingId;
      }

      id = R.id.eredetiOsszegTextView;
      TextView eredetiOsszegTextView = ViewBindings.findChildViewById(rootView, id);
      if (eredetiOsszegTextView == null) {
        break missingId;
      }

      id = R.id.eredetiUgyfelazonositoLabelTextView;
      TextView eredetiUgyfelazonositoLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (eredetiUgyfelazonositoLabelTextView == null) {
        break missingId;
      }

      id = R.id.eredetiUgyfelazonositoLayout;
      ConstraintLayout eredetiUgyfelazonositoLayout = ViewBindings.findChildViewById(rootView, id);
      if (eredetiUgyfelazonositoLayout == null) {
        break missingId;
      }

      id = R.id.eredetiUgyfelazonositoTextView;
      TextView eredetiUgyfelazonositoTextView = ViewBindings.findChildViewById(rootView, id);
      if (eredetiUgyfelazonositoTextView == null) {
        break missingId;
      }

      id = R.id.ervenyessegLabelTextView;
      TextView ervenyessegLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (ervenyessegLabelTextView == null) {
        break missingId;
      }

      id = R.id.ervenyessegTextView;
      TextView ervenyessegTextView = ViewBindings.findChildViewById(rootView, id);
      if (ervenyessegTextView == null) {
        break missingId;
      }

      id = R.id.kedvezmenyezettNevTextView;
      TextView kedvezmenyezettNevTextView = ViewBindings.findChildViewById(rootView, id);
      if (kedvezmenyezettNevTextView == null) {
        break missingId;
      }

      id = R.id.kedvezmenyezettSzamlaszamTextView;
      TextView kedvezmenyezettSzamlaszamTextView = ViewBindings.findChildViewById(rootView, id);
      if (kedvezmenyezettSzamlaszamTextView == null) {
        break missingId;
      }

      id = R.id.kozlemenyLabelTextView;
      TextView kozlemenyLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (kozlemenyLabelTextView == null) {
        break missingId;
      }

      id = R.id.kozlemenyTextView;
      TextView kozlemenyTextView = ViewBindings.findChildViewById(rootView, id);
      if (kozlemenyTextView == null) {
        break missingId;
      }

      id = R.id.osszegDevizaTextView;
      TextView osszegDevizaTextView = ViewBindings.findChildViewById(rootView, id);
      if (osszegDevizaTextView == null) {
        break missingId;
      }

      id = R.id.sourceAccountLayout;
      LinearLayout sourceAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceAccountLayout == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.ugyfelazonositoEditText;
      EditText ugyfelazonositoEditText = ViewBindings.findChildViewById(rootView, id);
      if (ugyfelazonositoEditText == null) {
        break missingId;
      }

      id = R.id.ugyfelazonositoEditTextLayout;
      TextInputLayout ugyfelazonositoEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (ugyfelazonositoEditTextLayout == null) {
        break missingId;
      }

      id = R.id.ugyfelazonositoErrorText;
      TextView ugyfelazonositoErrorText = ViewBindings.findChildViewById(rootView, id);
      if (ugyfelazonositoErrorText == null) {
        break missingId;
      }

      id = R.id.ugyfelazonositoLabelTextView;
      TextView ugyfelazonositoLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (ugyfelazonositoLabelTextView == null) {
        break missingId;
      }

      id = R.id.ugyfelazonositoLayout;
      ConstraintLayout ugyfelazonositoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ugyfelazonositoLayout == null) {
        break missingId;
      }

      id = R.id.ugyfelazonositoTextView;
      TextView ugyfelazonositoTextView = ViewBindings.findChildViewById(rootView, id);
      if (ugyfelazonositoTextView == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast requires the layout's root element
      // to be a ConstraintLayout; otherwise a ClassCastException is thrown here instead of the
      // missing-ID error.
      return new EamTicketLayoutBinding((ConstraintLayout) rootView, baseTicketLayout,
          csodeljarasCheckBox, csodeljarasErrorText, eamKozlemenyEditText,
          eamKozlemenyEditTextLayout, eamKozlemenyErrorText, eamOsszegEditText,
          eamOsszegEditTextLayout, eamOsszegErrorText, eamOsszegLayout, eamOsszegTextView,
          eamPartnerSzamlaValaszto, editableIcon, eredetiKozlemenyLabelTextView,
          eredetiKozlemenyLayout, eredetiKozlemenyTextView, eredetiOsszegLabelTextView,
          eredetiOsszegLayout, eredetiOsszegTextView, eredetiUgyfelazonositoLabelTextView,
          eredetiUgyfelazonositoLayout, eredetiUgyfelazonositoTextView, ervenyessegLabelTextView,
          ervenyessegTextView, kedvezmenyezettNevTextView, kedvezmenyezettSzamlaszamTextView,
          kozlemenyLabelTextView, kozlemenyTextView, osszegDevizaTextView, sourceAccountLayout,
          statusLabel, statusLayout, statusTextView, ugyfelazonositoEditText,
          ugyfelazonositoEditTextLayout, ugyfelazonositoErrorText, ugyfelazonositoLabelTextView,
          ugyfelazonositoLayout, ugyfelazonositoTextView);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // csodeljarasErrorText gives a message ending in id/csodeljarasErrorText instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that want
    // to catch binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
