/*
 * Drives the deposit-lock screen variant that adds a szfera hitelcel spinner, whose items come
 * from a remote collector. onCreate binds the spinner views and starts szferaListaFrissites; on
 * success setupSzferaCelok puts a null placeholder at the head of the list and attaches the
 * adapter to the spinner. The spinner listener copies the chosen item into the fragment's
 * SzferaPluszLekotesAdat, and getCheckHitelcelErrorMessage rejects the form while nothing real is
 * chosen. The frissitesFolyamatbanSzferaLista flag is shared with showProgression and
 * hideProgression to decide whether the spinner area shows its progress view or the spinner
 * itself.
 */
package hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.SzferaPluszHitelcelCollectorFactory;
import hu.jalnenex.netbankdroid.dtos.betetLekotesAdat.SzferaPluszLekotesAdat;
import hu.jalnenex.netbankdroid.exceptions.NbUnknownOauthServerException;
import hu.jalnenex.netbankdroid.fragments.adapters.SzferaPluszHitelcelAdapter;
import hu.jalnenex.netbankdroid.fragments.betet.BetetLekotesFragment;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.betet.BetetSzferaPluszAlcelRest;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

import java.util.ArrayList;
import java.util.List;

public class AbstractBetetAdatokSzferaPluszController extends AbstractBetetAdatokMentorSzferaPluszController {
    public static String TAG = "BetAdatSzferaPluszCtrl";
    /**
     * Cleared at the start of every fetch and set to true only when a result adapter arrives, so
     * it stays false after a failed fetch.
     */
    boolean szferaListaFrissitve = false;
    Spinner szferaHitelcelSpinner;
    TextView szferaHitelcelTextView;
    SzferaPluszHitelcelAdapter szferaPluszHitelcelAdapter;
    /**
     * True while the hitelcel fetch is running; showProgression and hideProgression read it to
     * decide whether to swap the spinner's progress view.
     */
    boolean frissitesFolyamatbanSzferaLista;
    View szferaCelProgress, szferaCelSpinnerLayout;

    /*****************************************************************************************************************************
     * Constructor
     * @param parentActivity
     * @param parentFragment
     ****************************************************************************************************************************/
    public AbstractBetetAdatokSzferaPluszController(MainActivity parentActivity, BetetLekotesFragment parentFragment, View view) {
        super(parentActivity, parentFragment, view);
    }

    /*****************************************************************************************************************************
     * Betetlekotés listájának frissítése
     ****************************************************************************************************************************/
    @Override
    public void frissites() {
        // The superclass refresh runs first, then the hitelcel list is fetched again.
        super.frissites();
        szferaListaFrissites();
    }

    @Override
    public void onBackPressed() {
        // Clears every error mark on the form so a later return to this screen does not show stale
        // validation errors.
        this.parentActivity.hideDialogLayout();
        showPreviousWithAnim(R.id.BetetLekotesValasztoScrollView);
        this.mentorLabel.setError(null);
        this.errorInvisText.setError(null);
        this.osszegLabel.setError(null);
        this.lekotesInduloNapjaTextView.setError(null);
        this.parentActivity.invalidateOptionsMenu();
    }


