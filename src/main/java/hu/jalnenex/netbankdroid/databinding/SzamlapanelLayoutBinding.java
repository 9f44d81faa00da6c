/*
 * Binds the szamlapanel_layout resource: a RelativeLayout root with two ImageViews, two
 * LinearLayouts, a RelativeLayout and an included progress view bound through
 * ProgressLayoutCircleBinding. inflate creates the tree and passes it to bind, which checks the
 * children in field order and returns a holder only when all are found.
 * SzamlaadatFejlecBinding.bind also calls this bind on the panel it includes.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class SzamlapanelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView haromszogView;

  @NonNull
  public final LinearLayout reszletezoLayout;

  @NonNull
  public final RelativeLayout starLayout;

  /**
   * A nested binding, so the progress view's children are reached through it rather than through
   * this class.
   */
  @NonNull
  public final ProgressLayoutCircleBinding starProgress;

  @NonNull
  public final LinearLayout szamlaLayout;

  @NonNull
  public final ImageView szamlaStar;

  private SzamlapanelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView haromszogView, @NonNull LinearLayout reszletezoLayout,
      @NonNull RelativeLayout starLayout, @NonNull ProgressLayoutCircleBinding starProgress,
      @NonNull LinearLayout szamlaLayout, @NonNull ImageView szamlaStar) {
    this.rootView = rootView;
    this.haromszogView = haromszogView;
    this.reszletezoLayout = reszletezoLayout;
    this.starLayout = starLayout;
    this.starProgress = starProgress;
    this.szamlaLayout = szamlaLayout;
    this.szamlaStar = szamlaStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SzamlapanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SzamlapanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the panel root is returned; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.szamlapanel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SzamlapanelLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView haromszogView = ViewBindings.findChildViewById(rootView, R.id.haromszogView);
      if (haromszogView == null) {
        id = R.id.haromszogView;
        break missingId;
      }

      LinearLayout reszletezoLayout = ViewBindings.findChildViewById(rootView, R.id.reszletezoLayout);
      if (reszletezoLayout == null) {
        id = R.id.reszletezoLayout;
        break missingId;
      }

      RelativeLayout starLayout = ViewBindings.findChildViewById(rootView, R.id.starLayout);
      if (starLayout == null) {
        id = R.id.starLayout;
        break missingId;
      }

      // The progress view is found as a plain View and only then bound by type.
      View starProgress = ViewBindings.findChildViewById(rootView, R.id.starProgress);
      if (starProgress == null) {
        id = R.id.starProgress;
        break missingId;
      }
      // The nested bind runs before szamlaLayout and szamlaStar are searched, so if the progress
      // view lacks one of its own children and szamlaStar is also absent, the thrown exception
      // comes from ProgressLayoutCircleBinding and names its child.
      ProgressLayoutCircleBinding binding_starProgress = ProgressLayoutCircleBinding.bind(starProgress);

      LinearLayout szamlaLayout = ViewBindings.findChildViewById(rootView, R.id.szamlaLayout);
      if (szamlaLayout == null) {
        id = R.id.szamlaLayout;
        break missingId;
      }

      ImageView szamlaStar = ViewBindings.findChildViewById(rootView, R.id.szamlaStar);
      if (szamlaStar == null) {
        id = R.id.szamlaStar;
        break missingId;
      }

      // The cast requires the panel's root element to be a RelativeLayout, or a ClassCastException
      // follows.
      return new SzamlapanelLayoutBinding((RelativeLayout) rootView, haromszogView, reszletezoLayout,
          starLayout, binding_starProgress, szamlaLayout, szamlaStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id holding the first of this class's own ids that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
