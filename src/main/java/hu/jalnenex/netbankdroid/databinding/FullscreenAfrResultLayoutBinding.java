/*
 * Binds the fullscreen_afr_result_layout layout: a ConstraintLayout root with an afr_logo image,
 * two MaterialButtons and a visszajelzesImage and visszajelzesTextView pair. inflate produces the
 * tree and hands it to bind. bind resolves the five children in a fixed order and builds the
 * instance only when all are present. Otherwise it throws NullPointerException naming the first
 * absent ID.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import hu.jalnenex.netbankdroid.R;

public final class FullscreenAfrResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView afrLogo;

  @NonNull
  public final MaterialButton bottomButton;

  @NonNull
  public final MaterialButton topButton;

  @NonNull
  public final ImageView visszajelzesImage;

  @NonNull
  public final TextView visszajelzesTextView;

  private FullscreenAfrResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView afrLogo, @NonNull MaterialButton bottomButton,
      @NonNull MaterialButton topButton, @NonNull ImageView visszajelzesImage,
      @NonNull TextView visszajelzesTextView) {
    this.rootView = rootView;
    this.afrLogo = afrLogo;
    this.bottomButton = bottomButton;
    this.topButton = topButton;
    this.visszajelzesImage = visszajelzesImage;
    this.visszajelzesTextView = visszajelzesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenAfrResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenAfrResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the ConstraintLayout root that bind casts,
    // while parent still provides layout params.
    View root = inflater.inflate(R.layout.fullscreen_afr_result_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so when a child is missing the root is already in
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenAfrResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is afr_logo, bottom_button, top_button, visszajelzesImage, visszajelzesTextView.
    // With afr_logo present but top_button and visszajelzesTextView absent, the break at
    // top_button fires and the error names top_button.
    missingId: {
      ImageView afrLogo = ViewBindings.findChildViewById(rootView, R.id.afr_logo);
      if (afrLogo == null) {
        id = R.id.afr_logo;
        break missingId;
      }

      MaterialButton bottomButton = ViewBindings.findChildViewById(rootView, R.id.bottom_button);
      if (bottomButton == null) {
        id = R.id.bottom_button;
        break missingId;
      }

      MaterialButton topButton = ViewBindings.findChildViewById(rootView, R.id.top_button);
      if (topButton == null) {
        id = R.id.top_button;
        break missingId;
      }

      ImageView visszajelzesImage = ViewBindings.findChildViewById(rootView, R.id.visszajelzesImage);
      if (visszajelzesImage == null) {
        id = R.id.visszajelzesImage;
        break missingId;
      }

      TextView visszajelzesTextView = ViewBindings.findChildViewById(rootView, R.id.visszajelzesTextView);
      if (visszajelzesTextView == null) {
        id = R.id.visszajelzesTextView;
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FullscreenAfrResultLayoutBinding((ConstraintLayout) rootView, afrLogo,
          bottomButton, topButton, visszajelzesImage, visszajelzesTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