    @Override
    public void onCreate() {
        // These views are looked up before super.onCreate, so the overrides here that use them,
        // such as showProgression, find them set even if the superclass calls them during its own
        // onCreate.
        this.szferaCelProgress = findViewById(R.id.szferaCelProgress);
        this.szferaHitelcelSpinner = (Spinner) findViewById(R.id.SzferaHitelcelSpinner);
        this.szferaCelSpinnerLayout = findViewById(R.id.szferaCelSpinnerLayout);
        super.onCreate();
        this.szferaFoView.setVisibility(View.VISIBLE);
        this.szefraView.setVisibility(View.VISIBLE);
        // Looked up inside szferaFoView, which is used only after super.onCreate has run.
        this.szferaHitelcelTextView = (TextView) this.szferaFoView.findViewById(R.id.SzferaHitelcelTextView);
        this.szferaListaFrissites();
        this.szferaHitelcelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position 0 is the null placeholder added by setupSzferaCelok, so it is ignored;
                // other positions index straight into getHitelCelok, which holds the same
                // placeholder-led list. Example: the server sends [A, B], the list becomes [null,
                // A, B], and pos 2 selects B.
                if (pos > 0) {
                    BetetSzferaPluszAlcelRest szferaCel = szferaPluszHitelcelAdapter.getRestObject().getHitelCelok().get(pos);
                    ((SzferaPluszLekotesAdat) AbstractBetetAdatokSzferaPluszController.this.betetLekotesFragment.betetLekotesAdat).setBetetSzferaCelRest(szferaCel);
                    // Shows the chosen item's getFocel text and removes any earlier validation
                    // error from the title label.
                    AbstractBetetAdatokSzferaPluszController.this.szferaHitelcelTextView.setText(szferaCel.getFocel());
                    AbstractBetetAdatokSzferaPluszController.this.szferaTitleLabel.setError(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onDestroy() {

    }

    @Override
    protected void resetTextFields() {
        super.resetTextFields();
        // resetTextFields can run before onCreate has assigned this field, so the view is looked
        // up on demand here.
        if (this.szferaHitelcelTextView == null)
            this.szferaHitelcelTextView = (TextView) this.findViewById(R.id.SzferaHitelcelTextView);
        this.szferaHitelcelTextView.setText("");
    }

    @Override
    protected void getCheckHitelcelErrorMessage() {
        // Fails when no item is stored on the lekotes data or the spinner still sits on the
        // placeholder. It only ever sets dataIsCorrect to false, so the caller must set it to true
        // before validating.
        if (((SzferaPluszLekotesAdat) this.betetLekotesFragment.betetLekotesAdat).getBetetSzferaAlCelRest() == null
                || this.szferaHitelcelSpinner.getSelectedItemPosition() <= 0) {
            this.szferaTitleLabel.setError(getString(R.string.BetetLekotesSzferaHiba));
            this.dataIsCorrect = false;
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void initViews() {
        super.initViews();
        // The szfera section is made visible again after the superclass view setup.
        this.szefraView.setVisibility(View.VISIBLE);
    }

    /*****************************************************************************************************************************
     * Betetszéfek userhez
     ****************************************************************************************************************************/
    private void szferaListaFrissites(){
        try {
            // Both flags are reset before showProgression, so the spinner area switches to its
            // progress view for the whole fetch.
            this.szferaListaFrissitve = false;
            this.frissitesFolyamatbanSzferaLista = true;
            showProgression();
            DroidStaticCollectorFactory.collectDatas(this.betetLekotesFragment, SzferaPluszHitelcelCollectorFactory.class, null, new CollectFinishedCallback<SzferaPluszHitelcelAdapter>() {
                @Override
                public void onDetachedCollectFinished(SzferaPluszHitelcelAdapter adapter) {
                    AbstractBetetAdatokSzferaPluszController.this.szferaPluszHitelcelAdapter = adapter;
                    AbstractBetetAdatokSzferaPluszController.this.voltHiba = false;
                    AbstractBetetAdatokSzferaPluszController.this.frissitesFolyamatbanSzferaLista = false;
                    AbstractBetetAdatokSzferaPluszController.this.szferaListaFrissitve = true;
                }

                @Override
                public void onCollectFinished(SzferaPluszHitelcelAdapter adapter) {
                    onDetachedCollectFinished(adapter);
                    setupSzferaCelok();
                    // The action button becomes visible only after the list has loaded
                    // successfully.
                    AbstractBetetAdatokSzferaPluszController.this.betetLekotesActionButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onRestError(RestErrorEnum ree) {
                    // Called while the in-progress flag is still true, so only the superclass
                    // progression is hidden here; the spinner's own views are swapped back once
                    // onFinally clears the flag.
                    AbstractBetetAdatokSzferaPluszController.this.hideProgression();
                    DroidTools.handleRestError(ree,parentActivity);
                    AbstractBetetAdatokSzferaPluszController.this.voltHiba = true;
                }

                @Override
                public void onRestError(GeneralRestResponseWrapper wrapper) {
                    AbstractBetetAdatokSzferaPluszController.this.voltHiba = true;
                    AbstractBetetAdatokSzferaPluszController.this.hideProgression();
                    AbstractBetetAdatokSzferaPluszController.this.parentActivity.showAlertLayout(
                            AbstractBetetAdatokSzferaPluszController.this.parentActivity.getString(R.string.BetetMentorHitelcelHiba),
                            wrapper.getLongMessage()
                    );
                }

                @Override
                public void onException(Exception e) {
                    try {
                        // Rethrows the exception so the catch clauses can handle it by type: an
                        // unknown-OAuth failure is recorded remotely and shown as an OAuth error,
                        // and anything else is logged and passed to the crash handler.
                        throw e;
                    } catch (NbUnknownOauthServerException ex) {
                        RemoteLogManager.Companion.record(ex);
                        AbstractBetetAdatokSzferaPluszController.this.parentActivity.showUnknownOAuthError();
                        AbstractBetetAdatokSzferaPluszController.this.voltHiba = true;
                    } catch (Exception ex) {
                        Log.e(TAG, "", ex);
                        DroidTools.handleAppExceptionWithCrashlytics(ex,parentActivity);
                        AbstractBetetAdatokSzferaPluszController.this.voltHiba = true;
                    }
                }

                @Override
                public void onHttpError(int httpCode) {
                    // 404 and 503 show the unavailable message and 401 shows the token error. Any
                    // other code is wrapped in NbUnknownOauthServerException and sent through
                    // onException, so it ends in the unknown-OAuth path.
                    switch (httpCode){
                        case 404:
                        case 503:
                            AbstractBetetAdatokSzferaPluszController.this.parentActivity.showUnavailableError();
                            AbstractBetetAdatokSzferaPluszController.this.frissitesFolyamatbanSzferaLista = false;
                            break;
                        case 401:
                            AbstractBetetAdatokSzferaPluszController.this.parentActivity.showTokenError();
                            break;
                        default:
                            onException(new NbUnknownOauthServerException(httpCode));
                    }
                }

                @Override
                public void onFinally() {
                    // The flag is cleared before hideProgression so that the spinner's progress
                    // view is hidden and the spinner layout is shown again.
                    AbstractBetetAdatokSzferaPluszController.this.frissitesFolyamatbanSzferaLista = false;
                    AbstractBetetAdatokSzferaPluszController.this.hideProgression();
                }
            });
        }catch (Exception e) {
            // Handles a synchronous failure while starting the fetch with the same cleanup the
            // callbacks use, so the progress view does not stay on screen.
            Log.e(TAG, "Exception on frissites()", e);
            DroidTools.handleAppExceptionWithCrashlytics(e,parentActivity);
            this.voltHiba = true;
            this.frissitesFolyamatbanSzferaLista = false;
            this.hideProgression();
        }
    }

    private void setupSzferaCelok() {
        // The capacity is the server count plus one, for the leading placeholder.
        List<BetetSzferaPluszAlcelRest> listFotartalmak = new ArrayList<>(this.szferaPluszHitelcelAdapter.getRestObject().getHitelCelok().size()+1); // Töltsük fel az új listát
        listFotartalmak.add(null);
        listFotartalmak.addAll(this.szferaPluszHitelcelAdapter.getRestObject().getHitelCelok());
        // Writes the placeholder-led list back into the rest object, so that spinner positions and
        // getHitelCelok indexes stay aligned for the selection listener.
        this.szferaPluszHitelcelAdapter.getRestObject().setHitelCelok(listFotartalmak);
        this.szferaPluszHitelcelAdapter.addAll(listFotartalmak);
        this.szferaHitelcelSpinner.setAdapter(this.szferaPluszHitelcelAdapter);
    }

    @Override
    public void showProgression() {
        // The spinner's own progress view replaces the spinner only while the hitelcel fetch is
        // running; in every case the superclass progression is shown as well.
        if (this.frissitesFolyamatbanSzferaLista) {
            this.parentFragment.showItemWithFade(this.szferaCelProgress);
            this.parentFragment.hideItemWithFade(this.szferaCelSpinnerLayout);
        }
        super.showProgression();
    }

    @Override
    public void hideProgression() {
        // The spinner layout comes back only when no hitelcel fetch is running, so hiding the
        // progression for another reason does not reveal a spinner that is still loading.
        if (!this.frissitesFolyamatbanSzferaLista) {
            this.parentFragment.hideItemWithFade(this.szferaCelProgress);
            this.parentFragment.showItemWithFade(this.szferaCelSpinnerLayout);
        }
        super.hideProgression();
    }


    @Override
    public void onStop() {

    }
}
