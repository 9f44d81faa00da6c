/*
 * Runs a multi-step flow whose screens share one view flipper, and each screen is driven by its
 * own controller object. onCreateView inflates the layout and opens the chooser screen through
 * showScreen. showScreen creates or reuses a controller, points actualController at it, runs
 * onCreate for new controllers and onResume every time, then records actualScreen. Controllers
 * share state through this fragment: betetLekotesAdat, the selected type, the hirdetmeny adapter,
 * and the progress and error flags. frissitesBetetHirdetmeny loads hirdetmeny data asynchronously
 * and reports back through the current controller, so actualController must be set before it is
 * called.
 */
package hu.jalnenex.netbankdroid.fragments.betet;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.factories.BetetHirdetmenyCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.params.BetetHirdetmenyParam;
import hu.jalnenex.netbankdroid.dtos.betetLekotesAdat.AbstractBetetLekotesAdat;
import hu.jalnenex.netbankdroid.enums.BetetTipusEnum;
import hu.jalnenex.netbankdroid.exceptions.NbUnknownOauthServerException;
import hu.jalnenex.netbankdroid.fragments.adapters.BetetHirdetmenyAdapter;
import hu.jalnenex.netbankdroid.fragments.base.AbstractControllerHolderFragment;
import hu.jalnenex.netbankdroid.fragments.base.OnBackPressed;
import hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes.AbstractBetetAdatokController;
import hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes.AbstractBetetAdatokHataridosController;
import hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes.AbstractBetetAdatokHusegController;
import hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes.AbstractBetetAdatokStandardController;
import hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes.AbstractBetetAdatokSzferaPluszController;
import hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes.AbstractBetetLekotesController;
import hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes.BetetAdatokMentorPluszController;
import hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes.BetetAdatokPrizmaController;
import hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes.BetetLekotesEredmenyController;
import hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes.BetetLekotesValasztoController;
import hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes.BetetLekotesWebViewController;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.betet.BetetTipusRest;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

public class BetetLekotesFragment extends AbstractControllerHolderFragment implements OnBackPressed {

    public static String FRAGMENT_NAME = "BetetLekotesFragment";

    private static final String TAG = "BetetLekotesFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        //Title
        setTitleLabel();

        // attachToRoot is false, so the fragment system adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.betetlekotes_viewflipper, container, false);

        // container is null when there is no parent view; otherwise views still animating out are
        // dropped so they don't overlap the new layout.
        if (container != null) {
            container.clearDisappearingChildren();
        }

        progressView = rootView.findViewById(R.id.betetlekotes_progress);
        contentView = rootView.findViewById(R.id.BetetLekotesViewFlipper);

        // On any onCreateView after the first for this object, the controller, the selected type
        // and the adapter are dropped. With actualController null, showScreen cannot reuse
        // anything, so every controller is rebuilt. betetLekotesAdat is not cleared.
        if (firstInstance) {
            firstInstance = false;
        } else {
            actualController = null;
            selectedBetetTipus = null;
            betetHirdetmenyAdapter = null;
        }

        showScreen(R.id.BetetLekotesValasztoScrollView, rootView);

