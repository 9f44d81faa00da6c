/*
 * Wraps the list-item layout R.layout.sec_id_title_list_item and gives typed access to its
 * RelativeLayout root, one TextView and one ImageView. Both inflate overloads end in bind, which
 * looks up the two children by id and calls the private constructor only when both are found. If
 * the layout lacks either child, bind throws a NullPointerException naming the missing id, so no
 * binding is ever returned with a field unset.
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

public final class SecIdTitleListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView SzamlaGyorsinfoListaPartnerTextView;

  @NonNull
  public final ImageView imageView;

  private SecIdTitleListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView SzamlaGyorsinfoListaPartnerTextView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.SzamlaGyorsinfoListaPartnerTextView = SzamlaGyorsinfoListaPartnerTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecIdTitleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecIdTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand below; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.sec_id_title_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecIdTitleListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out of this block leaves id holding the
    // first view that was not found.
    missingId: {
      id = R.id.SzamlaGyorsinfoListaPartnerTextView;
      TextView SzamlaGyorsinfoListaPartnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (SzamlaGyorsinfoListaPartnerTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type ends in a
      // ClassCastException.
      return new SecIdTitleListItemBinding((RelativeLayout) rootView,
          SzamlaGyorsinfoListaPartnerTextView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
