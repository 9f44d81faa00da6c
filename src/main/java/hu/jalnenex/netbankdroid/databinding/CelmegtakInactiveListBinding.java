/*
 * Inflates the celmegtak_inactive_list layout, finds its four required child views by id and keeps
 * them, with the FrameLayout root, in final fields. The lookups run in a fixed order inside a
 * labelled block. The first id that is not found breaks out of the block, and its resource name
 * goes into a NullPointerException. The progress child is wrapped in its own ProgressLayoutBinding
 * rather than kept as a plain view.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class CelmegtakInactiveListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView celmegtakEmptyView;

  @NonNull
  public final TextView celmegtakError;

  @NonNull
  public final RecyclerView celmegtakList;

  @NonNull
  public final ProgressLayoutBinding progress;

  private CelmegtakInactiveListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView celmegtakEmptyView, @NonNull TextView celmegtakError,
      @NonNull RecyclerView celmegtakList, @NonNull ProgressLayoutBinding progress) {
    this.rootView = rootView;
    this.celmegtakEmptyView = celmegtakEmptyView;
    this.celmegtakError = celmegtakError;
    this.celmegtakList = celmegtakList;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CelmegtakInactiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CelmegtakInactiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then adds the
    // view by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.celmegtak_inactive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CelmegtakInactiveListBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.celmegtak_empty_view;
      TextView celmegtakEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (celmegtakEmptyView == null) {
        break missingId;
      }

      id = R.id.celmegtak_error;
      TextView celmegtakError = ViewBindings.findChildViewById(rootView, id);
      if (celmegtakError == null) {
        break missingId;
      }

      id = R.id.celmegtakList;
      RecyclerView celmegtakList = ViewBindings.findChildViewById(rootView, id);
      if (celmegtakList == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Binding the included layout checks its own required children, so a missing child there
      // throws from ProgressLayoutBinding.bind instead of from this method.
      ProgressLayoutBinding binding_progress = ProgressLayoutBinding.bind(progress);

      // Reached only when all four lookups succeed; the cast expects a FrameLayout root.
      return new CelmegtakInactiveListBinding((FrameLayout) rootView, celmegtakEmptyView,
          celmegtakError, celmegtakList, binding_progress);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
