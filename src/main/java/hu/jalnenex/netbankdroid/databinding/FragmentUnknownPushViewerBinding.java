/*
 * Gives typed access to the fragment_unknown_push_viewer layout: a RelativeLayout root with two
 * required children, kodszoDatum and main_content. inflate creates the tree and passes its root to
 * bind, which finds both children or throws, so a returned instance has every field set.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class FragmentUnknownPushViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView kodszoDatum;

  @NonNull
  public final ScrollView mainContent;

  private FragmentUnknownPushViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView kodszoDatum, @NonNull ScrollView mainContent) {
    this.rootView = rootView;
    this.kodszoDatum = kodszoDatum;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnknownPushViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnknownPushViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; attaching, if asked for, happens
    // through addView afterwards.
    View root = inflater.inflate(R.layout.fragment_unknown_push_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnknownPushViewerBinding bind(@NonNull View rootView) {
    int id;
    // kodszoDatum is checked first, so if both children are missing the exception names
    // kodszoDatum.
    missingId: {
      TextView kodszoDatum = ViewBindings.findChildViewById(rootView, R.id.kodszoDatum);
      if (kodszoDatum == null) {
        id = R.id.kodszoDatum;
        break missingId;
      }

      ScrollView mainContent = ViewBindings.findChildViewById(rootView, R.id.main_content);
      if (mainContent == null) {
        id = R.id.main_content;
        break missingId;
      }

      return new FragmentUnknownPushViewerBinding((RelativeLayout) rootView, kodszoDatum,
          mainContent);
    }
    // Reached only after a break, when id holds the first missing view's ID, which getResourceName
    // converts to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
