/*
 * Adds a free-typed duration field to the shared form. Text typed into that field is parsed into a
 * BetetIdotartam and stored on the fragment's betetLekotesAdat at once. When a start date is
 * already set, the derived end date is shown as well. checkBetetAdat later checks that stored
 * value against the 15–365 range, alongside the amount bounds and the inherited start-date and
 * ASZF_OBA checks. The date-row label changes with the database code of the selected kamat
 * rendelkezes option.
 */
package hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.BetetIdotartam;
import hu.jalnenex.netbankdroid.fragments.betet.BetetLekotesFragment;
import hu.jalnenex.netbankdroid.tools.DroidTools;

import java.math.BigDecimal;
import java.util.Date;

public class AbstractBetetAdatokHataridosController extends AbstractBetetAdatokController{
    /**
     * Inclusive bounds for the duration checked in checkBetetAdat; the minimum is also the value
     * the field starts with.
     */
    private static final int maxLekotesIdotartam = 365;

    private static final int minLekotesIdotartam = 15;

    private EditText betetLekotesIdotartamEditText;

    public AbstractBetetAdatokHataridosController(MainActivity parentActivity, BetetLekotesFragment parentFragment, View view) {
        super(parentActivity, parentFragment, view);
    }

    @Override
    protected void initViews() {
        betetLekotesIdotartamEditTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.kamatRendelkezesLabel.setText(R.string.BetetAutomatikusUjrakotesLejaratkor);
    }

    @Override
    protected void onSzamlavezetoAllapotFrissitve(){
        super.onSzamlavezetoAllapotFrissitve();

        this.betetLekotesActionButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean checkBetetAdat() {
        // Reset first, then each failed check clears it. Every check runs even after a failure, so
        // each invalid field gets its error in one pass.
        dataIsCorrect = true;
        BigDecimal induloToke = betetLekotesFragment.betetLekotesAdat.getInduloToke();
        // A null amount fails before compareTo is reached. The MIN and MAX placeholders in the
        // message are replaced by the selected type's limits, formatted with DroidTools.
        if (((induloToke == null)) || (induloToke.compareTo(betetLekotesFragment.betetLekotesAdat.getSelectedBetetTipus().getMinLekothetoOsszeg()) < 0)|| (induloToke.compareTo(betetLekotesFragment.betetLekotesAdat.getSelectedBetetTipus().getMaxLekothetoOsszeg()) > 0)) {
            this.osszegLabel.setError(getString(R.string.BetetLekotesOsszegHiba)
                    .replace("MIN", DroidTools.numberToString(betetLekotesFragment.betetLekotesAdat.getSelectedBetetTipus().getMinLekothetoOsszeg(), "", null))
                    .replace("MAX", DroidTools.numberToString(betetLekotesFragment.betetLekotesAdat.getSelectedBetetTipus().getMaxLekothetoOsszeg(), "", null)));
            dataIsCorrect = false;
        }

        checkStartDate();

        int ido = betetLekotesFragment.betetLekotesAdat.getBetetLekotesiIdo().getIdo();
        // Example: a typed 400 fails because 400 > 365. An empty or unparsable entry, stored as 0,
        // also fails because 0 < 15.
        if(ido < minLekotesIdotartam  || ido > maxLekotesIdotartam){
            this.betetLekotesIdotartamLabel.setError(getString(R.string.BetetLekotesIdotartamHiba)
                    .replace("MIN", String.valueOf(minLekotesIdotartam))
                    .replace("MAX", String.valueOf(maxLekotesIdotartam)));
            dataIsCorrect = false;
        }

        checkASZF_OBA();

        return dataIsCorrect;
    }

    @Override
    protected void setupLekotesIdotartama(){
        betetLekotesIdotartamEditText = (EditText)findViewById(R.id.BetetLekotesIdotartamEditText);
        // Turning off long click stops the selection and paste menu from opening on this field.
        betetLekotesIdotartamEditText.setLongClickable(false);
        betetLekotesIdotartamEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                BetetIdotartam b;
                // Empty text, and anything Integer.valueOf rejects such as letters or a number
                // beyond int range, become a duration of 0, which checkBetetAdat then reports as
                // out of range.
                if("".equals(s.toString())) {
                    b = new BetetIdotartam(0);
                }else{
                    try {
                        b = new BetetIdotartam(Integer.valueOf(s.toString()));
                    }catch (Exception e) {
                        b = new BetetIdotartam(0);
                    }
                }

                betetLekotesFragment.betetLekotesAdat.setBetetLekotesiIdo(b);

                // The end date needs a start date, so the text view keeps its previous text until
                // one is set.
                if(betetLekotesFragment.betetLekotesAdat.getLekotesDatum() != null) {
                    Date d = b.getIdotartamVege(betetLekotesFragment.betetLekotesAdat.getLekotesDatum());
                    ismeteltLekotesFordulonapjaTextView.setText(DroidTools.dateToString(d));
                }
            }
        });

        // The watcher is attached before this call, so setting 15 here also stores a
        // BetetIdotartam(15) on the model.
        this.betetLekotesIdotartamEditText.setText(String.valueOf(minLekotesIdotartam));
    }

    @Override
    protected void onKamatRendelkezesChanged(){
        super.onKamatRendelkezesChanged();
        // super runs first. Only code N selects the BeteteLekotesiIdoLejaratanakNapja text; any
        // other code selects BetetIsmeteltLekotesForduloNapja.
        if(betetLekotesFragment.betetLekotesAdat.getKamatRendelkezes().getDbCode().equals("N")){
            ismeteltLekotesFordulonapjaLabel.setText(R.string.BeteteLekotesiIdoLejaratanakNapja);
        }else{
            ismeteltLekotesFordulonapjaLabel.setText(R.string.BetetIsmeteltLekotesForduloNapja);
        }

    }

}
