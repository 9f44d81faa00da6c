/*
 * Binds R.layout.ertesiteseklista_main, whose root must be a SwipeRefreshLayout, exposing its
 * RecyclerView, TextView and LinearLayout children as final fields. inflate creates the view tree
 * and delegates to bind. bind looks up the three children in order and throws on the first missing
 * one, so a constructed binding never holds a null view.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class ErtesiteseklistaMainBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final RecyclerView ErtesitesekListview;

  public final TextView NoErtesites;

  public final LinearLayout content;

  public final SwipeRefreshLayout p2rLayout;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ErtesiteseklistaMainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView ErtesitesekListview, @NonNull TextView NoErtesites,
      @NonNull LinearLayout content, @NonNull SwipeRefreshLayout p2rLayout) {
    this.rootView = rootView;
    this.ErtesitesekListview = ErtesitesekListview;
    this.NoErtesites = NoErtesites;
    this.content = content;
    this.p2rLayout = p2rLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErtesiteseklistaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErtesiteseklistaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the returned view. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ertesiteseklista_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErtesiteseklistaMainBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id set to the missing view's ID for the
    // message below.
    missingId: {
      id = R.id.ErtesitesekListview;
      RecyclerView ErtesitesekListview = ViewBindings.findChildViewById(rootView, id);
      if (ErtesitesekListview == null) {
        break missingId;
      }

      id = R.id.NoErtesites;
      TextView NoErtesites = ViewBindings.findChildViewById(rootView, id);
      if (NoErtesites == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root itself is the swipe-refresh container, so it is cast rather than searched for;
      // p2rLayout and getRoot() return the same object.
      SwipeRefreshLayout p2rLayout = (SwipeRefreshLayout) rootView;

      return new ErtesiteseklistaMainBinding((SwipeRefreshLayout) rootView, ErtesitesekListview,
          NoErtesites, content, p2rLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without NoErtesites passes the first lookup and breaks at the second, so
    // that ID is reported and content is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
