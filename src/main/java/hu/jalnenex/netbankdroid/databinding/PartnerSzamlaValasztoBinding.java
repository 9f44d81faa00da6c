/*
 * Binds the partner_szamla_valaszto layout to typed final fields. Its LinearLayout root holds a
 * Content container, PartnerSpinner, PartnerSzamlaSpinner and SzamlaSpinner, each inside its own
 * LinearLayout, plus the PartnerTextView and SzamlaTextView labels and an included progress view.
 * inflate builds the tree and hands it to bind. bind resolves every child in declaration order,
 * wraps the included progress view in its own binding, and only then calls the private constructor
 * with all eleven values. A missing id stops the sequence and is reported by its resource name, so
 * callers get either a complete binding or an exception.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class PartnerSzamlaValasztoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Content;

  @NonNull
  public final LinearLayout PartnerLayout;

  @NonNull
  public final Spinner PartnerSpinner;

  @NonNull
  public final LinearLayout PartnerSzamlaLayout;

  @NonNull
  public final Spinner PartnerSzamlaSpinner;

  @NonNull
  public final TextView PartnerTextView;

  /**
   * Holds the nested binding of the included progress layout, not a plain View, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final ProgressLayoutSmallTextGravityRightBinding Progress;

  @NonNull
  public final LinearLayout SzamlaLayout;

  @NonNull
  public final Spinner SzamlaSpinner;

  @NonNull
  public final TextView SzamlaTextView;

  private PartnerSzamlaValasztoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Content, @NonNull LinearLayout PartnerLayout,
      @NonNull Spinner PartnerSpinner, @NonNull LinearLayout PartnerSzamlaLayout,
      @NonNull Spinner PartnerSzamlaSpinner, @NonNull TextView PartnerTextView,
      @NonNull ProgressLayoutSmallTextGravityRightBinding Progress,
      @NonNull LinearLayout SzamlaLayout, @NonNull Spinner SzamlaSpinner,
      @NonNull TextView SzamlaTextView) {
    this.rootView = rootView;
    this.Content = Content;
    this.PartnerLayout = PartnerLayout;
    this.PartnerSpinner = PartnerSpinner;
    this.PartnerSzamlaLayout = PartnerSzamlaLayout;
    this.PartnerSzamlaSpinner = PartnerSzamlaSpinner;
    this.PartnerTextView = PartnerTextView;
    this.Progress = Progress;
    this.SzamlaLayout = SzamlaLayout;
    this.SzamlaSpinner = SzamlaSpinner;
    this.SzamlaTextView = SzamlaTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerSzamlaValasztoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerSzamlaValasztoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching happens in the next step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.partner_szamla_valaszto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerSzamlaValasztoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.Content;
      LinearLayout Content = ViewBindings.findChildViewById(rootView, id);
      if (Content == null) {
        break missingId;
      }

      id = R.id.PartnerLayout;
      LinearLayout PartnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (PartnerLayout == null) {
        break missingId;
      }

      id = R.id.PartnerSpinner;
      Spinner PartnerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (PartnerSpinner == null) {
        break missingId;
      }

      id = R.id.PartnerSzamlaLayout;
      LinearLayout PartnerSzamlaLayout = ViewBindings.findChildViewById(rootView, id);
      if (PartnerSzamlaLayout == null) {
        break missingId;
      }

      id = R.id.PartnerSzamlaSpinner;
      Spinner PartnerSzamlaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (PartnerSzamlaSpinner == null) {
        break missingId;
      }

      id = R.id.PartnerTextView;
      TextView PartnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (PartnerTextView == null) {
        break missingId;
      }

      id = R.id.Progress;
      // Only the root of the included layout is located here, as a plain View. Its concrete type
      // is left to the nested binding class.
      View Progress = ViewBindings.findChildViewById(rootView, id);
      if (Progress == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later id is missing, this
      // binding is discarded when the exception is thrown. Any checks that this bind makes on the
      // included layout's own children happen inside that call, not in this block.
      ProgressLayoutSmallTextGravityRightBinding ProgressBinding = ProgressLayoutSmallTextGravityRightBinding.bind(Progress);

      id = R.id.SzamlaLayout;
      LinearLayout SzamlaLayout = ViewBindings.findChildViewById(rootView, id);
      if (SzamlaLayout == null) {
        break missingId;
      }

      id = R.id.SzamlaSpinner;
      Spinner SzamlaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (SzamlaSpinner == null) {
        break missingId;
      }

      id = R.id.SzamlaTextView;
      TextView SzamlaTextView = ViewBindings.findChildViewById(rootView, id);
      if (SzamlaTextView == null) {
        break missingId;
      }

      return new PartnerSzamlaValasztoBinding((LinearLayout) rootView, Content, PartnerLayout,
          PartnerSpinner, PartnerSzamlaLayout, PartnerSzamlaSpinner, PartnerTextView, ProgressBinding,
          SzamlaLayout, SzamlaSpinner, SzamlaTextView);
    }
    // This point is reached only through a break, so id is the first id in lookup order whose view
    // was not found. getResourceName turns it into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
