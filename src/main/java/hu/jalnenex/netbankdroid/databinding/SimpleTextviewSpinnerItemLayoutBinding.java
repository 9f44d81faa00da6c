/*
 * Binds a spinner item layout that holds one TextView under a LinearLayout root. Both inflate
 * overloads end in bind, which returns a binding only if SimpleTextView is found below the root
 * and otherwise throws NullPointerException with that id's resource name.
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

public final class SimpleTextviewSpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SimpleTextView;

  private SimpleTextviewSpinnerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView SimpleTextView) {
    this.rootView = rootView;
    this.SimpleTextView = SimpleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextviewSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextviewSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; the addView below does the attaching, so a null
    // parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.simple_textview_spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextviewSpinnerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, a break here always means SimpleTextView was not found.
    missingId: {
      id = R.id.SimpleTextView;
      TextView SimpleTextView = ViewBindings.findChildViewById(rootView, id);
      if (SimpleTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout follows the lookup, so a root of another type fails here with
      // ClassCastException.
      return new SimpleTextviewSpinnerItemLayoutBinding((LinearLayout) rootView, SimpleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
