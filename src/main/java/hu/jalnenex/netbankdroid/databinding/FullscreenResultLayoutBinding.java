/*
 * Maps the fullscreen_result_layout layout onto typed fields: its ConstraintLayout root,
 * bottom_button and top_button as MaterialButtons, and visszajelzesImage and visszajelzesTextView.
 * The same four child IDs appear in FullscreenAfrResultLayoutBinding, which additionally requires
 * afr_logo. inflate creates the tree and bind resolves the children, returning a complete instance
 * or throwing.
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

public final class FullscreenResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bottomButton;

  @NonNull
  public final MaterialButton topButton;

  @NonNull
  public final ImageView visszajelzesImage;

  @NonNull
  public final TextView visszajelzesTextView;

  private FullscreenResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bottomButton, @NonNull MaterialButton topButton,
      @NonNull ImageView visszajelzesImage, @NonNull TextView visszajelzesTextView) {
    this.rootView = rootView;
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
  public static FullscreenResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; bind depends on that
    // to search and cast the right view.
    View root = inflater.inflate(R.layout.fullscreen_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup stores the ID and breaks to the throw. bottom_button is checked first, so a
    // layout lacking every child reports bottom_button.
    missingId: {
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

      // Requires a ConstraintLayout root, otherwise the cast throws ClassCastException.
      return new FullscreenResultLayoutBinding((ConstraintLayout) rootView, bottomButton, topButton,
          visszajelzesImage, visszajelzesTextView);
    }
    // Converts the int ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
