/*
 * Binds and releases the eight views of a PartnerSchemeViewHolder. The constructor looks up each
 * field by id in the row view and fails, naming the field, if any id is missing or has the wrong
 * type. unbind clears the target reference first, so a second call throws, then nulls every field
 * so the holder no longer keeps the views.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hu.jalnenex.netbankdroid.R;

public class PartnerSchemeViewHolder_ViewBinding implements Unbinder {
  private PartnerSchemeViewHolder target;

  public PartnerSchemeViewHolder_ViewBinding(PartnerSchemeViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.partnerName = Utils.findRequiredViewAsType(source, R.id.partnerName, "field 'partnerName'", TextView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.accountName, "field 'accountName'", TextView.class);
    // Only a plain View is required here, since the holder only toggles its visibility, so no type
    // check is made.
    target.schemeAmountLayout = Utils.findRequiredView(source, R.id.schemeAmountLayout, "field 'schemeAmountLayout'");
    target.schemeName = Utils.findRequiredViewAsType(source, R.id.schemeName, "field 'schemeName'", TextView.class);
    target.schemeMaxLabel = Utils.findRequiredViewAsType(source, R.id.schemeMaxLabel, "field 'schemeMaxLabel'", TextView.class);
    target.schemeMaxAmount = Utils.findRequiredViewAsType(source, R.id.schemeMaxAmount, "field 'schemeMaxAmount'", TextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", TextView.class);
  }

  @Override
  public void unbind() {
    PartnerSchemeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.partnerName = null;
    target.accountName = null;
    target.schemeAmountLayout = null;
    target.schemeName = null;
    target.schemeMaxLabel = null;
    target.schemeMaxAmount = null;
    target.currency = null;
  }
}
