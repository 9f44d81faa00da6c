/*
 * Binds R.layout.foglalaslista_main, whose root is a RelativeLayout, to five child views held in
 * final fields. Here the SwipeRefreshLayout p2r is a descendant found by ID like the others, not
 * the root. bind checks the five IDs in order and throws on the first one missing; otherwise it
 * passes all five views to the private constructor. The inflate overloads only create the view
 * tree and forward it to bind.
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

public final class FoglalaslistaMainBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be a RelativeLayout or
   * bind fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final LinearLayout ElojegyzettJutalekokList;

  public final TextView NincsenekElojegyzettJutalekokTextView;

  public final LinearLayout contentLayout;

  /**
   * Located by ID among the root's descendants, so this is a different object from getRoot().
   */
  public final SwipeRefreshLayout p2r;

  public final ScrollView scrollView;

  private FoglalaslistaMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ElojegyzettJutalekokList,
      @NonNull TextView NincsenekElojegyzettJutalekokTextView,
      @NonNull LinearLayout contentLayout, @NonNull SwipeRefreshLayout p2r,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.ElojegyzettJutalekokList = ElojegyzettJutalekokList;
    this.NincsenekElojegyzettJutalekokTextView = NincsenekElojegyzettJutalekokTextView;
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
  public static FoglalaslistaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoglalaslistaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated RelativeLayout itself. Attaching happens afterward and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.foglalaslista_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoglalaslistaMainBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break here with id pointing at the missing view. The order is
    // ElojegyzettJutalekokList, NincsenekElojegyzettJutalekokTextView, contentLayout, p2r,
    // scrollView.
    missingId: {
      id = R.id.ElojegyzettJutalekokList;
      LinearLayout ElojegyzettJutalekokList = ViewBindings.findChildViewById(rootView, id);
      if (ElojegyzettJutalekokList == null) {
        break missingId;
      }

      id = R.id.NincsenekElojegyzettJutalekokTextView;
      TextView NincsenekElojegyzettJutalekokTextView = ViewBindings.findChildViewById(rootView, id);
      if (NincsenekElojegyzettJutalekokTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.p2r;
      // Searched like any other child, so a missing p2r produces the missing-view message rather
      // than a cast failure.
      SwipeRefreshLayout p2r = ViewBindings.findChildViewById(rootView, id);
      if (p2r == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FoglalaslistaMainBinding((RelativeLayout) rootView, ElojegyzettJutalekokList,
          NincsenekElojegyzettJutalekokTextView, contentLayout, p2r, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, if only scrollView is absent, the first four lookups succeed and the message
    // names scrollView's ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
