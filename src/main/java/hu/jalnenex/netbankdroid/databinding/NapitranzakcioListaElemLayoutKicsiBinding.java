/*
 * Binds the small list item layout. inflate creates it from the
 * napitranzakcio_lista_elem_layout_kicsi layout and passes the root to bind. bind finds twelve
 * children: four RelativeLayouts, three TextViews, two ImageViews, a LinearLayout, a plain View
 * and an included card layout. It stores them with the LinearLayout root. The included card is
 * wrapped by BlueListItemTranzakcioCardviewBinding.bind, so callers reach its inner views through
 * trAdatLayout. Lookups run in field order, which is alphabetical by id name, and the first absent
 * child ends bind with a NullPointerException naming it.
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
 * All fields are final and filled only by the private constructor, so a binding stays tied to the
 * views bind found.
 */
public final class NapitranzakcioListaElemLayoutKicsiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout datumContainer;

  @NonNull
  public final TextView evTextView;

  @NonNull
  public final TextView ho;

  @NonNull
  public final TextView nap;

  /**
   * pont and pontok are separate ids of different classes, ImageView and RelativeLayout, and are
   * looked up independently.
   */
  @NonNull
  public final ImageView pont;

  @NonNull
  public final RelativeLayout pontok;

  @NonNull
  public final ImageView pontszines;

  @NonNull
  public final RelativeLayout rajzok;

  /**
   * Holds a nested binding rather than a View; it is built in bind from the view found under
   * R.id.trAdatLayout.
   */
  @NonNull
  public final BlueListItemTranzakcioCardviewBinding trAdatLayout;

  @NonNull
  public final LinearLayout trContainer;

  /**
   * Typed as a plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View vonal;

  private NapitranzakcioListaElemLayoutKicsiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout datumContainer,
      @NonNull TextView evTextView, @NonNull TextView ho, @NonNull TextView nap,
      @NonNull ImageView pont, @NonNull RelativeLayout pontok, @NonNull ImageView pontszines,
      @NonNull RelativeLayout rajzok, @NonNull BlueListItemTranzakcioCardviewBinding trAdatLayout,
      @NonNull LinearLayout trContainer, @NonNull View vonal) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.datumContainer = datumContainer;
    this.evTextView = evTextView;
    this.ho = ho;
    this.nap = nap;
    this.pont = pont;
    this.pontok = pontok;
    this.pontszines = pontszines;
    this.rajzok = rajzok;
    this.trAdatLayout = trAdatLayout;
    this.trContainer = trContainer;
    this.vonal = vonal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NapitranzakcioListaElemLayoutKicsiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets layout parameters only once it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NapitranzakcioListaElemLayoutKicsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does that, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.napitranzakcio_lista_elem_layout_kicsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NapitranzakcioListaElemLayoutKicsiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. For example, if contentLayout through nap are found but
    // pont is not, id is R.id.pont at the break, and the seven later lookups never run.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.datumContainer;
      RelativeLayout datumContainer = ViewBindings.findChildViewById(rootView, id);
      if (datumContainer == null) {
        break missingId;
      }

      id = R.id.evTextView;
      TextView evTextView = ViewBindings.findChildViewById(rootView, id);
      if (evTextView == null) {
        break missingId;
      }

      id = R.id.ho;
      TextView ho = ViewBindings.findChildViewById(rootView, id);
      if (ho == null) {
        break missingId;
      }

      id = R.id.nap;
      TextView nap = ViewBindings.findChildViewById(rootView, id);
      if (nap == null) {
        break missingId;
      }

      id = R.id.pont;
      ImageView pont = ViewBindings.findChildViewById(rootView, id);
      if (pont == null) {
        break missingId;
      }

      id = R.id.pontok;
      RelativeLayout pontok = ViewBindings.findChildViewById(rootView, id);
      if (pontok == null) {
        break missingId;
      }

      id = R.id.pontszines;
      ImageView pontszines = ViewBindings.findChildViewById(rootView, id);
      if (pontszines == null) {
        break missingId;
      }

      id = R.id.rajzok;
      RelativeLayout rajzok = ViewBindings.findChildViewById(rootView, id);
      if (rajzok == null) {
        break missingId;
      }

      id = R.id.trAdatLayout;
      View trAdatLayout = ViewBindings.findChildViewById(rootView, id);
      if (trAdatLayout == null) {
        break missingId;
      }
      // The null check above ensures BlueListItemTranzakcioCardviewBinding.bind only receives a
      // found view. Because the check sits between trAdatLayout and trContainer, an absent
      // trContainer or vonal is reported after the nested binding has already run.
      BlueListItemTranzakcioCardviewBinding binding_trAdatLayout = BlueListItemTranzakcioCardviewBinding.bind(trAdatLayout);

      id = R.id.trContainer;
      LinearLayout trContainer = ViewBindings.findChildViewById(rootView, id);
      if (trContainer == null) {
        break missingId;
      }

      id = R.id.vonal;
      View vonal = ViewBindings.findChildViewById(rootView, id);
      if (vonal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new NapitranzakcioListaElemLayoutKicsiBinding((LinearLayout) rootView, contentLayout,
          datumContainer, evTextView, ho, nap, pont, pontok, pontszines, rajzok,
          binding_trAdatLayout, trContainer, vonal);
    }
    // Only reached via a break; getResourceName converts the id left there into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
