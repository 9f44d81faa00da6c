/*
 * Base screen for viewing one push message (uzenet), with shared logic for screen setup, analytics
 * and server calls. A subclass sets rootView and, through setBundle, the fromNotificationBar flag
 * before onResume reads them. deletePush asks for confirmation, then sends an asynchronous delete
 * request through DroidStaticCollectorFactory, whose callback shows the result and navigates away.
 * setOlvasott sends a mark-as-read request; on success it flips the message's read flag and
 * notifies the PushReadListener with the position stored by setPushReadListener. The two analytics
 * helpers report a screen name looked up from a resource key built from a fixed prefix plus a
 * sub-screen name.
 */
package hu.jalnenex.netbankdroid.fragments.push;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.PushDeleteCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.PushOlvasottCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.params.PushDeleteParam;
import hu.jalnenex.netbankdroid.collectors.params.PushOlvasottParam;
import hu.jalnenex.netbankdroid.components.PushReadListener;
import hu.jalnenex.netbankdroid.dtos.PushUzenetDto;
import hu.jalnenex.netbankdroid.enums.MenuItem;
import hu.jalnenex.netbankdroid.exceptions.NbUnknownOauthServerException;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

public abstract class AbstractPushViewerFragment extends NBFragment {
	private static final String TAG = "AbstractPushViewerFragm";
	
	protected View rootView;

	/**
	 * Null means no message is loaded; deletePush does nothing and isPushDeletable returns false
	 * until a subclass assigns it.
	 */
	protected PushUzenetDto uzenet = null;

	final static int SHORT_TEXT_LENGTH = 12;
	/**
	 * Markup pieces for same-package classes: joined as prefix, red text,
	 * BOLD_FONT_END_NORMAL_FONT_START, a color value, NORMAL_FONT_END, plain text, FONT_TAG_END,
	 * they give "<font color='red'><b>X</b></font><font color='C'>Y</font>".
	 */
	final static String RED_BOLD_FONT_START = "<font color='red'><b>";
	final static String BOLD_FONT_END_NORMAL_FONT_START = "</b></font><font color='";
	final static String NORMAL_FONT_END = "'>";
	final static String FONT_TAG_END = "</font>";
	final static int TEXT_SIZE_FOR_LONG_TEXT = 16;
	final static int TEXT_SIZE_FOR_SHORT_TEXT = 26;

	TextView pushContentDatumTextView = null;
	TextView labelTextView = null;
	boolean fromNotificationBar = false;

	/**
	 * The value -1 means no list position was given, so setOlvasott skips the listener callback.
	 */
	int adapterPosition = -1;
	PushReadListener pushReadListener = null;

	 private Tracker tracker;
	 private FirebaseAnalytics firebaseTracker;

    @Override
	public void onResume() {
		super.onResume();

		// rootView must already be set by the subclass here, otherwise these lookups throw a
		// NullPointerException.
		pushContentDatumTextView = (TextView) rootView.findViewById(R.id.kodszoDatum);
		labelTextView = (TextView) rootView.findViewById(R.id.textViewerLabel);

		// A screen opened from the notification bar has no earlier fragment to return to, so it
		// shows the drawer indicator instead of a back button.
		if (!fromNotificationBar) {
			getParentActivity().showBackButton();
		} else {
			getParentActivity().showDrawerIndicator();
		}

		getParentActivity().showWavesToolbar();
		// Forces the options menu to be rebuilt for this screen.
		getParentActivity().invalidateOptionsMenu();
	}

	@Override
	public void setBundle(Bundle bundle) {
		super.setBundle(bundle);

		// Bundle.getBoolean returns false when the key is absent, so the flag only turns on when
		// the caller sets it; the bundle itself must not be null.
		fromNotificationBar = bundle.getBoolean("fromNotificationBar");

	}





