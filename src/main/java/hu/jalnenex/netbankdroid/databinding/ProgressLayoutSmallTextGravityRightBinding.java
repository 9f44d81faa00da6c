/*
 * Binds the progress_layout_small_text_gravity_right layout, which has the same child set as the
 * white card variant: a progress bar, a text view and a RelativeLayout root. A view comes from one
 * of the inflate overloads or from the caller. bind then checks the two required children in turn
 * and either returns a fully populated binding or throws, naming the first missing id.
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

public final class ProgressLayoutSmallTextGravityRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView ProgressBarText;

  @NonNull
  public final RelativeLayout progressLayout;

  private ProgressLayoutSmallTextGravityRightBinding(@NonNull RelativeLayout rootView,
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
  public static ProgressLayoutSmallTextGravityRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false are passed, so the one-argument form never reaches the addView
    // branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutSmallTextGravityRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root rather than the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.progress_layout_small_text_gravity_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutSmallTextGravityRightBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      // Reached only after ProgressBar was found, so when the block breaks here, id still holds
      // R.id.ProgressBarText for the message.
      id = R.id.ProgressBarText;
      TextView ProgressBarText = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarText == null) {
        break missingId;
      }

      // No lookup is needed for progressLayout, since it is the root itself; the cast fails for
      // any root that is not a RelativeLayout.
      RelativeLayout progressLayout = (RelativeLayout) rootView;

      return new ProgressLayoutSmallTextGravityRightBinding((RelativeLayout) rootView, ProgressBar,
          ProgressBarText, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
