/*
 * Handles a form variant whose interest payment frequency is picked from a list held on the model.
 * The model must be an AbstractHusegLekotesAdat for the casts to succeed. With exactly one
 * frequency, the choice is fixed at creation and shown as static text. Otherwise a spinner is
 * filled when onSzamlavezetoAllapotFrissitve runs with a non-null szamlavezetoAllapotRest. Each
 * selection is written back to the model, and the end of that period, counted from the start date,
 * is displayed. Validation covers only the amount bounds, start date and ASZF_OBA.
 */
package hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.BetetIdotartam;
import hu.jalnenex.netbankdroid.dtos.betetLekotesAdat.AbstractHusegLekotesAdat;
import hu.jalnenex.netbankdroid.fragments.adapters.BetetIdoArrayAdapter;
import hu.jalnenex.netbankdroid.fragments.betet.BetetLekotesFragment;
import hu.jalnenex.netbankdroid.tools.DroidTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class AbstractBetetAdatokHusegController extends AbstractBetetAdatokController{

    /**
     * Read from the model in onCreate and reused as the spinner's backing list, so spinner
     * positions index into it directly.
     */
    private ArrayList<BetetIdotartam> gyakorisagok;

    private TextView kamatfizetesiIdoszakLejaratNapjaTextview;

    public AbstractBetetAdatokHusegController(MainActivity parentActivity, BetetLekotesFragment parentFragment, View view) {
        super(parentActivity, parentFragment, view);
    }

    @Override
    protected void initViews() {
        this.kamatfizetesGyakorisagaDinamicView.setVisibility(View.VISIBLE);
        this.kamatfizetesGyakorisagaSpinner.setVisibility(View.VISIBLE);
        this.kamatfizetesiIdoszakLejaratNapjaView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.kamatfizetesiIdoszakLejaratNapjaTextview = (TextView)findViewById(R.id.kamatfizetesiIdoszakLejaratNapjaTextview);
        gyakorisagok = ((AbstractHusegLekotesAdat)betetLekotesFragment.betetLekotesAdat).getKamatfizetesiGyakorisagok();
        // A single frequency needs no choice: it is stored on the model right away and the dynamic
        // area is swapped for the static one. An empty list takes the else branch and shows the
        // spinner with nothing to pick.
        if(gyakorisagok.size() == 1){
            this.kamatfizetesGyakorisagaDinamicView.setVisibility(View.GONE);
            this.kamatfizetesGyakorisagaStaticView.setVisibility(View.VISIBLE);
            BetetIdotartam b = gyakorisagok.get(0);
            ((AbstractHusegLekotesAdat)betetLekotesFragment.betetLekotesAdat).setKamatfizetesiGyakorisag(b);
            this.kamatfizetesGyakorisagaTextView.setText(b.getStringResourceId());
        }else{
            this.kamatfizetesGyakorisagaDinamicView.setVisibility(View.VISIBLE);
            this.kamatfizetesGyakorisagaStaticView.setVisibility(View.GONE);
        }

        this.ismeteltLekotesFordulonapjaLabel = (TextView)findViewById(R.id.ismeteltLekotesFordulonapjaLabel);
        this.ismeteltLekotesFordulonapjaLabel.setText(R.string.BetetLejaratDatuma);
    }

    @Override
    protected boolean checkBetetAdat() {
        // There is no duration range check here. Besides the amount bounds, only the inherited
        // start-date and ASZF_OBA checks run.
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
    protected void onSzamlavezetoAllapotFrissitve(){
        super.onSzamlavezetoAllapotFrissitve();

        // Everything below needs szamlavezetoAllapotRest. When it is null, the spinner gets no
        // adapter and the action button is left as it was.
        if(szamlavezetoAllapotRest != null){
            ((AbstractHusegLekotesAdat)betetLekotesFragment.betetLekotesAdat).setKamatfizetesIndulonapja(this.szamlavezetoAllapotRest.getForgalmazoNapNext());

            // The adapter is built only after setKamatfizetesIndulonapja has stored
            // getForgalmazoNapNext on the model.
            BetetIdoArrayAdapter adapter = new BetetIdoArrayAdapter(parentActivity, gyakorisagok);
            kamatfizetesGyakorisagaSpinner.setAdapter(adapter);

            kamatfizetesGyakorisagaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position is read back from the spinner. Because the adapter wraps
                    // gyakorisagok, the same index picks the matching BetetIdotartam, which is
                    // stored and used to compute the end date from getLekotesDatum.
                    BetetIdotartam b = gyakorisagok.get(kamatfizetesGyakorisagaSpinner.getSelectedItemPosition());
                    ((AbstractHusegLekotesAdat)betetLekotesFragment.betetLekotesAdat).setKamatfizetesiGyakorisag(b);
                    Date d = b.getIdotartamVege(betetLekotesFragment.betetLekotesAdat.getLekotesDatum());
                    kamatfizetesiIdoszakLejaratNapjaTextview.setText(DroidTools.dateToString(d));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });

            // With one entry the spinner area is hidden, so the end date for the fixed frequency
            // is written here directly.
            if(gyakorisagok.size() == 1){
                Date d = gyakorisagok.get(0).getIdotartamVege(betetLekotesFragment.betetLekotesAdat.getLekotesDatum());
                kamatfizetesiIdoszakLejaratNapjaTextview.setText(DroidTools.dateToString(d));
            }

            // The action button appears only after a non-null state has been handled.
            this.betetLekotesActionButton.setVisibility(View.VISIBLE);
        }
    }
}
