/*
 * Wraps the fragment_customtextpush_viewer layout, which has a ConstraintLayout root, and keeps
 * direct references to its date TextView and link Button. Both inflate overloads lead into bind.
 * bind looks up each child by id and either builds the object or throws an exception naming the
 * first id it could not find. The fields are final and are set once, so an instance exists only
 * when both views were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class FragmentCustomtextpushViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button openLinkButton;

  private FragmentCustomtextpushViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText, @NonNull Button openLinkButton) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.openLinkButton = openLinkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomtextpushViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomtextpushViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params but leaves attaching to the next step. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customtextpush_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomtextpushViewerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. The
    // code after the block turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.openLinkButton;
      Button openLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (openLinkButton == null) {
        break missingId;
      }

      return new FragmentCustomtextpushViewerBinding((ConstraintLayout) rootView, dateText,
          openLinkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
