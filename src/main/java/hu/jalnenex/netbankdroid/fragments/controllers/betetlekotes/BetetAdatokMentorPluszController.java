/*
 * Loads the loan goals for the deposit form in the background and shows them in a spinner whose
 * first entry is an empty placeholder. It writes the chosen goal into the fragment's deposit data,
 * and the validation check reads it back from there. onCreate binds the views, calls the parent,
 * then starts the load, and frissites reloads after the parent's refresh. The flag
 * frissitesFolyamatbanMentorLista links the load to the progress methods: while it is true,
 * showProgression swaps the spinner for its progress view, and hideProgression swaps back only
 * once it is false.
 */
package hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.MentorPluszHitelcelCollectorFactory;
import hu.jalnenex.netbankdroid.dtos.betetLekotesAdat.MentorPluszLekotesAdat;
import hu.jalnenex.netbankdroid.exceptions.NbUnknownOauthServerException;
import hu.jalnenex.netbankdroid.fragments.adapters.MentorHitelcelAdapter;
import hu.jalnenex.netbankdroid.fragments.betet.BetetLekotesFragment;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.betet.BetetMentorCelRest;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

import java.util.ArrayList;
import java.util.List;

public class BetetAdatokMentorPluszController extends AbstractBetetAdatokMentorSzferaPluszController {

    public static final String TAG = "BetAdatMentorPluszCtrl";
    MentorHitelcelAdapter mentorHitelcelAdapter;
    View mentorCelSpinnerLayout;
    View mentorCelProgress;
    Spinner mentorHitelcelSpinner;
    /**
     * True from the start of a load until onFinally, a 404 or 503 reply, or a failed start clears
     * it.
     */
    boolean frissitesFolyamatbanMentorLista;
    /**
     * Set false when a load starts and true once a list has arrived.
     */
    boolean mentorListaFrissitve = false;

    public BetetAdatokMentorPluszController(MainActivity parentActivity, BetetLekotesFragment parentFragment, View parentView) {
        super(parentActivity, parentFragment, parentView);
    }

    @Override
    public void frissites() {
        super.frissites();
        // The parent's refresh runs first, then the goal list is fetched again.
        mentorHitelcelFrissites();
    }

    @Override
    protected void getCheckHitelcelErrorMessage() {
        // A missing loan goal marks the field and clears dataIsCorrect; this never sets it back to
        // true.
        // The placeholder entry counts as missing even when an earlier goal is still in the data.
        if (((MentorPluszLekotesAdat) betetLekotesFragment.betetLekotesAdat).getBetetMentorCelRest() == null
                || mentorHitelcelSpinner.getSelectedItemPosition() <= 0) {
            mentorLabel.setError(getString(R.string.BetetLekotesMentorHiba));
            dataIsCorrect = false;
        }
    }

