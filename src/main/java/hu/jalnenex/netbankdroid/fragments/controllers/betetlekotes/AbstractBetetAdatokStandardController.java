/*
 * Plain form variant with no extra fields: initViews does nothing. Validation is the amount bounds
 * check followed by the inherited start-date and ASZF_OBA checks. The date-row label is chosen by
 * the selected kamat rendelkezes option's database code, and the action button is shown whenever
 * onSzamlavezetoAllapotFrissitve runs.
 */
package hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes;

import android.view.View;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.betet.BetetLekotesFragment;
import hu.jalnenex.netbankdroid.tools.DroidTools;

import java.math.BigDecimal;

public class AbstractBetetAdatokStandardController extends AbstractBetetAdatokController{

    public AbstractBetetAdatokStandardController(MainActivity parentActivity, BetetLekotesFragment parentFragment, View inflatedView) {
        super(parentActivity, parentFragment, inflatedView);
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.kamatRendelkezesLabel.setText(R.string.BetetAutomatikusUjrakotesLejaratkor);
    }

    @Override
    protected boolean checkBetetAdat() {
        // Reset here and returned at the end. A null amount, or one outside the selected type's
        // min–max range, sets the error text with MIN and MAX filled in.
        dataIsCorrect = true;
        BigDecimal induloToke = betetLekotesFragment.betetLekotesAdat.getInduloToke();
        if (((induloToke == null)) || (induloToke.compareTo(betetLekotesFragment.betetLekotesAdat.getSelectedBetetTipus().getMinLekothetoOsszeg()) < 0)|| (induloToke.compareTo(betetLekotesFragment.betetLekotesAdat.getSelectedBetetTipus().getMaxLekothetoOsszeg()) > 0)) {
            this.osszegLabel.setError(getString(R.string.BetetLekotesOsszegHiba)
                    .replace("MIN", DroidTools.numberToString(betetLekotesFragment.betetLekotesAdat.getSelectedBetetTipus().getMinLekothetoOsszeg(), "", null))
                    .replace("MAX", DroidTools.numberToString(betetLekotesFragment.betetLekotesAdat.getSelectedBetetTipus().getMaxLekothetoOsszeg(), "", null)));
            dataIsCorrect = false;
        }

        checkStartDate();
        checkASZF_OBA();

        return dataIsCorrect;
    }


    @Override
    protected void onKamatRendelkezesChanged(){
        super.onKamatRendelkezesChanged();
        // Code N selects BeteteLekotesiIdoLejaratanakNapja; any other code selects
        // BetetIsmeteltLekotesForduloNapja.
        if(betetLekotesFragment.betetLekotesAdat.getKamatRendelkezes().getDbCode().equals("N")){
            ismeteltLekotesFordulonapjaLabel.setText(R.string.BeteteLekotesiIdoLejaratanakNapja);
        }else{
            ismeteltLekotesFordulonapjaLabel.setText(R.string.BetetIsmeteltLekotesForduloNapja);
        }
    }

    @Override
    protected void onSzamlavezetoAllapotFrissitve(){
        super.onSzamlavezetoAllapotFrissitve();
        // The button is shown once super returns, whether or not szamlavezetoAllapotRest is null.
        this.betetLekotesActionButton.setVisibility(View.VISIBLE);
    }

}
