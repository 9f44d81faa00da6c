/*
 * Gives typed access to the betet_hirdetmeny_sor_periodus layout: its RelativeLayout root plus
 * seven TextViews, namely Title and the Label1-3 and Value1-3 views. Both inflate overloads funnel
 * into bind. bind looks up the seven IDs one after another and only then calls the private
 * constructor. Lookups stop at the first missing ID, and its resource name goes into the thrown
 * NullPointerException.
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

public final class BetetHirdetmenySorPeriodusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Label1;

  @NonNull
  public final TextView Label2;

  @NonNull
  public final TextView Label3;

  @NonNull
  public final TextView Title;

  @NonNull
  public final TextView Value1;

  @NonNull
  public final TextView Value2;

  @NonNull
  public final TextView Value3;

  /**
   * Takes views that bind has already checked, and bind is its only caller.
   */
  private BetetHirdetmenySorPeriodusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Label1, @NonNull TextView Label2, @NonNull TextView Label3,
      @NonNull TextView Title, @NonNull TextView Value1, @NonNull TextView Value2,
      @NonNull TextView Value3) {
    this.rootView = rootView;
    this.Label1 = Label1;
    this.Label2 = Label2;
    this.Label3 = Label3;
    this.Title = Title;
    this.Value1 = Value1;
    this.Value2 = Value2;
    this.Value3 = Value3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetetHirdetmenySorPeriodusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetetHirdetmenySorPeriodusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the view is added to parent by
    // hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.betet_hirdetmeny_sor_periodus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetetHirdetmenySorPeriodusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its ID.
    int id;
    // Checks run in the order Label1, Label2, Label3, Title, Value1, Value2, Value3. If both Title
    // and Value2 were absent, the message would name Title, because the block is left at the first
    // miss.
    missingId: {
      id = R.id.Label1;
      TextView Label1 = ViewBindings.findChildViewById(rootView, id);
      if (Label1 == null) {
        break missingId;
      }

      id = R.id.Label2;
      TextView Label2 = ViewBindings.findChildViewById(rootView, id);
      if (Label2 == null) {
        break missingId;
      }

      id = R.id.Label3;
      TextView Label3 = ViewBindings.findChildViewById(rootView, id);
      if (Label3 == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.Value1;
      TextView Value1 = ViewBindings.findChildViewById(rootView, id);
      if (Value1 == null) {
        break missingId;
      }

      id = R.id.Value2;
      TextView Value2 = ViewBindings.findChildViewById(rootView, id);
      if (Value2 == null) {
        break missingId;
      }

      id = R.id.Value3;
      TextView Value3 = ViewBindings.findChildViewById(rootView, id);
      if (Value3 == null) {
        break missingId;
      }

      return new BetetHirdetmenySorPeriodusBinding((RelativeLayout) rootView, Label1, Label2,
          Label3, Title, Value1, Value2, Value3);
    }
    // id still holds the ID that failed, since each step assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
