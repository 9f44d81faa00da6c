/*
 * Gives typed access to the gpay_tokenized_dialog layout: a ConstraintLayout root with an
 * iconLayout LinearLayout and three TextViews. inflate creates the tree and passes its root to
 * bind, which finds all four children or throws NullPointerException naming the first missing one.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class GpayTokenizedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final TextView introDialogText;

  @NonNull
  public final TextView mainDialogText;

  @NonNull
  public final TextView secondaryDialogText;

  private GpayTokenizedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout iconLayout, @NonNull TextView introDialogText,
      @NonNull TextView mainDialogText, @NonNull TextView secondaryDialogText) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.introDialogText = introDialogText;
    this.mainDialogText = mainDialogText;
    this.secondaryDialogText = secondaryDialogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpayTokenizedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpayTokenizedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the ConstraintLayout root;
    // attachToParent is honoured afterwards through addView.
    View root = inflater.inflate(R.layout.gpay_tokenized_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpayTokenizedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order iconLayout, introDialogText, mainDialogText, secondaryDialogText. If
    // mainDialogText and secondaryDialogText are both missing, id ends up holding mainDialogText's
    // ID.
    missingId: {
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, R.id.iconLayout);
      if (iconLayout == null) {
        id = R.id.iconLayout;
        break missingId;
      }

      TextView introDialogText = ViewBindings.findChildViewById(rootView, R.id.introDialogText);
      if (introDialogText == null) {
        id = R.id.introDialogText;
        break missingId;
      }

      TextView mainDialogText = ViewBindings.findChildViewById(rootView, R.id.mainDialogText);
      if (mainDialogText == null) {
        id = R.id.mainDialogText;
        break missingId;
      }

      TextView secondaryDialogText = ViewBindings.findChildViewById(rootView, R.id.secondaryDialogText);
      if (secondaryDialogText == null) {
        id = R.id.secondaryDialogText;
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GpayTokenizedDialogBinding((ConstraintLayout) rootView, iconLayout, introDialogText,
          mainDialogText, secondaryDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
