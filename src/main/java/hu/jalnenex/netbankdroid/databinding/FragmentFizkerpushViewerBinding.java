/*
 * Wraps the fragment_fizkerpush_viewer layout, which has a LinearLayout root, and exposes its date
 * text, title text and RecyclerView. Callers either inflate a new view tree or bind an existing
 * one. Both inflate paths end in bind, which checks the three ids in a fixed order: date,
 * recycler, then title. bind returns a populated instance or throws a NullPointerException naming
 * the first absent id. Because the constructor is private, bind is the only way to get an
 * instance, so none of the public fields can be null.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class FragmentFizkerpushViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RecyclerView fizKerDataRecycler;

  @NonNull
  public final TextView fizKerTitleText;

  private FragmentFizkerpushViewerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull RecyclerView fizKerDataRecycler,
      @NonNull TextView fizKerTitleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.fizKerDataRecycler = fizKerDataRecycler;
    this.fizKerTitleText = fizKerTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFizkerpushViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFizkerpushViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens separately below, and
    // only when asked, so a caller such as a fragment can leave attachment to its container.
    View root = inflater.inflate(R.layout.fragment_fizkerpush_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFizkerpushViewerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. For example, if
    // fizKerDataRecycler is missing, the dateText already found is discarded, and the message
    // names fizKerDataRecycler rather than fizKerTitleText.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.fizKerDataRecycler;
      RecyclerView fizKerDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fizKerDataRecycler == null) {
        break missingId;
      }

      id = R.id.fizKerTitleText;
      TextView fizKerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fizKerTitleText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. A root of another type throws ClassCastException here,
      // even when all three children were found.
      return new FragmentFizkerpushViewerBinding((LinearLayout) rootView, dateText,
          fizKerDataRecycler, fizKerTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
