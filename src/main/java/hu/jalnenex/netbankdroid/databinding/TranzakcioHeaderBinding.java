/*
 * Gives typed access to the views of the tranzakcio_header layout, so callers can reach them
 * without looking each one up. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up eight required children by id in a fixed order, takes the root
 * itself for tranzakcioHeader, and only then calls the private constructor. A child that cannot be
 * found stops the lookups and raises a NullPointerException naming that id, so a binding exists
 * only when every view was found.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class TranzakcioHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout NumericLayout;

  @NonNull
  public final LinearLayout SzamlaKiemeltAdat;

  @NonNull
  public final TextView SzamlaTulajdonos;

  @NonNull
  public final TextView UtalasAdatMegnevezesTextView;

  @NonNull
  public final TextView UtalasDatumTextView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView devizaTextView;

  @NonNull
  public final TextView label;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final LinearLayout tranzakcioHeader;

  private TranzakcioHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout NumericLayout, @NonNull LinearLayout SzamlaKiemeltAdat,
      @NonNull TextView SzamlaTulajdonos, @NonNull TextView UtalasAdatMegnevezesTextView,
      @NonNull TextView UtalasDatumTextView, @NonNull TextView amountTextView,
      @NonNull TextView devizaTextView, @NonNull TextView label,
      @NonNull LinearLayout tranzakcioHeader) {
    this.rootView = rootView;
    this.NumericLayout = NumericLayout;
    this.SzamlaKiemeltAdat = SzamlaKiemeltAdat;
    this.SzamlaTulajdonos = SzamlaTulajdonos;
    this.UtalasAdatMegnevezesTextView = UtalasAdatMegnevezesTextView;
    this.UtalasDatumTextView = UtalasDatumTextView;
    this.amountTextView = amountTextView;
    this.devizaTextView = devizaTextView;
    this.label = label;
    this.tranzakcioHeader = tranzakcioHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranzakcioHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranzakcioHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.tranzakcio_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranzakcioHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks out of this block past the return, straight to the throw below.
    // Because lookups run in a fixed order, only the first missing view is reported.
    missingId: {
      id = R.id.NumericLayout;
      LinearLayout NumericLayout = ViewBindings.findChildViewById(rootView, id);
      if (NumericLayout == null) {
        break missingId;
      }

      id = R.id.SzamlaKiemeltAdat;
      LinearLayout SzamlaKiemeltAdat = ViewBindings.findChildViewById(rootView, id);
      if (SzamlaKiemeltAdat == null) {
        break missingId;
      }

      id = R.id.SzamlaTulajdonos;
      TextView SzamlaTulajdonos = ViewBindings.findChildViewById(rootView, id);
      if (SzamlaTulajdonos == null) {
        break missingId;
      }

      id = R.id.UtalasAdatMegnevezesTextView;
      TextView UtalasAdatMegnevezesTextView = ViewBindings.findChildViewById(rootView, id);
      if (UtalasAdatMegnevezesTextView == null) {
        break missingId;
      }

      id = R.id.UtalasDatumTextView;
      TextView UtalasDatumTextView = ViewBindings.findChildViewById(rootView, id);
      if (UtalasDatumTextView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.devizaTextView;
      TextView devizaTextView = ViewBindings.findChildViewById(rootView, id);
      if (devizaTextView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so a view that is the root must be taken
      // by cast; a root that is not a LinearLayout fails here with ClassCastException instead.
      LinearLayout tranzakcioHeader = (LinearLayout) rootView;

      return new TranzakcioHeaderBinding((LinearLayout) rootView, NumericLayout, SzamlaKiemeltAdat,
          SzamlaTulajdonos, UtalasAdatMegnevezesTextView, UtalasDatumTextView, amountTextView,
          devizaTextView, label, tranzakcioHeader);
    }
    // getResourceName gives a full name in package:type/entry form; for example, if the label view
    // is absent, the message ends in id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
