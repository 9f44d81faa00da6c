/*
 * Base class for each step page of the new-transfer pager. Subclasses supply reset, validation and
 * the first input field. The parent pager fragment, set through setNewTransferViewPagerFragment,
 * provides fonts, colours, navigation and the activity used for analytics. That setter must run
 * before any delegating method, since each of them dereferences the field. When the pager shows a
 * page, notifyVisible logs a screen view to both trackers and then shows or hides the keyboard.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public abstract class AbstractNewTransferStepFragment extends NBFragment{

    protected NewTransferViewPagerFragment newTransferViewPagerFragment;
    @BindView(R.id.stepName) protected TextView stepName;

    View rootView;

    public abstract void reset();

    public View inflateLayout(LayoutInflater inflater, int layoutResourceId) {
        setTitleLabel();

        // Inflating with a null root means no parent layout params are applied, so the caller
        // decides where the view is attached.
        rootView = inflater.inflate(layoutResourceId, null, false);
        // Binding must follow inflation: it fills stepName from rootView and throws if the layout
        // has no such view, and stepName is used on the next step.
        ButterKnife.bind(this, rootView);

        // a stepName settings
        stepName.setTypeface(getTypeFace("SourceSansPro-Bold.ttf"));

        return rootView;
    }

    protected void setNewTransferViewPagerFragment(NewTransferViewPagerFragment newTransferViewPagerFragment) {
        this.newTransferViewPagerFragment = newTransferViewPagerFragment;
    }

    /**
     * Subclasses check their inputs and store them; the adapter treats false as marking this page
     * invalid.
     */
    public abstract boolean validateAndSetData();

    public void openNext() {
        newTransferViewPagerFragment.openNext();
    }

    protected abstract View getFirstInputField();
    public <T extends AbstractNewTransferStepFragment> void resetNewTransferStepFragmentByClass(Class<T> cls) {
        newTransferViewPagerFragment.resetNewTransferStepFragmentByClass(cls);
    }
    public Typeface getTypeFace(String fontName) {
        return newTransferViewPagerFragment.getTypeFace(fontName);
    }
    public int getColor(int colorResourceId) {
        return newTransferViewPagerFragment.getColor(colorResourceId);
    }

    /**
     * Called by the pager adapter when this page becomes visible. A null first input field means
     * there is nothing to type into, so the keyboard is hidden using rootView, which inflateLayout
     * must already have set.
     */
    public void notifyVisible() {
        logAnalytics();
        View firstInputField = getFirstInputField();
        if (firstInputField != null) {
            DroidTools.showKeyboard( getContext(), firstInputField);
        } else {
            DroidTools.hideKeyboard(getContext(), rootView);
        }
    }

    private void logAnalytics() {
        MainActivity mainActivity = newTransferViewPagerFragment.getParentActivity();
        NBApplication nbApplication = (NBApplication) mainActivity.getApplication();
        Tracker t = nbApplication.getDefaultTracker();
        FirebaseAnalytics firebaseTracker = nbApplication.getFirebaseTracker();

        // The screen name comes from a string resource keyed by the runtime subclass name, e.g.
        // NewTransferWhenFragment reads GA_Fragment_NewTransferWhenFragment. Firebase also gets
        // the bare class name as its screen class.
        String className = getClass().getSimpleName();
        String analyticsIdentifier = "GA_Fragment_"+className;
        String screenName = getStringByIdentifier(nbApplication.getBaseContext(), analyticsIdentifier);
        t.setScreenName(screenName);
        t.send(new HitBuilders.ScreenViewBuilder().build());

        firebaseTracker.setCurrentScreen(mainActivity, screenName, className);
    }

    public Drawable getDrawable(int drawableId) {
        return getResources().getDrawable(drawableId);
    }

    @Override
    public void onResume() {
        super.onResume();
        getParentActivity().showBlueToolbar();
    }
}
