/*
 * Binds the new_transfer_viewpager_layout, a LinearLayout root with a step indicator, previous and
 * next navigation texts and a pager, to typed fields. The inflate overloads create the tree and
 * pass it to bind, and bind can also take a tree built elsewhere. bind looks up six ids in
 * declaration order and throws a NullPointerException naming the first absent one. The root itself
 * is kept only in the private field returned by getRoot, with no public field for it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.badoualy.stepperindicator.StepperIndicator;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.LockableViewPager;

public final class NewTransferViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout indicatorLine;

  /**
   * The view under this id must be a StepperIndicator, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final StepperIndicator indicatorTabLayout;

  @NonNull
  public final TextView nextNav;

  @NonNull
  public final LinearLayout nextNavLayout;

  @NonNull
  public final TextView previousNav;

  /**
   * Typed as the app's LockableViewPager, so a view of another type under this id fails the cast
   * in bind.
   */
  @NonNull
  public final LockableViewPager viewPager;

  private NewTransferViewpagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout indicatorLine, @NonNull StepperIndicator indicatorTabLayout,
      @NonNull TextView nextNav, @NonNull LinearLayout nextNavLayout,
      @NonNull TextView previousNav, @NonNull LockableViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorLine = indicatorLine;
    this.indicatorTabLayout = indicatorTabLayout;
    this.nextNav = nextNav;
    this.nextNavLayout = nextNavLayout;
    this.previousNav = previousNav;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTransferViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTransferViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the LinearLayout root rather than parent; attaching is done
    // next.
    View root = inflater.inflate(R.layout.new_transfer_viewpager_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTransferViewpagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so after a break it names the first view not found, e.g.
    // R.id.nextNav when indicatorLine and indicatorTabLayout exist but nextNav does not.
    missingId: {
      id = R.id.indicatorLine;
      RelativeLayout indicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.indicatorTabLayout;
      StepperIndicator indicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.nextNav;
      TextView nextNav = ViewBindings.findChildViewById(rootView, id);
      if (nextNav == null) {
        break missingId;
      }

      id = R.id.nextNavLayout;
      LinearLayout nextNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextNavLayout == null) {
        break missingId;
      }

      id = R.id.previousNav;
      TextView previousNav = ViewBindings.findChildViewById(rootView, id);
      if (previousNav == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a non-LinearLayout root that holds
      // every id throws ClassCastException at this point.
      return new NewTransferViewpagerLayoutBinding((LinearLayout) rootView, indicatorLine,
          indicatorTabLayout, nextNav, nextNavLayout, previousNav, viewPager);
    }
    // Example message: "Missing required view with ID: hu.jalnenex.netbankdroid:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
