/*
 * Connects the bankfiok_adatlap layout to typed references, with one public final field for each
 * required child view and the root held privately. Control runs one way: the one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout and hands the root to bind.
 * bind looks up every child by ID and only then calls the private constructor, so a finished
 * instance never holds a null field. No state is shared between instances and nothing is looked up
 * again after construction. If a lookup fails, bind throws with the resource name of the first ID
 * that was not found.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

/**
 * Only the static factories below produce an instance, because the constructor is private and only
 * bind calls it.
 */
public final class BankfiokAdatlapBinding implements ViewBinding {
  /**
   * Holds the layout's top view and is returned by getRoot; it is typed LinearLayout because bind
   * casts the view it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Bankfiok;

  @NonNull
  public final TextView CsutortokLabel;

  @NonNull
  public final TextView Fax;

  @NonNull
  public final TextView FaxLabel;

  @NonNull
  public final TextView FiokUzlet;

  @NonNull
  public final TextView HetfoLabel;

  @NonNull
  public final TextView KeddLabel;

  /**
   * Typed as an ImageView, not a Button; this binding attaches no click listener to it or to any
   * other view.
   */
  @NonNull
  public final ImageView MapButton;

  /**
   * One of seven Nyitva TextViews, each with a matching NyitvaEgyeb field and a Label field; all
   * of them are found the same way in bind and are only exposed here, with no text set.
   */
  @NonNull
  public final TextView NyitvaCsutortok;

  @NonNull
  public final TextView NyitvaEgyebCsutortok;

  @NonNull
  public final TextView NyitvaEgyebHetfo;

  @NonNull
  public final TextView NyitvaEgyebKedd;

  @NonNull
  public final TextView NyitvaEgyebPentek;

  @NonNull
  public final TextView NyitvaEgyebSzerda;

  @NonNull
  public final TextView NyitvaEgyebSzombat;

  @NonNull
  public final TextView NyitvaEgyebVasarnap;

  @NonNull
  public final TextView NyitvaHetfo;

  @NonNull
  public final TextView NyitvaKedd;

  @NonNull
  public final TextView NyitvaPentek;

  @NonNull
  public final TextView NyitvaSzerda;

  @NonNull
  public final TextView NyitvaSzombat;

  @NonNull
  public final TextView NyitvaVasarnap;

  @NonNull
  public final TextView PentekLabel;

  @NonNull
  public final ImageView PhoneButton;

  @NonNull
  public final TextView SzerdaLabel;

  @NonNull
  public final TextView SzombatLabel;

  @NonNull
  public final TextView Telefonszam;

  @NonNull
  public final TextView VasarnapLabel;

  @NonNull
  public final TextView bankfiokCim;

  @NonNull
  public final TextView bankfiokNev;

  /**
   * The empty... fields come in Left/Right pairs of LinearLayouts, one pair per day-named row plus
   * one for the header, and the binding only holds references to them.
   */
  @NonNull
  public final LinearLayout emptyCsutortokLeft;

  @NonNull
  public final LinearLayout emptyCsutortokRight;

  @NonNull
  public final LinearLayout emptyHeaderLeft;

  @NonNull
  public final LinearLayout emptyHeaderRight;

  @NonNull
  public final LinearLayout emptyHetfoLeft;

  @NonNull
  public final LinearLayout emptyHetfoRight;

  @NonNull
  public final LinearLayout emptyKeddLeft;

  @NonNull
  public final LinearLayout emptyKeddRight;

  @NonNull
  public final LinearLayout emptyPentekLeft;

  @NonNull
  public final LinearLayout emptyPentekRight;

  @NonNull
  public final LinearLayout emptySzerdaLeft;

  @NonNull
  public final LinearLayout emptySzerdaRight;

  @NonNull
  public final LinearLayout emptySzombatLeft;

  @NonNull
  public final LinearLayout emptySzombatRight;

  @NonNull
  public final LinearLayout emptyVasarnapLeft;

  @NonNull
  public final LinearLayout emptyVasarnapRight;

  /**
   * The only RelativeLayout in the binding; bind's lookup for it must find a view of that class or
   * the assignment fails.
   */
  @NonNull
  public final RelativeLayout fejlec;

  @NonNull
  public final ImageView iconBankfiok;

  @NonNull
  public final ImageView wheelchair;

