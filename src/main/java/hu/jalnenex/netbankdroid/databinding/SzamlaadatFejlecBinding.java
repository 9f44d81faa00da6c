/*
 * Binds the szamlaadat_fejlec resource, whose LinearLayout root holds ten TextViews, two layouts
 * and an included panel that gets its own SzamlapanelLayoutBinding. inflate creates the view tree
 * and passes it to bind, and bind is the only caller of the private constructor, so every field of
 * a returned instance refers to a view found in that tree. The views are looked up in a fixed
 * order, and the first one absent stops the lookup with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class SzamlaadatFejlecBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it so callers can attach or
   * show the whole header.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SzamlaAdatEgyenlegAktualisTextView;

  @NonNull
  public final TextView SzamlaAdatIbanTextView;

  @NonNull
  public final TextView SzamlaAdatIbanTextViewLabel;

  @NonNull
  public final TextView SzamlaAdatTipusTextViewLabel;

  @NonNull
  public final TextView SzamlaEgyenlegAktualisLabel;

  @NonNull
  public final TextView SzamlaEgyenlegFelhasznalhatoLabel;

  @NonNull
  public final TextView SzamlaEgyenlegFelhasznalhatoTextView;

  @NonNull
  public final TextView SzamlaEgyenlegTipusTextView;

  @NonNull
  public final TextView SzamlaEgyenlegZarolasLabel;

  @NonNull
  public final TextView SzamlaEgyenlegZarolasTextView;

  @NonNull
  public final RelativeLayout egyenlegSzamlaLayout;

  @NonNull
  public final LinearLayout szamlaegyenlegReszletezo;

  /**
   * Holds the nested binding of the included panel rather than a plain View, so the panel's own
   * children are reached through this field, e.g. szamlaegyenlegSzamlapanel.szamlaStar.
   */
  @NonNull
  public final SzamlapanelLayoutBinding szamlaegyenlegSzamlapanel;

  private SzamlaadatFejlecBinding(@NonNull LinearLayout rootView,
      @NonNull TextView SzamlaAdatEgyenlegAktualisTextView,
      @NonNull TextView SzamlaAdatIbanTextView, @NonNull TextView SzamlaAdatIbanTextViewLabel,
      @NonNull TextView SzamlaAdatTipusTextViewLabel,
      @NonNull TextView SzamlaEgyenlegAktualisLabel,
      @NonNull TextView SzamlaEgyenlegFelhasznalhatoLabel,
      @NonNull TextView SzamlaEgyenlegFelhasznalhatoTextView,
      @NonNull TextView SzamlaEgyenlegTipusTextView,
      @NonNull TextView SzamlaEgyenlegZarolasLabel,
      @NonNull TextView SzamlaEgyenlegZarolasTextView,
      @NonNull RelativeLayout egyenlegSzamlaLayout,
      @NonNull LinearLayout szamlaegyenlegReszletezo,
      @NonNull SzamlapanelLayoutBinding szamlaegyenlegSzamlapanel) {
    this.rootView = rootView;
    this.SzamlaAdatEgyenlegAktualisTextView = SzamlaAdatEgyenlegAktualisTextView;
    this.SzamlaAdatIbanTextView = SzamlaAdatIbanTextView;
    this.SzamlaAdatIbanTextViewLabel = SzamlaAdatIbanTextViewLabel;
    this.SzamlaAdatTipusTextViewLabel = SzamlaAdatTipusTextViewLabel;
    this.SzamlaEgyenlegAktualisLabel = SzamlaEgyenlegAktualisLabel;
    this.SzamlaEgyenlegFelhasznalhatoLabel = SzamlaEgyenlegFelhasznalhatoLabel;
    this.SzamlaEgyenlegFelhasznalhatoTextView = SzamlaEgyenlegFelhasznalhatoTextView;
    this.SzamlaEgyenlegTipusTextView = SzamlaEgyenlegTipusTextView;
    this.SzamlaEgyenlegZarolasLabel = SzamlaEgyenlegZarolasLabel;
    this.SzamlaEgyenlegZarolasTextView = SzamlaEgyenlegZarolasTextView;
    this.egyenlegSzamlaLayout = egyenlegSzamlaLayout;
    this.szamlaegyenlegReszletezo = szamlaegyenlegReszletezo;
    this.szamlaegyenlegSzamlapanel = szamlaegyenlegSzamlapanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SzamlaadatFejlecBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SzamlaadatFejlecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when attachToParent is
    // true it is added afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.szamlaadat_fejlec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SzamlaadatFejlecBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets every failed lookup leave with its id through one break and reach
    // the shared throw below, while full success returns from inside the block.
    missingId: {
      // Lookups follow field order, so if both SzamlaAdatIbanTextView and
      // SzamlaEgyenlegZarolasLabel were absent, only the first is reported and the views after it
      // are never searched.
      TextView SzamlaAdatEgyenlegAktualisTextView = ViewBindings.findChildViewById(rootView, R.id.SzamlaAdatEgyenlegAktualisTextView);
      if (SzamlaAdatEgyenlegAktualisTextView == null) {
        id = R.id.SzamlaAdatEgyenlegAktualisTextView;
        break missingId;
      }

      TextView SzamlaAdatIbanTextView = ViewBindings.findChildViewById(rootView, R.id.SzamlaAdatIbanTextView);
      if (SzamlaAdatIbanTextView == null) {
        id = R.id.SzamlaAdatIbanTextView;
        break missingId;
      }

      TextView SzamlaAdatIbanTextViewLabel = ViewBindings.findChildViewById(rootView, R.id.SzamlaAdatIbanTextViewLabel);
      if (SzamlaAdatIbanTextViewLabel == null) {
        id = R.id.SzamlaAdatIbanTextViewLabel;
        break missingId;
      }

      TextView SzamlaAdatTipusTextViewLabel = ViewBindings.findChildViewById(rootView, R.id.SzamlaAdatTipusTextViewLabel);
      if (SzamlaAdatTipusTextViewLabel == null) {
        id = R.id.SzamlaAdatTipusTextViewLabel;
        break missingId;
      }

      TextView SzamlaEgyenlegAktualisLabel = ViewBindings.findChildViewById(rootView, R.id.SzamlaEgyenlegAktualisLabel);
      if (SzamlaEgyenlegAktualisLabel == null) {
        id = R.id.SzamlaEgyenlegAktualisLabel;
        break missingId;
      }

      TextView SzamlaEgyenlegFelhasznalhatoLabel = ViewBindings.findChildViewById(rootView, R.id.SzamlaEgyenlegFelhasznalhatoLabel);
      if (SzamlaEgyenlegFelhasznalhatoLabel == null) {
        id = R.id.SzamlaEgyenlegFelhasznalhatoLabel;
        break missingId;
      }

      TextView SzamlaEgyenlegFelhasznalhatoTextView = ViewBindings.findChildViewById(rootView, R.id.SzamlaEgyenlegFelhasznalhatoTextView);
      if (SzamlaEgyenlegFelhasznalhatoTextView == null) {
        id = R.id.SzamlaEgyenlegFelhasznalhatoTextView;
        break missingId;
      }

      TextView SzamlaEgyenlegTipusTextView = ViewBindings.findChildViewById(rootView, R.id.SzamlaEgyenlegTipusTextView);
      if (SzamlaEgyenlegTipusTextView == null) {
        id = R.id.SzamlaEgyenlegTipusTextView;
        break missingId;
      }

      TextView SzamlaEgyenlegZarolasLabel = ViewBindings.findChildViewById(rootView, R.id.SzamlaEgyenlegZarolasLabel);
      if (SzamlaEgyenlegZarolasLabel == null) {
        id = R.id.SzamlaEgyenlegZarolasLabel;
        break missingId;
      }

      TextView SzamlaEgyenlegZarolasTextView = ViewBindings.findChildViewById(rootView, R.id.SzamlaEgyenlegZarolasTextView);
      if (SzamlaEgyenlegZarolasTextView == null) {
        id = R.id.SzamlaEgyenlegZarolasTextView;
        break missingId;
      }

      RelativeLayout egyenlegSzamlaLayout = ViewBindings.findChildViewById(rootView, R.id.egyenlegSzamlaLayout);
      if (egyenlegSzamlaLayout == null) {
        id = R.id.egyenlegSzamlaLayout;
        break missingId;
      }

      LinearLayout szamlaegyenlegReszletezo = ViewBindings.findChildViewById(rootView, R.id.szamlaegyenleg_reszletezo);
      if (szamlaegyenlegReszletezo == null) {
        id = R.id.szamlaegyenleg_reszletezo;
        break missingId;
      }

      // The included panel is first found as a plain View by its id, and only then bound by type.
      View szamlaegyenlegSzamlapanel = ViewBindings.findChildViewById(rootView, R.id.szamlaegyenleg_szamlapanel);
      if (szamlaegyenlegSzamlapanel == null) {
        id = R.id.szamlaegyenleg_szamlapanel;
        break missingId;
      }
      // SzamlapanelLayoutBinding.bind runs its own checks on the panel's subtree and throws its
      // own exception naming the first of its views that is absent, before this binding is
      // created.
      SzamlapanelLayoutBinding binding_szamlaegyenlegSzamlapanel = SzamlapanelLayoutBinding.bind(szamlaegyenlegSzamlapanel);

      // The cast requires the root of the tree to be a LinearLayout; a tree with another root type
      // fails with a ClassCastException even after all lookups succeed.
      return new SzamlaadatFejlecBinding((LinearLayout) rootView, SzamlaAdatEgyenlegAktualisTextView,
          SzamlaAdatIbanTextView, SzamlaAdatIbanTextViewLabel, SzamlaAdatTipusTextViewLabel,
          SzamlaEgyenlegAktualisLabel, SzamlaEgyenlegFelhasznalhatoLabel,
          SzamlaEgyenlegFelhasznalhatoTextView, SzamlaEgyenlegTipusTextView,
          SzamlaEgyenlegZarolasLabel, SzamlaEgyenlegZarolasTextView, egyenlegSzamlaLayout,
          szamlaegyenlegReszletezo, binding_szamlaegyenlegSzamlapanel);
    }
    // Reached only through a break; getResourceName turns the stored id back into its resource
    // name, so a tree missing SzamlaAdatIbanTextView fails with a message ending in
    // id/SzamlaAdatIbanTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