    @Override
    public void onCreate() {
        // These views are bound before the load started below, because showProgression uses them
        // as soon as the load begins.
        mentorCelProgress = findViewById(R.id.mentorCelProgress);
        mentorHitelcelSpinner = (Spinner) findViewById(R.id.MentorHitelcelSpinner);
        mentorCelSpinnerLayout = findViewById(R.id.mentorCelSpinnerLayout);

        super.onCreate();

        mentorHitelcelFrissites();

        mentorHitelcelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> view, View viewItem, int position, long id) {
                // position 0 is the empty placeholder entry
                if (position > 0) {
                    ((MentorPluszLekotesAdat) betetLekotesFragment.betetLekotesAdat).setBetetMentorCelRest(mentorHitelcelAdapter.getRestObject().getHitelCelok().get(position));
                    // Clears the error that getCheckHitelcelErrorMessage set on a missing goal.
                    mentorLabel.setError(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> view) {
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        mentorView.setVisibility(View.VISIBLE);
    }

    private void mentorHitelcelFrissites() {
        CollectFinishedCallback<MentorHitelcelAdapter> collectFinishedCallback = new CollectFinishedCallback<MentorHitelcelAdapter>() {
            @Override
            public void onDetachedCollectFinished(MentorHitelcelAdapter datas) {
                // Stores the adapter and resets the flags without touching any view;
                // onCollectFinished adds the spinner setup on top of this.
                mentorHitelcelAdapter = datas;
                voltHiba = false;
                frissitesFolyamatbanMentorLista = false;
                mentorListaFrissitve = true;

            }

            @Override
            public void onCollectFinished(MentorHitelcelAdapter mentorHitelcelAdapter) {
                onDetachedCollectFinished(mentorHitelcelAdapter);
                setupMentorCelok();
                // The action button becomes visible only after a goal list has loaded and been
                // placed in the spinner.
                betetLekotesActionButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRestError(RestErrorEnum restErrorEnum) {
                hideProgression();
                DroidTools.handleRestError(restErrorEnum, parentActivity);
                voltHiba = true;
            }

            @Override
            public void onRestError(GeneralRestResponseWrapper restWrapper) {
                voltHiba = true;
                hideProgression();
                parentActivity.showAlertLayout(parentActivity.getString(R.string.BetetMentorHitelcelHiba), restWrapper.getLongMessage());
            }

            @Override
            public void onException(Exception ex) {
                // The exception is rethrown so it can be split by type.
                // NbUnknownOauthServerException is recorded remotely and shown as the OAuth error,
                // and any other exception is logged and passed to the crash handler.
                try {
                    throw ex;
                } catch (NbUnknownOauthServerException ex1) {
                    RemoteLogManager.Companion.record(ex1);
                    parentActivity.showUnknownOAuthError();
                    voltHiba = true;
                } catch (Exception ex1) {
                    Log.e(TAG, "", ex1);
                    DroidTools.handleAppExceptionWithCrashlytics(ex1, parentActivity);
                    voltHiba = true;
                }
            }

            @Override
            public void onHttpError(int httpStatusCode) {
                // 401 shows the token error, and 404 or 503 show the unavailable error and end the
                // loading state. Any other status, for example 500, is wrapped in
                // NbUnknownOauthServerException and routed through onException.
                switch (httpStatusCode) {
                    case 401:
                        parentActivity.showTokenError();
                        break;
                    case 503:
                    case 404:
                        parentActivity.showUnavailableError();
                        frissitesFolyamatbanMentorLista = false;
                        break;
                    default:
                        this.onException(new NbUnknownOauthServerException(httpStatusCode));
                }
            }
            @Override
            public void onFinally() {
                frissitesFolyamatbanMentorLista = false;
                hideProgression();
            }
        };


        try {
            // Both flags are set before showProgression so that it swaps in the goal progress
            // view; if starting the collector throws, the catch below undoes the flag and hides
            // progress.
            mentorListaFrissitve = false;
            frissitesFolyamatbanMentorLista = true;
            showProgression();
            DroidStaticCollectorFactory.collectDatas(betetLekotesFragment, MentorPluszHitelcelCollectorFactory.class, null, collectFinishedCallback);
        } catch (Exception ex) {
            Log.e(TAG, "Exception on frissites()", ex);
            DroidTools.handleAppExceptionWithCrashlytics(ex, parentActivity);
            this.voltHiba = true;
            frissitesFolyamatbanMentorLista = false;
            hideProgression();

        }
    }

    private void setupMentorCelok() {
        // The capacity is the goal count plus one for the null placeholder: 3 goals give a 4-entry
        // list with null at index 0.
        List<BetetMentorCelRest> betetMentorCelRestList = new ArrayList<BetetMentorCelRest>(mentorHitelcelAdapter.getRestObject().getHitelCelok().size() + 1);
        betetMentorCelRestList.add(null);
        betetMentorCelRestList.addAll(mentorHitelcelAdapter.getRestObject().getHitelCelok());

        // The shifted list replaces the response's own list, so the item listener can index it by
        // spinner position.
        mentorHitelcelAdapter.getRestObject().setHitelCelok(betetMentorCelRestList);
        mentorHitelcelAdapter.addAll(betetMentorCelRestList);
        mentorHitelcelSpinner.setAdapter(mentorHitelcelAdapter);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void showProgression() {
        // The goal spinner is replaced by its progress view only while a goal load is running.
        if (frissitesFolyamatbanMentorLista) {
            parentFragment.showItemWithFade(mentorCelProgress);
            parentFragment.hideItemWithFade(mentorCelSpinnerLayout);
        }
        // While the rate notice is not yet refreshed, the rate area is hidden. Its progress view
        // appears only once a deposit type is selected.
        if (!betetLekotesFragment.isBetetHirdetmenyFrissitve()) {
            parentFragment.hideItemWithFade(betetKamatLayout);
            if (betetLekotesFragment.getSelectedBetetTipus() != null)
                parentFragment.showItemWithFade(betetKamatProgress);


        }
        super.showProgression();

    }

    @Override
    public void hideProgression() {

        // The spinner is shown again only after the goal load has finished, so hiding progress for
        // other reasons leaves the goal progress view in place.
        if (!frissitesFolyamatbanMentorLista) {
            parentFragment.hideItemWithFade(mentorCelProgress);
            parentFragment.showItemWithFade(mentorCelSpinnerLayout);

        }

        super.hideProgression();
    }


    @Override
    public void onPause() {
    }


    @Override
    public void onStop() {
    }


    @Override
    public void onDestroy() {
    }


    @Override
    public void onRestart() {
    }
}
