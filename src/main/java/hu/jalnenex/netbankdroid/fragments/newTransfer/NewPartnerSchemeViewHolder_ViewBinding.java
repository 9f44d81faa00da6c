/*
 * Binds and releases the icon and newPartnerTitle views of a NewPartnerSchemeViewHolder: the
 * constructor looks each up by id in the row view and fails if any is missing, and unbind nulls
 * them.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hu.jalnenex.netbankdroid.R;

public class NewPartnerSchemeViewHolder_ViewBinding implements Unbinder {
  private NewPartnerSchemeViewHolder target;

  public NewPartnerSchemeViewHolder_ViewBinding(NewPartnerSchemeViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.newPartnerTitle = Utils.findRequiredViewAsType(source, R.id.newPartnerTitle, "field 'newPartnerTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPartnerSchemeViewHolder target = this.target;
    // Unbind is one-shot; the target reference is cleared first, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.newPartnerTitle = null;
  }
}
