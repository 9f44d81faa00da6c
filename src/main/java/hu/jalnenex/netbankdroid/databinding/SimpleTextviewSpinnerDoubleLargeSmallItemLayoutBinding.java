/*
 * Binds a spinner item layout holding a large and a small TextView under a LinearLayout root.
 * inflate creates the tree and passes the root to bind, which looks up both text views and throws
 * NullPointerException naming the first id it cannot find.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class SimpleTextviewSpinnerDoubleLargeSmallItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised field names mirror the layout ids LargeTextView and SmallTextView exactly.
   */
  @NonNull
  public final TextView LargeTextView;

  @NonNull
  public final TextView SmallTextView;

  private SimpleTextviewSpinnerDoubleLargeSmallItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView LargeTextView, @NonNull TextView SmallTextView) {
    this.rootView = rootView;
    this.LargeTextView = LargeTextView;
    this.SmallTextView = SmallTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextviewSpinnerDoubleLargeSmallItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextviewSpinnerDoubleLargeSmallItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens in the addView call below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_textview_spinner_double_large_small_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextviewSpinnerDoubleLargeSmallItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break reports the view that was missing.
    missingId: {
      id = R.id.LargeTextView;
      TextView LargeTextView = ViewBindings.findChildViewById(rootView, id);
      if (LargeTextView == null) {
        break missingId;
      }

      id = R.id.SmallTextView;
      TextView SmallTextView = ViewBindings.findChildViewById(rootView, id);
      if (SmallTextView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type with both children
      // present throws ClassCastException here.
      return new SimpleTextviewSpinnerDoubleLargeSmallItemLayoutBinding((LinearLayout) rootView,
          LargeTextView, SmallTextView);
    }
    // For example, a layout missing SmallTextView yields a message ending in ":id/SmallTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
