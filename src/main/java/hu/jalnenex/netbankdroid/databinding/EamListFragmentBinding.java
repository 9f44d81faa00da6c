/*
 * Wraps eam_list_fragment, whose SwipeRefreshLayout root holds a RecyclerView and an empty-state
 * group: a LinearLayout, a logo image, and title and subtitle texts. bind looks up five children
 * by id and takes the refresh layout from the root itself. As a result, eamListRefreshLayout and
 * getRoot return the same object. The holder is built only when all five lookups succeed, and the
 * first failure throws, naming its id.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class EamListFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout eamListEmptyLayout;

  /**
   * Holds the same instance as rootView, because bind assigns both from the root view.
   */
  @NonNull
  public final SwipeRefreshLayout eamListRefreshLayout;

  @NonNull
  public final RecyclerView eamRecyclerView;

  @NonNull
  public final TextView emptyListSubTitle;

  @NonNull
  public final TextView emptyListTitle;

  @NonNull
  public final ImageView emptyLogo;

  private EamListFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout eamListEmptyLayout,
      @NonNull SwipeRefreshLayout eamListRefreshLayout, @NonNull RecyclerView eamRecyclerView,
      @NonNull TextView emptyListSubTitle, @NonNull TextView emptyListTitle,
      @NonNull ImageView emptyLogo) {
    this.rootView = rootView;
    this.eamListEmptyLayout = eamListEmptyLayout;
    this.eamListRefreshLayout = eamListRefreshLayout;
    this.eamRecyclerView = eamRecyclerView;
    this.emptyListSubTitle = emptyListSubTitle;
    this.emptyListTitle = emptyListTitle;
    this.emptyLogo = emptyLogo;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EamListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EamListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, while
    // the addView below decides attachment.
    View root = inflater.inflate(R.layout.eam_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EamListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty-state layout is checked first; if it is missing, the error names
      // eamListEmptyLayout before the root's type is ever tested.
      id = R.id.eamListEmptyLayout;
      LinearLayout eamListEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (eamListEmptyLayout == null) {
        break missingId;
      }

      // The refresh layout is the root view itself
      SwipeRefreshLayout eamListRefreshLayout = (SwipeRefreshLayout) rootView;

      // id is not updated for the refresh layout, since no lookup is needed for it, so it can
      // never be the view named in the error message.
      id = R.id.eamRecyclerView;
      RecyclerView eamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eamRecyclerView == null) {
        break missingId;
      }

      // The title and subtitle views are looked up subtitle first, so a layout missing both
      // reports emptyListSubTitle.
      id = R.id.emptyListSubTitle;
      TextView emptyListSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyListSubTitle == null) {
        break missingId;
      }

      id = R.id.emptyListTitle;
      TextView emptyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTitle == null) {
        break missingId;
      }

      id = R.id.emptyLogo;
      ImageView emptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (emptyLogo == null) {
        break missingId;
      }

      // The root was already cast to SwipeRefreshLayout for the refresh field, so a root of
      // another type fails at that earlier cast, right after the empty-layout lookup, rather than
      // here.
      return new EamListFragmentBinding((SwipeRefreshLayout) rootView, eamListEmptyLayout,
          eamListRefreshLayout, eamRecyclerView, emptyListSubTitle, emptyListTitle, emptyLogo);
    }
    // Reached only through a break, with id holding the failed lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
