/*
 * Wraps eam_pager_layout, a ConstraintLayout root holding a ViewPager2 and a TabLayout, and
 * exposes both as fields. The inflate overloads build the layout and pass its root to bind. bind
 * finds the pager and then the tab strip by id. If either is missing, it throws, naming the first
 * one absent.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import hu.jalnenex.netbankdroid.R;

public final class EamPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 eamListViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private EamPagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 eamListViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.eamListViewPager = eamListViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EamPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EamPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but is not attached here; the
    // addView below does that only when attachToParent is true.
    View root = inflater.inflate(R.layout.eam_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EamPagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The pager is checked before the tab layout, so a layout missing both reports
    // eamListViewPager.
    missingId: {
      id = R.id.eamListViewPager;
      ViewPager2 eamListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (eamListViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found, so a root of another
      // type throws ClassCastException here.
      return new EamPagerLayoutBinding((ConstraintLayout) rootView, eamListViewPager, tabLayout);
    }
    // The id left from the failed lookup is turned into its resource name, for example the
    // tabLayout entry when only the tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
