/*
 * Wraps the fragment_otp_viewer layout, which has a ConstraintLayout root, and holds twelve child
 * references: texts, a MaterialButton, an ImageView, two LinearLayouts and a RecyclerView. The
 * inflate overloads build the view tree and pass it to bind. bind resolves each id in alphabetical
 * field order and stops at the first one it cannot find. It then throws a NullPointerException
 * carrying that id's resource name, so a layout with several missing views reports only the
 * earliest. An instance therefore exists only when all twelve views are present. The private
 * constructor just stores the references.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import hu.jalnenex.netbankdroid.R;

public final class FragmentOtpViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView SCAHelpTitle;

  @NonNull
  public final MaterialButton SCASignButton;

  @NonNull
  public final TextView codeword;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final TextView kodszoDatum;

  @NonNull
  public final LinearLayout kodszoLayout;

  @NonNull
  public final RecyclerView otpDataRecycler;

  @NonNull
  public final TextView otpTipusText;

  @NonNull
  public final TextView signHelperText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView transactionCodewordTitleText;

  @NonNull
  public final TextView validityText;

  /**
   * Parameter order matches the order of the lookups in bind. When adding a view, keep the field,
   * this parameter and the constructor call in the same sequence.
   */
  private FragmentOtpViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView SCAHelpTitle, @NonNull MaterialButton SCASignButton,
      @NonNull TextView codeword, @NonNull ImageView copyButton, @NonNull TextView kodszoDatum,
      @NonNull LinearLayout kodszoLayout, @NonNull RecyclerView otpDataRecycler,
      @NonNull TextView otpTipusText, @NonNull TextView signHelperText,
      @NonNull LinearLayout topLayout, @NonNull TextView transactionCodewordTitleText,
      @NonNull TextView validityText) {
    this.rootView = rootView;
    this.SCAHelpTitle = SCAHelpTitle;
    this.SCASignButton = SCASignButton;
    this.codeword = codeword;
    this.copyButton = copyButton;
    this.kodszoDatum = kodszoDatum;
    this.kodszoLayout = kodszoLayout;
    this.otpDataRecycler = otpDataRecycler;
    this.otpTipusText = otpTipusText;
    this.signHelperText = signHelperText;
    this.topLayout = topLayout;
    this.transactionCodewordTitleText = transactionCodewordTitleText;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching is done by hand below, so
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_otp_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so after a break id names the view that was
    // absent. For example, if codeword is missing, SCAHelpTitle and SCASignButton are found and
    // then dropped, and the error names codeword, not copyButton or any later id.
    missingId: {
      id = R.id.SCAHelpTitle;
      TextView SCAHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (SCAHelpTitle == null) {
        break missingId;
      }

      id = R.id.SCASignButton;
      // findChildViewById is generic, so the declared type sets the cast. A view with this id that
      // is not a MaterialButton throws ClassCastException instead of falling through to the
      // missing-id path.
      MaterialButton SCASignButton = ViewBindings.findChildViewById(rootView, id);
      if (SCASignButton == null) {
        break missingId;
      }

      id = R.id.codeword;
      TextView codeword = ViewBindings.findChildViewById(rootView, id);
      if (codeword == null) {
        break missingId;
      }

      id = R.id.copyButton;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.kodszoDatum;
      TextView kodszoDatum = ViewBindings.findChildViewById(rootView, id);
      if (kodszoDatum == null) {
        break missingId;
      }

      id = R.id.kodszoLayout;
      LinearLayout kodszoLayout = ViewBindings.findChildViewById(rootView, id);
      if (kodszoLayout == null) {
        break missingId;
      }

      id = R.id.otpDataRecycler;
      RecyclerView otpDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (otpDataRecycler == null) {
        break missingId;
      }

      id = R.id.otpTipusText;
      TextView otpTipusText = ViewBindings.findChildViewById(rootView, id);
      if (otpTipusText == null) {
        break missingId;
      }

      id = R.id.signHelperText;
      TextView signHelperText = ViewBindings.findChildViewById(rootView, id);
      if (signHelperText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.transactionCodewordTitleText;
      TextView transactionCodewordTitleText = ViewBindings.findChildViewById(rootView, id);
      if (transactionCodewordTitleText == null) {
        break missingId;
      }

      id = R.id.validityText;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed. The root must be a ConstraintLayout or the
      // cast fails, even though every child was found.
      return new FragmentOtpViewerBinding((ConstraintLayout) rootView, SCAHelpTitle, SCASignButton,
          codeword, copyButton, kodszoDatum, kodszoLayout, otpDataRecycler, otpTipusText,
          signHelperText, topLayout, transactionCodewordTitleText, validityText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable without looking up the constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
