/*
 * Holds typed references to the views of the betetlekotes_eredmeny_layout resource: a ScrollView
 * root, two buttons, an image view and a text view. Both inflate overloads end in bind, and bind
 * can also be called on a view tree the caller already has. bind resolves each child once and
 * stores it in a final field, so callers read the fields directly instead of repeating view
 * lookups.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class BetetlekotesEredmenyLayoutBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind stores this same root object in BetetLekotesEredmenyScrollView too,
   * so both fields always refer to one view.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final ScrollView BetetLekotesEredmenyScrollView;

  @NonNull public final Button BetetekButton;

  @NonNull public final Button topButton;

  @NonNull public final ImageView visszajelzesImage;

  @NonNull public final TextView visszajelzesTextView;

  /**
   * Private, so instances come only from bind, which has already checked that no child is null.
   */
  private BetetlekotesEredmenyLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView BetetLekotesEredmenyScrollView, @NonNull Button BetetekButton,
      @NonNull Button topButton, @NonNull ImageView visszajelzesImage,
      @NonNull TextView visszajelzesTextView) {
    this.rootView = rootView;
    this.BetetLekotesEredmenyScrollView = BetetLekotesEredmenyScrollView;
    this.BetetekButton = BetetekButton;
    this.topButton = topButton;
    this.visszajelzesImage = visszajelzesImage;
    this.visszajelzesTextView = visszajelzesTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BetetlekotesEredmenyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetetlekotesEredmenyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent still supplies layout params, and
    // attaching is done separately below so that bind receives the layout's own root rather than
    // the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.betetlekotes_eredmeny_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ScrollView before any child lookup. A root of another type therefore fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static BetetlekotesEredmenyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    ScrollView BetetLekotesEredmenyScrollView = (ScrollView) rootView;

    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, if topButton is absent, id holds R.id.topButton and the exception
      // names that ID.
      id = R.id.BetetekButton;
      Button BetetekButton = ViewBindings.findChildViewById(rootView, id);
      if (BetetekButton == null) {
        break missingId;
      }

      id = R.id.topButton;
      Button topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      id = R.id.visszajelzesImage;
      ImageView visszajelzesImage = ViewBindings.findChildViewById(rootView, id);
      if (visszajelzesImage == null) {
        break missingId;
      }

      id = R.id.visszajelzesTextView;
      TextView visszajelzesTextView = ViewBindings.findChildViewById(rootView, id);
      if (visszajelzesTextView == null) {
        break missingId;
      }

      return new BetetlekotesEredmenyLayoutBinding((ScrollView) rootView,
          BetetLekotesEredmenyScrollView, BetetekButton, topButton, visszajelzesImage,
          visszajelzesTextView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
