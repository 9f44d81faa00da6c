/*
 * Binds R.layout.secondary_id_blue_list_item, whose root is a FrameLayout, and exposes fourteen
 * required child views. These are two TextViews, a LinearLayout, two RelativeLayouts, three
 * FrameLayout and ImageView pairs, the pont and pontszines images, and an AppCompatImageView. Both
 * inflate overloads end in bind. bind resolves the children in the order the ids appear. A single
 * absent id aborts with a NullPointerException naming it, so a returned binding has every field
 * set.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class SecondaryIdBlueListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout NumericLayout;

  @NonNull
  public final TextView SmallText;

  /**
   * Resolved from R.id.blue_item; the field name is the camel-case form of that id, so the layout
   * file uses blue_item, not blueItem.
   */
  @NonNull
  public final RelativeLayout blueItem;

  @NonNull
  public final FrameLayout emailImageCircle;

  @NonNull
  public final ImageView emailImageView;

  @NonNull
  public final TextView largeText;

  @NonNull
  public final FrameLayout phoneNumberImageCircle;

  @NonNull
  public final ImageView phoneNumberImageView;

  @NonNull
  public final ImageView pont;

  @NonNull
  public final RelativeLayout pontok;

  @NonNull
  public final ImageView pontszines;

  @NonNull
  public final FrameLayout taxIdImageCircle;

  @NonNull
  public final ImageView taxIdImageView;

  /**
   * Because the local in bind is typed AppCompatImageView, the view under R.id.watermark must be
   * that class or a subclass, or the assignment throws a ClassCastException; the same holds for
   * every typed lookup.
   */
  @NonNull
  public final AppCompatImageView watermark;

  /**
   * Only bind calls this; its fourteen child arguments are positional, and several share a type,
   * such as the three FrameLayout views and five ImageView views, so their order must match the
   * field list.
   */
  private SecondaryIdBlueListItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout NumericLayout, @NonNull TextView SmallText,
      @NonNull RelativeLayout blueItem, @NonNull FrameLayout emailImageCircle,
      @NonNull ImageView emailImageView, @NonNull TextView largeText,
      @NonNull FrameLayout phoneNumberImageCircle, @NonNull ImageView phoneNumberImageView,
      @NonNull ImageView pont, @NonNull RelativeLayout pontok, @NonNull ImageView pontszines,
      @NonNull FrameLayout taxIdImageCircle, @NonNull ImageView taxIdImageView,
      @NonNull AppCompatImageView watermark) {
    this.rootView = rootView;
    this.NumericLayout = NumericLayout;
    this.SmallText = SmallText;
    this.blueItem = blueItem;
    this.emailImageCircle = emailImageCircle;
    this.emailImageView = emailImageView;
    this.largeText = largeText;
    this.phoneNumberImageCircle = phoneNumberImageCircle;
    this.phoneNumberImageView = phoneNumberImageView;
    this.pont = pont;
    this.pontok = pontok;
    this.pontszines = pontszines;
    this.taxIdImageCircle = taxIdImageCircle;
    this.taxIdImageView = taxIdImageView;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryIdBlueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryIdBlueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws after inflation.
    View root = inflater.inflate(R.layout.secondary_id_blue_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryIdBlueListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup; for example, if pont and everything before it are found but
    // pontok is not, id holds R.id.pontok at the break and the message names it.
    missingId: {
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

      id = R.id.blue_item;
      RelativeLayout blueItem = ViewBindings.findChildViewById(rootView, id);
      if (blueItem == null) {
        break missingId;
      }

      id = R.id.emailImageCircle;
      FrameLayout emailImageCircle = ViewBindings.findChildViewById(rootView, id);
      if (emailImageCircle == null) {
        break missingId;
      }

      id = R.id.emailImageView;
      ImageView emailImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.largeText;
      TextView largeText = ViewBindings.findChildViewById(rootView, id);
      if (largeText == null) {
        break missingId;
      }

      id = R.id.phoneNumberImageCircle;
      FrameLayout phoneNumberImageCircle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberImageCircle == null) {
        break missingId;
      }

      id = R.id.phoneNumberImageView;
      ImageView phoneNumberImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberImageView == null) {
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

      id = R.id.pontszines;
      ImageView pontszines = ViewBindings.findChildViewById(rootView, id);
      if (pontszines == null) {
        break missingId;
      }

      id = R.id.taxIdImageCircle;
      FrameLayout taxIdImageCircle = ViewBindings.findChildViewById(rootView, id);
      if (taxIdImageCircle == null) {
        break missingId;
      }

      id = R.id.taxIdImageView;
      ImageView taxIdImageView = ViewBindings.findChildViewById(rootView, id);
      if (taxIdImageView == null) {
        break missingId;
      }

      id = R.id.watermark;
      AppCompatImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, unlike the RelativeLayout roots of the other
      // item and screen bindings.
      return new SecondaryIdBlueListItemBinding((FrameLayout) rootView, NumericLayout, SmallText,
          blueItem, emailImageCircle, emailImageView, largeText, phoneNumberImageCircle,
          phoneNumberImageView, pont, pontok, pontszines, taxIdImageCircle, taxIdImageView,
          watermark);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
