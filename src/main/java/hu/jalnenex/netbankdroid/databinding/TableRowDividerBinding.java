/*
 * Wraps the table_row_divider layout, whose root is a TableRow with no child views bound by id, so
 * the binding holds only that root. inflate creates the row and passes it to bind, which checks
 * for null and casts.
 */
package hu.jalnenex.netbankdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hu.jalnenex.netbankdroid.R;

public final class TableRowDividerBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  private TableRowDividerBinding(@NonNull TableRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.table_row_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowDividerBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only validation; a non-null
    // root that is not a TableRow fails instead at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TableRow view = (TableRow) rootView;
    return new TableRowDividerBinding(view);
  }
}
