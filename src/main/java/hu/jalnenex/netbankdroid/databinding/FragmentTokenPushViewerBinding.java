/*
 * Holds typed references to the fragment_token_push_viewer layout: its RelativeLayout root plus
 * five required children. inflate builds the tree without attaching it, optionally adds it to
 * parent, then calls bind. bind looks up each child by ID and either returns a fully populated
 * instance or throws. A caller that already has the inflated tree can call bind alone.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class FragmentTokenPushViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView datum;

  @NonNull
  public final ScrollView mainContent;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageDescription;

  private FragmentTokenPushViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView datum, @NonNull ScrollView mainContent,
      @NonNull TextView messageContent, @NonNull TextView messageDescription) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.datum = datum;
    this.mainContent = mainContent;
    this.messageContent = messageContent;
    this.messageDescription = messageDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenPushViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenPushViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs; parent only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_token_push_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenPushViewerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records that view's ID and jumps past the constructor to the throw below.
    // The order is contentLayout, datum, main_content, messageContent, messageDescription, so with
    // datum and messageContent both absent the error names datum.
    missingId: {
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        id = R.id.contentLayout;
        break missingId;
      }

      TextView datum = ViewBindings.findChildViewById(rootView, R.id.datum);
      if (datum == null) {
        id = R.id.datum;
        break missingId;
      }

      ScrollView mainContent = ViewBindings.findChildViewById(rootView, R.id.main_content);
      if (mainContent == null) {
        id = R.id.main_content;
        break missingId;
      }

      TextView messageContent = ViewBindings.findChildViewById(rootView, R.id.messageContent);
      if (messageContent == null) {
        id = R.id.messageContent;
        break missingId;
      }

      TextView messageDescription = ViewBindings.findChildViewById(rootView, R.id.messageDescription);
      if (messageDescription == null) {
        id = R.id.messageDescription;
        break missingId;
      }

      // The root must be a RelativeLayout or the cast fails with ClassCastException.
      return new FragmentTokenPushViewerBinding((RelativeLayout) rootView, contentLayout, datum,
          mainContent, messageContent, messageDescription);
    }
    // The message carries the resource name from getResourceName, so it shows an entry such as
    // main_content rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
