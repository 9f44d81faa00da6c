/*
 * Base class for the app's fragments hosted in MainActivity. It keeps the argument bundle and
 * sends a screen view to Google Analytics and Firebase on attach. On resume it sets the toolbar to
 * a back arrow, a drawer icon or hidden navigation. It dismisses alertDialog on pause and hides
 * the keyboard after stop. It also provides the timestamp and critical-error handlers, and the
 * fade helpers that subclasses use to swap progress and content views.
 */
package hu.jalnenex.netbankdroid.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.enums.CriticalError;
import hu.jalnenex.netbankdroid.fragments.base.TimeStampErrorDisplay;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public abstract class NBFragment extends Fragment implements TimeStampErrorDisplay, CriticalErrorCallbackHandler {
    public static final String BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE";
    /**
     * Mirrors the arguments; onAttach refills it from getArguments when it is null.
     */
    Bundle bundle;
    private Tracker tracker;
    private FirebaseAnalytics firebaseTracker;
    /**
     * Subclasses store their latest dialog here so onPause can dismiss it.
     */
    protected Dialog alertDialog = null;

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
        this.setArguments(bundle);
    }

    public Bundle getBundle() {
        return bundle;
    }

    protected void setTitleLabel() {
        // getString is called on getArguments() without a null check, so subclasses must be
        // created through setBundle.
        getParentActivity().setTitle(this.getArguments().getString(BUNDLE_KEY_TITLE));
    }

    public MainActivity getParentActivity() {
        // The cast requires the fragment to be hosted by MainActivity.
        return (MainActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fragment the system recreates gets its arguments back, but not this field.
        if (bundle == null) bundle = getArguments();
        NBApplication application = (NBApplication) getActivity().getApplication();
        tracker = application.getDefaultTracker();
        firebaseTracker = application.getFirebaseTracker();
        String simpleClassName = this.getClass().getSimpleName();
        // The screen name comes from a string resource named GA_Fragment_ plus the class name, and
        // falls back to that identifier when no such resource exists; for FragmentFiokATM without
        // a resource, gaName is "GA_Fragment_FragmentFiokATM".
        String gaName = getStringByIdentifier(context, "GA_Fragment_" + simpleClassName);
        // These fragments are not tracked automatically here
        if (
                !(
                    gaName.equals("GA_Fragment_SimpleTextPushViewerFragment")
                    || gaName.equals("GA_Fragment_TablePushViewerFragment")
                    || gaName.equals("GA_Fragment_TokenPushViewerFragment")
                    || gaName.equals("GA_Fragment_CelmegtakPagerFragment")
                    || simpleClassName.startsWith("NewTransfer")
                )
           ) {
            tracker.setScreenName(gaName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
            firebaseTracker.setCurrentScreen(getActivity(), gaName, simpleClassName);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A dialog stored in alertDialog is closed here, so it does not stay open after the
        // fragment pauses.
        if(alertDialog!=null)
            alertDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // PinFragment esetén elkérdej kell MainActivity aktív fragment neve
        if (getParentActivity().getActiveFragment() instanceof PinFragment) {
            // PIN felugró a jelszócsere miatt jön esetén
            if (bundle != null && bundle.getBoolean("jelszocsere-miatt", false)) {
                getParentActivity().showBackButton();
            } else {
                getParentActivity().hideNavigation();
            }
        } else if (getParentActivity().getBackStackEntryCount() > 1) {
            // has more than 1 fragment in the back stack, show back arrow
            getParentActivity().showBackButton();
        } else {
            // there is only one fragment in our back stack, show hamburger icon
            getParentActivity().showDrawerIndicator();
        }
    }

    public Tracker getTracker() {
        // Fetched lazily, covering calls made before onAttach stored the tracker.
        if(tracker == null) {
            NBApplication application = (NBApplication) getActivity().getApplication();
            tracker = application.getDefaultTracker();
        }
        return tracker;
    }

    public FirebaseAnalytics getFirebaseTracker() {
        if(firebaseTracker == null) {
            NBApplication application = (NBApplication) getActivity().getApplication();
            firebaseTracker = application.getFirebaseTracker();
        }
        return firebaseTracker;
    }

    public static String getStringByIdentifier(Context context, String identifier) {
        int resId = context.getResources().getIdentifier(identifier, "string", context.getPackageName());
        // getIdentifier returns 0 when no resource matches, and in that case the name itself is
        // returned.
        return resId != 0 ? context.getString(resId) : identifier;
    }

    public Dialog getAlertDialog() {
        return alertDialog;
    }

    public void setAlertDialog(Dialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posting defers hiding the keyboard to a later message on the current thread's looper,
        // after onStop has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                DroidTools.hideKeyboard(getParentActivity(), getView());
            }
        });
    }

    @Override
    public void displayTimestampError() {
        // This dialog is not kept in alertDialog, so onPause does not dismiss it; its button
        // finishes the activity.
        DroidTools.showAlertDialog(getParentActivity()
                , getString(R.string.timestampRefusedTitle)
                , getString(R.string.timestampRefusedMessage)
                , null
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getParentActivity().finish();
                    }
                });
    }

    @Override
    public void handleCriticalError(CriticalError err) {
        // Handling is delegated to MainActivity.
        getParentActivity().handleCriticalError(err);
    }

    protected void askPermission(String permission, int requestCode, String dialogTitle, String dialogMessage) {
        DroidTools.askPermission(this, permission, requestCode, dialogTitle, dialogMessage);
    }

    public void showItemWithFade(final View view) {
        // The view is made visible before the fade, because a hidden view keeps alpha 0 and starts
        // out transparent.
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1.0f).setDuration(250);
    }

    public void hideItemWithFade(final View view) {
        // Visibility becomes GONE once the fade has ended, leaving alpha at 0 for the next show. A
        // show in the same frame keeps this end action but fades to 1, so the view stays visible.
        view.animate().alpha(0.0f).setDuration(250).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (view.getAlpha() == 0.0f) {
                    view.setVisibility(View.GONE);
                }
            }
        });
    }
}
