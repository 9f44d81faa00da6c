/*
 * Binds the szamlagyorsinfolista_main resource, whose root is a SwipeRefreshLayout holding a
 * TextView, an ExpandableListView, a LinearLayout and an included banner with its own
 * GpayBannerBinding. inflate creates the tree and delegates to bind; bind finds the children in
 * field order, binds the banner, and only then builds the holder.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class SzamlagyorsinfolistaMainBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView NoPartnerAndAccount;

  @NonNull
  public final ExpandableListView SzamlaGyorsinfoExpandableListview;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final GpayBannerBinding gpayBannerLayout;

  /**
   * Refers to the same object as rootView, because bind takes it from the root, so refresh state
   * can be driven through either this field or getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout p2rLayout;

  private SzamlagyorsinfolistaMainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView NoPartnerAndAccount,
      @NonNull ExpandableListView SzamlaGyorsinfoExpandableListview,
      @NonNull LinearLayout content, @NonNull GpayBannerBinding gpayBannerLayout,
      @NonNull SwipeRefreshLayout p2rLayout) {
    this.rootView = rootView;
    this.NoPartnerAndAccount = NoPartnerAndAccount;
    this.SzamlaGyorsinfoExpandableListview = SzamlaGyorsinfoExpandableListview;
    this.content = content;
    this.gpayBannerLayout = gpayBannerLayout;
    this.p2rLayout = p2rLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SzamlagyorsinfolistaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SzamlagyorsinfolistaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the swipe layout itself is returned; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.szamlagyorsinfolista_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SzamlagyorsinfolistaMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView NoPartnerAndAccount = ViewBindings.findChildViewById(rootView, R.id.NoPartnerAndAccount);
      if (NoPartnerAndAccount == null) {
        id = R.id.NoPartnerAndAccount;
        break missingId;
      }

      ExpandableListView SzamlaGyorsinfoExpandableListview = ViewBindings.findChildViewById(rootView, R.id.SzamlaGyorsinfoExpandableListview);
      if (SzamlaGyorsinfoExpandableListview == null) {
        id = R.id.SzamlaGyorsinfoExpandableListview;
        break missingId;
      }

      LinearLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      // The included banner is found first as a plain View and then handed to
      // GpayBannerBinding.bind, whose own failure would surface before this binding exists.
      View gpayBannerLayout = ViewBindings.findChildViewById(rootView, R.id.gpayBannerLayout);
      if (gpayBannerLayout == null) {
        id = R.id.gpayBannerLayout;
        break missingId;
      }
      GpayBannerBinding binding_gpayBannerLayout = GpayBannerBinding.bind(gpayBannerLayout);

      // No lookup happens here, because findChildViewById only searches descendants and the swipe
      // layout is the root itself; the cast requires the root element to be a SwipeRefreshLayout.
      SwipeRefreshLayout p2rLayout = (SwipeRefreshLayout) rootView;

      return new SzamlagyorsinfolistaMainBinding((SwipeRefreshLayout) rootView, NoPartnerAndAccount,
          SzamlaGyorsinfoExpandableListview, content, binding_gpayBannerLayout, p2rLayout);
    }
    // Reached only through a break; e.g. a tree lacking the list view reports the resource name of
    // SzamlaGyorsinfoExpandableListview, and views after it such as content are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
