/*
 * Binds the app bar layout, rooted in a CoordinatorLayout, which holds the header, the toolbar and
 * app bar, a fragment content area, and layouts for an alert dialog and a progress display.
 * inflate builds the tree and passes the root to bind. bind looks up eight children by id in a
 * fixed order, casts them, and hands one child to PlantWaveBinding.bind for its own nested views.
 * Any absent id ends binding with a NullPointerException naming the first one missed.
 * ActivityMainBinding.bind calls this bind on its app_bar_main child, so failures here propagate
 * out of that call.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import hu.jalnenex.netbankdroid.R;

/**
 * View binding for the app_bar_main layout.
 */
public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout activityHeader;

  @NonNull
  public final LinearLayout fragmentContent;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout mainAlertDialogLayout;

  @NonNull
  public final LinearLayout mainProgessLayout;

  /**
   * This is a nested binding rather than a view. Its fields come from PlantWaveBinding, whose bind
   * runs on the child with id normalHeaderImage.
   */
  @NonNull
  public final PlantWaveBinding normalHeaderImage;

  @NonNull
  public final AppBarLayout themedAppbar;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout activityHeader, @NonNull LinearLayout fragmentContent,
      @NonNull TextView headerTitle, @NonNull LinearLayout mainAlertDialogLayout,
      @NonNull LinearLayout mainProgessLayout, @NonNull PlantWaveBinding normalHeaderImage,
      @NonNull AppBarLayout themedAppbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityHeader = activityHeader;
    this.fragmentContent = fragmentContent;
    this.headerTitle = headerTitle;
    this.mainAlertDialogLayout = mainAlertDialogLayout;
    this.mainProgessLayout = mainProgessLayout;
    this.normalHeaderImage = normalHeaderImage;
    this.themedAppbar = themedAppbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is reported after the block.
    int id;
    // Lookup order follows the constructor arguments. With both activityHeader and toolbar absent,
    // only activityHeader is reported.
    missingId: {
      View activityHeader = ViewBindings.findChildViewById(rootView, R.id.activityHeader);
      if (activityHeader == null) {
        id = R.id.activityHeader;
        break missingId;
      }
      RelativeLayout binding_activityHeader = (RelativeLayout) activityHeader;

      View fragmentContent = ViewBindings.findChildViewById(rootView, R.id.fragmentContent);
      if (fragmentContent == null) {
        id = R.id.fragmentContent;
        break missingId;
      }
      LinearLayout binding_fragmentContent = (LinearLayout) fragmentContent;

      View headerTitle = ViewBindings.findChildViewById(rootView, R.id.headerTitle);
      if (headerTitle == null) {
        id = R.id.headerTitle;
        break missingId;
      }
      TextView binding_headerTitle = (TextView) headerTitle;

      View mainAlertDialogLayout = ViewBindings.findChildViewById(rootView, R.id.mainAlertDialogLayout);
      if (mainAlertDialogLayout == null) {
        id = R.id.mainAlertDialogLayout;
        break missingId;
      }
      LinearLayout binding_mainAlertDialogLayout = (LinearLayout) mainAlertDialogLayout;

      View mainProgessLayout = ViewBindings.findChildViewById(rootView, R.id.mainProgessLayout);
      if (mainProgessLayout == null) {
        id = R.id.mainProgessLayout;
        break missingId;
      }
      LinearLayout binding_mainProgessLayout = (LinearLayout) mainProgessLayout;

      View normalHeaderImage = ViewBindings.findChildViewById(rootView, R.id.normalHeaderImage);
      if (normalHeaderImage == null) {
        id = R.id.normalHeaderImage;
        break missingId;
      }
      // This runs before themedAppbar and toolbar are looked up, so any exception thrown by
      // PlantWaveBinding.bind stops binding ahead of those checks.
      PlantWaveBinding binding_normalHeaderImage = PlantWaveBinding.bind(normalHeaderImage);

      View themedAppbar = ViewBindings.findChildViewById(rootView, R.id.themedAppbar);
      if (themedAppbar == null) {
        id = R.id.themedAppbar;
        break missingId;
      }
      AppBarLayout binding_themedAppbar = (AppBarLayout) themedAppbar;

      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      Toolbar binding_toolbar = (Toolbar) toolbar;

      // Reached only when all eight lookups succeed. The root must be a CoordinatorLayout, or this
      // cast throws ClassCastException.
      return new AppBarMainBinding((CoordinatorLayout) rootView, binding_activityHeader,
          binding_fragmentContent, binding_headerTitle, binding_mainAlertDialogLayout,
          binding_mainProgessLayout, binding_normalHeaderImage, binding_themedAppbar, binding_toolbar);
    }
    // id was set just before the break that left the block, so it names the missing view. The
    // message uses its full resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
