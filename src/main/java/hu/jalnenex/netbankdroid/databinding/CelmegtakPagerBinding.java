/*
 * Inflates the celmegtak_pager layout and keeps its RelativeLayout root, the ViewPager and the
 * TabLayout in final fields. bind looks up the pager and then the tab layout, and the first id not
 * found is named in a NullPointerException. Both inflate overloads end in bind.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hu.jalnenex.netbankdroid.R;

public final class CelmegtakPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager celmegtakViewPager;

  @NonNull
  public final TabLayout tabDots;

  private CelmegtakPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager celmegtakViewPager, @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.celmegtakViewPager = celmegtakViewPager;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CelmegtakPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes take effect only once the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CelmegtakPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.celmegtak_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CelmegtakPagerBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so it names the missing view after a break.
    int id;
    missingId: {
      id = R.id.celmegtakViewPager;
      ViewPager celmegtakViewPager = ViewBindings.findChildViewById(rootView, id);
      if (celmegtakViewPager == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast expects a RelativeLayout root.
      return new CelmegtakPagerBinding((RelativeLayout) rootView, celmegtakViewPager, tabDots);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
