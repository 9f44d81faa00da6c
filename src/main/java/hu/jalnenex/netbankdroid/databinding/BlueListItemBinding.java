/*
 * Binds the blue_list_item layout: a LinearLayout root containing the RelativeLayout blueItem, the
 * LinearLayout NumericLayout, five text views, three image views and an AppCompatImageView. Both
 * inflate overloads end in bind. bind runs twelve child lookups in a fixed order and stops at the
 * first one that returns null, so a constructed binding always has every field set. Callers then
 * read the final public fields directly instead of searching the tree again.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class BlueListItemBinding implements ViewBinding {

  /**
   * Returned by getRoot. It is not searched for but cast from the view passed to bind.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView Dot;

  @NonNull public final TextView MidText;

  @NonNull public final LinearLayout NumericLayout;

  @NonNull public final TextView SmallText;

  @NonNull public final ImageView StarDot;

  @NonNull public final ImageView WhiteDot;

  @NonNull public final TextView amountTextView;

  /**
   * A child view of the root, found by ID like the others, not the root itself.
   */
  @NonNull public final RelativeLayout blueItem;

  @NonNull public final TextView devizaTextView;

  @NonNull public final TextView label;

  @NonNull public final TextView largeText;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view with this ID must be that class
   * or a subclass.
   */
  @NonNull public final AppCompatImageView watermark;

  /**
   * Private, so instances come only from bind after every lookup returned a non-null view.
   */
  private BlueListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView Dot,
      @NonNull TextView MidText, @NonNull LinearLayout NumericLayout,
      @NonNull TextView SmallText, @NonNull ImageView StarDot, @NonNull ImageView WhiteDot,
      @NonNull TextView amountTextView, @NonNull RelativeLayout blueItem,
      @NonNull TextView devizaTextView, @NonNull TextView label, @NonNull TextView largeText,
      @NonNull AppCompatImageView watermark) {
    this.rootView = rootView;
    this.Dot = Dot;
    this.MidText = MidText;
    this.NumericLayout = NumericLayout;
    this.SmallText = SmallText;
    this.StarDot = StarDot;
    this.WhiteDot = WhiteDot;
    this.amountTextView = amountTextView;
    this.blueItem = blueItem;
    this.devizaTextView = devizaTextView;
    this.label = label;
    this.largeText = largeText;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent. When
    // asked, attaching is done by addView below.
    View root = inflater.inflate(R.layout.blue_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each of the twelve lookups, so after a break it names the first missing
      // view. For example, if StarDot is absent, id holds R.id.StarDot, and the lookups after it
      // never run.
      id = R.id.Dot;
      ImageView Dot = ViewBindings.findChildViewById(rootView, id);
      if (Dot == null) {
        break missingId;
      }

      id = R.id.MidText;
      TextView MidText = ViewBindings.findChildViewById(rootView, id);
      if (MidText == null) {
        break missingId;
      }

      id = R.id.NumericLayout;
      LinearLayout NumericLayout = ViewBindings.findChildViewById(rootView, id);
      if (NumericLayout == null) {
        break missingId;
      }

      id = R.id.SmallText;
      TextView SmallText = ViewBindings.findChildViewById(rootView, id);
      if (SmallText == null) {
        break missingId;
      }

      id = R.id.StarDot;
      ImageView StarDot = ViewBindings.findChildViewById(rootView, id);
      if (StarDot == null) {
        break missingId;
      }

      id = R.id.WhiteDot;
      ImageView WhiteDot = ViewBindings.findChildViewById(rootView, id);
      if (WhiteDot == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.blueItem;
      RelativeLayout blueItem = ViewBindings.findChildViewById(rootView, id);
      if (blueItem == null) {
        break missingId;
      }

      id = R.id.devizaTextView;
      TextView devizaTextView = ViewBindings.findChildViewById(rootView, id);
      if (devizaTextView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.largeText;
      TextView largeText = ViewBindings.findChildViewById(rootView, id);
      if (largeText == null) {
        break missingId;
      }

      id = R.id.watermark;
      // findChildViewById is generic, so the cast to AppCompatImageView happens at this
      // assignment. A plain ImageView with this ID throws ClassCastException.
      AppCompatImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed. A root of another
      // type throws ClassCastException here.
      return new BlueListItemBinding((LinearLayout) rootView, Dot, MidText, NumericLayout,
          SmallText, StarDot, WhiteDot, amountTextView, blueItem, devizaTextView, label, largeText,
          watermark);
    }
    // Turns the ID left at the break into its package:type/entry name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
