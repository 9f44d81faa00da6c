/*
 * Binds R.layout.secondary_details, whose RelativeLayout root holds a FloatingActionButton, a
 * RecyclerView, a TextView and an included progress layout. The inflate overloads delegate to
 * bind. bind looks up the four children in field order and wraps the included one with
 * ProgressLayoutBinding.bind. It constructs the binding only when every lookup has succeeded.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hu.jalnenex.netbankdroid.R;

public final class SecondaryDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addSecIdFABDetails;

  @NonNull
  public final RecyclerView azonositoList;

  @NonNull
  public final TextView emptyTextView;

  /**
   * A typed binding built from the view at R.id.progress_layout, not the View itself.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  private SecondaryDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addSecIdFABDetails, @NonNull RecyclerView azonositoList,
      @NonNull TextView emptyTextView, @NonNull ProgressLayoutBinding progressLayout) {
    this.rootView = rootView;
    this.addSecIdFABDetails = addSecIdFABDetails;
    this.azonositoList = azonositoList;
    this.emptyTextView = emptyTextView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the caller must supply a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.secondary_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: a missing azonositoList breaks with id equal to R.id.azonositoList, so
    // emptyTextView and progress_layout are never looked up and the message names azonositoList.
    missingId: {
      id = R.id.addSecIdFABDetails;
      FloatingActionButton addSecIdFABDetails = ViewBindings.findChildViewById(rootView, id);
      if (addSecIdFABDetails == null) {
        break missingId;
      }

      id = R.id.azonositoList;
      RecyclerView azonositoList = ViewBindings.findChildViewById(rootView, id);
      if (azonositoList == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      // The cast requires the layout root to be a RelativeLayout.
      return new SecondaryDetailsBinding((RelativeLayout) rootView, addSecIdFABDetails,
          azonositoList, emptyTextView, binding_progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
