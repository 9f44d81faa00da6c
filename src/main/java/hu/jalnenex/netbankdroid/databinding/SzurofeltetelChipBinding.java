/*
 * Binds the szurofeltetel_chip layout, whose FrameLayout root holds a single TextView with id
 * chip, to typed fields. inflate builds the tree and hands its root to bind, which looks up chip
 * and either returns an instance holding both views or throws, naming the missing id.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class SzurofeltetelChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chip;

  private SzurofeltetelChipBinding(@NonNull FrameLayout rootView, @NonNull TextView chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SzurofeltetelChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SzurofeltetelChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens below, so bind always receives the
    // chip layout's own root.
    View root = inflater.inflate(R.layout.szurofeltetel_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SzurofeltetelChipBinding bind(@NonNull View rootView) {
    int id = R.id.chip;
    TextView chip = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup there is no labelled block; the failure path is written inline.
    if (chip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SzurofeltetelChipBinding((FrameLayout) rootView, chip);
  }
}
