/*
 * Binds the message details screen. inflate creates it from the messaging_details layout. bind
 * finds the button container, the date text, the document and reply buttons, a guideline, and an
 * included grey rounded message layout, then stores them with the ConstraintLayout root. The
 * included layout is found by its id and wrapped by GreyRoundedMessageLayoutBinding.bind, so
 * callers reach its inner views through greyRoundedMessageLayout. Any absent view stops bind with
 * a NullPointerException naming that view.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class MessagingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button documentButton;

  /**
   * Built in bind from the view found under R.id.grey_rounded_message_layout; the underscored id
   * and the camel-case field name differ, so renaming the layout id changes the R.id name bind
   * uses.
   */
  @NonNull
  public final GreyRoundedMessageLayoutBinding greyRoundedMessageLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button replyButton;

  private MessagingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull TextView dateText,
      @NonNull Button documentButton, @NonNull GreyRoundedMessageLayoutBinding greyRoundedMessageLayout,
      @NonNull Guideline guideline, @NonNull Button replyButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.dateText = dateText;
    this.documentButton = documentButton;
    this.greyRoundedMessageLayout = greyRoundedMessageLayout;
    this.guideline = guideline;
    this.replyButton = replyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps parent only for layout parameters; the attach happens
    // next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.messaging_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order; a break out of this block leaves id at the first view that was
    // not found.
    missingId: {
      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.documentButton;
      Button documentButton = ViewBindings.findChildViewById(rootView, id);
      if (documentButton == null) {
        break missingId;
      }

      id = R.id.grey_rounded_message_layout;
      View greyRoundedMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (greyRoundedMessageLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before guideline and replyButton
      // are searched. So if either of those is absent, GreyRoundedMessageLayoutBinding.bind has
      // already run on the included view by the time the exception is thrown.
      GreyRoundedMessageLayoutBinding binding_greyRoundedMessageLayout = GreyRoundedMessageLayoutBinding.bind(greyRoundedMessageLayout);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.replyButton;
      Button replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here rather than the missing-view exception.
      return new MessagingDetailsBinding((ConstraintLayout) rootView, buttonLayout, dateText,
          documentButton, binding_greyRoundedMessageLayout, guideline, replyButton);
    }
    // Only reached via a break; the id left by the failing step becomes a resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
