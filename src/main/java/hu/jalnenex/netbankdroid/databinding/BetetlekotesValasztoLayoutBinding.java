/*
 * Binds the betetlekotes_valaszto_layout tree. Its SwipeRefreshLayout root holds text views, two
 * linear layouts, a spinner with a relative layout, a PartnerSzamlaValaszto component and an
 * included progress layout. Either inflate overload creates the tree and hands it to bind, and
 * bind can also wrap an existing tree. bind checks seventeen children in a fixed order and stops
 * at the first one it cannot find. The BetetTipusProgress field is itself a binding, so callers
 * reach the progress layout's children through that nested object rather than through this class.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.PartnerSzamlaValaszto;

public final class BetetlekotesValasztoLayoutBinding implements ViewBinding {

  /**
   * Returned by getRoot. The same root object is also stored in BetetLekotesValasztoScrollView, so
   * both fields refer to one SwipeRefreshLayout.
   */
  @NonNull private final SwipeRefreshLayout rootView;

  @NonNull public final LinearLayout BetetAlsoFelsoOsszeg;

  @NonNull public final TextView BetetLekotesPartnerSzamlaLabel;

  @NonNull public final SwipeRefreshLayout BetetLekotesValasztoScrollView;

  @NonNull public final TextView BetetMaxOsszeg;

  @NonNull public final TextView BetetMaxOsszegLabel;

  @NonNull public final TextView BetetMinOsszeg;

  @NonNull public final TextView BetetMinOsszegLabel;

  @NonNull public final TextView BetetTipusHibaTextView;

  @NonNull public final TextView BetetTipusLabel;

  /**
   * A nested binding rather than a plain view. Its children are reached through its own fields.
   */
  @NonNull public final ProgressLayoutSmallTextGravityRightBinding BetetTipusProgress;

  @NonNull public final Spinner BetetTipusSpinner;

  @NonNull public final RelativeLayout BetetTipusSpinnerLayout;

  @NonNull public final TextView BetetTipusTextView;

  @NonNull public final TextView NoPartnerAndAccount;

  /**
   * Typed as the app's PartnerSzamlaValaszto class, so the view with this ID must be of that class
   * or a subclass for bind to succeed.
   */
  @NonNull public final PartnerSzamlaValaszto PartnerSzamlaValaszto;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final TextView maxDevizaTextView;

  @NonNull public final TextView minDevizaTextView;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private BetetlekotesValasztoLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout BetetAlsoFelsoOsszeg, @NonNull TextView BetetLekotesPartnerSzamlaLabel,
      @NonNull SwipeRefreshLayout BetetLekotesValasztoScrollView,
      @NonNull TextView BetetMaxOsszeg, @NonNull TextView BetetMaxOsszegLabel,
      @NonNull TextView BetetMinOsszeg, @NonNull TextView BetetMinOsszegLabel,
      @NonNull TextView BetetTipusHibaTextView, @NonNull TextView BetetTipusLabel,
      @NonNull ProgressLayoutSmallTextGravityRightBinding BetetTipusProgress,
      @NonNull Spinner BetetTipusSpinner, @NonNull RelativeLayout BetetTipusSpinnerLayout,
      @NonNull TextView BetetTipusTextView, @NonNull TextView NoPartnerAndAccount,
      @NonNull PartnerSzamlaValaszto PartnerSzamlaValaszto, @NonNull LinearLayout contentLayout,
      @NonNull TextView maxDevizaTextView, @NonNull TextView minDevizaTextView) {
    this.rootView = rootView;
    this.BetetAlsoFelsoOsszeg = BetetAlsoFelsoOsszeg;
    this.BetetLekotesPartnerSzamlaLabel = BetetLekotesPartnerSzamlaLabel;
    this.BetetLekotesValasztoScrollView = BetetLekotesValasztoScrollView;
    this.BetetMaxOsszeg = BetetMaxOsszeg;
    this.BetetMaxOsszegLabel = BetetMaxOsszegLabel;
    this.BetetMinOsszeg = BetetMinOsszeg;
    this.BetetMinOsszegLabel = BetetMinOsszegLabel;
    this.BetetTipusHibaTextView = BetetTipusHibaTextView;
    this.BetetTipusLabel = BetetTipusLabel;
    this.BetetTipusProgress = BetetTipusProgress;
    this.BetetTipusSpinner = BetetTipusSpinner;
    this.BetetTipusSpinnerLayout = BetetTipusSpinnerLayout;
    this.BetetTipusTextView = BetetTipusTextView;
    this.NoPartnerAndAccount = NoPartnerAndAccount;
    this.PartnerSzamlaValaszto = PartnerSzamlaValaszto;
    this.contentLayout = contentLayout;
    this.maxDevizaTextView = maxDevizaTextView;
    this.minDevizaTextView = minDevizaTextView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetetlekotesValasztoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetetlekotesValasztoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always gets the layout root rather than the parent. A
    // non-null parent still supplies layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.betetlekotes_valaszto_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetetlekotesValasztoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // id is updated before each lookup, so at a break it still holds the ID of the view that
    // failed. For example, if BetetMaxOsszeg is absent, the break happens with id equal to
    // R.id.BetetMaxOsszeg, and the message below names that ID.
    missingId: {
      id = R.id.BetetAlsoFelsoOsszeg;
      LinearLayout BetetAlsoFelsoOsszeg = ViewBindings.findChildViewById(rootView, id);
      if (BetetAlsoFelsoOsszeg == null) {
        break missingId;
      }

      id = R.id.BetetLekotesPartnerSzamlaLabel;
      TextView BetetLekotesPartnerSzamlaLabel = ViewBindings.findChildViewById(rootView, id);
      if (BetetLekotesPartnerSzamlaLabel == null) {
        break missingId;
      }

      // The root is cast only after the first two lookups succeed. A root that is not a
      // SwipeRefreshLayout throws ClassCastException here, not the missing-view error.
      SwipeRefreshLayout BetetLekotesValasztoScrollView = (SwipeRefreshLayout) rootView;

      id = R.id.BetetMaxOsszeg;
      TextView BetetMaxOsszeg = ViewBindings.findChildViewById(rootView, id);
      if (BetetMaxOsszeg == null) {
        break missingId;
      }

      id = R.id.BetetMaxOsszegLabel;
      TextView BetetMaxOsszegLabel = ViewBindings.findChildViewById(rootView, id);
      if (BetetMaxOsszegLabel == null) {
        break missingId;
      }

      id = R.id.BetetMinOsszeg;
      TextView BetetMinOsszeg = ViewBindings.findChildViewById(rootView, id);
      if (BetetMinOsszeg == null) {
        break missingId;
      }

      id = R.id.BetetMinOsszegLabel;
      TextView BetetMinOsszegLabel = ViewBindings.findChildViewById(rootView, id);
      if (BetetMinOsszegLabel == null) {
        break missingId;
      }

      id = R.id.BetetTipusHibaTextView;
      TextView BetetTipusHibaTextView = ViewBindings.findChildViewById(rootView, id);
      if (BetetTipusHibaTextView == null) {
        break missingId;
      }

      id = R.id.BetetTipusLabel;
      TextView BetetTipusLabel = ViewBindings.findChildViewById(rootView, id);
      if (BetetTipusLabel == null) {
        break missingId;
      }

      id = R.id.BetetTipusProgress;
      // Fetched as an untyped View because it is the root of a separately bound layout. It is
      // handed to that layout's bind below.
      View BetetTipusProgress = ViewBindings.findChildViewById(rootView, id);
      if (BetetTipusProgress == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before the remaining
      // lookups run.
      ProgressLayoutSmallTextGravityRightBinding binding_BetetTipusProgress = ProgressLayoutSmallTextGravityRightBinding.bind(BetetTipusProgress);

      id = R.id.BetetTipusSpinner;
      Spinner BetetTipusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (BetetTipusSpinner == null) {
        break missingId;
      }

      id = R.id.BetetTipusSpinnerLayout;
      RelativeLayout BetetTipusSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (BetetTipusSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.BetetTipusTextView;
      TextView BetetTipusTextView = ViewBindings.findChildViewById(rootView, id);
      if (BetetTipusTextView == null) {
        break missingId;
      }

      id = R.id.NoPartnerAndAccount;
      TextView NoPartnerAndAccount = ViewBindings.findChildViewById(rootView, id);
      if (NoPartnerAndAccount == null) {
        break missingId;
      }

      id = R.id.PartnerSzamlaValaszto;
      // findChildViewById is generic, so the cast to PartnerSzamlaValaszto happens at this
      // assignment. A view of another class here throws ClassCastException.
      PartnerSzamlaValaszto PartnerSzamlaValaszto = ViewBindings.findChildViewById(rootView, id);
      if (PartnerSzamlaValaszto == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.maxDevizaTextView;
      TextView maxDevizaTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxDevizaTextView == null) {
        break missingId;
      }

      id = R.id.minDevizaTextView;
      TextView minDevizaTextView = ViewBindings.findChildViewById(rootView, id);
      if (minDevizaTextView == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root object, each cast to SwipeRefreshLayout.
      return new BetetlekotesValasztoLayoutBinding((SwipeRefreshLayout) rootView,
          BetetAlsoFelsoOsszeg, BetetLekotesPartnerSzamlaLabel, BetetLekotesValasztoScrollView,
          BetetMaxOsszeg, BetetMaxOsszegLabel, BetetMinOsszeg, BetetMinOsszegLabel,
          BetetTipusHibaTextView, BetetTipusLabel, binding_BetetTipusProgress, BetetTipusSpinner,
          BetetTipusSpinnerLayout, BetetTipusTextView, NoPartnerAndAccount, PartnerSzamlaValaszto,
          contentLayout, maxDevizaTextView, minDevizaTextView);
    }
    // Converts the numeric ID held at the break into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
