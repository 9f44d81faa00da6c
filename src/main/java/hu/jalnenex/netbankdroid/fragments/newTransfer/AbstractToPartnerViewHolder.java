/*
 * Common base for the rows of a partner list, so callers can invoke setup without knowing the row
 * kind: the one-argument form is for rows without partner data, the two-argument form fills a row
 * from a PartnerSemaRest.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import hu.jalnenex.restlib.dto.response.PartnerSemaRest;

public abstract class AbstractToPartnerViewHolder extends RecyclerView.ViewHolder {

    public AbstractToPartnerViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void setup(AbstractNewTransferStepFragment newTransferToFragment);

    public abstract void setup(PartnerSemaRest partnerSemaRest, AbstractNewTransferStepFragment newTransferToFragment);
}
