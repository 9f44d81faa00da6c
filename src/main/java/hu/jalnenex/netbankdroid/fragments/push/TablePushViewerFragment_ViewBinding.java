/*
 * Connects the widgets of a push-message table screen to the fields of a TablePushViewerFragment,
 * and later releases them. The constructor looks up each view by id inside the given source view
 * and assigns it straight into the target's fields. unbind() reverses this by setting every one of
 * those fields to null. The fields must therefore be reachable from this package, and the field
 * list in the constructor and the one in unbind() have to be kept in step when a view is added or
 * removed.
 */
package hu.jalnenex.netbankdroid.fragments.push;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hu.jalnenex.netbankdroid.R;

/**
 * Holds the bound fragment from construction until unbind(); a null value marks the bindings as
 * already released.
 */
public class TablePushViewerFragment_ViewBinding implements Unbinder {
    private TablePushViewerFragment target;

    /**
     * Each lookup uses ButterKnife's required-view helpers, which throw if the id is missing from
     * the inflated layout. The quoted "field '...'" text only feeds that exception message. So the
     * source must be the inflated layout that contains every id listed here.
     */
    public TablePushViewerFragment_ViewBinding(TablePushViewerFragment target, View source) {
        this.target = target;

        target.pushTitle = Utils.findRequiredViewAsType(source,  R.id.pushTitle, "field 'pushTitle'", TextView.class);
        // The targets whose names end in "View" are bound as plain View rather than TextView, so
        // the fragment can only use View-level operations on them, such as visibility, and not
        // text.
        target.pushTranzakcioTipusView = Utils.findRequiredView(source, R.id.pushTranzakcioTipusView, "field 'pushTranzakcioTipusView'");
        target.pushTranzakcioTipus = Utils.findRequiredViewAsType(source, R.id.pushTranzakcioTipus, "field 'pushTranzakcioTipus'", TextView.class);
        target.pushTranzakcioSzamlaszam = Utils.findRequiredViewAsType(source, R.id.pushTranzakcioSzamlaszam, "field 'pushTranzakcioSzamlaszam'", TextView.class);
        target.pushTranzakcioSzamlanevView = Utils.findRequiredView(source, R.id.pushTranzakcioSzamlanevView, "field 'pushTranzakcioSzamlanevView'");
        target.pushTranzakcioSzamlanev = Utils.findRequiredViewAsType(source, R.id.pushTranzakcioSzamlanev, "field 'pushTranzakcioSzamlanev'", TextView.class);
        target.pushTranzakcioOsszeg = Utils.findRequiredViewAsType(source, R.id.pushTranzakcioOsszeg, "field 'pushTranzakcioOsszeg'", TextView.class);
        target.pushErtesitesUjEgyenlegView = Utils.findRequiredView(source, R.id.pushErtesitesUjEgyenlegView, "field 'pushErtesitesUjEgyenlegView'");
        target.pushTranzakcioUjEgyenleg = Utils.findRequiredViewAsType(source, R.id.pushTranzakcioUjEgyenleg, "field 'pushTranzakcioUjEgyenleg'", TextView.class);
        target.pushTranzakcioKozlemeny = Utils.findRequiredViewAsType(source, R.id.pushTranzakcioKozlemeny, "field 'pushTranzakcioKozlemeny'", TextView.class);
        target.pushTranzakcioESzamlaszamView = Utils.findRequiredView(source, R.id.pushTranzakcioESzamlaszamView, "field 'pushTranzakcioESzamlaszamView'");
        target.pushTranzakcioESzamlaszam = Utils.findRequiredViewAsType(source, R.id.pushTranzakcioESzamlaszam, "field 'pushTranzakcioESzamlaszam'", TextView.class);
        target.pushTranzakcioEPartnerView = Utils.findRequiredView(source, R.id.pushTranzakcioEPartnerView, "field 'pushTranzakcioEPartnerView'");
        target.pushTranzakcioEPartner = Utils.findRequiredViewAsType(source, R.id.pushTranzakcioEPartner, "field 'pushTranzakcioEPartner'", TextView.class);
        target.pushTranzakcioMazTipusView = Utils.findRequiredView(source, R.id.pushTranzakcioMazTipusView, "field 'pushTranzakcioMazTipusView'");
        target.pushTranzakcioMazTipus = Utils.findRequiredViewAsType(source, R.id.pushTranzakcioMazTipus, "field 'pushTranzakcioMazTipus'", TextView.class);
        target.pushTranzakcioMazView = Utils.findRequiredView(source, R.id.pushTranzakcioMazView, "field 'pushTranzakcioMazView'");
        target.pushTranzakcioMaz = Utils.findRequiredViewAsType(source, R.id.pushTranzakcioMaz, "field 'pushTranzakcioMaz'", TextView.class);
        target.pushTranzakcioUgyfelnevView = Utils.findRequiredView(source, R.id.pushTranzakcioUgyfelnevView, "field 'pushTranzakcioUgyfelnevView'");
        target.pushTranzakcioUgyfelnev = Utils.findRequiredViewAsType(source, R.id.pushTranzakcioUgyfelnev, "field 'pushTranzakcioUgyfelnev'", TextView.class);
        target.pushTranzakcioErteknap = Utils.findRequiredViewAsType(source, R.id.pushTranzakcioErteknap, "field 'pushTranzakcioErteknap'", TextView.class);
        target.pushErtesitesTeljesulesIdejeView = Utils.findRequiredView(source, R.id.pushErtesitesTeljesulesIdejeView, "field 'pushErtesitesTeljesulesIdejeView'");
        // This field is bound to the layout id pushErtesitesTeljesulesIdeje rather than to an id
        // with the field's own name. Renaming either the field or the id must keep this pairing.
        target.pushTranzakcioTeljesulesIdeje = Utils.findRequiredViewAsType(source, R.id.pushErtesitesTeljesulesIdeje, "field 'pushTranzakcioTeljesulesIdeje'", TextView.class);
    }

    @Override
    public void unbind() {
        TablePushViewerFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the view fields are nulled, so a repeated call fails even if
        // the nulling below is interrupted.
        this.target = null;

        target.pushTitle = null;
        target.pushTranzakcioTipusView = null;
        target.pushTranzakcioTipus = null;
        target.pushTranzakcioSzamlaszam = null;
        target.pushTranzakcioSzamlanevView = null;
        target.pushTranzakcioSzamlanev = null;
        target.pushTranzakcioOsszeg = null;
        target.pushErtesitesUjEgyenlegView = null;
        target.pushTranzakcioUjEgyenleg = null;
        target.pushTranzakcioKozlemeny = null;
        target.pushTranzakcioESzamlaszamView = null;
        target.pushTranzakcioESzamlaszam = null;
        target.pushTranzakcioEPartnerView = null;
        target.pushTranzakcioEPartner = null;
        target.pushTranzakcioMazTipusView = null;
        target.pushTranzakcioMazTipus = null;
        target.pushTranzakcioMazView = null;
        target.pushTranzakcioMaz = null;
        target.pushTranzakcioUgyfelnevView = null;
        target.pushTranzakcioUgyfelnev = null;
        target.pushTranzakcioErteknap = null;
        target.pushErtesitesTeljesulesIdejeView = null;
        target.pushTranzakcioTeljesulesIdeje = null;
    }
}