    /**
     * The tracker is fetched from the application on every call. For example, subScreenName
     * "Detail" looks up the resource key "GA_Fragment_Push_Detail".
     */
    public void sendGoogleAnalyticsHit(NBApplication nbApplication, Context context, String subScreenName) {
        tracker = nbApplication.getDefaultTracker();

        String screenName = getStringByIdentifier(context, "GA_Fragment_Push_" + subScreenName);

        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

    }

    public void sendFirebaseAnalyticsHit(NBApplication nbApplication, Activity activity, String subScreenName) {
        firebaseTracker = nbApplication.getFirebaseTracker();

        String screenName = getStringByIdentifier(activity, "GA_Fragment_Push_" + subScreenName);

        // Passing the runtime class's simple name reports the concrete subclass, not this abstract
        // base, as the screen class.
        firebaseTracker.setCurrentScreen(activity, screenName, this.getClass().getSimpleName());

    }


    public void deletePush() {


        if (uzenet != null) {
            // The dialog is kept in the inherited alertDialog field; only the positive answer
            // triggers the request.
            alertDialog = DroidTools.showIgenNemAlertDialog(getParentActivity(),
                    getString(R.string.pushTorlesConfirm),new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Reads uzenet when the user confirms, so the id sent is that of the
                            // message held at that moment.
                            sendDeletePush(uzenet.getId());
                        }
                    });

        }

    }

    /**
     * The request runs asynchronously; every outcome, success or failure, arrives in the callback
     * below, never as a return value.
     */
    private void sendDeletePush(int uzenetId){

        try {
            DroidStaticCollectorFactory.collectDatas(this, PushDeleteCollectorFactory.class, new PushDeleteParam(uzenetId), new CollectFinishedCallback<GeneralResponseAdapter>() {
                @Override
                public void onDetachedCollectFinished(GeneralResponseAdapter object) {

                    // The result can arrive after the fragment has left its activity, so UI work
                    // is skipped when there is no parent activity.
                    if (getParentActivity()!=null) {
                        Toast.makeText(getParentActivity(), getString(R.string.pushTorlesSuccess), Toast.LENGTH_SHORT).show();

                        DroidTools.sendNotifRereadIntent(getParentActivity());

                        // With more than one back stack entry the delete screen is simply popped;
                        // with one entry, for example when opened straight from a notification,
                        // popping would leave nothing, so the SZAMLAINFO menu item is opened
                        // instead.
                        if (getParentActivity().getBackStackEntryCount() > 1) {
                            getParentActivity().removeTopFragment();
                        } else {
                            getParentActivity().openItemFromMenu(MenuItem.SZAMLAINFO);
                        }

                    }
                }

                @Override
                public void onCollectFinished(GeneralResponseAdapter object) {
                    // Attached and detached completion share one path, so both rely on the null
                    // check above.
                    onDetachedCollectFinished(object);
                }

                @Override
                public void onFinally() {

                }

                @Override
                public void onRestError(RestErrorEnum restErrorEnum) {
                    Log.e(TAG, "Exception on sendDeletePush()");
                    if (getParentActivity() != null) {
                        Toast.makeText(getParentActivity(), getString(R.string.PushTorlesHiba), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onException(Exception ex) {
                    try {
                        // Rethrowing lets the catch clauses dispatch on the exception's runtime
                        // type.
                        throw ex;
                    } catch (NbUnknownOauthServerException unknownServerException) {
                        RemoteLogManager.Companion.record(unknownServerException);
                        getParentActivity().showUnknownOAuthError();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception on sendDeletePush()", e);
                        DroidTools
                                .handleAppExceptionWithCrashlytics(e,
                                        getActivity());
                    }
                }

                @Override
                public void onHttpError(int code) {
                    // 401 shows the token error, 404 and 503 show the unavailable error; any other
                    // code, for example 500, is wrapped and routed through onException, which ends
                    // in the unknown OAuth error dialog.
                    switch (code) {
                        case 401:
                            getParentActivity().showTokenError();
                            break;
                        case 404:
                        case 503:
                            getParentActivity().showUnavailableError();
                            break;
                        default:
                            onException(new NbUnknownOauthServerException(code));
                            break;
                    }
                }

                @Override
                public void onRestError(GeneralRestResponseWrapper generalRestResponseWrapper) {
                    // The user-facing text is picked from the short and long message arrays using
                    // the server's short message as the key.
                    String message = DroidTools.getRESTExceptionMessage(getParentActivity(), R.array.PushTorlesShortMessage, R.array.PushTorlesLongMessage, generalRestResponseWrapper.getShortMessage());
                    getParentActivity().showAlertLayout(getString(R.string.PushTorlesHiba), message, null, getString(R.string.DialogButtonOK), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The OK button closes the alert and leaves the viewer screen even
                            // though the delete failed.
                            getParentActivity().hideDialogLayout();
                            getParentActivity().removeTopFragment();


                        }
                    });
                    Log.e(TAG, "Exception on sendDeletePush()");
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception on sendDeletePush()", e);
        }
    }

    /**
     * Deletion is offered exactly when a message is loaded.
     */
    public boolean isPushDeletable(){
        return uzenet != null;
    }

    public void setOlvasott(final PushUzenetDto uzenet) {
        // An already-read message sends no request and triggers no listener callback.
        if (uzenet.isOlvasott()) return;

        // The activity is captured at call time and cast to MainActivity, so onHttpError can still
        // reach it after the fragment detaches.
        final MainActivity activity = ((MainActivity) getActivity());

        try {
            DroidStaticCollectorFactory.collectDatas(this, PushOlvasottCollectorFactory.class, new PushOlvasottParam(uzenet.getId()), new CollectFinishedCallback<GeneralResponseAdapter>() {
                @Override
                public void onDetachedCollectFinished(GeneralResponseAdapter object) {
                    // Marks the DTO passed in, which need not be the same object as the uzenet
                    // field.
                    uzenet.setOlvasott(true);
                    if (pushReadListener!=null && adapterPosition!= -1) {
                        // The position lets the list owner refresh only the affected row.
                        pushReadListener.onPushRead(adapterPosition);
                    }
                }

                @Override
                public void onCollectFinished(GeneralResponseAdapter object) {
                    onDetachedCollectFinished(object);
                }

                @Override
                public void onFinally() {

                }

                // Enum-typed REST errors are ignored for the read marker; nothing is shown or
                // logged.
                @Override
                public void onRestError(RestErrorEnum restErrorEnum) {
                }

                @Override
                public void onException(Exception ex) {
                    // Unlike the delete path, failures here are only logged and recorded remotely,
                    // with no message to the user.
                    Log.e(TAG, "Exception on setOlvasott()");
                    RemoteLogManager.Companion.record(ex);
                }

                @Override
                public void onHttpError(int code) {
                    switch (code) {
                        case 401:
                            activity.showTokenError();
                            break;
                        case 404:
                        case 503:
                            activity.showUnavailableError(); //alert
                            break;
                        default:
                            // Unexpected codes reach onException above, so they are only logged
                            // and recorded.
                            onException(new NbUnknownOauthServerException(code));
                            break;
                    }
                }

                @Override
                public void onRestError(GeneralRestResponseWrapper wrapper) {
                    Log.e(TAG, "Exception on setOlvasott()");
                    // The recorded message joins the error code and short message with no
                    // separator.
                    RemoteLogManager.Companion.record(new Exception(wrapper.getErrorCode() + wrapper.getShortMessage()));
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception on setOlvasott()", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
        }
    }

    /**
     * Must be called before setOlvasott for the read callback to fire; otherwise adapterPosition
     * stays -1.
     */
    public void setPushReadListener(int position, PushReadListener pushReadListener) {
        this.adapterPosition = position;
        this.pushReadListener = pushReadListener;
    }

    /**
     * Returns this instance, which anonymous inner classes can use to reach the enclosing
     * fragment.
     */
    Fragment getFragment() {
        return this;
    }

}
