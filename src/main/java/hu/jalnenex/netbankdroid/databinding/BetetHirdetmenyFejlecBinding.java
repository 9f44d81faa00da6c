/*
 * Binds the betet_hirdetmeny_fejlec layout, a LinearLayout root with two required TextViews,
 * Label1 and Label2, to an object exposing them as final fields. Both inflate overloads pass the
 * root to bind, which looks up Label1 and then Label2 and throws a NullPointerException naming the
 * first one absent.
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

public final class BetetHirdetmenyFejlecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Label1;

  @NonNull
  public final TextView Label2;

  private BetetHirdetmenyFejlecBinding(@NonNull LinearLayout rootView, @NonNull TextView Label1,
      @NonNull TextView Label2) {
    this.rootView = rootView;
    this.Label1 = Label1;
    this.Label2 = Label2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetetHirdetmenyFejlecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetetHirdetmenyFejlecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.betet_hirdetmeny_fejlec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetetHirdetmenyFejlecBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.Label1;
      TextView Label1 = ViewBindings.findChildViewById(rootView, id);
      if (Label1 == null) {
        break missingId;
      }

      id = R.id.Label2;
      TextView Label2 = ViewBindings.findChildViewById(rootView, id);
      if (Label2 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout, even when both
      // labels were found.
      return new BetetHirdetmenyFejlecBinding((LinearLayout) rootView, Label1, Label2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
