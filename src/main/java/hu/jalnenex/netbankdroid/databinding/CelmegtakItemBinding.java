/*
 * Inflates the celmegtak_item layout and finds six required child views by id: the card
 * background, month text, payment text, percentage image, title and type icon. It keeps them, with
 * the RelativeLayout root, in final fields for direct use. bind tries each id in a fixed order
 * inside a labelled block. The first view that is missing stops the search, and its resource name
 * goes into a NullPointerException. Both inflate overloads end in bind, so the same checks apply
 * however the binding is created.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.CircledImageWithPercentage;

/**
 * Instances come only from inflate or bind; the fields are final and point to views inside the
 * root.
 */
public final class CelmegtakItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView backgroundLayout;

  @NonNull
  public final TextView celmegtakMonthText;

  @NonNull
  public final TextView celmegtakPaymentMade;

  @NonNull
  public final CircledImageWithPercentage celmegtakRoundedImage;

  @NonNull
  public final AppCompatTextView celmegtakTitle;

  @NonNull
  public final ImageView celmegtakType;

  private CelmegtakItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView backgroundLayout, @NonNull TextView celmegtakMonthText,
      @NonNull TextView celmegtakPaymentMade,
      @NonNull CircledImageWithPercentage celmegtakRoundedImage,
      @NonNull AppCompatTextView celmegtakTitle, @NonNull ImageView celmegtakType) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.celmegtakMonthText = celmegtakMonthText;
    this.celmegtakPaymentMade = celmegtakPaymentMade;
    this.celmegtakRoundedImage = celmegtakRoundedImage;
    this.celmegtakTitle = celmegtakTitle;
    this.celmegtakType = celmegtakType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CelmegtakItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CelmegtakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the view is added by
    // hand afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.celmegtak_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CelmegtakItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.backgroundLayout;
      // findChildViewById is generic, so the result is cast to the field type; a view of another
      // class under this id would throw ClassCastException instead of breaking out.
      MaterialCardView backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.celmegtak_month_text;
      TextView celmegtakMonthText = ViewBindings.findChildViewById(rootView, id);
      if (celmegtakMonthText == null) {
        break missingId;
      }

      id = R.id.celmegtak_payment_made;
      TextView celmegtakPaymentMade = ViewBindings.findChildViewById(rootView, id);
      if (celmegtakPaymentMade == null) {
        break missingId;
      }

      id = R.id.celmegtak_rounded_image;
      // The percentage image is a custom component and is looked up the same way as the platform
      // views.
      CircledImageWithPercentage celmegtakRoundedImage = ViewBindings.findChildViewById(rootView, id);
      if (celmegtakRoundedImage == null) {
        break missingId;
      }

      id = R.id.celmegtak_title;
      AppCompatTextView celmegtakTitle = ViewBindings.findChildViewById(rootView, id);
      if (celmegtakTitle == null) {
        break missingId;
      }

      id = R.id.celmegtak_type;
      ImageView celmegtakType = ViewBindings.findChildViewById(rootView, id);
      if (celmegtakType == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; the cast expects a RelativeLayout root.
      return new CelmegtakItemBinding((RelativeLayout) rootView, backgroundLayout,
          celmegtakMonthText, celmegtakPaymentMade, celmegtakRoundedImage, celmegtakTitle,
          celmegtakType);
    }
    // Turns the numeric id into its package:type/entry name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
