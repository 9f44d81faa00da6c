/*
 * Exposes the views of the betetadat_layout layout, whose root is a SwipeRefreshLayout, as typed
 * public fields. These are TextViews and their Label partners, several LinearLayouts, a Button, a
 * NestedScrollView, an included progress layout wrapped as ProgressLayoutBinding, and the root
 * again as p2rLayout. Instances come only from bind, reached directly or through either inflate
 * overload. bind looks up twenty-eight child IDs in a fixed order and leaves at the first one that
 * is absent, turning its resource name into a NullPointerException message. Only when all are
 * found is the root cast and the private constructor called.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class BetetadatLayoutBinding implements ViewBinding {
  /**
   * The root as returned by getRoot. It is typed as SwipeRefreshLayout because bind casts the
   * given view to that class.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Each public field is final and set once in the constructor from a lookup in bind, so binding a
   * different view means calling bind again for a new instance.
   */
  @NonNull
  public final TextView BetetAdatCel;

  @NonNull
  public final TextView BetetAdatCelLabel;

  @NonNull
  public final TextView BetetAdatFordulonap;

  @NonNull
  public final TextView BetetAdatFordulonapLabel;

  @NonNull
  public final LinearLayout BetetAdatFordulonapLayout;

  @NonNull
  public final TextView BetetAdatKamatlab;

  @NonNull
  public final TextView BetetAdatKamatlabLabel;

  @NonNull
  public final TextView BetetAdatLejarat;

  @NonNull
  public final TextView BetetAdatLejaratLabel;

  @NonNull
  public final LinearLayout BetetAdatLejaratLayout;

  @NonNull
  public final TextView BetetAdatLejaratTextView;

  @NonNull
  public final TextView BetetAdatLekotesIdo;

  @NonNull
  public final TextView BetetAdatLekotesIdoLabel;

  /**
   * Typed as LinearLayout, so the view under this ID in the layout must be a LinearLayout for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout BetetAdatListview;

  @NonNull
  public final TextView BetetAdatMegnevezesTextView;

  @NonNull
  public final TextView BetetAdatTipus;

  @NonNull
  public final TextView BetetAdatTipusLabel;

  @NonNull
  public final LinearLayout BetetCelLayout;

  /**
   * No listener is attached here; the binding only holds the reference.
   */
  @NonNull
  public final Button BetetDataFeltoresButton;

  @NonNull
  public final LinearLayout BetetKiemeltAdat;

  @NonNull
  public final TextView BetetTulajdonos;

  @NonNull
  public final LinearLayout NumericLayout;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final LinearLayout betetLinearLayout;

  /**
   * Nested binding made in bind from the view with ID betetProgress, so its own children are
   * reached through this object rather than by ID lookups here.
   */
  @NonNull
  public final ProgressLayoutBinding betetProgress;

  /**
   * Found by ID beneath the root like the other children; it is not the root itself.
   */
  @NonNull
  public final NestedScrollView betetScrollview;

  @NonNull
  public final TextView devizaTextView;

  @NonNull
  public final TextView label;

  @Nullable
  public final SwipeRefreshLayout p2rLayout;

  private BetetadatLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView BetetAdatCel, @NonNull TextView BetetAdatCelLabel,
      @NonNull TextView BetetAdatFordulonap, @NonNull TextView BetetAdatFordulonapLabel,
      @NonNull LinearLayout BetetAdatFordulonapLayout, @NonNull TextView BetetAdatKamatlab,
      @NonNull TextView BetetAdatKamatlabLabel, @NonNull TextView BetetAdatLejarat,
      @NonNull TextView BetetAdatLejaratLabel, @NonNull LinearLayout BetetAdatLejaratLayout,
      @NonNull TextView BetetAdatLejaratTextView, @NonNull TextView BetetAdatLekotesIdo,
      @NonNull TextView BetetAdatLekotesIdoLabel, @NonNull LinearLayout BetetAdatListview,
      @NonNull TextView BetetAdatMegnevezesTextView, @NonNull TextView BetetAdatTipus,
      @NonNull TextView BetetAdatTipusLabel, @NonNull LinearLayout BetetCelLayout,
      @NonNull Button BetetDataFeltoresButton, @NonNull LinearLayout BetetKiemeltAdat,
      @NonNull TextView BetetTulajdonos, @NonNull LinearLayout NumericLayout,
      @NonNull TextView amountTextView, @NonNull LinearLayout betetLinearLayout,
      @NonNull ProgressLayoutBinding betetProgress, @NonNull NestedScrollView betetScrollview,
      @NonNull TextView devizaTextView, @NonNull TextView label,
      @Nullable SwipeRefreshLayout p2rLayout) {
    // Plain field copies with no checks here, because bind has already rejected missing views.
    this.rootView = rootView;
    this.BetetAdatCel = BetetAdatCel;
    this.BetetAdatCelLabel = BetetAdatCelLabel;
    this.BetetAdatFordulonap = BetetAdatFordulonap;
    this.BetetAdatFordulonapLabel = BetetAdatFordulonapLabel;
    this.BetetAdatFordulonapLayout = BetetAdatFordulonapLayout;
    this.BetetAdatKamatlab = BetetAdatKamatlab;
    this.BetetAdatKamatlabLabel = BetetAdatKamatlabLabel;
    this.BetetAdatLejarat = BetetAdatLejarat;
    this.BetetAdatLejaratLabel = BetetAdatLejaratLabel;
    this.BetetAdatLejaratLayout = BetetAdatLejaratLayout;
    this.BetetAdatLejaratTextView = BetetAdatLejaratTextView;
    this.BetetAdatLekotesIdo = BetetAdatLekotesIdo;
    this.BetetAdatLekotesIdoLabel = BetetAdatLekotesIdoLabel;
    this.BetetAdatListview = BetetAdatListview;
    this.BetetAdatMegnevezesTextView = BetetAdatMegnevezesTextView;
    this.BetetAdatTipus = BetetAdatTipus;
    this.BetetAdatTipusLabel = BetetAdatTipusLabel;
    this.BetetCelLayout = BetetCelLayout;
    this.BetetDataFeltoresButton = BetetDataFeltoresButton;
    this.BetetKiemeltAdat = BetetKiemeltAdat;
    this.BetetTulajdonos = BetetTulajdonos;
    this.NumericLayout = NumericLayout;
    this.amountTextView = amountTextView;
    this.betetLinearLayout = betetLinearLayout;
    this.betetProgress = betetProgress;
    this.betetScrollview = betetScrollview;
    this.devizaTextView = devizaTextView;
    this.label = label;
    this.p2rLayout = p2rLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout given to bind, which is also the view that inflate adds to a
    // parent.
    return rootView;
  }

  @NonNull
  public static BetetadatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the layout is inflated without a parent and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetetadatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done with addView below when asked, and a
    // null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.betetadat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths return through bind, so an inflated layout that lacks an ID fails the
    // same way as a direct bind.
    return bind(root);
  }

  @NonNull
  public static BetetadatLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its ID.
    int id;
    // Each step writes the ID into id before the lookup, so on break id names the view that was
    // not found. For example, if BetetAdatKamatlab is absent, the block is left at its step, and
    // the message names BetetAdatKamatlab even when later IDs are also absent.
    missingId: {
      id = R.id.BetetAdatCel;
      // findChildViewById returns the found view as the declared type through an unchecked generic
      // cast. A view of another class under this ID therefore throws ClassCastException at this
      // assignment rather than being reported as missing.
      TextView BetetAdatCel = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatCel == null) {
        break missingId;
      }

      id = R.id.BetetAdatCelLabel;
      TextView BetetAdatCelLabel = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatCelLabel == null) {
        break missingId;
      }

      id = R.id.BetetAdatFordulonap;
      TextView BetetAdatFordulonap = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatFordulonap == null) {
        break missingId;
      }

      id = R.id.BetetAdatFordulonapLabel;
      TextView BetetAdatFordulonapLabel = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatFordulonapLabel == null) {
        break missingId;
      }

      id = R.id.BetetAdatFordulonapLayout;
      LinearLayout BetetAdatFordulonapLayout = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatFordulonapLayout == null) {
        break missingId;
      }

      id = R.id.BetetAdatKamatlab;
      TextView BetetAdatKamatlab = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatKamatlab == null) {
        break missingId;
      }

      id = R.id.BetetAdatKamatlabLabel;
      TextView BetetAdatKamatlabLabel = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatKamatlabLabel == null) {
        break missingId;
      }

      id = R.id.BetetAdatLejarat;
      TextView BetetAdatLejarat = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatLejarat == null) {
        break missingId;
      }

      id = R.id.BetetAdatLejaratLabel;
      TextView BetetAdatLejaratLabel = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatLejaratLabel == null) {
        break missingId;
      }

      id = R.id.BetetAdatLejaratLayout;
      LinearLayout BetetAdatLejaratLayout = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatLejaratLayout == null) {
        break missingId;
      }

      id = R.id.BetetAdatLejaratTextView;
      TextView BetetAdatLejaratTextView = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatLejaratTextView == null) {
        break missingId;
      }

      id = R.id.BetetAdatLekotesIdo;
      TextView BetetAdatLekotesIdo = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatLekotesIdo == null) {
        break missingId;
      }

      id = R.id.BetetAdatLekotesIdoLabel;
      TextView BetetAdatLekotesIdoLabel = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatLekotesIdoLabel == null) {
        break missingId;
      }

      id = R.id.BetetAdatListview;
      LinearLayout BetetAdatListview = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatListview == null) {
        break missingId;
      }

      id = R.id.BetetAdatMegnevezesTextView;
      TextView BetetAdatMegnevezesTextView = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatMegnevezesTextView == null) {
        break missingId;
      }

      id = R.id.BetetAdatTipus;
      TextView BetetAdatTipus = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatTipus == null) {
        break missingId;
      }

      id = R.id.BetetAdatTipusLabel;
      TextView BetetAdatTipusLabel = ViewBindings.findChildViewById(rootView, id);
      if (BetetAdatTipusLabel == null) {
        break missingId;
      }

      id = R.id.BetetCelLayout;
      LinearLayout BetetCelLayout = ViewBindings.findChildViewById(rootView, id);
      if (BetetCelLayout == null) {
        break missingId;
      }

      id = R.id.BetetDataFeltoresButton;
      Button BetetDataFeltoresButton = ViewBindings.findChildViewById(rootView, id);
      if (BetetDataFeltoresButton == null) {
        break missingId;
      }

      id = R.id.BetetKiemeltAdat;
      LinearLayout BetetKiemeltAdat = ViewBindings.findChildViewById(rootView, id);
      if (BetetKiemeltAdat == null) {
        break missingId;
      }

      id = R.id.BetetTulajdonos;
      TextView BetetTulajdonos = ViewBindings.findChildViewById(rootView, id);
      if (BetetTulajdonos == null) {
        break missingId;
      }

      id = R.id.NumericLayout;
      LinearLayout NumericLayout = ViewBindings.findChildViewById(rootView, id);
      if (NumericLayout == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.betetLinearLayout;
      LinearLayout betetLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (betetLinearLayout == null) {
        break missingId;
      }

      id = R.id.betetProgress;
      // Fetched as a plain View and only checked for presence before being wrapped.
      View betetProgress = ViewBindings.findChildViewById(rootView, id);
      if (betetProgress == null) {
        break missingId;
      }
      // ProgressLayoutBinding.bind runs before the remaining three IDs are checked, so any
      // exception it throws comes before a missing-ID error for those.
      ProgressLayoutBinding binding_betetProgress = ProgressLayoutBinding.bind(betetProgress);

      id = R.id.betetScrollview;
      NestedScrollView betetScrollview = ViewBindings.findChildViewById(rootView, id);
      if (betetScrollview == null) {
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

      // There is no lookup here: the root itself fills p2rLayout, so this field is never null when
      // built by bind. A root that is not a SwipeRefreshLayout throws ClassCastException here,
      // before the constructor call.
      SwipeRefreshLayout p2rLayout = (SwipeRefreshLayout) rootView;

      // The root is cast a second time for the rootView field. Both casts target
      // SwipeRefreshLayout, so the first one, at p2rLayout, already decides success.
      return new BetetadatLayoutBinding((SwipeRefreshLayout) rootView, BetetAdatCel,
          BetetAdatCelLabel, BetetAdatFordulonap, BetetAdatFordulonapLabel,
          BetetAdatFordulonapLayout, BetetAdatKamatlab, BetetAdatKamatlabLabel, BetetAdatLejarat,
          BetetAdatLejaratLabel, BetetAdatLejaratLayout, BetetAdatLejaratTextView,
          BetetAdatLekotesIdo, BetetAdatLekotesIdoLabel, BetetAdatListview,
          BetetAdatMegnevezesTextView, BetetAdatTipus, BetetAdatTipusLabel, BetetCelLayout,
          BetetDataFeltoresButton, BetetKiemeltAdat, BetetTulajdonos, NumericLayout,
          amountTextView, betetLinearLayout, binding_betetProgress, betetScrollview, devizaTextView,
          label, p2rLayout);
    }
    // Reached only by break. getResourceName turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers of bind and inflate need no throws
    // clause and must catch it explicitly if they want to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
