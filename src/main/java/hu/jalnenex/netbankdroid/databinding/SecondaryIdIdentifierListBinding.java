/*
 * Wraps the secondary_id_identifier_list layout, rooted in a FrameLayout, and exposes seven child
 * views: two RelativeLayouts, two TextViews, two ImageViews and an AppCompatImageView. inflate
 * builds the view tree without attaching it and hands the root to bind. bind resolves every child
 * by id in a fixed order and returns an instance only when all seven are present.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class SecondaryIdIdentifierListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout blueItem;

  @NonNull
  public final TextView largeText;

  @NonNull
  public final ImageView pont;

  @NonNull
  public final RelativeLayout pontok;

  @NonNull
  public final TextView smallText;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final AppCompatImageView watermark;

  private SecondaryIdIdentifierListBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout blueItem, @NonNull TextView largeText, @NonNull ImageView pont,
      @NonNull RelativeLayout pontok, @NonNull TextView smallText,
      @NonNull ImageView statusImageView, @NonNull AppCompatImageView watermark) {
    this.rootView = rootView;
    this.blueItem = blueItem;
    this.largeText = largeText;
    this.pont = pont;
    this.pontok = pontok;
    this.smallText = smallText;
    this.statusImageView = statusImageView;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryIdIdentifierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryIdIdentifierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting parent supply
    // layout parameters. The explicit addView that follows requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.secondary_id_identifier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryIdIdentifierListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // assigned before each lookup, the error names the first missing view in lookup order: with
    // pont absent, the message ends with pont's resource name even if later views are also absent.
    missingId: {
      id = R.id.blueItem;
      RelativeLayout blueItem = ViewBindings.findChildViewById(rootView, id);
      if (blueItem == null) {
        break missingId;
      }

      id = R.id.largeText;
      TextView largeText = ViewBindings.findChildViewById(rootView, id);
      if (largeText == null) {
        break missingId;
      }

      id = R.id.pont;
      ImageView pont = ViewBindings.findChildViewById(rootView, id);
      if (pont == null) {
        break missingId;
      }

      id = R.id.pontok;
      RelativeLayout pontok = ViewBindings.findChildViewById(rootView, id);
      if (pontok == null) {
        break missingId;
      }

      id = R.id.smallText;
      TextView smallText = ViewBindings.findChildViewById(rootView, id);
      if (smallText == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.watermark;
      AppCompatImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. A root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new SecondaryIdIdentifierListBinding((FrameLayout) rootView, blueItem, largeText, pont,
          pontok, smallText, statusImageView, watermark);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
