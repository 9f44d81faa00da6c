/*
 * Wraps the gpay_banner layout, a ConstraintLayout root with one required TextView,
 * gpayBannerTextView. inflate creates the tree and calls bind, which returns an instance only if
 * that TextView is found.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class GpayBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gpayBannerTextView;

  private GpayBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gpayBannerTextView) {
    this.rootView = rootView;
    this.gpayBannerTextView = gpayBannerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpayBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpayBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value for bind; addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.gpay_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpayBannerBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the labeled block has a single exit: either gpayBannerTextView is
    // found and the instance is returned, or its ID goes to the throw below.
    missingId: {
      TextView gpayBannerTextView = ViewBindings.findChildViewById(rootView, R.id.gpayBannerTextView);
      if (gpayBannerTextView == null) {
        id = R.id.gpayBannerTextView;
        break missingId;
      }

      return new GpayBannerBinding((ConstraintLayout) rootView, gpayBannerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
