/*
 * Wraps the inflated main drawer screen in one object that holds typed references to its required
 * child views and to the bindings of two nested layouts. The inflate methods build the view tree
 * from the layout and pass its root to bind. bind finds each child by id, casts it, and throws a
 * NullPointerException naming the first id it cannot find. The root itself, a DrawerLayout, is
 * reachable both through getRoot and through the drawerLayout field.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import hu.jalnenex.netbankdroid.R;

/**
 * View binding for the activity_main layout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding for the app bar child. Its own bind checks that child's views, so a missing
   * view inside the app bar surfaces as a failure while this class is being bound.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final TextView buildDateDrawer;

  /**
   * Holds the same object as the root, because bind fills it from the cast rootView rather than
   * from a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavHeaderMainBinding navHeaderMain;

  @NonNull
  public final LinearLayout navMainListLayout;

  @NonNull
  public final RecyclerView navMenuRecycler;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarMainBinding appBarMain, @NonNull TextView buildDateDrawer,
      @NonNull DrawerLayout drawerLayout, @NonNull NavHeaderMainBinding navHeaderMain,
      @NonNull LinearLayout navMainListLayout, @NonNull RecyclerView navMenuRecycler,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.buildDateDrawer = buildDateDrawer;
    this.drawerLayout = drawerLayout;
    this.navHeaderMain = navHeaderMain;
    this.navMainListLayout = navMainListLayout;
    this.navMenuRecycler = navMenuRecycler;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left to the check below, so the tree is added at most once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A non-null parent is required whenever attachToParent is true. With the one-argument inflate
    // the parent is null and attachToParent is false, so this branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is reported after the block.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if both
    // build_date_drawer and nav_view are absent, only build_date_drawer is named in the exception.
    missingId: {
      View appBarMain = ViewBindings.findChildViewById(rootView, R.id.app_bar_main);
      if (appBarMain == null) {
        id = R.id.app_bar_main;
        break missingId;
      }
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      View buildDateDrawer = ViewBindings.findChildViewById(rootView, R.id.build_date_drawer);
      if (buildDateDrawer == null) {
        id = R.id.build_date_drawer;
        break missingId;
      }
      TextView binding_buildDateDrawer = (TextView) buildDateDrawer;

      // No lookup is done here. The root must itself be a DrawerLayout, or this cast throws
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      View navHeaderMain = ViewBindings.findChildViewById(rootView, R.id.nav_header_main);
      if (navHeaderMain == null) {
        id = R.id.nav_header_main;
        break missingId;
      }
      NavHeaderMainBinding binding_navHeaderMain = NavHeaderMainBinding.bind(navHeaderMain);

      View navMainListLayout = ViewBindings.findChildViewById(rootView, R.id.nav_main_list_layout);
      if (navMainListLayout == null) {
        id = R.id.nav_main_list_layout;
        break missingId;
      }
      LinearLayout binding_navMainListLayout = (LinearLayout) navMainListLayout;

      View navMenuRecycler = ViewBindings.findChildViewById(rootView, R.id.nav_menu_recycler);
      if (navMenuRecycler == null) {
        id = R.id.nav_menu_recycler;
        break missingId;
      }
      RecyclerView binding_navMenuRecycler = (RecyclerView) navMenuRecycler;

      View navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
      if (navView == null) {
        id = R.id.nav_view;
        break missingId;
      }
      NavigationView binding_navView = (NavigationView) navView;

      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMain,
          binding_buildDateDrawer, drawerLayout, binding_navHeaderMain, binding_navMainListLayout,
          binding_navMenuRecycler, binding_navView);
    }
    // This line is reached only through a break, so id is always set here. Using the resource name
    // instead of the numeric id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
