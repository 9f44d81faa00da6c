/*
 * Binds the sec_id_result_layout layout: two buttons, a feedback image and a feedback text under a
 * LinearLayout root. A view comes from one of the inflate overloads or from the caller. bind then
 * checks the four children in declaration order. It builds the binding only when each is found;
 * otherwise it throws with the first missing child's resource name.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class SecIdResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addNewButton;

  @NonNull
  public final Button backToListButton;

  @NonNull
  public final ImageView visszajelzesImage;

  @NonNull
  public final TextView visszajelzesTextView;

  private SecIdResultLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button addNewButton,
      @NonNull Button backToListButton, @NonNull ImageView visszajelzesImage,
      @NonNull TextView visszajelzesTextView) {
    this.rootView = rootView;
    this.addNewButton = addNewButton;
    this.backToListButton = backToListButton;
    this.visszajelzesImage = visszajelzesImage;
    this.visszajelzesTextView = visszajelzesTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecIdResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and the addView branch is
    // never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecIdResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the LinearLayout root that bind
    // expects. The parent, when given, only contributes layout params here.
    View root = inflater.inflate(R.layout.sec_id_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecIdResultLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow declaration order. If addNewButton and visszajelzesTextView are both
      // missing, the exception names addNewButton, since the block breaks at the first null.
      id = R.id.addNewButton;
      Button addNewButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewButton == null) {
        break missingId;
      }

      id = R.id.backToListButton;
      Button backToListButton = ViewBindings.findChildViewById(rootView, id);
      if (backToListButton == null) {
        break missingId;
      }

      id = R.id.visszajelzesImage;
      ImageView visszajelzesImage = ViewBindings.findChildViewById(rootView, id);
      if (visszajelzesImage == null) {
        break missingId;
      }

      // The last lookup. When it succeeds, every required child is known to exist and only the
      // root cast remains.
      id = R.id.visszajelzesTextView;
      TextView visszajelzesTextView = ViewBindings.findChildViewById(rootView, id);
      if (visszajelzesTextView == null) {
        break missingId;
      }

      // The root cast happens only here, so a non-LinearLayout root fails with ClassCastException
      // after all four lookups have succeeded.
      return new SecIdResultLayoutBinding((LinearLayout) rootView, addNewButton, backToListButton,
          visszajelzesImage, visszajelzesTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
