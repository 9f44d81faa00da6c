/*
 * Wraps the fragment_login layout, which has a RelativeLayout root, and exposes its single
 * ViewFlipper. inflate creates the view tree and hands it to bind. bind either returns the wrapper
 * or throws a NullPointerException naming loginViewFlipper.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewFlipper loginViewFlipper;

  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewFlipper loginViewFlipper) {
    this.rootView = rootView;
    this.loginViewFlipper = loginViewFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false applies the parent's layout params.
    // addView below then attaches the view only when attachToParent is true, and that case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required child, so a break here always reports loginViewFlipper. The
      // RelativeLayout cast is reached only after the lookup succeeds.
      id = R.id.loginViewFlipper;
      ViewFlipper loginViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (loginViewFlipper == null) {
        break missingId;
      }

      return new FragmentLoginBinding((RelativeLayout) rootView, loginViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