  /**
   * Receives views that bind has already checked for null, which is why every field can be marked
   * NonNull.
   */
  private BankfiokAdatlapBinding(@NonNull LinearLayout rootView, @NonNull TextView Bankfiok,
      @NonNull TextView CsutortokLabel, @NonNull TextView Fax, @NonNull TextView FaxLabel,
      @NonNull TextView FiokUzlet, @NonNull TextView HetfoLabel, @NonNull TextView KeddLabel,
      @NonNull ImageView MapButton, @NonNull TextView NyitvaCsutortok,
      @NonNull TextView NyitvaEgyebCsutortok, @NonNull TextView NyitvaEgyebHetfo,
      @NonNull TextView NyitvaEgyebKedd, @NonNull TextView NyitvaEgyebPentek,
      @NonNull TextView NyitvaEgyebSzerda, @NonNull TextView NyitvaEgyebSzombat,
      @NonNull TextView NyitvaEgyebVasarnap, @NonNull TextView NyitvaHetfo,
      @NonNull TextView NyitvaKedd, @NonNull TextView NyitvaPentek, @NonNull TextView NyitvaSzerda,
      @NonNull TextView NyitvaSzombat, @NonNull TextView NyitvaVasarnap,
      @NonNull TextView PentekLabel, @NonNull ImageView PhoneButton, @NonNull TextView SzerdaLabel,
      @NonNull TextView SzombatLabel, @NonNull TextView Telefonszam,
      @NonNull TextView VasarnapLabel, @NonNull TextView bankfiokCim,
      @NonNull TextView bankfiokNev, @NonNull LinearLayout emptyCsutortokLeft,
      @NonNull LinearLayout emptyCsutortokRight, @NonNull LinearLayout emptyHeaderLeft,
      @NonNull LinearLayout emptyHeaderRight, @NonNull LinearLayout emptyHetfoLeft,
      @NonNull LinearLayout emptyHetfoRight, @NonNull LinearLayout emptyKeddLeft,
      @NonNull LinearLayout emptyKeddRight, @NonNull LinearLayout emptyPentekLeft,
      @NonNull LinearLayout emptyPentekRight, @NonNull LinearLayout emptySzerdaLeft,
      @NonNull LinearLayout emptySzerdaRight, @NonNull LinearLayout emptySzombatLeft,
      @NonNull LinearLayout emptySzombatRight, @NonNull LinearLayout emptyVasarnapLeft,
      @NonNull LinearLayout emptyVasarnapRight, @NonNull RelativeLayout fejlec,
      @NonNull ImageView iconBankfiok, @NonNull ImageView wheelchair) {
    // Parameter order must match the argument order in bind's return statement; most parameters
    // are TextView, so swapping two of them would still compile but would wire the wrong view to a
    // field.
    this.rootView = rootView;
    this.Bankfiok = Bankfiok;
    this.CsutortokLabel = CsutortokLabel;
    this.Fax = Fax;
    this.FaxLabel = FaxLabel;
    this.FiokUzlet = FiokUzlet;
    this.HetfoLabel = HetfoLabel;
    this.KeddLabel = KeddLabel;
    this.MapButton = MapButton;
    this.NyitvaCsutortok = NyitvaCsutortok;
    this.NyitvaEgyebCsutortok = NyitvaEgyebCsutortok;
    this.NyitvaEgyebHetfo = NyitvaEgyebHetfo;
    this.NyitvaEgyebKedd = NyitvaEgyebKedd;
    this.NyitvaEgyebPentek = NyitvaEgyebPentek;
    this.NyitvaEgyebSzerda = NyitvaEgyebSzerda;
    this.NyitvaEgyebSzombat = NyitvaEgyebSzombat;
    this.NyitvaEgyebVasarnap = NyitvaEgyebVasarnap;
    this.NyitvaHetfo = NyitvaHetfo;
    this.NyitvaKedd = NyitvaKedd;
    this.NyitvaPentek = NyitvaPentek;
    this.NyitvaSzerda = NyitvaSzerda;
    this.NyitvaSzombat = NyitvaSzombat;
    this.NyitvaVasarnap = NyitvaVasarnap;
    this.PentekLabel = PentekLabel;
    this.PhoneButton = PhoneButton;
    this.SzerdaLabel = SzerdaLabel;
    this.SzombatLabel = SzombatLabel;
    this.Telefonszam = Telefonszam;
    this.VasarnapLabel = VasarnapLabel;
    this.bankfiokCim = bankfiokCim;
    this.bankfiokNev = bankfiokNev;
    this.emptyCsutortokLeft = emptyCsutortokLeft;
    this.emptyCsutortokRight = emptyCsutortokRight;
    this.emptyHeaderLeft = emptyHeaderLeft;
    this.emptyHeaderRight = emptyHeaderRight;
    this.emptyHetfoLeft = emptyHetfoLeft;
    this.emptyHetfoRight = emptyHetfoRight;
    this.emptyKeddLeft = emptyKeddLeft;
    this.emptyKeddRight = emptyKeddRight;
    this.emptyPentekLeft = emptyPentekLeft;
    this.emptyPentekRight = emptyPentekRight;
    this.emptySzerdaLeft = emptySzerdaLeft;
    this.emptySzerdaRight = emptySzerdaRight;
    this.emptySzombatLeft = emptySzombatLeft;
    this.emptySzombatRight = emptySzombatRight;
    this.emptyVasarnapLeft = emptyVasarnapLeft;
    this.emptyVasarnapRight = emptyVasarnapRight;
    this.fejlec = fejlec;
    this.iconBankfiok = iconBankfiok;
    this.wheelchair = wheelchair;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout root is inflated with no parent to resolve its
   * layout parameters against, and it stays detached.
   */
  @NonNull
  public static BankfiokAdatlapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the parent is used to build the root's layout parameters even when
   * attachToParent is false; a true attachToParent requires a non-null parent because addView is
   * called on it.
   */
  @NonNull
  public static BankfiokAdatlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the returned view is the layout root itself
    // rather than the parent; attaching, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.bankfiok_adatlap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was just added to the parent, so the lookup result
    // is the same in both cases.
    return bind(root);
  }

