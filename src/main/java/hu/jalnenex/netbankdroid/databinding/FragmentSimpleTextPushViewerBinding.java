/*
 * Wraps the fragment_simple_text_push_viewer layout, which has a RelativeLayout root, and exposes
 * a Button, a ScrollView, a LinearLayout and three TextViews. Both inflate overloads inflate the
 * layout and delegate to bind. bind looks up the six ids in a fixed order and returns a wrapper
 * only if all are found. Otherwise it throws a NullPointerException naming the first absent id.
 * The references are final and never reassigned after construction.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class FragmentSimpleTextPushViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGPSAlert;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView kodszoContent;

  @NonNull
  public final TextView kodszoDatum;

  @NonNull
  public final ScrollView mainContent;

  @NonNull
  public final TextView textViewerLabel;

  private FragmentSimpleTextPushViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGPSAlert, @NonNull LinearLayout contentLayout,
      @NonNull TextView kodszoContent, @NonNull TextView kodszoDatum,
      @NonNull ScrollView mainContent, @NonNull TextView textViewerLabel) {
    this.rootView = rootView;
    this.btnGPSAlert = btnGPSAlert;
    this.contentLayout = contentLayout;
    this.kodszoContent = kodszoContent;
    this.kodszoDatum = kodszoDatum;
    this.mainContent = mainContent;
    this.textViewerLabel = textViewerLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleTextPushViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleTextPushViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to it below when attachToParent is
    // true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_simple_text_push_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleTextPushViewerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnGPSAlert, contentLayout, kodszoContent, kodszoDatum,
    // main_content, textViewerLabel. If, say, kodszoDatum is absent, the two views before it are
    // discarded and the error names kodszoDatum.
    missingId: {
      id = R.id.btnGPSAlert;
      Button btnGPSAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnGPSAlert == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.kodszoContent;
      TextView kodszoContent = ViewBindings.findChildViewById(rootView, id);
      if (kodszoContent == null) {
        break missingId;
      }

      id = R.id.kodszoDatum;
      TextView kodszoDatum = ViewBindings.findChildViewById(rootView, id);
      if (kodszoDatum == null) {
        break missingId;
      }

      // The id is main_content while the field is mainContent. Renaming either side changes which
      // name appears in the missing-view message.
      id = R.id.main_content;
      ScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.textViewerLabel;
      TextView textViewerLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewerLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with a different root type throws
      // ClassCastException even when every child exists.
      return new FragmentSimpleTextPushViewerBinding((RelativeLayout) rootView, btnGPSAlert,
          contentLayout, kodszoContent, kodszoDatum, mainContent, textViewerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
