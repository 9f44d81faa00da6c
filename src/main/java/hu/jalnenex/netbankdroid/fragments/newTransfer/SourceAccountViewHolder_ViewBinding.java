/*
 * Binds and releases the seven views of a SourceAccountViewHolder, including the progress text,
 * spinner and progress layout. The constructor looks up each view by id in the row view and fails,
 * naming the field, when one is missing or has the wrong type. unbind then nulls them all.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hu.jalnenex.netbankdroid.R;

public class SourceAccountViewHolder_ViewBinding implements Unbinder {
  private SourceAccountViewHolder target;

  public SourceAccountViewHolder_ViewBinding(SourceAccountViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.partnerName = Utils.findRequiredViewAsType(source, R.id.partnerName, "field 'partnerName'", TextView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.accountName, "field 'accountName'", TextView.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", TextView.class);
    target.progressBarText = Utils.findRequiredViewAsType(source, R.id.ProgressBarText, "field 'progressBarText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'progressBar'", ProgressBar.class);
    // Only a plain View is needed for the progress layout, so no type is checked.
    target.progressLayout = Utils.findRequiredView(source, R.id.progressLayout, "field 'progressLayout'");
  }

  @Override
  public void unbind() {
    SourceAccountViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.partnerName = null;
    target.accountName = null;
    target.accountBalance = null;
    target.progressBarText = null;
    target.progressBar = null;
    target.progressLayout = null;
  }
}
