/*
 * Builds the app's settings screen from a preference XML and binds each preference to values
 * stored in DroidSharedPreferences and to actions on the hosting MainActivity. onCreate inflates
 * the preference hierarchy, and onCreateView then reads the stored flags, sets each control's
 * starting state and attaches listeners that write changes back, send analytics events and call
 * into the activity. Whether fingerprint login is offered depends on the keyguard state and on the
 * code returned by BiometricUtil. The alertDialog field holds the last dialog opened from a click
 * so that onPause can dismiss it.
 */
package hu.jalnenex.netbankdroid.fragments;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationManagerCompat;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.biometric.BiometricUtil;
import hu.jalnenex.netbankdroid.enums.DarkModeConfig;
import hu.jalnenex.netbankdroid.exceptions.NbCryptoException;
import hu.jalnenex.netbankdroid.fragments.base.TimeStampErrorDisplay;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.DroidToolsKt;
import hu.jalnenex.netbankdroid.tools.LocaleManager;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements TimeStampErrorDisplay, so a refused timestamp is shown as a dialog whose button
 * finishes the hosting activity.
 */
public class SettingsFragment extends PreferenceFragmentCompat implements TimeStampErrorDisplay {
    /**
     * Used as the log tag for every Log.e call in this class.
     */
    public static final String FRAGMENT_NAME        = "SettingsFragment";

    /**
     * Each key must exist in R.xml.nbmainsettings, because findPreference returns null for a
     * missing key and several blocks in onCreateView call methods on the result without a check.
     */
    private static final String SETTINGS_PIN = "settings_pin";
    private static final String SETTINGS_TOUCH_ENABLE = "settings_touch";
    private static final String SETTINGS_USERCHANGE = "settings_userchange";
    private static final String SETTINGS_LANGUAGE = "settings_language";
    private static final String SETTINGS_TOUCH_ABOUT = "settings_about_touch";
    private static final String SETTINGS_VERSION = "settings_version";
    private static final String SETTINGS_THEME = "settings_theme";
    private static final String SETTINGS_SCREENSHOT = "settings_screenshot";
    private static final String SETTINGS_NOTIFICATION_PERMISSION = "settings_notification_permission";
    private static final String SETTINGS_SANDBOX = "settings_gpay_sandbox";
    /**
     * Assigned by the user-change click and the fingerprint-info click, and dismissed in onPause.
     */
    private Dialog alertDialog;
    private Preference renewTokenButton;

    /**
     * The bundle must be non-null and should carry a BUNDLE_KEY_TITLE string, because onCreateView
     * reads the title from getArguments() without a null check.
     */
    public static SettingsFragment newInstance(Bundle bundle) {
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The screen name comes from getStringByIdentifier, so the raw text
        // "GA_Fragment_SettingsFragment" is reported when no string resource has that name.
        FirebaseAnalytics tracker = ((NBApplication) getActivity().getApplication()).getFirebaseTracker();
        tracker.setCurrentScreen(getActivity(), getStringByIdentifier(context, "GA_Fragment_SettingsFragment"), this.getClass().getSimpleName());
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating right after super.onCreate puts the hierarchy in place before onCreateView,
        // which looks up every preference by key.
        addPreferencesFromResource(R.xml.nbmainsettings);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);

        // Clears child views that are still animating out of the container so they are not drawn
        // over this screen.
        if (container != null){
            container.clearDisappearingChildren();
        }

        getParentActivity().setTitle(getArguments().getString("BUNDLE_KEY_TITLE"));

        // Mindenhol a custom fontot állítjuk be
        setTypeFace((ViewGroup) v);


        final KeyguardManager keyguardManager = (KeyguardManager) getParentActivity().getSystemService(Context.KEYGUARD_SERVICE);
        // Every read below calls encryptOff() on this shared instance first, and every write calls
        // encryptOff() on its editor, so reads and writes of these keys use the same mode.
        final DroidSharedPreferences nbPref = DroidSharedPreferences.getInstance(getParentActivity());


        // App verzió erre a fragment-re állítása
        getPreferenceScreen().findPreference(SETTINGS_VERSION).setSummary(DroidTools.currentAppVersionLong(getParentActivity()));


