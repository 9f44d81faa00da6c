/*
 * Row holder for a source account. The constructor binds the views, sets fonts and tints the
 * loading spinner once. displayBankszamlaRestWithBalance fills a row from a BankszamlaRest. The
 * balance is passed separately, so a row can be shown with a spinner while its balance is still
 * null.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.response.BankszamlaRest;

public class SourceAccountViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.icon)
    protected ImageView icon;
    @BindView(R.id.partnerName) protected TextView partnerName;
    @BindView(R.id.accountName) protected TextView accountName;
    @BindView(R.id.accountBalance) protected TextView accountBalance;

    @BindView(R.id.ProgressBarText) protected TextView progressBarText;
    @BindView(R.id.ProgressBar) protected ProgressBar progressBar;
    @BindView(R.id.progressLayout) protected View progressLayout;

    public SourceAccountViewHolder( AbstractNewTransferStepFragment newTransferFromFragment, View partner) {
        super(partner);

        ButterKnife.bind(this, partner);
        partnerName.setTypeface(newTransferFromFragment.getTypeFace("SourceSansPro-Bold.ttf"));
        accountName.setTypeface(newTransferFromFragment.getTypeFace("SourceSansPro-Regular.ttf"));
        accountBalance.setTypeface(newTransferFromFragment.getTypeFace("SourceSansPro-Regular.ttf"));

        progressBarText.setTypeface(newTransferFromFragment.getTypeFace("SourceSansPro-Regular.ttf"));
        // SRC_IN tints the indeterminate spinner with the white color resource.
        progressBar.getIndeterminateDrawable().setColorFilter(newTransferFromFragment.getColor(R.color.white), PorterDuff.Mode.SRC_IN);
    }

    public void displayBankszamlaRestWithBalance(BankszamlaRest item, String balance, Context context) {
        partnerName.setText(item.getPartner().getMegnevezes());
        // isLakossagi picks the person icon when true and the building icon otherwise.
        Drawable drawable = context.getResources().getDrawable(item.isLakossagi() ? R.drawable.list_person_check_selector : R.drawable.list_building_check_selector);
        icon.setImageDrawable(drawable);
        String str = item.getMegnevezes();
        // A null or empty account name falls back to the formatted getSzamlaszam number.
        if (str == null || str.equals("")) {
            str = DroidTools.szamlaszamFormat(item.getSzamlaszam());
        }
        accountName.setText(str);
        // A null balance means it is not yet available: the text is cleared and the progress
        // layout takes its place. Both branches set both visibilities, so a recycled row never
        // shows the balance and the spinner together.
        if (balance != null) {
            accountBalance.setText(balance);
            progressLayout.setVisibility(View.GONE);
            accountBalance.setVisibility(View.VISIBLE);
        } else {
            accountBalance.setText("");
            accountBalance.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
        }
    }
}
