/*
 * Gives typed access to the info sheet layout: a title text, a message text and a logo image under
 * a RelativeLayout root. The inflate overloads build the view tree and delegate to bind. bind
 * looks up the three children in a fixed order and either wraps them or fails on the first one
 * missing.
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

public final class InfoAdatlapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView logo;

  private InfoAdatlapBinding(@NonNull RelativeLayout rootView, @NonNull TextView infoMessage,
      @NonNull TextView infoTitle, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.infoMessage = infoMessage;
    this.infoTitle = infoTitle;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoAdatlapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent is not supported, because the addView call
   * below would dereference null.
   */
  @NonNull
  public static InfoAdatlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.info_adatlap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoAdatlapBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is infoMessage, infoTitle, logo; if several are missing, only the first in
    // that order is reported.
    missingId: {
      id = R.id.infoMessage;
      TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new InfoAdatlapBinding((RelativeLayout) rootView, infoMessage, infoTitle, logo);
    }
    // Turns the numeric id into its resource name in package:type/entry form, for example ending
    // in id/logo, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
