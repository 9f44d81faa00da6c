/*
 * Holds typed references to the views in the szamlareszletezo_main layout that this binding
 * requires, so callers reach them without repeated id lookups. Callers get an instance from
 * inflate, which builds the view tree from the layout and then delegates to bind, or from bind
 * directly on a tree that is already inflated. bind resolves each id in a fixed order and wraps
 * three included sub-layouts in their own binding classes. It then either returns a fully
 * populated instance or throws, naming the first id it could not find. All fields are final and
 * set once, so the references stay fixed for the life of the instance.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import hu.jalnenex.netbankdroid.R;

public final class SzamlareszletezoMainBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to FrameLayout, so the layout's top
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button MegsemButton;

  /**
   * Holds the binding of an included sub-layout rather than a raw View; bind wraps the found view
   * with TranzakciokeresoLayoutBinding.bind.
   */
  @NonNull
  public final TranzakciokeresoLayoutBinding NapiTranzakcioKeresFelsoLayout;

  @NonNull
  public final TextView SzamlaEgyenlegFrissitesHiba;

  @NonNull
  public final RecyclerView SzuroFeltetelRecyclerView;

  @NonNull
  public final LinearLayout TrKeresesEredmenyLayout;

  @NonNull
  public final TextView TrKeresesEredmenyTextView;

  @NonNull
  public final RecyclerView TrLayout;

  @NonNull
  public final Button TranzakcioKeresButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  /**
   * Like the other included sections, this is a nested binding built from the view found under its
   * id.
   */
  @NonNull
  public final GpayBannerBinding gpayBannerLayout;

  @NonNull
  public final RelativeLayout keresoPanelParent;

  @NonNull
  public final SwipeRefreshLayout p2r;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final SzamlaadatFejlecBinding szamlaPanel;

  @NonNull
  public final TextView trNemtalalhatoLayout;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private SzamlareszletezoMainBinding(@NonNull FrameLayout rootView, @NonNull Button MegsemButton,
      @NonNull TranzakciokeresoLayoutBinding NapiTranzakcioKeresFelsoLayout,
      @NonNull TextView SzamlaEgyenlegFrissitesHiba,
      @NonNull RecyclerView SzuroFeltetelRecyclerView,
      @NonNull LinearLayout TrKeresesEredmenyLayout,
      @NonNull TextView TrKeresesEredmenyTextView, @NonNull RecyclerView TrLayout,
      @NonNull Button TranzakcioKeresButton, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout contentLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View divider, @NonNull GpayBannerBinding gpayBannerLayout,
      @NonNull RelativeLayout keresoPanelParent, @NonNull SwipeRefreshLayout p2r,
      @NonNull LinearLayout scrollView, @NonNull SzamlaadatFejlecBinding szamlaPanel,
      @NonNull TextView trNemtalalhatoLayout) {
    this.rootView = rootView;
    this.MegsemButton = MegsemButton;
    this.NapiTranzakcioKeresFelsoLayout = NapiTranzakcioKeresFelsoLayout;
    this.SzamlaEgyenlegFrissitesHiba = SzamlaEgyenlegFrissitesHiba;
    this.SzuroFeltetelRecyclerView = SzuroFeltetelRecyclerView;
    this.TrKeresesEredmenyLayout = TrKeresesEredmenyLayout;
    this.TrKeresesEredmenyTextView = TrKeresesEredmenyTextView;
    this.TrLayout = TrLayout;
    this.TranzakcioKeresButton = TranzakcioKeresButton;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.gpayBannerLayout = gpayBannerLayout;
    this.keresoPanelParent = keresoPanelParent;
    this.p2r = p2r;
    this.scrollView = scrollView;
    this.szamlaPanel = szamlaPanel;
    this.trNemtalalhatoLayout = trNemtalalhatoLayout;
  }

  /**
   * The covariant FrameLayout return type lets callers use FrameLayout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SzamlareszletezoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SzamlareszletezoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching stays false here and is done below, so bind always receives the layout's own top
    // view and not the parent.
    View root = inflater.inflate(R.layout.szamlareszletezo_main, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SzamlareszletezoMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding the missing
    // view's id; for example, if both MegsemButton and TrLayout were absent, the block stops at
    // the first check and reports MegsemButton.
    missingId: {
      id = R.id.MegsemButton;
      // findChildViewById searches rootView's descendants for the id; a null result means this
      // tree has no view with that id.
      Button MegsemButton = ViewBindings.findChildViewById(rootView, id);
      if (MegsemButton == null) {
        break missingId;
      }

      id = R.id.NapiTranzakcioKeresFelsoLayout;
      View NapiTranzakcioKeresFelsoLayout = ViewBindings.findChildViewById(rootView, id);
      if (NapiTranzakcioKeresFelsoLayout == null) {
        break missingId;
      }
      // The include is wrapped right after it is found, so its binding is created before the
      // remaining ids here are checked.
      TranzakciokeresoLayoutBinding binding_NapiTranzakcioKeresFelsoLayout = TranzakciokeresoLayoutBinding.bind(NapiTranzakcioKeresFelsoLayout);

      id = R.id.SzamlaEgyenlegFrissitesHiba;
      TextView SzamlaEgyenlegFrissitesHiba = ViewBindings.findChildViewById(rootView, id);
      if (SzamlaEgyenlegFrissitesHiba == null) {
        break missingId;
      }

      id = R.id.SzuroFeltetelRecyclerView;
      RecyclerView SzuroFeltetelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (SzuroFeltetelRecyclerView == null) {
        break missingId;
      }

      id = R.id.TrKeresesEredmenyLayout;
      LinearLayout TrKeresesEredmenyLayout = ViewBindings.findChildViewById(rootView, id);
      if (TrKeresesEredmenyLayout == null) {
        break missingId;
      }

      id = R.id.TrKeresesEredmenyTextView;
      TextView TrKeresesEredmenyTextView = ViewBindings.findChildViewById(rootView, id);
      if (TrKeresesEredmenyTextView == null) {
        break missingId;
      }

      id = R.id.TrLayout;
      RecyclerView TrLayout = ViewBindings.findChildViewById(rootView, id);
      if (TrLayout == null) {
        break missingId;
      }

      id = R.id.TranzakcioKeresButton;
      Button TranzakcioKeresButton = ViewBindings.findChildViewById(rootView, id);
      if (TranzakcioKeresButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gpayBannerLayout;
      // Kept as a plain View until it is wrapped, since the field stores the nested binding and
      // not the view itself.
      View gpayBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpayBannerLayout == null) {
        break missingId;
      }
      GpayBannerBinding binding_gpayBannerLayout = GpayBannerBinding.bind(gpayBannerLayout);

      id = R.id.keresoPanelParent;
      RelativeLayout keresoPanelParent = ViewBindings.findChildViewById(rootView, id);
      if (keresoPanelParent == null) {
        break missingId;
      }

      id = R.id.p2r;
      SwipeRefreshLayout p2r = ViewBindings.findChildViewById(rootView, id);
      if (p2r == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LinearLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.szamlaPanel;
      View szamlaPanel = ViewBindings.findChildViewById(rootView, id);
      if (szamlaPanel == null) {
        break missingId;
      }
      SzamlaadatFejlecBinding binding_szamlaPanel = SzamlaadatFejlecBinding.bind(szamlaPanel);

      id = R.id.trNemtalalhatoLayout;
      TextView trNemtalalhatoLayout = ViewBindings.findChildViewById(rootView, id);
      if (trNemtalalhatoLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; if the root passed to bind is not a
      // FrameLayout, the cast throws a ClassCastException.
      return new SzamlareszletezoMainBinding((FrameLayout) rootView, MegsemButton,
          binding_NapiTranzakcioKeresFelsoLayout, SzamlaEgyenlegFrissitesHiba,
          SzuroFeltetelRecyclerView, TrKeresesEredmenyLayout, TrKeresesEredmenyTextView, TrLayout,
          TranzakcioKeresButton, appBarLayout, contentLayout, coordinatorLayout, divider,
          binding_gpayBannerLayout, keresoPanelParent, p2r, scrollView, binding_szamlaPanel,
          trNemtalalhatoLayout);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view; a missing p2r, for example, is reported by its resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind do not have to declare or
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
