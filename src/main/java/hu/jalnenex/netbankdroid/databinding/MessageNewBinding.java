/*
 * Binds the new-message screen. inflate creates it from the message_new layout and passes the root
 * to bind. bind finds twelve child views (a checkbox, the send button, title texts, a
 * PartnerSzamlaValaszto, a spinner, and two text input layouts with their edit texts) and stores
 * them with the ConstraintLayout root. Lookup runs in a fixed order and stops at the first absent
 * view, so the exception names that view even if later ones are missing too. The project
 * components are typed directly, so the layout must declare those exact classes under their ids.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.ClearableTextInputText;
import hu.jalnenex.netbankdroid.components.PartnerSzamlaValaszto;

/**
 * Every field is final and set once by the private constructor, so a binding always holds the
 * views found when bind ran; inflating the layout again needs a new binding.
 */
public final class MessageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox hitelesitettCheckbox;

  @NonNull
  public final FloatingActionButton sendMessageFAB;

  @NonNull
  public final TextView szamlaTitle;

  @NonNull
  public final PartnerSzamlaValaszto szamlaValaszto;

  @NonNull
  public final TextView targyTitle;

  @NonNull
  public final TextView tartalomTitle;

  /**
   * textEditText and textLayout are looked up separately by their own ids rather than one being
   * derived from the other; the same holds for topicEditText and topicLayout.
   */
  @NonNull
  public final TextInputEditText textEditText;

  @NonNull
  public final TextInputLayout textLayout;

  @NonNull
  public final Spinner tipusSpinner;

  @NonNull
  public final TextView tipusTitle;

  @NonNull
  public final ClearableTextInputText topicEditText;

  @NonNull
  public final TextInputLayout topicLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MessageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox hitelesitettCheckbox, @NonNull FloatingActionButton sendMessageFAB,
      @NonNull TextView szamlaTitle, @NonNull PartnerSzamlaValaszto szamlaValaszto,
      @NonNull TextView targyTitle, @NonNull TextView tartalomTitle,
      @NonNull TextInputEditText textEditText, @NonNull TextInputLayout textLayout,
      @NonNull Spinner tipusSpinner, @NonNull TextView tipusTitle,
      @NonNull ClearableTextInputText topicEditText, @NonNull TextInputLayout topicLayout) {
    this.rootView = rootView;
    this.hitelesitettCheckbox = hitelesitettCheckbox;
    this.sendMessageFAB = sendMessageFAB;
    this.szamlaTitle = szamlaTitle;
    this.szamlaValaszto = szamlaValaszto;
    this.targyTitle = targyTitle;
    this.tartalomTitle = tartalomTitle;
    this.textEditText = textEditText;
    this.textLayout = textLayout;
    this.tipusSpinner = tipusSpinner;
    this.tipusTitle = tipusTitle;
    this.topicEditText = topicEditText;
    this.topicLayout = topicLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before the lookup. For example, if hitelesitettCheckbox and
    // sendMessageFAB are found but szamlaTitle is not, id equals R.id.szamlaTitle at the break,
    // and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.hitelesitettCheckbox;
      CheckBox hitelesitettCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (hitelesitettCheckbox == null) {
        break missingId;
      }

      id = R.id.sendMessageFAB;
      FloatingActionButton sendMessageFAB = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageFAB == null) {
        break missingId;
      }

      id = R.id.szamlaTitle;
      TextView szamlaTitle = ViewBindings.findChildViewById(rootView, id);
      if (szamlaTitle == null) {
        break missingId;
      }

      id = R.id.szamlaValaszto;
      // The generic lookup casts the found view to PartnerSzamlaValaszto, so a view of another
      // class under this id throws ClassCastException here instead of taking the missing-id path.
      PartnerSzamlaValaszto szamlaValaszto = ViewBindings.findChildViewById(rootView, id);
      if (szamlaValaszto == null) {
        break missingId;
      }

      id = R.id.targyTitle;
      TextView targyTitle = ViewBindings.findChildViewById(rootView, id);
      if (targyTitle == null) {
        break missingId;
      }

      id = R.id.tartalomTitle;
      TextView tartalomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tartalomTitle == null) {
        break missingId;
      }

      id = R.id.textEditText;
      TextInputEditText textEditText = ViewBindings.findChildViewById(rootView, id);
      if (textEditText == null) {
        break missingId;
      }

      id = R.id.textLayout;
      TextInputLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tipusSpinner;
      Spinner tipusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tipusSpinner == null) {
        break missingId;
      }

      id = R.id.tipusTitle;
      TextView tipusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipusTitle == null) {
        break missingId;
      }

      id = R.id.topicEditText;
      ClearableTextInputText topicEditText = ViewBindings.findChildViewById(rootView, id);
      if (topicEditText == null) {
        break missingId;
      }

      id = R.id.topicLayout;
      TextInputLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      return new MessageNewBinding((ConstraintLayout) rootView, hitelesitettCheckbox,
          sendMessageFAB, szamlaTitle, szamlaValaszto, targyTitle, tartalomTitle, textEditText,
          textLayout, tipusSpinner, tipusTitle, topicEditText, topicLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the absent view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