  /**
   * Can also be called directly on a view that is already inflated; every field is resolved once
   * here and later changes to the hierarchy are not tracked.
   */
  @NonNull
  public static BankfiokAdatlapBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found ends the lookup with its ID.
    int id;
    // A labeled block: each break jumps past the return to the exception below, and id still holds
    // the last ID tried, which is the one that was missing.
    missingId: {
      // Example: if Bankfiok and CsutortokLabel are found but Fax is not, id is R.id.Fax when the
      // break runs, the two found views are discarded, and the message names the Fax resource.
      id = R.id.Bankfiok;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and its generic result is cast to the declared type, so a view of a different class with
      // this ID throws ClassCastException instead of taking the missing-ID path.
      TextView Bankfiok = ViewBindings.findChildViewById(rootView, id);
      if (Bankfiok == null) {
        break missingId;
      }

      id = R.id.CsutortokLabel;
      TextView CsutortokLabel = ViewBindings.findChildViewById(rootView, id);
      if (CsutortokLabel == null) {
        break missingId;
      }

      id = R.id.Fax;
      TextView Fax = ViewBindings.findChildViewById(rootView, id);
      if (Fax == null) {
        break missingId;
      }

      id = R.id.FaxLabel;
      TextView FaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (FaxLabel == null) {
        break missingId;
      }

      id = R.id.FiokUzlet;
      TextView FiokUzlet = ViewBindings.findChildViewById(rootView, id);
      if (FiokUzlet == null) {
        break missingId;
      }

      id = R.id.HetfoLabel;
      TextView HetfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (HetfoLabel == null) {
        break missingId;
      }

      id = R.id.KeddLabel;
      TextView KeddLabel = ViewBindings.findChildViewById(rootView, id);
      if (KeddLabel == null) {
        break missingId;
      }

      // The view with this ID must be an ImageView or a subclass of it; a plain View with the same
      // ID would fail at this assignment.
      id = R.id.MapButton;
      ImageView MapButton = ViewBindings.findChildViewById(rootView, id);
      if (MapButton == null) {
        break missingId;
      }

      id = R.id.NyitvaCsutortok;
      TextView NyitvaCsutortok = ViewBindings.findChildViewById(rootView, id);
      if (NyitvaCsutortok == null) {
        break missingId;
      }

      id = R.id.NyitvaEgyebCsutortok;
      TextView NyitvaEgyebCsutortok = ViewBindings.findChildViewById(rootView, id);
      if (NyitvaEgyebCsutortok == null) {
        break missingId;
      }

      id = R.id.NyitvaEgyebHetfo;
      TextView NyitvaEgyebHetfo = ViewBindings.findChildViewById(rootView, id);
      if (NyitvaEgyebHetfo == null) {
        break missingId;
      }

      id = R.id.NyitvaEgyebKedd;
      TextView NyitvaEgyebKedd = ViewBindings.findChildViewById(rootView, id);
      if (NyitvaEgyebKedd == null) {
        break missingId;
      }

      id = R.id.NyitvaEgyebPentek;
      TextView NyitvaEgyebPentek = ViewBindings.findChildViewById(rootView, id);
      if (NyitvaEgyebPentek == null) {
        break missingId;
      }

      id = R.id.NyitvaEgyebSzerda;
      TextView NyitvaEgyebSzerda = ViewBindings.findChildViewById(rootView, id);
      if (NyitvaEgyebSzerda == null) {
        break missingId;
      }

      id = R.id.NyitvaEgyebSzombat;
      TextView NyitvaEgyebSzombat = ViewBindings.findChildViewById(rootView, id);
      if (NyitvaEgyebSzombat == null) {
        break missingId;
      }

      id = R.id.NyitvaEgyebVasarnap;
      TextView NyitvaEgyebVasarnap = ViewBindings.findChildViewById(rootView, id);
      if (NyitvaEgyebVasarnap == null) {
        break missingId;
      }

      id = R.id.NyitvaHetfo;
      TextView NyitvaHetfo = ViewBindings.findChildViewById(rootView, id);
      if (NyitvaHetfo == null) {
        break missingId;
      }

      id = R.id.NyitvaKedd;
      TextView NyitvaKedd = ViewBindings.findChildViewById(rootView, id);
      if (NyitvaKedd == null) {
        break missingId;
      }

      id = R.id.NyitvaPentek;
      TextView NyitvaPentek = ViewBindings.findChildViewById(rootView, id);
      if (NyitvaPentek == null) {
        break missingId;
      }

      id = R.id.NyitvaSzerda;
      TextView NyitvaSzerda = ViewBindings.findChildViewById(rootView, id);
      if (NyitvaSzerda == null) {
        break missingId;
      }

      id = R.id.NyitvaSzombat;
      TextView NyitvaSzombat = ViewBindings.findChildViewById(rootView, id);
      if (NyitvaSzombat == null) {
        break missingId;
      }

      id = R.id.NyitvaVasarnap;
      TextView NyitvaVasarnap = ViewBindings.findChildViewById(rootView, id);
      if (NyitvaVasarnap == null) {
        break missingId;
      }

      id = R.id.PentekLabel;
      TextView PentekLabel = ViewBindings.findChildViewById(rootView, id);
      if (PentekLabel == null) {
        break missingId;
      }

      // Like MapButton, this ID must resolve to an ImageView or a subclass; its lookup order here
      // only decides which ID is reported when several are missing.
      id = R.id.PhoneButton;
      ImageView PhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (PhoneButton == null) {
        break missingId;
      }

      id = R.id.SzerdaLabel;
      TextView SzerdaLabel = ViewBindings.findChildViewById(rootView, id);
      if (SzerdaLabel == null) {
        break missingId;
      }

      id = R.id.SzombatLabel;
      TextView SzombatLabel = ViewBindings.findChildViewById(rootView, id);
      if (SzombatLabel == null) {
        break missingId;
      }

      id = R.id.Telefonszam;
      TextView Telefonszam = ViewBindings.findChildViewById(rootView, id);
      if (Telefonszam == null) {
        break missingId;
      }

      id = R.id.VasarnapLabel;
      TextView VasarnapLabel = ViewBindings.findChildViewById(rootView, id);
      if (VasarnapLabel == null) {
        break missingId;
      }

      id = R.id.bankfiokCim;
      TextView bankfiokCim = ViewBindings.findChildViewById(rootView, id);
      if (bankfiokCim == null) {
        break missingId;
      }

      id = R.id.bankfiokNev;
      TextView bankfiokNev = ViewBindings.findChildViewById(rootView, id);
      if (bankfiokNev == null) {
        break missingId;
      }

      // The LinearLayout lookups that follow depend on their IDs resolving to LinearLayout views;
      // the same null check ends the block on the first one absent.
      id = R.id.emptyCsutortokLeft;
      LinearLayout emptyCsutortokLeft = ViewBindings.findChildViewById(rootView, id);
      if (emptyCsutortokLeft == null) {
        break missingId;
      }

      id = R.id.emptyCsutortokRight;
      LinearLayout emptyCsutortokRight = ViewBindings.findChildViewById(rootView, id);
      if (emptyCsutortokRight == null) {
        break missingId;
      }

      id = R.id.emptyHeaderLeft;
      LinearLayout emptyHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (emptyHeaderLeft == null) {
        break missingId;
      }

      id = R.id.emptyHeaderRight;
      LinearLayout emptyHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (emptyHeaderRight == null) {
        break missingId;
      }

      id = R.id.emptyHetfoLeft;
      LinearLayout emptyHetfoLeft = ViewBindings.findChildViewById(rootView, id);
      if (emptyHetfoLeft == null) {
        break missingId;
      }

      id = R.id.emptyHetfoRight;
      LinearLayout emptyHetfoRight = ViewBindings.findChildViewById(rootView, id);
      if (emptyHetfoRight == null) {
        break missingId;
      }

      id = R.id.emptyKeddLeft;
      LinearLayout emptyKeddLeft = ViewBindings.findChildViewById(rootView, id);
      if (emptyKeddLeft == null) {
        break missingId;
      }

      id = R.id.emptyKeddRight;
      LinearLayout emptyKeddRight = ViewBindings.findChildViewById(rootView, id);
      if (emptyKeddRight == null) {
        break missingId;
      }

      id = R.id.emptyPentekLeft;
      LinearLayout emptyPentekLeft = ViewBindings.findChildViewById(rootView, id);
      if (emptyPentekLeft == null) {
        break missingId;
      }

      id = R.id.emptyPentekRight;
      LinearLayout emptyPentekRight = ViewBindings.findChildViewById(rootView, id);
      if (emptyPentekRight == null) {
        break missingId;
      }

      id = R.id.emptySzerdaLeft;
      LinearLayout emptySzerdaLeft = ViewBindings.findChildViewById(rootView, id);
      if (emptySzerdaLeft == null) {
        break missingId;
      }

      id = R.id.emptySzerdaRight;
      LinearLayout emptySzerdaRight = ViewBindings.findChildViewById(rootView, id);
      if (emptySzerdaRight == null) {
        break missingId;
      }

      id = R.id.emptySzombatLeft;
      LinearLayout emptySzombatLeft = ViewBindings.findChildViewById(rootView, id);
      if (emptySzombatLeft == null) {
        break missingId;
      }

      id = R.id.emptySzombatRight;
      LinearLayout emptySzombatRight = ViewBindings.findChildViewById(rootView, id);
      if (emptySzombatRight == null) {
        break missingId;
      }

      id = R.id.emptyVasarnapLeft;
      LinearLayout emptyVasarnapLeft = ViewBindings.findChildViewById(rootView, id);
      if (emptyVasarnapLeft == null) {
        break missingId;
      }

      id = R.id.emptyVasarnapRight;
      LinearLayout emptyVasarnapRight = ViewBindings.findChildViewById(rootView, id);
      if (emptyVasarnapRight == null) {
        break missingId;
      }

      // If this ID resolves to a view that is not a RelativeLayout, the cast in the lookup throws
      // before the null check is reached.
      id = R.id.fejlec;
      RelativeLayout fejlec = ViewBindings.findChildViewById(rootView, id);
      if (fejlec == null) {
        break missingId;
      }

      id = R.id.iconBankfiok;
      ImageView iconBankfiok = ViewBindings.findChildViewById(rootView, id);
      if (iconBankfiok == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all fifty child views were found.
      id = R.id.wheelchair;
      ImageView wheelchair = ViewBindings.findChildViewById(rootView, id);
      if (wheelchair == null) {
        break missingId;
      }

      // The cast means bind accepts any View but succeeds only when the root is a LinearLayout; a
      // different root class with every child present throws ClassCastException here.
      return new BankfiokAdatlapBinding((LinearLayout) rootView, Bankfiok, CsutortokLabel, Fax,
          FaxLabel, FiokUzlet, HetfoLabel, KeddLabel, MapButton, NyitvaCsutortok,
          NyitvaEgyebCsutortok, NyitvaEgyebHetfo, NyitvaEgyebKedd, NyitvaEgyebPentek,
          NyitvaEgyebSzerda, NyitvaEgyebSzombat, NyitvaEgyebVasarnap, NyitvaHetfo, NyitvaKedd,
          NyitvaPentek, NyitvaSzerda, NyitvaSzombat, NyitvaVasarnap, PentekLabel, PhoneButton,
          SzerdaLabel, SzombatLabel, Telefonszam, VasarnapLabel, bankfiokCim, bankfiokNev,
          emptyCsutortokLeft, emptyCsutortokRight, emptyHeaderLeft, emptyHeaderRight, emptyHetfoLeft,
          emptyHetfoRight, emptyKeddLeft, emptyKeddRight, emptyPentekLeft, emptyPentekRight,
          emptySzerdaLeft, emptySzerdaRight, emptySzombatLeft, emptySzombatRight, emptyVasarnapLeft,
          emptyVasarnapRight, fejlec, iconBankfiok, wheelchair);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message, and it throws Resources.NotFoundException itself if
    // the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch it must expect that
    // type rather than a resources or inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
