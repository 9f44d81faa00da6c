/*
 * Binds the base menu item layout. inflate builds it from its layout resource and passes the root
 * to bind. bind finds the count and label text views, the error and logo images, and an included
 * progress view, then keeps them with the LinearLayout root. The progress view is not stored as a
 * plain View; bind wraps it in ProgressLayoutCircleBinding, so callers reach its children through
 * that object. Both inflate overloads end in bind, so the same lookup order and failure handling
 * apply however the binding is made.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class MenuItemBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuItemCount;

  @NonNull
  public final ImageView menuItemError;

  @NonNull
  public final TextView menuItemLabel;

  @NonNull
  public final ImageView menuItemLogo;

  /**
   * Holds the included progress layout as its own binding, built in bind from the view found under
   * R.id.menuItemProgress.
   */
  @NonNull
  public final ProgressLayoutCircleBinding menuItemProgress;

  private MenuItemBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuItemCount, @NonNull ImageView menuItemError,
      @NonNull TextView menuItemLabel, @NonNull ImageView menuItemLogo,
      @NonNull ProgressLayoutCircleBinding menuItemProgress) {
    this.rootView = rootView;
    this.menuItemCount = menuItemCount;
    this.menuItemError = menuItemError;
    this.menuItemLabel = menuItemLabel;
    this.menuItemLogo = menuItemLogo;
    this.menuItemProgress = menuItemProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the parent's layout parameters while
    // leaving attachment to the caller; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_item_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBaseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, which is alphabetical by id name. The first null breaks out of
    // this block, so later views are never searched.
    missingId: {
      id = R.id.menuItemCount;
      TextView menuItemCount = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCount == null) {
        break missingId;
      }

      id = R.id.menuItemError;
      ImageView menuItemError = ViewBindings.findChildViewById(rootView, id);
      if (menuItemError == null) {
        break missingId;
      }

      id = R.id.menuItemLabel;
      TextView menuItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLabel == null) {
        break missingId;
      }

      id = R.id.menuItemLogo;
      ImageView menuItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLogo == null) {
        break missingId;
      }

      id = R.id.menuItemProgress;
      View menuItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (menuItemProgress == null) {
        break missingId;
      }
      // The null check above means ProgressLayoutCircleBinding.bind only receives a view that was
      // found; what it looks up inside that view is handled there.
      ProgressLayoutCircleBinding binding_menuItemProgress = ProgressLayoutCircleBinding.bind(menuItemProgress);

      return new MenuItemBaseLayoutBinding((LinearLayout) rootView, menuItemCount, menuItemError,
          menuItemLabel, menuItemLogo, binding_menuItemProgress);
    }
    // Reached only through a break, when id holds the first id in lookup order whose view was
    // absent; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
