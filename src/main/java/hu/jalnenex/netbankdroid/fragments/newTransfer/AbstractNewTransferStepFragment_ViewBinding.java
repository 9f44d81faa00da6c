/*
 * Binds and releases the stepName view of an AbstractNewTransferStepFragment: the constructor
 * looks it up in the given root view, and unbind clears it.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hu.jalnenex.netbankdroid.R;

public class AbstractNewTransferStepFragment_ViewBinding implements Unbinder {
  private AbstractNewTransferStepFragment target;

  public AbstractNewTransferStepFragment_ViewBinding(AbstractNewTransferStepFragment target,
      View source) {
    this.target = target;

    // Throws if the layout lacks a TextView with id stepName.
    target.stepName = Utils.findRequiredViewAsType(source, R.id.stepName, "field 'stepName'", TextView.class);
  }

  @Override
  public void unbind() {
    AbstractNewTransferStepFragment target = this.target;
    // A second unbind call fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepName = null;
  }
}
