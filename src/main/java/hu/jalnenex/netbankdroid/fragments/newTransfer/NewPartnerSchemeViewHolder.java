/*
 * Row holder for an entry with a fixed title and icon that carries no partner data: it binds its
 * views and sets the title font from the step fragment once at construction.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.restlib.dto.response.PartnerSemaRest;

public class NewPartnerSchemeViewHolder extends AbstractToPartnerViewHolder {

    @BindView(R.id.icon)
    protected ImageView icon;
    @BindView(R.id.newPartnerTitle) protected TextView newPartnerTitle;

    public NewPartnerSchemeViewHolder( AbstractNewTransferStepFragment newTransferToFragment, View partner) {
        super(partner);

        ButterKnife.bind(this, partner);

        newPartnerTitle.setTypeface(newTransferToFragment.getTypeFace("SourceSansPro-Bold.ttf"));
    }

    @Override
    public void setup(PartnerSemaRest partnerSemaRest, AbstractNewTransferStepFragment newTransferToFragment) {
        // This row has no partner to show, so the data-carrying setup throws; callers must use the
        // one-argument form.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setup(AbstractNewTransferStepFragment newTransferToFragment) {
    }
}
