/*
 * Binds the betet_kamat_layout layout: a LinearLayout root holding two LinearLayouts and an
 * included progress layout. The progress layout is exposed as its own ProgressLayoutBinding rather
 * than as a bare View. The inflate overloads inflate the layout and delegate to bind. bind finds
 * each ID in turn, wraps the progress view, and builds the instance only when all three are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class BetetKamatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout BetetKamatContent;

  /**
   * Nested binding for the included progress layout, created in bind from the view with ID
   * BetetKamatProgress.
   */
  @NonNull
  public final ProgressLayoutBinding BetetKamatProgress;

  @NonNull
  public final LinearLayout hirdReszletezo;

  private BetetKamatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BetetKamatContent, @NonNull ProgressLayoutBinding BetetKamatProgress,
      @NonNull LinearLayout hirdReszletezo) {
    this.rootView = rootView;
    this.BetetKamatContent = BetetKamatContent;
    this.BetetKamatProgress = BetetKamatProgress;
    this.hirdReszletezo = hirdReszletezo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetetKamatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetetKamatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.betet_kamat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetetKamatLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its ID.
    int id;
    missingId: {
      id = R.id.BetetKamatContent;
      LinearLayout BetetKamatContent = ViewBindings.findChildViewById(rootView, id);
      if (BetetKamatContent == null) {
        break missingId;
      }

      id = R.id.BetetKamatProgress;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // happens on the next step.
      View BetetKamatProgress = ViewBindings.findChildViewById(rootView, id);
      if (BetetKamatProgress == null) {
        break missingId;
      }
      // Wrapping happens before hirdReszletezo is checked, so any exception thrown by
      // ProgressLayoutBinding.bind is raised even if hirdReszletezo is missing too.
      ProgressLayoutBinding binding_BetetKamatProgress = ProgressLayoutBinding.bind(BetetKamatProgress);

      id = R.id.hirdReszletezo;
      LinearLayout hirdReszletezo = ViewBindings.findChildViewById(rootView, id);
      if (hirdReszletezo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BetetKamatLayoutBinding((LinearLayout) rootView, BetetKamatContent,
          binding_BetetKamatProgress, hirdReszletezo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
