/*
 * Binds R.layout.fiok_atm, a SwipeRefreshLayout root holding a RecyclerView and a LinearLayout, to
 * typed final fields. inflate builds the tree and passes it to bind. bind finds the two children
 * by ID and throws, naming the first one absent; otherwise it builds the binding through the
 * private constructor.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class FiokAtmBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final RecyclerView BankfiokListView;

  public final LinearLayout content;

  public final SwipeRefreshLayout p2rLayout;

  /**
   * Called only from bind, so every argument is non-null.
   */
  private FiokAtmBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView BankfiokListView, @NonNull LinearLayout content,
      @NonNull SwipeRefreshLayout p2rLayout) {
    this.rootView = rootView;
    this.BankfiokListView = BankfiokListView;
    this.content = content;
    this.p2rLayout = p2rLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiokAtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiokAtmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false so that bind receives the inflated root, not parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fiok_atm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiokAtmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, BankfiokListView first and then content, so a missing
    // BankfiokListView is reported even if content is also absent.
    missingId: {
      id = R.id.BankfiokListView;
      RecyclerView BankfiokListView = ViewBindings.findChildViewById(rootView, id);
      if (BankfiokListView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root view is itself the SwipeRefreshLayout;
      // p2rLayout is therefore the same object that getRoot() returns.
      SwipeRefreshLayout p2rLayout = (SwipeRefreshLayout) rootView;

      return new FiokAtmBinding((SwipeRefreshLayout) rootView, BankfiokListView, content, p2rLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