        // A Felhasználóváltás!
        getPreferenceScreen().findPreference(SETTINGS_USERCHANGE).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // A user és adatainak a törlése a DroidTools-ban
                alertDialog = DroidTools.deleteUserInfo(getParentActivity(), false);
                // The dialog is stored in alertDialog so onPause can dismiss it if the fragment
                // pauses while it is open.
                alertDialog.show();

                // Returning true marks the click as handled.
                return true;
            }
        });


        // A pin cserélete
        getPreferenceScreen().findPreference(SETTINGS_PIN).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // A bundle küldése a PIN beállítására
                Bundle pinFragmentBundle = new Bundle();
                // The PIN fragment gets this flag through showPinFragment, so the key string must
                // match the one that fragment reads.
                pinFragmentBundle.putBoolean("jelszocsere-miatt", true);

                // PIN fragment betöltése
                getParentActivity().showPinFragment(pinFragmentBundle);

                return true;
            }
        });


        // Ujjlenyomat konfiguráció beállítása
        final SwitchPreference touchFPEnable = (SwitchPreference) getPreferenceScreen().findPreference(SETTINGS_TOUCH_ENABLE);
        // This is the information item about fingerprint login; the biometric check below shows it
        // only when fingerprint login cannot be used.
        final Preference preferenceFourNinety = getPreferenceScreen().findPreference(SETTINGS_TOUCH_ABOUT);

        if (touchFPEnable != null){
            try {
                nbPref.encryptOff();
                if (findPreference(SETTINGS_TOUCH_ENABLE) != null){
                    // When no value has been stored yet, the switch starts unchecked.
                    touchFPEnable.setChecked(nbPref.getBoolean("SettingsTouchEnable", false));
                }
            } catch (NbCryptoException e){
                // On a crypto failure the switch keeps its XML default, and the error is logged
                // and reported through DroidTools.
                Log.e(FRAGMENT_NAME, "", e);
                DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
            }

            // Returns false when storing the flag fails, so the switch keeps its previous state;
            // otherwise returns true.
            touchFPEnable.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {

                    // A new editor is taken from the shared instance on each change, so nothing is
                    // kept from an earlier toggle.
                    DroidSharedPreferences.Editor editor = DroidSharedPreferences.getInstance(getParentActivity()).edit();
                    editor.encryptOff();
                    try {

                        // The cast relies on a SwitchPreference always passing a Boolean as its
                        // new value.
                        editor.putBoolean("SettingsTouchEnable", (Boolean) newValue);
                    } catch (NbCryptoException e){
                        Log.e(FRAGMENT_NAME, "", e);
                        DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
                        return false;
                    }
                    // The commit runs only when putBoolean succeeded.
                    editor.commit();

                    FirebaseAnalytics tracker = ((NBApplication)getParentActivity().getApplication()).getFirebaseTracker();
                    // The Firebase login-method property is set to fingerprint when the switch
                    // turns on and to PIN/password when it turns off.
                    tracker.setUserProperty(getString(R.string.FBUserPropertyLoginMethod), ((Boolean)newValue) ? getString(R.string.FBUserPropertyLoginMethodFingerprint) : getString(R.string.FBUserPropertyLoginMethodPinPassword));

                    getParentActivity().sendExtraTokenInfo((Boolean) newValue);

                    String loginMethodType = "";
                    if ((Boolean) newValue) {
                        // Turning the switch on stores the current PIN from NBUntrackedApplication
                        // in encrypted form, and turning it off removes the stored PIN key.
                        // Example: switching on stores the PIN and later sends the GA action
                        // GA_Action_LoginTypeTouch.
                        String PIN = String.valueOf(NBUntrackedApplication.getPIN());

                        // A PIN titkosított tárolása
                        DroidTools.storeEncryptPin(getContext(), PIN);
                        loginMethodType = getString(R.string.GA_Action_LoginTypeTouch);
                    } else {
                        loginMethodType = getString(R.string.GA_Action_LoginTypePinPass);
                        DroidTools.removePinKey(getContext());
                    }

                    // Google Analytics login típus
                        Tracker  gaTracker = ((NBApplication)getActivity().getApplication()).getDefaultTracker();
                        // The login-type event is sent only after the flag is committed and the
                        // PIN is stored or removed.
                        gaTracker.send(new HitBuilders.EventBuilder()
                                .setCategory(getString(R.string.GA_Category_LoginType))
                                .setAction(loginMethodType)
                                .build());

                    // Returning true lets the switch take the new state.
                    return true;
                }
            });
        } // if.touchFPEnable != null

        // Biometrikus hitelesítés elérhetősége
        try {

            // deviceLocked is only used in the final branch, where it builds the text that says
            // why fingerprint login is unavailable.
            boolean deviceLocked = keyguardManager.isKeyguardSecure();
            int biometricInt = BiometricUtil.Companion.canAuthenticate(requireContext());

            // The biometric code picks one of three cases. Code 1 or 12 hides both fingerprint
            // items. Code 0 shows the switch and hides the info item. Any other code turns off a
            // stored fingerprint flag and shows the info item with an explanation.
            if(biometricInt == 1 || biometricInt == 12)
            {
                removeTouchPreferences();
            }
            else if (BiometricUtil.Companion.canAuthenticate(requireContext()) == 0)
            {
                if (preferenceFourNinety != null) {
                   preferenceFourNinety.setVisible(false);
                }
                if (touchFPEnable != null){
                    touchFPEnable.setVisible(true);
                }
            }
            else {
                // a korábban bekapcsolt ujjlenyomatos belépés kikapcsolása
                try{
                    nbPref.encryptOff();
                    // The flag is rewritten only when it is currently true, so a device that never
                    // enabled fingerprint login gets no commit.
                    if (nbPref.getBoolean("SettingsTouchEnable", false)) {
                        DroidSharedPreferences.Editor editor = DroidSharedPreferences.getInstance(getParentActivity()).edit();
                        editor.encryptOff();
                        editor.putBoolean("SettingsTouchEnable", false);
                        editor.commit();
                    }
                }catch (NbCryptoException e) {
                    Log.e(FRAGMENT_NAME, "", e);
                    DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
                }

                // Example: with no secure lock screen and code 11, both reasons are added and
                // joined with the translated "and". With a secure lock screen and any code other
                // than 11, the list stays empty and the joined text is an empty string.
                List<String> reasons = new ArrayList<>();

                if (!deviceLocked) { // ha nincs képernyőzár
                    reasons.add(getString(R.string.BeallitasokFpLockscreen));
                }

                if (biometricInt == 11) {  // ha nincs regisztrált ujjlenyomat
                    reasons.add(getString(R.string.BeallitasokFpAdded));
                }

                String reason = TextUtils.join(" " + getString(R.string.BeallitasokFpAnd) + " ", reasons);

                // The joined reasons are put into the dialog template with String.format.
                String finalAlertMessage = String.format(getString(R.string.BeallitasokAboutFingerprintDialog), reason);
                // nem használható az ujjlenyomat szkenner
                if (touchFPEnable != null){
                    touchFPEnable.setVisible(false);
                }
                if (preferenceFourNinety != null)
                    preferenceFourNinety.setVisible(true);
                // On click, the dialog built from finalAlertMessage is shown and stored in
                // alertDialog.
                preferenceFourNinety.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                        @Override
                        public boolean onPreferenceClick(Preference preference) {
                            alertDialog = DroidTools.showAlertDialog(getActivity(), getString(R.string.BeallitasokTouchTitle), finalAlertMessage, null);
                            return true;
                        }
                    });
                }
        }
        catch (SecurityException e){

            // A SecurityException from the keyguard or biometric check hides both fingerprint
            // items, and the exception is recorded through RemoteLogManager.
            removeTouchPreferences();

            Log.e(FRAGMENT_NAME, e.getMessage());
            RemoteLogManager.Companion.record(e);
        }

        // Android-on képernyőkép engedélyezése
        final SwitchPreference screenshotEnable = (SwitchPreference) getPreferenceScreen().findPreference(SETTINGS_SCREENSHOT);

        // On a non-production flavour the screenshot switch is forced on and disabled. No listener
        // is attached, and the stored value is not read.
        if(!DroidToolsKt.Companion.isProductionFlavor())
        {
            screenshotEnable.setChecked(true);
            screenshotEnable.setEnabled(false);
        }
        else {
            // On production, screenshots stay off until a value has been saved.
            boolean screenshotEnabled = false;

            // Alapból ki van kapcsolva a screenshot, ha még nincs elmentett beállítás.
            try {
                nbPref.encryptOff();
                if (nbPref.hasKey("SPREF_SCREENSHOT_ENABLED")) {
                    screenshotEnabled = nbPref.getBoolean("SPREF_SCREENSHOT_ENABLED", false);
                }
            } catch (NbCryptoException e) {
                // A crypto failure leaves the switch off and is only logged, without being
                // reported through DroidTools.
                Log.e(FRAGMENT_NAME, "", e);
            }

            screenshotEnable.setChecked(screenshotEnabled);

            screenshotEnable.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    try {
                        DroidSharedPreferences.Editor editor = nbPref.edit().encryptOff();
                        editor.putBoolean("SPREF_SCREENSHOT_ENABLED", (Boolean) newValue);
                        editor.commit();

                        // The new screenshot setting is applied to the activity right after the
                        // commit.
                        getParentActivity().allowScreenshot((Boolean) newValue);
                        return true;
                    } catch (NbCryptoException e) {
                        Log.e(FRAGMENT_NAME, "", e);
                    }

                    // Reached only when the write failed, so the switch keeps its previous state.
                    return false;
                }
            });
        }

        final Preference notificationPermissionPreference = getPreferenceScreen().findPreference(SETTINGS_NOTIFICATION_PERMISSION);
        // The notification state is read once when the view is built. The title, summary and click
        // listener reflect that moment and are only refreshed when onCreateView runs again.
        final boolean notificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
        if (notificationPermissionPreference != null) {
            notificationPermissionPreference.setTitle(getString(
                    R.string.BeallitasokPushTitle,
                    getString(notificationsEnabled ? R.string.BeallitasokPushStatusAllowed : R.string.BeallitasokPushStatusDisabled)
            ));
            notificationPermissionPreference.setSummary(getString(
                    notificationsEnabled ? R.string.BeallitasokPushSummaryAllowed : R.string.BeallitasokPushSummaryDisabled
            ));

            // A click handler is attached only when notifications are disabled, so the item does
            // nothing when clicked while they are allowed.
            if (!notificationsEnabled) {
                notificationPermissionPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        DroidToolsKt.Companion.openAppNotificationSettings(requireContext());

                        return true;
                    }
                });
            }
        }

        final ListPreference enableLanguage = (ListPreference) getPreferenceScreen().findPreference(SETTINGS_LANGUAGE);
        try {
            nbPref.encryptOff();
            // On the first visit the device's default language code is stored; for example, a
            // Hungarian locale stores "hu". The "en" default in getString is used only if the key
            // is absent at the moment of reading.
            if (!nbPref.hasKey("SettingsLanguage")) {
                DroidSharedPreferences.Editor editor = nbPref.edit().encryptOff();
                editor.putString("SettingsLanguage", Locale.getDefault().getLanguage());
                editor.commit();
            }
            enableLanguage.setValue(nbPref.getString("SettingsLanguage", "en"));
        } catch (NbCryptoException e) {
            Log.e(FRAGMENT_NAME, "", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
        }

        enableLanguage.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String noLang = (String) newValue;
                // Any value other than "hu" is treated as "en".
                switch (noLang) {
                    case "hu":
                        setNewLocale("hu");
                        break;
                    default:
                        setNewLocale("en");
                        break;
                }
                // Returning false stops the ListPreference from saving the value itself.
                return false;
            }
        });

        // beállítások között a theme állítása
        final ListPreference theme = (ListPreference) getPreferenceScreen().findPreference(SETTINGS_THEME);
        // az aktuális éjszakai mód lekérése
        final int selectedMode = AppCompatDelegate.getDefaultNightMode();
        // A null value means the list has no stored choice yet, so it is filled from the current
        // default night mode through DarkModeConfig.
        if (theme.getValue()==null) {
            theme.setValue(DarkModeConfig.Companion.fromValue(selectedMode).getKod());
        }

        theme.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The selected code string is mapped back to a DarkModeConfig and applied through
                // the activity.
                getParentActivity().setApplicationTheme(DarkModeConfig.Companion.from((String) newValue));
                // Returning true lets the list take the new value.
                return true;
            } });

        // The sandbox switch is wired only on non-production flavours; on production it is left as
        // inflated.
        if(!DroidToolsKt.Companion.isProductionFlavor()){

            SwitchPreference useSandbox = (SwitchPreference)(getPreferenceScreen().findPreference(SETTINGS_SANDBOX));

            if(useSandbox != null){
                try {
                    nbPref.encryptOff();
                    // Starts unchecked when no sandbox value has been stored.
                    useSandbox.setChecked(nbPref.getBoolean("SPREF_GPAY_USE_SANDBOX", false));

                } catch (NbCryptoException e) {
                    Log.e(FRAGMENT_NAME, e.getMessage());
                }

                useSandbox.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        try {
                            DroidSharedPreferences.Editor editor = nbPref.edit();
                            editor.encryptOff();
                            editor.putBoolean("SPREF_GPAY_USE_SANDBOX", (Boolean)newValue);
                            editor.commit();
                        } catch (NbCryptoException e) {
                            Log.e(FRAGMENT_NAME, e.getMessage());
                            // Returning false keeps the switch in its previous state when the
                            // write fails.
                            return false;
                        }

                        return true;
                    }
                });
            }
        }

        return v;
    }

    @Override
    public void onResume() {
        // Example: a back stack count of 2 shows the back button, while a count of 0 or 1 shows
        // the drawer indicator.
        super.onResume();

        // Ha 1-nél több backStack bejegyzés van, akkor engedélyezzük a vissza gombot
        if (getParentActivity().getBackStackEntryCount() > 1)
            getParentActivity().showBackButton();
        else
            getParentActivity().showDrawerIndicator();
    }

    /**
     * Az összes TextView betűtípusának rekurzív beállítása a megadott ViewGroup-on belül.
     */
    private void setTypeFace(ViewGroup layout) {
        // The walk is depth-first. Each TextView child, including subclasses, gets the bold font,
        // and each nested ViewGroup is searched in turn. Other views are skipped.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);

            if (view instanceof TextView) {
                ((TextView) view).setTypeface(getParentActivity().getTypeFace("SourceSansPro-Bold.ttf"));
            } else if (view instanceof ViewGroup) {
                setTypeFace((ViewGroup) view);
            }
        }
    }

    @Override
    public void onPause() {
        // alertDialog is not cleared after dismissing, so the same dialog may be dismissed again
        // on a later pause; a Dialog that is no longer showing ignores that call.
        super.onPause();

        // Dialógok bezárása pausenál (Window Leak elkerülése)
        if (alertDialog != null)
            alertDialog.dismiss();
    }

    /**
     * Returns null once the fragment is detached, and throws ClassCastException if the host is not
     * a MainActivity.
     */
    private MainActivity getParentActivity() {
        return ((MainActivity)getActivity());
    }

    /**
     * The items are hidden, not removed, so later findPreference calls still find them. Each one
     * is null-checked because its key may be missing from the XML.
     */
    private void removeTouchPreferences() {
        Preference preferenceTouchEnable = findPreference(SETTINGS_TOUCH_ENABLE);
        Preference preferenceFourNinety = findPreference(SETTINGS_TOUCH_ABOUT);
        if (preferenceTouchEnable != null)
            preferenceTouchEnable.setVisible(false);

        if (preferenceFourNinety != null)
            preferenceFourNinety.setVisible(false);
    }

    /**
     * The new locale is applied first. A fresh MainActivity is then started in a cleared task, and
     * System.exit(0) ends the process so the app restarts with the new language. Because
     * System.exit does not return normally, the return statement is never reached.
     */
    private boolean setNewLocale(String languageToLoad){
        LocaleManager.setNewLocale(getParentActivity(), languageToLoad);
        Intent intent = new Intent(getParentActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        System.exit(0);
        return true;
    }

    @Override
    public void displayTimestampError() {
        final Context context = getContext();
        // getContext() is called once at the start; the dialog's button finishes the whole hosting
        // activity instead of only closing the dialog.
        DroidTools.showAlertDialog(getParentActivity(),
                context.getString(R.string.timestampRefusedTitle),
                context.getString(R.string.timestampRefusedMessage),
                null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getParentActivity().finish();
                    }
                });
    }

    /**
     * getIdentifier returns 0 when no string resource has this name, and the name itself is then
     * returned. Example: a missing "GA_Fragment_SettingsFragment" resource yields that literal
     * text.
     */
    public static String getStringByIdentifier(Context context, String name) {
        int resourceId = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return (resourceId == 0) ? (name) : (context.getString(resourceId));
    }
}
