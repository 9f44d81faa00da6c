/*
 * Abstract controller for a form variant whose model is an AbstractMentorSzferaPluszLekotesAdat
 * with a fixed interest frequency that is only displayed. initViews fills the static frequency
 * text and reveals an extra date row. onSzamlavezetoAllapotFrissitve stores the frequency's start
 * day on the model and writes into that row the period's end, counted from getLekotesDatum.
 * Validation runs a subclass hook between the start-date and ASZF_OBA checks. The next button is
 * set up by the base class only once the fragment's BetetHirdetmenyAdapter holds a rest object.
 */
package hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes;

import android.view.View;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.BetetIdotartam;
import hu.jalnenex.netbankdroid.dtos.betetLekotesAdat.AbstractMentorSzferaPluszLekotesAdat;
import hu.jalnenex.netbankdroid.fragments.betet.BetetLekotesFragment;
import hu.jalnenex.netbankdroid.tools.DroidTools;

import java.math.BigDecimal;
import java.util.Date;

public abstract class AbstractBetetAdatokMentorSzferaPluszController extends AbstractBetetAdatokController{


    public static String TAG = "AbstractBetetAdatokController";


    private TextView kamatfizetesGyakorisagaTextView;
    private TextView ismeteltLekotesFordulonapjaPluszTextView;
    private View ismeteltLekotesFordulonapjaPluszView;

    public AbstractBetetAdatokMentorSzferaPluszController(MainActivity parentActivity,
                                                         BetetLekotesFragment parentFragment,
                                                         View view) {
        super(parentActivity, parentFragment, view);
    }

    /**
     * Five lifecycle hooks are empty here; onResume is not overridden in this class.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onRestart() {}

    @Override
    public void onCreate() {
        super.onCreate();

        // The action button is made visible as soon as the form is created; setupNextButton can
        // still leave it disabled.
        this.betetLekotesActionButton.setVisibility(View.VISIBLE);

        this.resetTextFields();


    }

    @Override
    public void initViews() {
        // The cast requires the fragment's model to be an AbstractMentorSzferaPluszLekotesAdat.
        // The frequency is read, not chosen, and shown through its string resource id.
        BetetIdotartam kamotfizetesiGyakorisag = ((AbstractMentorSzferaPluszLekotesAdat)betetLekotesFragment.betetLekotesAdat).getKamatfizetesiGyakorisag();

        this.kamatfizetesGyakorisagaStaticView.setVisibility(View.VISIBLE);
        kamatfizetesGyakorisagaTextView = (TextView)findViewById(R.id.kamatfizetesGyakorisagaTextView);
        kamatfizetesGyakorisagaTextView.setVisibility(View.VISIBLE);
        kamatfizetesGyakorisagaTextView.setText(kamotfizetesiGyakorisag.getStringResourceId());

        this.ismeteltLekotesFordulonapjaLabel = (TextView)findViewById(R.id.ismeteltLekotesFordulonapjaLabel);
        this.ismeteltLekotesFordulonapjaLabel.setText(R.string.BetetLejaratDatuma);

        this.ismeteltLekotesFordulonapjaTextView = (TextView)findViewById(R.id.ismeteltLekotesFordulonapjaTextView);

        // These two views are looked up under the inherited actualScrollView rather than the
        // controller's root view, so actualScrollView must be set before initViews runs.
        ismeteltLekotesFordulonapjaPluszView = actualScrollView.findViewById(R.id.ismeteltLekotesFordulonapjaPluszView);
        ismeteltLekotesFordulonapjaPluszView.setVisibility(View.VISIBLE);

        ismeteltLekotesFordulonapjaPluszTextView = (TextView)actualScrollView.findViewById(R.id.ismeteltLekotesFordulonapjaPluszTextView);
    }

    @Override
    protected boolean checkBetetAdat() {
        dataIsCorrect = true;
        BigDecimal induloToke = betetLekotesFragment.betetLekotesAdat.getInduloToke();
        if(((induloToke == null)) || (induloToke.compareTo(betetLekotesFragment.betetLekotesAdat.getSelectedBetetTipus().getMinLekothetoOsszeg()) < 0) || (induloToke.compareTo(betetLekotesFragment.betetLekotesAdat.getSelectedBetetTipus().getMaxLekothetoOsszeg()) > 0))
        {
            this.osszegLabel.setError(getString(R.string.BetetLekotesOsszegHiba)
                    .replace("MIN",DroidTools.numberToString(betetLekotesFragment.betetLekotesAdat.getSelectedBetetTipus().getMinLekothetoOsszeg(), "", null))
                    .replace("MAX",DroidTools.numberToString(betetLekotesFragment.betetLekotesAdat.getSelectedBetetTipus().getMaxLekothetoOsszeg(), "", null)));
            dataIsCorrect = false;
        }

        checkStartDate();
        // Subclass-specific validation, run after the start-date check and before checkASZF_OBA;
        // whether it clears dataIsCorrect is up to each implementation.
        getCheckHitelcelErrorMessage();
        checkASZF_OBA();

        return dataIsCorrect;
    }

    /**
     * Each concrete subclass must implement this. In this class it is called only from
     * checkBetetAdat.
     */
    protected abstract void getCheckHitelcelErrorMessage();

    @Override
    protected void onSzamlavezetoAllapotFrissitve(){
        super.onSzamlavezetoAllapotFrissitve();

        // With a null state nothing is updated here.
        if(szamlavezetoAllapotRest != null){
            AbstractMentorSzferaPluszLekotesAdat badat = (AbstractMentorSzferaPluszLekotesAdat) betetLekotesFragment.betetLekotesAdat;
            badat.setKamatfizetesIndulonapja(szamlavezetoAllapotRest.getForgalmazoNapNext());
            BetetIdotartam b = badat.getKamatfizetesiGyakorisag();

            // Uses the model's fixed frequency after setKamatfizetesIndulonapja has stored
            // getForgalmazoNapNext on it.
            Date d = b.getIdotartamVege(betetLekotesFragment.betetLekotesAdat.getLekotesDatum());

            ismeteltLekotesFordulonapjaPluszTextView.setText(DroidTools.dateToString(d));

        }
    }


    @Override
    public void setupNextButton(){
        // Both the adapter and its rest object must exist. If either is null, the base setup is
        // skipped and the button is disabled.
        if(betetLekotesFragment.getBetetHirdetmenyAdapter() != null && betetLekotesFragment.getBetetHirdetmenyAdapter().getRestObject() != null) {
            super.setupNextButton();
        } else{
            betetLekotesActionButton.setEnabled(false);
        }
    }

}
