/*
 * Inflates the countdown_notification layout and keeps its LinearLayout root, a message TextView
 * and a ProgressBar in final fields. bind looks up the message and then the progress bar. The
 * first one missing stops the search, and its resource name goes into a NullPointerException. Both
 * inflate overloads end in bind.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class CountdownNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countdownMessage;

  @NonNull
  public final ProgressBar countdownProgress;

  private CountdownNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countdownMessage, @NonNull ProgressBar countdownProgress) {
    this.rootView = rootView;
    this.countdownMessage = countdownMessage;
    this.countdownProgress = countdownProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added by hand afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.countdown_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownNotificationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.countdownMessage;
      TextView countdownMessage = ViewBindings.findChildViewById(rootView, id);
      if (countdownMessage == null) {
        break missingId;
      }

      id = R.id.countdownProgress;
      ProgressBar countdownProgress = ViewBindings.findChildViewById(rootView, id);
      if (countdownProgress == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast expects a LinearLayout root.
      return new CountdownNotificationBinding((LinearLayout) rootView, countdownMessage,
          countdownProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
