/*
 * Wraps the sema_lista_main layout, whose root is a SwipeRefreshLayout containing a LinearLayout,
 * a ListView and a TextView. bind looks up those three children by id and takes the root itself as
 * p2rLayout. As a result the same SwipeRefreshLayout is reachable both through getRoot and through
 * the p2rLayout field.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class SemaListaMainBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView NoSema;

  @NonNull
  public final ListView SemaListview;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SwipeRefreshLayout p2rLayout;

  private SemaListaMainBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView NoSema,
      @NonNull ListView SemaListview, @NonNull LinearLayout content,
      @NonNull SwipeRefreshLayout p2rLayout) {
    this.rootView = rootView;
    this.NoSema = NoSema;
    this.SemaListview = SemaListview;
    this.content = content;
    this.p2rLayout = p2rLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SemaListaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SemaListaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false here lets parent supply layout parameters without adding the view. The addView
    // below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sema_lista_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SemaListaMainBinding bind(@NonNull View rootView) {
    int id;
    // Only the three children are checked for null. If NoSema is found but SemaListview is not, id
    // at the break is R.id.SemaListview, and the message names that resource.
    missingId: {
      id = R.id.NoSema;
      TextView NoSema = ViewBindings.findChildViewById(rootView, id);
      if (NoSema == null) {
        break missingId;
      }

      id = R.id.SemaListview;
      ListView SemaListview = ViewBindings.findChildViewById(rootView, id);
      if (SemaListview == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root view itself is the p2rLayout view
      SwipeRefreshLayout p2rLayout = (SwipeRefreshLayout) rootView;

      // The constructor receives the root twice, once for each field. A root of another type has
      // already thrown ClassCastException at the cast above, before this line runs.
      return new SemaListaMainBinding((SwipeRefreshLayout) rootView, NoSema, SemaListview, content,
          p2rLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