        return rootView;
    }

    /**
     * Kept across screen changes so that going back from a data screen resumes this controller
     * instead of building a new one.
     */
    private BetetLekotesValasztoController betetLekotesValasztoController;
    /**
     * Adat controller.
     */
    private AbstractBetetAdatokController betetAdatokController;


    /**
     * Reuse applies only to two backward moves: to the data screen from a result or web view
     * controller, and to the chooser from a data controller. In those cases the stored controller
     * is only resumed and keeps its state. Example: data screen, then web view, which creates a
     * new controller; going back to the data screen finds a BetetLekotesWebViewController, sets
     * reuse, and resumes betetAdatokController without onCreate.
     */
    @Override
    public void showScreen(int screenID, final View aktualisNav) {
        boolean reuse = false;
        if ((actualController != null) && (((screenID == R.id.BetetLekotesAdatokScrollView) && (BetetLekotesEredmenyController.class.isAssignableFrom(actualController.getClass()) || BetetLekotesWebViewController.class.isAssignableFrom(actualController.getClass()))) || ((screenID == R.id.BetetLekotesValasztoScrollView) && (AbstractBetetAdatokController.class.isAssignableFrom(actualController.getClass()))))) {
            reuse = true;
        }
        if (!reuse) {
            switch (screenID) {
                case R.id.BetetLekotesAdatokScrollView:
                    // Precondition: betetLekotesAdat and its selected type must be set before the
                    // data screen is built. The type code picks the controller class. A constant
                    // not listed here leaves betetAdatokController as it was.
                    BetetTipusEnum bte = BetetTipusEnum.fromInt(betetLekotesAdat.getSelectedBetetTipus().getKod());

                    switch (bte) {
                        case STANDARD:
                        case STANDARD_EUR:
                        case STANDARD_CHF:
                        case STANDARD_USD: {
                            betetAdatokController = new AbstractBetetAdatokStandardController((MainActivity) getActivity(), this, rootView);
                            break;
                        }
                        case AKTIV_PLUSZ_KOZOSSEGI_SZFERA:
                        case SZFERA_PLUSZ_BETET:
                            betetAdatokController = new AbstractBetetAdatokSzferaPluszController((MainActivity) getActivity(), this, rootView);
                            break;
                        case MENTOR_PLUSZ_BETET:
                        case AKTIV_PLUSZ_KOZOSSEGI_MENTOR:
                            betetAdatokController = new BetetAdatokMentorPluszController((MainActivity) getActivity(), this, rootView);
                            break;
                        case HUSEG:
                        case HUSEG_EUR:
                        case HUSEG_USD:
                            betetAdatokController = new AbstractBetetAdatokHusegController((MainActivity) getActivity(), this, rootView);
                            break;
                        case HATARIDOS_LEKOTOTT_NETBANK:
                            betetAdatokController = new AbstractBetetAdatokHataridosController((MainActivity) getActivity(), this, rootView);
                            break;
                        case MAGNET_PRIZMA_HUF_LAKOSSAGI:
                        case MAGNET_PRIZMA_EUR_LAKOSSAGI:
                        case MAGNET_PRIZMA_HUF_VALLALATI:
                        case MAGNET_PRIZMA_EUR_VALLALATI:
                            betetAdatokController = new BetetAdatokPrizmaController((MainActivity) getActivity(), this, rootView);
                            break;
                    }

                    break;
                case R.id.BetetLekotesValasztoScrollView:
                    betetLekotesValasztoController = new BetetLekotesValasztoController((MainActivity) getActivity(), this, rootView);
                    setTitleLabel();
                    break;
            }
        }
        // This switch runs whether or not reuse is set. The web view and result screens get a new
        // controller on every call.
        switch (screenID) {
            case R.id.BetetLekotesValasztoScrollView:
                actualController = betetLekotesValasztoController;
                // With more than one back-stack entry there is a fragment to return to, so a back
                // button is shown; otherwise the drawer indicator is shown.
                if (getParentActivity().getBackStackEntryCount() > 1) {
                    getParentActivity().showBackButton();
                } else {
                    getParentActivity().showDrawerIndicator();
                }
                break;
            case R.id.BetetLekotesAdatokScrollView:
                actualController = betetAdatokController;
                getParentActivity().showBackButton();
                break;
            case R.id.BetetLekotesAdatokWebView:
                actualController = new BetetLekotesWebViewController((MainActivity) getActivity(), this, rootView);
                break;
            case R.id.BetetLekotesEredmenyScrollView:
                actualController = new BetetLekotesEredmenyController((MainActivity) getActivity(), this, rootView);
                break;
            // An unknown screenID leaves actualController unchanged, and the lifecycle calls below
            // act on that controller.
            default:
                break;
        }
        // onCreate runs only for a new controller, while onResume runs on every show so a reused
        // controller refreshes its view.
        if (!reuse)
            actualController.onCreate();

        actualController.onResume();
        this.actualScreen = screenID;
    }

    /**
     * Each view is null-checked because either may be unset before onCreateView.
     */
    public void hideProgression() {
        if (progressView != null) {
            hideItemWithFade(progressView);
        }

        if (contentView != null) {
            showItemWithFade(contentView);
        }

    }

    public void showProgression() {
        if (progressView != null) {
            showItemWithFade(progressView);
        }

        if (contentView != null) {
            hideItemWithFade(contentView);
        }
    }

    /**
     * Ezekre közvetlenül hivatkozunk.
     */
    View rootView;
    /**
     * These views are fetched again in onResume from rootView, so the fade methods act on the
     * current layout.
     */
    View progressView;
    View contentView;





    private String errorMessage;

    /**
     * True while a hirdetmeny load is in flight. It is cleared by success, onFinally, a 404 or 503
     * response, or a failure while starting the load.
     */
    private boolean frissitesFolyamatbanBetetHirdetmeny;

    /**
     * Cleared on a successful load and set by every error path except a 401 response.
     */
    protected boolean voltHiba = false;


    /**
     * On the chooser screen, a back press removes the top fragment when the back stack has more
     * than one entry, and otherwise finishes the activity with a dialog. In every case the current
     * controller then gets onBackPressed, so actualController must be non-null.
     */
    @Override
    public void OnBackPressed() {
        getParentActivity().hideDialogLayout();
        if(actualScreen == R.id.BetetLekotesValasztoScrollView){
            if(((MainActivity) getActivity()).getBackStackEntryCount() > 1){
                ((MainActivity) getActivity()).removeTopFragment();
            }else{
                ((MainActivity) getActivity()).finishWithDialog();
            }
        }
        actualController.onBackPressed();
    }


    /**
     * showScreen reads this to pick the data controller. It is assigned from outside and survives
     * view recreation.
     */
    public AbstractBetetLekotesAdat betetLekotesAdat;

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onCreateView having set rootView.
        progressView = rootView.findViewById(R.id.betetlekotes_progress);
        contentView = rootView.findViewById(R.id.BetetLekotesViewFlipper);
    }



    /**
     * Stores the bundle and marks the object as fresh, so its first onCreateView keeps existing
     * state.
     */
    public static Fragment newInstance(Bundle bundle) {
        BetetLekotesFragment fragment = new BetetLekotesFragment();
        fragment.setBundle(bundle);
        fragment.firstInstance = true;
        return fragment;
    }

    public boolean firstInstance = true;

    /**
     * WebView URL
     */
    public String webViewUrl;


    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }


    /**
     * Null until a load succeeds, and null again after view recreation.
     */
    private BetetHirdetmenyAdapter betetHirdetmenyAdapter;

    /**
     * Ez van jeleníti a listában.
     */
    private BetetTipusRest selectedBetetTipus;

    /**
     * Becomes false when a load starts and true only on success, so a finished load can be told
     * apart from a pending or failed one.
     */
    private boolean betetHirdetmenyFrissitve;


    /**
     * Type
     *
     * @param betetTipusKod
     */
    public void frissitesBetetHirdetmeny(int betetTipusKod, int type) {
        // Flags are reset and progress is shown on the current controller before the request
        // starts, so callers can poll isFrissitesFolyamatbanBetetHirdetmeny while waiting.
        try {
            betetHirdetmenyFrissitve = false;
            frissitesFolyamatbanBetetHirdetmeny = true;
            actualController.showProgression();
            DroidStaticCollectorFactory.collectDatas(this, BetetHirdetmenyCollectorFactory.class, new BetetHirdetmenyParam(betetTipusKod, type), new CollectFinishedCallback<BetetHirdetmenyAdapter>() {
                // Stores the result and flags without touching any controller or view.
                @Override
                public void onDetachedCollectFinished(BetetHirdetmenyAdapter object) {
                    voltHiba = false;
                    frissitesFolyamatbanBetetHirdetmeny = false;
                    betetHirdetmenyFrissitve = true;
                    betetHirdetmenyAdapter = object;
                }

                // After storing the result, this casts actualController to
                // AbstractBetetLekotesController to set up the next button and fill the hirdetmeny
                // from the adapter's rest object. The current controller must be of that type when
                // the result arrives.
                @Override
                public void onCollectFinished(BetetHirdetmenyAdapter object) {
                    onDetachedCollectFinished(object);
                    ((AbstractBetetLekotesController) actualController).setupNextButton();
                    ((AbstractBetetLekotesController) actualController).setupHirdetmeny(getBetetHirdetmenyAdapter().getRestObject());
                }

                @Override
                public void onRestError(RestErrorEnum restError) {
                    actualController.hideProgression();
                    DroidTools.handleRestError(restError, getActivity());
                    voltHiba = true;
                }

                // Only flags the error and hides progress; no message is shown for a wrapped error
                // response.
                @Override
                public void onRestError(GeneralRestResponseWrapper wrapper) {
                    voltHiba = true;
                    actualController.hideProgression();
                }

                @Override
                public void onException(Exception e) {
                    // e is rethrown so the catch clauses can dispatch on its runtime type.
                    // NbUnknownOauthServerException is recorded remotely and shown as an unknown
                    // OAuth error; any other exception is logged and passed to
                    // handleAppExceptionWithCrashlytics. Neither branch hides progress or clears
                    // the in-progress flag.
                    try {
                        throw e;
                    } catch (NbUnknownOauthServerException nbex) {
                        RemoteLogManager.Companion.record(nbex);
                        getParentActivity().showUnknownOAuthError();
                        voltHiba = true;
                    } catch (Exception ex) {
                        Log.e(TAG, "", ex);
                        DroidTools.handleAppExceptionWithCrashlytics(ex, getActivity());
                        voltHiba = true;
                    }
                }

                @Override
                public void onHttpError(int retCode) {
                    // A 401 shows the token error and leaves voltHiba unchanged. A 404 or 503
                    // shows the unavailable message and ends the load. Any other code is wrapped
                    // and sent to onException; for example, a 500 ends in showUnknownOAuthError
                    // with voltHiba set.
                    switch (retCode) {
                        case 401: {
                            getParentActivity().showTokenError();
                            break;
                        }
                        case 404:
                        case 503:
                            getParentActivity().showUnavailableError();
                            voltHiba = true;
                            frissitesFolyamatbanBetetHirdetmeny = false;
                            actualController.hideProgression();
                            break;
                        default:
                            NbUnknownOauthServerException nbex = new NbUnknownOauthServerException(retCode);
                            onException(nbex);
                            break;
                    }
                }

                @Override
                public void onFinally() {
                    actualController.hideProgression();
                    frissitesFolyamatbanBetetHirdetmeny = false;
                }
            });
        } catch (Exception e) {
            // Catches failures thrown while starting the collection and applies the same cleanup
            // as an error callback.
            Log.e(TAG, "Exception on frissites()", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
            voltHiba = true;
            frissitesFolyamatbanBetetHirdetmeny = false;
            actualController.hideProgression();
        }
    }


    /**
     * True only after a successful load since the last frissitesBetetHirdetmeny call, unless it is
     * changed through setBetetHirdetmenyFrissitve.
     */
    public boolean isBetetHirdetmenyFrissitve() {
        return betetHirdetmenyFrissitve;
    }

    public boolean isFrissitesFolyamatbanBetetHirdetmeny() {
        return frissitesFolyamatbanBetetHirdetmeny;
    }

    public BetetHirdetmenyAdapter getBetetHirdetmenyAdapter() {
        return betetHirdetmenyAdapter;
    }

    public void setBetetHirdetmenyAdapter(BetetHirdetmenyAdapter betetHirdetmenyAdapter) {
        this.betetHirdetmenyAdapter = betetHirdetmenyAdapter;
    }

    public void setBetetHirdetmenyFrissitve(boolean betetHirdetmenyFrissitve) {
        this.betetHirdetmenyFrissitve = betetHirdetmenyFrissitve;
    }

    public BetetTipusRest getSelectedBetetTipus() {
        return selectedBetetTipus;
    }

    /**
     * onCreateView resets this to null whenever the view is recreated.
     */
    public void setSelectedBetetTipus(BetetTipusRest selectedBetetTipus) {
        this.selectedBetetTipus = selectedBetetTipus;
    }


    public boolean isVoltHiba() {
        return voltHiba;
    }
}
