/*
 * Binds the betetlista_group layout: a RelativeLayout root with two text views and an image view.
 * The inflate overloads create the tree and pass it to bind. bind looks up the three children in
 * order and builds the object only when all of them are present, so its final fields are never
 * null.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class BetetlistaGroupBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the root to this type instead of looking it up.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView BetetlistaGroupOsszegTextView;

  @NonNull public final TextView BetetlistaGroupPartnerNevTextView;

  @NonNull public final ImageView imageView;

  /**
   * Private, so every instance comes from bind after all three children were found.
   */
  private BetetlistaGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView BetetlistaGroupOsszegTextView,
      @NonNull TextView BetetlistaGroupPartnerNevTextView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.BetetlistaGroupOsszegTextView = BetetlistaGroupOsszegTextView;
    this.BetetlistaGroupPartnerNevTextView = BetetlistaGroupPartnerNevTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetetlistaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetetlistaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. When
    // requested, attaching is done with addView below.
    View root = inflater.inflate(R.layout.betetlista_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetetlistaGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the failed view. For
      // example, if imageView is absent, the exception names R.id.imageView.
      id = R.id.BetetlistaGroupOsszegTextView;
      TextView BetetlistaGroupOsszegTextView = ViewBindings.findChildViewById(rootView, id);
      if (BetetlistaGroupOsszegTextView == null) {
        break missingId;
      }

      id = R.id.BetetlistaGroupPartnerNevTextView;
      TextView BetetlistaGroupPartnerNevTextView = ViewBindings.findChildViewById(rootView, id);
      if (BetetlistaGroupPartnerNevTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed. Another root type
      // throws ClassCastException here.
      return new BetetlistaGroupBinding((RelativeLayout) rootView,
          BetetlistaGroupOsszegTextView, BetetlistaGroupPartnerNevTextView, imageView);
    }
    // Converts the ID held at the break into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
