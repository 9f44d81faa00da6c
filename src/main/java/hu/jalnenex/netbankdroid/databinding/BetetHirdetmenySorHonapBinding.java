/*
 * Holds typed references to the RelativeLayout root and four TextViews of the
 * betet_hirdetmeny_sor_honap layout. Both inflate overloads end in bind, and callers holding an
 * already inflated view can call bind directly. bind resolves every child by ID before
 * constructing the object, so a built instance never has a null field. The first ID that is not
 * found aborts with a NullPointerException naming that resource.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.jalnenex.netbankdroid.R;

public final class BetetHirdetmenySorHonapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Label1;

  @NonNull
  public final TextView Label1Size;

  @NonNull
  public final TextView Label2;

  @NonNull
  public final TextView vilagosSzurkePanel;

  /**
   * Private, so instances come only from bind, after all four views have been found.
   */
  private BetetHirdetmenySorHonapBinding(@NonNull RelativeLayout rootView, @NonNull TextView Label1,
      @NonNull TextView Label1Size, @NonNull TextView Label2, @NonNull TextView vilagosSzurkePanel) {
    this.rootView = rootView;
    this.Label1 = Label1;
    this.Label1Size = Label1Size;
    this.Label2 = Label2;
    this.vilagosSzurkePanel = vilagosSzurkePanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetetHirdetmenySorHonapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetetHirdetmenySorHonapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout params. Attaching is done
    // separately below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.betet_hirdetmeny_sor_honap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetetHirdetmenySorHonapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its ID.
    int id;
    missingId: {
      id = R.id.Label1;
      TextView Label1 = ViewBindings.findChildViewById(rootView, id);
      if (Label1 == null) {
        break missingId;
      }

      id = R.id.Label1Size;
      TextView Label1Size = ViewBindings.findChildViewById(rootView, id);
      if (Label1Size == null) {
        break missingId;
      }

      id = R.id.Label2;
      TextView Label2 = ViewBindings.findChildViewById(rootView, id);
      if (Label2 == null) {
        break missingId;
      }

      id = R.id.vilagosSzurkePanel;
      TextView vilagosSzurkePanel = ViewBindings.findChildViewById(rootView, id);
      if (vilagosSzurkePanel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is handed a view from some other layout.
      return new BetetHirdetmenySorHonapBinding((RelativeLayout) rootView, Label1, Label1Size,
          Label2, vilagosSzurkePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
