/*
 * Connects the grey rounded message layout to typed references for its title, subtitle and body
 * text views. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated view to bind. Both routes end in bind, which resolves the three text views and
 * wraps them together with the ConstraintLayout root. A binding is produced only when every one of
 * the three views is present.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class GreyRoundedMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageSubTitle;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTitle;

  private GreyRoundedMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageSubTitle, @NonNull TextView messageText,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageSubTitle = messageSubTitle;
    this.messageText = messageText;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static GreyRoundedMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreyRoundedMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself, not the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.grey_rounded_message_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreyRoundedMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id still holds the first id that was
    // not found, and the exception below names exactly that view.
    missingId: {
      id = R.id.message_sub_title;
      TextView messageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSubTitle == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new GreyRoundedMessageLayoutBinding((ConstraintLayout) rootView, messageSubTitle,
          messageText, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
