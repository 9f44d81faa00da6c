/*
 * Binds the sca_fragment layout: a ScrollView root holding a ScaCodewordView and two buttons. The
 * inflate overloads build the tree unattached, add it to a parent if asked, and hand it to bind.
 * bind resolves the three children in order and constructs the binding only when all are present.
 * A missing child makes it throw with that child's resource name.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.ScaCodewordView;

public final class ScaFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScaCodewordView scaCodewordView;

  @NonNull
  public final Button scaRequestCodeButton;

  @NonNull
  public final Button scaVerifyCodeButton;

  private ScaFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ScaCodewordView scaCodewordView, @NonNull Button scaRequestCodeButton,
      @NonNull Button scaVerifyCodeButton) {
    this.rootView = rootView;
    this.scaCodewordView = scaCodewordView;
    this.scaRequestCodeButton = scaRequestCodeButton;
    this.scaVerifyCodeButton = scaVerifyCodeButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ScrollView root that bind casts. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.sca_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.scaCodewordView;
      // The found view is cast to the app's ScaCodewordView on assignment, so another view class
      // carrying this id throws ClassCastException here.
      ScaCodewordView scaCodewordView = ViewBindings.findChildViewById(rootView, id);
      if (scaCodewordView == null) {
        break missingId;
      }

      id = R.id.scaRequestCodeButton;
      // findChildViewById returns the first match while walking the root's children in order. If
      // this id occurs more than once under the root, the earliest one in that walk is the one
      // bound.
      Button scaRequestCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (scaRequestCodeButton == null) {
        break missingId;
      }

      id = R.id.scaVerifyCodeButton;
      Button scaVerifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (scaVerifyCodeButton == null) {
        break missingId;
      }

      // The ScrollView cast comes last, so a wrong root class is reported only after all three
      // children were found.
      return new ScaFragmentBinding((ScrollView) rootView, scaCodewordView, scaRequestCodeButton,
          scaVerifyCodeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
