/*
 * Gives typed access to the tranzakciokereso_layout: a LinearLayout root holding edit texts, image
 * views, nested layouts, and two SegmentedControl groups with their SegmentedControlButton
 * children. The inflate overloads build the tree and pass its root to bind. bind takes the root by
 * cast, finds twenty-one children by id in a fixed order, and only then calls the private
 * constructor. The first child not found ends the lookups with a NullPointerException naming its
 * id, so no partly filled binding is ever returned.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.SegmentedControl;
import hu.jalnenex.netbankdroid.components.SegmentedControlButton;

public final class TranzakciokeresoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the root by cast, so it is always the same object as rootView.
   */
  @NonNull
  public final LinearLayout NapiTranzakcioKeresFelsoLayout;

  @NonNull
  public final LinearLayout NapiTranzakcioKeresRelativeLayout;

  @NonNull
  public final EditText TranzakcioKeresDatumEditText;

  /**
   * The two amount fields are separate views with separate ids; bind checks both, and either one
   * missing aborts binding.
   */
  @NonNull
  public final EditText TranzakcioKeresOsszegEditText1;

  @NonNull
  public final EditText TranzakcioKeresOsszegEditText2;

  @NonNull
  public final EditText TranzakcioKeresSzovegEditText;

  @NonNull
  public final ImageView datumImageView;

  @NonNull
  public final LinearLayout datumok;

  @NonNull
  public final ImageView imageViewSzoveg;

  @NonNull
  public final ImageView osszegImageView;

  @NonNull
  public final LinearLayout osszegek;

  @NonNull
  public final LinearLayout statuszLayout;

  /**
   * Buttons and their controls are each found by id starting from the root; bind does not check
   * that a button sits inside a particular control.
   */
  @NonNull
  public final SegmentedControlButton statuszMindenSegBt;

  @NonNull
  public final SegmentedControl statuszSegmentedControl;

  @NonNull
  public final SegmentedControlButton statuszTejesultSegBt;

  @NonNull
  public final SegmentedControlButton statuszVarakozoSegBt;

  @NonNull
  public final LinearLayout szovegLayout;

  @NonNull
  public final LinearLayout terhelesJovairasLayout;

  @NonNull
  public final SegmentedControl terhelesJovairasSegmentedControl;

  @NonNull
  public final SegmentedControlButton tjJovairasSegBt;

  @NonNull
  public final SegmentedControlButton tjMindenSegBt;

  @NonNull
  public final SegmentedControlButton tjTerhelesSegBt;

  /**
   * Private, so instances come only from bind, after every lookup returned non-null.
   */
  private TranzakciokeresoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout NapiTranzakcioKeresFelsoLayout,
      @NonNull LinearLayout NapiTranzakcioKeresRelativeLayout,
      @NonNull EditText TranzakcioKeresDatumEditText,
      @NonNull EditText TranzakcioKeresOsszegEditText1,
      @NonNull EditText TranzakcioKeresOsszegEditText2,
      @NonNull EditText TranzakcioKeresSzovegEditText, @NonNull ImageView datumImageView,
      @NonNull LinearLayout datumok, @NonNull ImageView imageViewSzoveg,
      @NonNull ImageView osszegImageView, @NonNull LinearLayout osszegek,
      @NonNull LinearLayout statuszLayout, @NonNull SegmentedControlButton statuszMindenSegBt,
      @NonNull SegmentedControl statuszSegmentedControl,
      @NonNull SegmentedControlButton statuszTejesultSegBt,
      @NonNull SegmentedControlButton statuszVarakozoSegBt, @NonNull LinearLayout szovegLayout,
      @NonNull LinearLayout terhelesJovairasLayout,
      @NonNull SegmentedControl terhelesJovairasSegmentedControl,
      @NonNull SegmentedControlButton tjJovairasSegBt,
      @NonNull SegmentedControlButton tjMindenSegBt,
      @NonNull SegmentedControlButton tjTerhelesSegBt) {
    this.rootView = rootView;
    this.NapiTranzakcioKeresFelsoLayout = NapiTranzakcioKeresFelsoLayout;
    this.NapiTranzakcioKeresRelativeLayout = NapiTranzakcioKeresRelativeLayout;
    this.TranzakcioKeresDatumEditText = TranzakcioKeresDatumEditText;
    this.TranzakcioKeresOsszegEditText1 = TranzakcioKeresOsszegEditText1;
    this.TranzakcioKeresOsszegEditText2 = TranzakcioKeresOsszegEditText2;
    this.TranzakcioKeresSzovegEditText = TranzakcioKeresSzovegEditText;
    this.datumImageView = datumImageView;
    this.datumok = datumok;
    this.imageViewSzoveg = imageViewSzoveg;
    this.osszegImageView = osszegImageView;
    this.osszegek = osszegek;
    this.statuszLayout = statuszLayout;
    this.statuszMindenSegBt = statuszMindenSegBt;
    this.statuszSegmentedControl = statuszSegmentedControl;
    this.statuszTejesultSegBt = statuszTejesultSegBt;
    this.statuszVarakozoSegBt = statuszVarakozoSegBt;
    this.szovegLayout = szovegLayout;
    this.terhelesJovairasLayout = terhelesJovairasLayout;
    this.terhelesJovairasSegmentedControl = terhelesJovairasSegmentedControl;
    this.tjJovairasSegBt = tjJovairasSegBt;
    this.tjMindenSegBt = tjMindenSegBt;
    this.tjTerhelesSegBt = tjTerhelesSegBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranzakciokeresoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranzakciokeresoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.tranzakciokereso_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranzakciokeresoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw with id
    // set to the missing view.
    missingId: {
      // The root is cast before any id is set, and every break below follows an id assignment, so
      // id is always assigned when the throw runs. A root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout NapiTranzakcioKeresFelsoLayout = (LinearLayout) rootView;

      id = R.id.NapiTranzakcioKeresRelativeLayout;
      // findChildViewById is generic, so assigning to a typed local casts at runtime; a view with
      // this id but another class throws ClassCastException, not the NullPointerException below.
      LinearLayout NapiTranzakcioKeresRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (NapiTranzakcioKeresRelativeLayout == null) {
        break missingId;
      }

      id = R.id.TranzakcioKeresDatumEditText;
      EditText TranzakcioKeresDatumEditText = ViewBindings.findChildViewById(rootView, id);
      if (TranzakcioKeresDatumEditText == null) {
        break missingId;
      }

      id = R.id.TranzakcioKeresOsszegEditText1;
      EditText TranzakcioKeresOsszegEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (TranzakcioKeresOsszegEditText1 == null) {
        break missingId;
      }

      id = R.id.TranzakcioKeresOsszegEditText2;
      EditText TranzakcioKeresOsszegEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (TranzakcioKeresOsszegEditText2 == null) {
        break missingId;
      }

      id = R.id.TranzakcioKeresSzovegEditText;
      EditText TranzakcioKeresSzovegEditText = ViewBindings.findChildViewById(rootView, id);
      if (TranzakcioKeresSzovegEditText == null) {
        break missingId;
      }

      id = R.id.datumImageView;
      ImageView datumImageView = ViewBindings.findChildViewById(rootView, id);
      if (datumImageView == null) {
        break missingId;
      }

      id = R.id.datumok;
      LinearLayout datumok = ViewBindings.findChildViewById(rootView, id);
      if (datumok == null) {
        break missingId;
      }

      id = R.id.imageViewSzoveg;
      ImageView imageViewSzoveg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSzoveg == null) {
        break missingId;
      }

      id = R.id.osszegImageView;
      ImageView osszegImageView = ViewBindings.findChildViewById(rootView, id);
      if (osszegImageView == null) {
        break missingId;
      }

      id = R.id.osszegek;
      LinearLayout osszegek = ViewBindings.findChildViewById(rootView, id);
      if (osszegek == null) {
        break missingId;
      }

      id = R.id.statuszLayout;
      LinearLayout statuszLayout = ViewBindings.findChildViewById(rootView, id);
      if (statuszLayout == null) {
        break missingId;
      }

      // The status buttons are looked up around their control, and the tj buttons after theirs.
      // This order decides only which missing id is reported first.
      id = R.id.statuszMindenSegBt;
      SegmentedControlButton statuszMindenSegBt = ViewBindings.findChildViewById(rootView, id);
      if (statuszMindenSegBt == null) {
        break missingId;
      }

      id = R.id.statuszSegmentedControl;
      SegmentedControl statuszSegmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (statuszSegmentedControl == null) {
        break missingId;
      }

      id = R.id.statuszTejesultSegBt;
      SegmentedControlButton statuszTejesultSegBt = ViewBindings.findChildViewById(rootView, id);
      if (statuszTejesultSegBt == null) {
        break missingId;
      }

      id = R.id.statuszVarakozoSegBt;
      SegmentedControlButton statuszVarakozoSegBt = ViewBindings.findChildViewById(rootView, id);
      if (statuszVarakozoSegBt == null) {
        break missingId;
      }

      id = R.id.szovegLayout;
      LinearLayout szovegLayout = ViewBindings.findChildViewById(rootView, id);
      if (szovegLayout == null) {
        break missingId;
      }

      id = R.id.terhelesJovairasLayout;
      LinearLayout terhelesJovairasLayout = ViewBindings.findChildViewById(rootView, id);
      if (terhelesJovairasLayout == null) {
        break missingId;
      }

      id = R.id.terhelesJovairasSegmentedControl;
      SegmentedControl terhelesJovairasSegmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (terhelesJovairasSegmentedControl == null) {
        break missingId;
      }

      id = R.id.tjJovairasSegBt;
      SegmentedControlButton tjJovairasSegBt = ViewBindings.findChildViewById(rootView, id);
      if (tjJovairasSegBt == null) {
        break missingId;
      }

      id = R.id.tjMindenSegBt;
      SegmentedControlButton tjMindenSegBt = ViewBindings.findChildViewById(rootView, id);
      if (tjMindenSegBt == null) {
        break missingId;
      }

      id = R.id.tjTerhelesSegBt;
      SegmentedControlButton tjTerhelesSegBt = ViewBindings.findChildViewById(rootView, id);
      if (tjTerhelesSegBt == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as NapiTranzakcioKeresFelsoLayout.
      return new TranzakciokeresoLayoutBinding((LinearLayout) rootView, NapiTranzakcioKeresFelsoLayout,
          NapiTranzakcioKeresRelativeLayout, TranzakcioKeresDatumEditText,
          TranzakcioKeresOsszegEditText1, TranzakcioKeresOsszegEditText2,
          TranzakcioKeresSzovegEditText, datumImageView, datumok, imageViewSzoveg, osszegImageView,
          osszegek, statuszLayout, statuszMindenSegBt, statuszSegmentedControl,
          statuszTejesultSegBt, statuszVarakozoSegBt, szovegLayout, terhelesJovairasLayout,
          terhelesJovairasSegmentedControl, tjJovairasSegBt, tjMindenSegBt, tjTerhelesSegBt);
    }
    // Only the first missing view in lookup order is named; for example, if both date views are
    // absent, the message ends in id/TranzakcioKeresDatumEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
