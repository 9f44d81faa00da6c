/*
 * Runs the screen where a new password is typed twice and saved. The fragment's
 * "jelszocsere-miatt" argument picks the mode: when true, onCreate snapshots the stored
 * preferences, decrypted and without PinEncrypted, into originalValues, which onResume passes to
 * PassIsSetOnClickListener. Done keys and an auto-submit watcher all end in a click on
 * loginSavePass, whose callback hides the keyboard, sets a Firebase user property and leaves the
 * screen. onCreate must run before onResume so the flag and snapshot are ready.
 */
package hu.jalnenex.netbankdroid.fragments.controllers.login;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.PassAgainEditText;
import hu.jalnenex.netbankdroid.enums.PassTypeEnum;
import hu.jalnenex.netbankdroid.exceptions.NbCryptoException;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.listeners.FragmentCallback;
import hu.jalnenex.netbankdroid.listeners.PassIsSetOnClickListener;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.StrongPasswordValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginSetPassController extends AbstractLoginController {

    private static final String TAG = "LoginSetPassCtrl";
    PassAgainEditText loginPassAgain;
    EditText loginPass;
    View loginSavePass;
    TextView loginPasswordError;
    /**
     * Decrypted copy of the stored preferences, filled in onCreate only in the flag mode. It stays
     * empty otherwise, and is partial if a decryption fails midway.
     */
    private HashMap<String, String> originalValues = new HashMap<>();
    private boolean jelszocsereMiatt = false;

    public LoginSetPassController(NBFragment parent, View v) {
        super(parent, v);
    }

    @Override
    public void onCreate() {
        // Without arguments the flag stays false, which selects the first-time setup path.
        if (parentFragment.getArguments() != null)
            jelszocsereMiatt = parentFragment.getArguments().getBoolean("jelszocsere-miatt", false);

        if (jelszocsereMiatt) {
            // jelszócseréhez lekérdezzük és lementjük az eddigi értékeket
            try {
                // a jelszó-csere miatt csak olyan kulcsokat mentsünk vissza, ami bizton tudunk adjustolni,
                // azaz NEM a PinEncrypted kulcsot
                Map<String, ?> tempValues = DroidSharedPreferences.getInstance(parentActivity).getAll();
                tempValues.remove("PinEncrypted");

                // titkosított kulcsoknál a kulcsot és az értéket is visszafejtjük
                for (String key : tempValues.keySet()) {
                    // Values go through toString(), so a boolean or number preference is kept as
                    // its text; for example true becomes "true".
                    if (DroidSharedPreferences.isThisKeyNeedEncryption(key))
                        originalValues.put(DroidTools.decrypt(key), DroidTools.decrypt(tempValues.get(key).toString()));
                    else
                        originalValues.put(key, tempValues.get(key).toString());
                }
            } catch (NbCryptoException e) {
                // A failure stops the loop but not onCreate: entries put before it stay in
                // originalValues, and the error is logged and reported.
                Log.e(TAG, "", e);
                DroidTools.handleAppExceptionWithCrashlytics(e, parentActivity);
            }
        }
    }

    @Override
    public void onResume() {
        loginPass = (EditText) findViewById(R.id.loginPass);
        loginPassAgain = (PassAgainEditText) findViewById(R.id.loginPassAgain);

        List<EditText> passworFields = new ArrayList<>();
        passworFields.add(loginPass);
        passworFields.add(loginPassAgain);

        parentActivity.setPassType(PassTypeEnum.PASS);

        loginPasswordError = (TextView) findViewById(R.id.loginPasswordError);

        for (EditText passwordField : passworFields) {
            // Both fields are emptied on every resume, so text typed before leaving the screen
            // never comes back.
            passwordField.setText(null);

            passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    }
                }
            });
            // bevérteljük, hogy ne láthatók legyenek a karakterek
            passwordField.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            // Set after setInputType, since applying a password input type can switch the field to
            // a monospace font.
            passwordField.setTypeface(parentActivity.getTypeFace("SourceSansPro-Regular.ttf"));
        }

        // Done on the first field moves focus to the repeat field, and counts as handled only if
        // focus actually moved.
        loginPass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    return loginPassAgain.requestFocus();
                } else {
                    return false;
                }
            }
        });

        loginPass.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(loginPass, InputMethodManager.SHOW_FORCED);

        loginPassAgain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    // Done on the repeat field submits through the save button's own listener, so
                    // both paths run the same checks.
                    loginSavePass.performClick();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // addTextChangedListener adds a watcher rather than replacing one, so a clear step comes
        // first on each resume; otherwise one edit could trigger several submits.
        loginPassAgain.clearTextChangedListeners();

        loginPassAgain.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both entries are trimmed before comparing, so "Abc#12345" and "Abc#12345 " count
                // as equal.
                String p1 = loginPass.getText().toString().trim();
                String p2 = loginPassAgain.getText().toString().trim();
                // Submits as soon as the repeat matches and passes the strength check, without a
                // Done press. Checking p1 alone is enough because p2 equals it.
                if (p2.equals(p1) && StrongPasswordValidator.Companion.isValidStrongPassword(p1)) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    loginSavePass.performClick();
                }
            }
        });

        loginSavePass = findViewById(R.id.loginSavePass);
        // The third argument is true only outside the flag mode. originalValues is passed as is,
        // and is empty when not in that mode.
        loginSavePass.setOnClickListener(new PassIsSetOnClickListener(loginPass, loginPassAgain, loginPasswordError,
                parentActivity, !jelszocsereMiatt, originalValues, new FragmentCallback() {
            @Override
            public void execute(Object... values) {
                // a billentyűzet eltüntetése, így a sikeresen beállított jelszó után is eltűnik a keyboard
                loginPassAgain.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posting defers the hide until the queued runnable runs on the UI thread,
                        // after this callback, and it targets whichever view has focus at that
                        // point.
                        DroidTools.hideKeyboard(parentActivity, parentActivity.getCurrentFocus());
                    } // end of run
                });

                // FB metrika belövése: jelszó típus
                ((NBApplication) parentActivity.getApplication()).getFirebaseTracker().setUserProperty(
                        getString(R.string.FBUserPropertyPinPassType),
                        getString(R.string.FBUserPropertyPinPassTypePassword));

                // In the flag mode the top fragment is removed and the switch button shown again;
                // otherwise the flow continues with handleSca(false).
                if (jelszocsereMiatt) {
                    parentActivity.removeTopFragment();
                    parentActivity.showFelhValtasButton();
                } else {
                    parentActivity.handleSca(false);
                }
            }
        })
        );
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {
        Log.d(TAG, "stopping...");
        // Hides the keyboard when the screen stops, deferred through the field's message queue.
        loginPassAgain.post(new Runnable() {
            @Override
            public void run() {
                DroidTools.hideKeyboard(parentActivity, loginPassAgain);
            }
        });
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void showProgression() {

    }


    @Override
    public void hideProgression() {

    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "back pressed!");
        // Back always returns to the token screen with the reverse animation, in either mode.
        showPreviousWithAnim(R.id.loginToken);
    }

}
