/*
 * Wraps the secondary_identifier_list layout: a FrameLayout root holding a floating action button,
 * a RecyclerView, empty and error TextViews, and an included progress layout. bind resolves each
 * child by id. For the progress layout it builds a nested ProgressLayoutBinding from the found
 * view, and callers reach that part through the progressLayout field. inflate creates the tree
 * detached, optionally adds it to a parent, then delegates to bind.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hu.jalnenex.netbankdroid.R;

public final class SecondaryIdentifierListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addSecIdFAB;

  /**
   * Holds a nested binding, not a View. It is built from the view found under R.id.progressLayout.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final TextView secondaryIdentifierEmptyView;

  @NonNull
  public final TextView secondaryIdentifierErrorView;

  @NonNull
  public final RecyclerView secondaryIdentifierList;

  private SecondaryIdentifierListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addSecIdFAB, @NonNull ProgressLayoutBinding progressLayout,
      @NonNull TextView secondaryIdentifierEmptyView, @NonNull TextView secondaryIdentifierErrorView,
      @NonNull RecyclerView secondaryIdentifierList) {
    this.rootView = rootView;
    this.addSecIdFAB = addSecIdFAB;
    this.progressLayout = progressLayout;
    this.secondaryIdentifierEmptyView = secondaryIdentifierEmptyView;
    this.secondaryIdentifierErrorView = secondaryIdentifierErrorView;
    this.secondaryIdentifierList = secondaryIdentifierList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryIdentifierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryIdentifierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, if given, only informs layout parameters. Attaching happens through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.secondary_identifier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryIdentifierListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so breaking out of this block lets the
    // code after it report exactly which view was missing.
    missingId: {
      id = R.id.addSecIdFAB;
      FloatingActionButton addSecIdFAB = ViewBindings.findChildViewById(rootView, id);
      if (addSecIdFAB == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Found as a plain View because the nested binding, not this class, handles its contents.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // This runs before the empty view, error view and list are looked up, so any exception from
      // the nested bind comes before those checks.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.secondaryIdentifierEmptyView;
      TextView secondaryIdentifierEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIdentifierEmptyView == null) {
        break missingId;
      }

      id = R.id.secondaryIdentifierErrorView;
      TextView secondaryIdentifierErrorView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIdentifierErrorView == null) {
        break missingId;
      }

      id = R.id.secondaryIdentifierList;
      RecyclerView secondaryIdentifierList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIdentifierList == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The FrameLayout cast requires
      // that root type.
      return new SecondaryIdentifierListBinding((FrameLayout) rootView, addSecIdFAB,
          binding_progressLayout, secondaryIdentifierEmptyView, secondaryIdentifierErrorView,
          secondaryIdentifierList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
