/*
 * Gives typed access to the progress_layout_small_card_white layout: its progress bar, its text
 * label and the root RelativeLayout. The inflate overloads create the tree unattached, add it to
 * the parent if asked, and send it to bind. bind looks up both children before calling the private
 * constructor, so any instance it returns has every field set.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class ProgressLayoutSmallCardWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView ProgressBarText;

  @NonNull
  public final RelativeLayout progressLayout;

  private ProgressLayoutSmallCardWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull TextView ProgressBarText,
      @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.ProgressBarText = ProgressBarText;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutSmallCardWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutSmallCardWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; the real attach happens
    // afterwards with addView.
    View root = inflater.inflate(R.layout.progress_layout_small_card_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutSmallCardWhiteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order, ProgressBar before ProgressBarText. If both are absent, the
      // exception names ProgressBar, because the block breaks on the first failure.
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.ProgressBarText;
      TextView ProgressBarText = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarText == null) {
        break missingId;
      }

      // The root doubles as progressLayout, so progressLayout and the private rootView hold the
      // same object. A root of another class fails this cast.
      RelativeLayout progressLayout = (RelativeLayout) rootView;

      return new ProgressLayoutSmallCardWhiteBinding((RelativeLayout) rootView, ProgressBar,
          ProgressBarText, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
