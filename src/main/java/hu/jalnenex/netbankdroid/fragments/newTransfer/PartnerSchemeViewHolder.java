/*
 * Row holder for a saved partner or scheme entry. The constructor binds the views and sets fonts
 * once. setup then fills the row from a PartnerSemaRest, choosing the layout by getTipus. A
 * PARTNER shows partner and account names with a person icon; any other type is shown as a scheme
 * with its name, formatted account number and amount limit. The one-argument setup is refused, as
 * every row here needs data.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.enums.PartnerSemaEnum;
import hu.jalnenex.restlib.dto.response.PartnerSemaRest;

import java.math.BigDecimal;

public class PartnerSchemeViewHolder extends AbstractToPartnerViewHolder {

    @BindView(R.id.icon)
    protected ImageView icon;
    @BindView(R.id.partnerName) protected TextView partnerName;
    @BindView(R.id.accountName) protected TextView accountName;

    @BindView(R.id.schemeAmountLayout) protected View schemeAmountLayout;
    @BindView(R.id.schemeName) protected TextView schemeName;
    @BindView(R.id.schemeMaxLabel) protected TextView schemeMaxLabel;
    @BindView(R.id.schemeMaxAmount) protected TextView schemeMaxAmount;
    @BindView(R.id.currency) protected TextView currency;

    public PartnerSchemeViewHolder( AbstractNewTransferStepFragment newTransferToFragment, View partner) {
        super(partner);

        ButterKnife.bind(this, partner);
        partnerName.setTypeface(newTransferToFragment.getTypeFace("SourceSansPro-Bold.ttf"));
        schemeName.setTypeface(newTransferToFragment.getTypeFace("SourceSansPro-Bold.ttf"));

        accountName.setTypeface(newTransferToFragment.getTypeFace("SourceSansPro-Regular.ttf"));
        schemeMaxLabel.setTypeface(newTransferToFragment.getTypeFace("SourceSansPro-Regular.ttf"));
        schemeMaxAmount.setTypeface(newTransferToFragment.getTypeFace("SourceSansPro-Semibold.ttf"));
        currency.setTypeface(newTransferToFragment.getTypeFace("SourceSansPro-Regular.ttf"));
    }

    @Override
    public void setup(PartnerSemaRest holder, AbstractNewTransferStepFragment newTransferToFragment) {
        // Holders are recycled, so visibilities are reset before the branch; otherwise a row last
        // bound as the other type could keep the wrong views hidden.
        accountName.setVisibility(View.VISIBLE);
        schemeName.setVisibility(View.VISIBLE);
        if (holder.getTipus() == PartnerSemaEnum.PARTNER) {
            schemeName.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the amount area's space in the layout while hiding
            // its contents.
            schemeAmountLayout.setVisibility(View.INVISIBLE);
            partnerName.setText(holder.getEpartner());

            String holderName = holder.getNev();
            // With no name, whether null or empty, the formatted getEszamla account number is
            // shown instead.
            if (holderName == null || holderName.equals("")) {
                holderName = DroidTools.szamlaszamFormat(holder.getEszamla());
            }

            accountName.setText(holderName);
            icon.setImageDrawable(newTransferToFragment.getDrawable(R.drawable.list_person_check_selector));
        } else {
            // SEMA
            schemeName.setVisibility(View.VISIBLE);
            schemeAmountLayout.setVisibility(View.VISIBLE);
            schemeName.setText(holder.getNev());
            partnerName.setText(holder.getEpartner());
            accountName.setText(DroidTools.szamlaszamFormat(holder.getEszamla()));
            BigDecimal osszeghatar = holder.getOsszeghatar();

            // A limit is shown only when present and non-zero. compareTo is used because
            // BigDecimal equals also compares scale, so 0.00 would not equal ZERO here. For null
            // or zero, the label and currency are hidden and the SemaNincsOsszeghatar text is
            // shown in the amount field.
            if (osszeghatar != null && osszeghatar.compareTo(BigDecimal.ZERO) != 0) {
                schemeMaxAmount.setText(DroidTools.numberToStringDefaultZero(holder.getOsszeghatar(), null));
                currency.setText(R.string.HUF);
                schemeMaxLabel.setVisibility(View.VISIBLE);
                currency.setVisibility(View.VISIBLE);
            } else {
                schemeMaxLabel.setVisibility(View.GONE);
                currency.setVisibility(View.GONE);
                schemeMaxAmount.setText(newTransferToFragment.getString(R.string.SemaNincsOsszeghatar));
            }
            icon.setImageDrawable(newTransferToFragment.getDrawable(R.drawable.list_scheme_check_selector));
        }
    }

    @Override
    public void setup(AbstractNewTransferStepFragment newTransferToFragment) {
        // Every row of this kind needs partner data, so the data-less form throws.
        throw new UnsupportedOperationException();
    }
}
