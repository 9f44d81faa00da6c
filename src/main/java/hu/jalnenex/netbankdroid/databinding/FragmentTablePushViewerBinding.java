/*
 * Wraps the fragment_table_push_viewer layout, whose only bound view is its root ScrollView;
 * inflate builds the tree and passes its root to bind, which checks it and wraps it.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hu.jalnenex.netbankdroid.R;

public final class FragmentTablePushViewerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentTablePushViewerBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTablePushViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTablePushViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ScrollView root, not parent, comes back for bind; the later
    // addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_table_push_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTablePushViewerBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, the only check left is an explicit null test on the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ScrollView.
    return new FragmentTablePushViewerBinding((ScrollView) rootView);
  }
}
