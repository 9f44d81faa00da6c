/*
 * Gives typed access to the views of varakozo_tranzakciok_lista_main: a RelativeLayout root
 * holding two text views, two LinearLayouts, a SwipeRefreshLayout and a ScrollView. inflate builds
 * the tree and passes the root to bind. bind looks up all six children from the root in a fixed
 * order, so how they nest inside one another does not matter to it. The first one missing raises a
 * NullPointerException naming its id.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class VarakozoTranzakciokListaMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView NoVarakozoTransactionTextView;

  @NonNull
  public final TextView VarakozoTransactionMaxCountTextView;

  @NonNull
  public final LinearLayout VarakozoTranzakciokList;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as the androidx SwipeRefreshLayout, so a view with id p2r of any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout p2r;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so only bind builds it, after all six lookups returned non-null.
   */
  private VarakozoTranzakciokListaMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView NoVarakozoTransactionTextView,
      @NonNull TextView VarakozoTransactionMaxCountTextView,
      @NonNull LinearLayout VarakozoTranzakciokList, @NonNull LinearLayout contentLayout,
      @NonNull SwipeRefreshLayout p2r, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.NoVarakozoTransactionTextView = NoVarakozoTransactionTextView;
    this.VarakozoTransactionMaxCountTextView = VarakozoTransactionMaxCountTextView;
    this.VarakozoTranzakciokList = VarakozoTranzakciokList;
    this.contentLayout = contentLayout;
    this.p2r = p2r;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VarakozoTranzakciokListaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VarakozoTranzakciokListaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout's own root; attaching relies on addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.varakozo_tranzakciok_lista_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VarakozoTranzakciokListaMainBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw below with id still holding that view's id, skipping
    // the return.
    missingId: {
      id = R.id.NoVarakozoTransactionTextView;
      TextView NoVarakozoTransactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (NoVarakozoTransactionTextView == null) {
        break missingId;
      }

      id = R.id.VarakozoTransactionMaxCountTextView;
      TextView VarakozoTransactionMaxCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (VarakozoTransactionMaxCountTextView == null) {
        break missingId;
      }

      id = R.id.VarakozoTranzakciokList;
      LinearLayout VarakozoTranzakciokList = ViewBindings.findChildViewById(rootView, id);
      if (VarakozoTranzakciokList == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.p2r;
      SwipeRefreshLayout p2r = ViewBindings.findChildViewById(rootView, id);
      if (p2r == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new VarakozoTranzakciokListaMainBinding((RelativeLayout) rootView,
          NoVarakozoTransactionTextView, VarakozoTransactionMaxCountTextView,
          VarakozoTranzakciokList, contentLayout, p2r, scrollView);
    }
    // For example, if contentLayout is absent, all lookups before it have passed and the message
    // ends in id/contentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
