/*
 * Shows the PIN or password screen that must be passed before login, and checks the secret either
 * as typed or as decrypted from storage after a biometric prompt. onCreateView builds the views,
 * reads the accepted pass type and the "jelszocsere-miatt" argument, and wires both the keyboard
 * action and the button to validatePIN. When the "SettingsTouchEnable" preference is on and the
 * screen is not shown for a password change, onResume generates the "netbank" keystore key,
 * initialises an encrypting cipher and opens the biometric prompt; its success callback decrypts
 * the stored PIN and passes it to validatePIN. validatePIN checks the characters on a background
 * task and then either continues the login flow or counts a failure in tryingCount, where the
 * fifth failure deletes the user data.
 */
package hu.jalnenex.netbankdroid.fragments;

import static androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.biometric.BiometricTitles;
import hu.jalnenex.netbankdroid.biometric.BiometricUtil;
import hu.jalnenex.netbankdroid.enums.PassTypeEnum;
import hu.jalnenex.netbankdroid.exceptions.NbCryptoException;
import hu.jalnenex.netbankdroid.tasks.NBAsyncTask;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.DroidToolsKt;
import hu.jalnenex.netbankdroid.tools.KeyStoreTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;

import java.io.ByteArrayInputStream;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Login/PIN fragment. Itt kerül bekérésre a PIN kód belépés előtt.
 */
public class PinFragment extends NBFragment {

    /**
     * Logger tag a fragmens számára.
     */
    public static String TAG = "PinFragment";

    /**
     * A fragmens nevére kell beállítani, hogy tudjuk kezelni későbbi backoleáshoz stb.
     */
    public static String FRAGMENT_NAME = "PinFragment";

    /**
     * Fél másodperc ezredmásodpercben.
     */
    public static final int HALF_SEC = 500;

    /**
     * Próbálkozások számláló változója.
     */
    private int tryingCount = 0;

    /**
     * Jelzi, hogy a PIN/jelszó bekérés jelszócsere miatt történik.
     */
    private boolean jelszocsereMiatt = false;

    /**
     * Hidden in onCreateView and onPause; setWrongPinError makes it visible with the number of
     * attempts left.
     */
    protected TextView errorTextView;

    /**
     * Entry field whose text validatePIN reads when it gets no decrypted PIN; setWrongPinError
     * clears it after a wrong entry.
     */
    private EditText pinEdit;
    /**
     * Kept so that onResume can find the maintenance message layout after the view is built.
     */
    private View rootView;

    /**
     * Created in onCreateView; startFingerprintAuth checks it for null before authenticating.
     */
    private BiometricPrompt biometricPrompt;
    /**
     * A new signal is made on every onResume and cancelled in onPause.
     */
    private CancellationSignal cancellationSignal;

    /**
     * Read from the "PassTypeAcceptedAt" preference, defaulting to PINU; if reading throws it
     * stays null, and every PINU comparison then falls to the password branch.
     */
    private PassTypeEnum passType;
    private LinearLayout pinLayout;

    /**
     * Visszaadja az újonnan létrehozott PIN fragmens referenciát.
     */
    public static Fragment newInstance(Bundle data) {
        PinFragment pinFragment = new PinFragment();
        pinFragment.setBundle(data);
        return pinFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitleLabel();

        rootView = inflater.inflate(R.layout.fragment_pin, container, false);

        if (container != null) {
            container.clearDisappearingChildren();
        }

        pinLayout = rootView.findViewById(R.id.pinLayout);

        // Only a successful authentication acts; error and failure just call super, so the user
        // can still type the secret.
        biometricPrompt = BiometricUtil.Companion.createBiometricPrompt(this, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
            }
            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                String decryptedPin = decryptPin();
                // An empty string is decryptPin's failure value, so nothing is validated and the
                // screen keeps waiting for typed input.
                if (decryptedPin.length() == 0) {
                    return;
                }
                validatePIN(decryptedPin);
            }
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });

        try {
            // Read with encryptOff; the PINU default means a device with no stored value gets the
            // numeric PIN entry.
            passType = PassTypeEnum.fromString(
                    DroidSharedPreferences.getInstance(getContext()).encryptOff().getString(
                            "PassTypeAcceptedAt",
                            PassTypeEnum.PINU.getCode()));
        } catch (NbCryptoException e) {
            Log.e(TAG, "", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
        }

        TextView pinTitle = rootView.findViewById(R.id.loginPassTitle);
        pinTitle.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Regular.ttf"));
        pinEdit = rootView.findViewById(R.id.pinPass);
        pinEdit.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Regular.ttf"));
        // PINU gives a numeric password field with PIN texts; any other type, or null, gives a
        // text password field with password texts.
        if (passType == PassTypeEnum.PINU){
            pinEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            pinEdit.setHint(R.string.login_pin_hint);
            pinTitle.setText(R.string.login_pin_title);
        } else {
            pinEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            pinEdit.setHint(R.string.login_password_hint);
            pinTitle.setText(R.string.login_password_title);
        }

        TextView pinMesssage= rootView.findViewById(R.id.pinMessage);
        pinMesssage.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Regular.ttf"));

        // The demo message is shown only when the application reports demo mode; otherwise the
        // view is removed from the layout with GONE.
        pinMesssage.setText(((NBUntrackedApplication) getParentActivity().getApplication()).isDemo() ? R.string.pinDemoMessage : R.string.pinElesMessage);
        pinMesssage.setVisibility(((NBUntrackedApplication) getParentActivity().getApplication()).isDemo() ? View.VISIBLE : View.GONE);

        errorTextView = rootView.findViewById(R.id.errorTv);
        errorTextView.setVisibility(View.GONE);
        errorTextView.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Regular.ttf"));

        pinEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME "next" action submits; returning false for other actions leaves
                // them to the default handling. The login method user property is set to
                // PIN/password before validatePIN(null) reads the field.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    ((NBApplication) getParentActivity().getApplication()).getFirebaseTracker()
                            .setUserProperty(getString(R.string.FBUserPropertyLoginMethod),
                                    getString(R.string.FBUserPropertyLoginMethodPinPassword));
                    validatePIN(null);
                    return true;
                }
                return false;
            }
        });


        TextView bejelentkezes = rootView.findViewById(R.id.validatePIN);
        bejelentkezes.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Semibold.ttf"));
        // Same steps as the keyboard action: record the PIN/password login method, then validate
        // the typed text.
        bejelentkezes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NBApplication) getParentActivity().getApplication()).getFirebaseTracker()
                        .setUserProperty(getString(R.string.FBUserPropertyLoginMethod),
                                getString(R.string.FBUserPropertyLoginMethodPinPassword));
                validatePIN(null);
            }
        });


        // Ha nincs ilyen kulcs, akkor nem a jelszócserés návigációról jöttünk.
        this.jelszocsereMiatt = getArguments().getBoolean("jelszocsere-miatt", false);

        return rootView;
    }

    /**
     * Decrypts the PIN saved under "PinEncrypted", using the Base64 IV in "PinEncryptIv" and the
     * "pinKey" keystore entry. Every failure is only logged and returns an empty string. The
     * biometric callback does not pass an empty result to validatePIN.
     */
    public String decryptPin() {
        String myPin = "";
        try{
            // The AndroidKeyStore has to be loaded, with a null parameter, before entries can be
            // read.
            KeyStore aKeyStore = KeyStore.getInstance("AndroidKeyStore");
            aKeyStore.load(null);

            // If there is no "pinKey" entry, getEntry returns null and getSecretKey throws, which
            // the catch below turns into an empty result.
            KeyStore.SecretKeyEntry secret = (KeyStore.SecretKeyEntry) aKeyStore.getEntry("pinKey", null);
            SecretKey secretKey = secret.getSecretKey();

            DroidSharedPreferences droidSharedPreferences = DroidSharedPreferences.getInstance(getContext()).encryptOff();
            String cipherText = droidSharedPreferences.getString("PinEncrypted", "");
            String ivText = droidSharedPreferences.getString("PinEncryptIv", "");
            // A missing IV preference gives an empty string, which decodes to an empty array and
            // is rejected by the check below.
            byte[] ivBytes = Base64.decode(ivText, Base64.DEFAULT);

            // Throwing sends both missing-data cases to the common catch, so the caller sees only
            // an empty string.
            if (cipherText.length() == 0 || ivBytes.length == 0) {
                throw new Exception("cipherText or ivBytes empty!");
            }
            IvParameterSpec ivSpec =  new IvParameterSpec(ivBytes);

            // AES in CBC mode with PKCS7 padding; CBC decryption needs the stored IV, hence the
            // IvParameterSpec.
            Cipher cipherInstance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipherInstance.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
            // The stream is read one byte at a time until -1; the padding is stripped when the
            // stream ends, and the bytes go into a list because the plain length isn't known
            // beforehand.
            CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(Base64.decode(cipherText, Base64.DEFAULT)), cipherInstance);
            ArrayList<Byte> values = new ArrayList<Byte>();
            int nextByte;
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte)nextByte);
            }
            byte[] bytes = new byte[values.size()];
            for(int i = 0; i < bytes.length; i++) {
                bytes[i] = values.get(i);
            }
            // The plain bytes are decoded as UTF-8 to give the PIN text.
            myPin =  new String(bytes, "UTF-8");
        }catch(Exception ex){
           // Any failure along the way leaves myPin as the empty string set at the start.
           Log.e("TAG",Log.getStackTraceString(ex));
        }
        return myPin;
    }

    /**
     * Opens the biometric prompt bound to a freshly created key and cipher; onResume calls it when
     * biometric login is enabled.
     */
    protected void startFingerprintAuth() {
        // The third string depends on the parent activity's pass type: the PIN button text for
        // PINU, the password text otherwise.
        BiometricTitles biometricTitles = new BiometricTitles(
            getString(R.string.fp_title),
            getString(R.string.fp_subtitle),
            getString(getParentActivity().getPassType() == PassTypeEnum.PINU ? R.string.pin_screen_button : R.string.pw_screen_button)
        );
        BiometricPrompt.PromptInfo promptInfo = BiometricUtil.Companion.createPromptInfo(biometricTitles, false);
        // The prompt is shown only if the device reports BIOMETRIC_SUCCESS and both key generation
        // and cipher setup succeed; any false result just skips the prompt.
        if (BiometricUtil.Companion.canAuthenticate(requireContext()) == BIOMETRIC_SUCCESS) {
            if (generateKey() && cipherInit()) {
                // Wrapping the initialised cipher ties the authentication to that cipher's key.
                BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(cipher);
                if (biometricPrompt != null) {
                    biometricPrompt.authenticate(promptInfo, cryptoObject);
                }
            }
        }
    }

    /**
     * Set by generateKey and reused by cipherInit, so generateKey has to run first;
     * startFingerprintAuth keeps that order through the && short-circuit.
     */
    private KeyStore keyStore;
    /**
     * Initialised for encryption by cipherInit and handed to the prompt as its CryptoObject.
     */
    private Cipher cipher;
    private static final String KEY_NAME = "netbank";

    /**
     * Makes an AES key under KEY_NAME for CBC with PKCS7 padding that needs user authentication
     * before use. Any exception is logged as a warning and gives false, so no prompt is shown.
     */
    protected boolean generateKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            KeyGenerator keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // The keystore is loaded before the key is generated into it.
            keyStore.load(null);
            keyGenerator.init(new
                    // initialisation of the KeyGenerator
                    KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
            return true;
        } catch (Exception e) {
            Log.w(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * Prepares the AES/CBC/PKCS7 cipher for encryption with the KEY_NAME key. If the algorithm is
     * missing it throws a RuntimeException; every key problem instead returns false.
     */
    public boolean cipherInit() {
        try {
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (Exception e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }

        try {
            // If keyStore is still null because generateKey was not called, this throws and the
            // generic catch returns false.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {

            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Ellenőrzi a pin kódot.
     */
    public void validatePIN(String decryptedPin) {
        // A null argument means the typed text is checked; otherwise the decrypted PIN from the
        // biometric path is used. The chars are captured by the task below.
        final char[] pinChars;

        if (decryptedPin == null) {
            pinChars = pinEdit.getText().toString().toCharArray();
        } else {
            pinChars = decryptedPin.toCharArray();
        }

        // The progress dialog opens in onPreExecute, the check runs in doInBackground, and all UI
        // reactions happen in onPostExecute.
        new NBAsyncTask<Void, Void, Void>() {

            private ProgressDialog progressDialog;

            // Carries the background check's result to onPostExecute.
            private boolean pinOk = false;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = DroidTools.showProgressDialog(getContext());
            }

            private void dismissDialog() {
                if (progressDialog != null && PinFragment.this != null) {
                    progressDialog.dismiss();
                }
            }

            // An NbCryptoException during validation counts as a wrong PIN. Only a valid PIN is
            // stored with NBApplication.setPIN, which the later getPIN call relies on.
            private boolean testPin() {
                boolean pinOK = false;
                try {
                    pinOK = DroidTools.validatePin(pinChars, getActivity());
                } catch (NbCryptoException e) {
                    Log.e(TAG, "", e);
                }
                if (pinOK) {
                    // Beállítjuk a helyes pin értékét.
                    NBApplication.setPIN(pinChars);
                }
                return pinOK;
            }

            @Override
            protected Void doInBackground(Void... params) {
                pinOk = testPin();
                return null;
            }

            @Override
            protected void onPostExecute(Void pVoid) {
                super.onPostExecute(pVoid);
                if (pinOk) {
                    dismissDialog();
                    errorTextView.setVisibility(View.GONE);
                    Log.i("PIN", "PIN OK");

                    hideKeyboard();

                    // In the password change flow the login screen opens with the same flag, and
                    // token info and SCA handling are skipped.
                    if (jelszocsereMiatt) {
                        // Jelszócsere esetén a login képernyőre lépünk tovább.
                        Bundle b = new Bundle();
                        b.putBoolean("jelszocsere-miatt", true);
                        getParentActivity().showLogin(b);
                    } else {
                        // PIN kód helyes, lépjünk tovább, küldjük el a kiegészítő
                        // tokeninformációkat.
                        try {
                            final Activity parentActivity = getParentActivity();
                            // On the first successful login on a device that can use biometrics,
                            // with no "SettingsTouchEnable" key yet, biometric login is switched
                            // on. The PIN is stored encrypted and an analytics event is sent. An
                            // existing value, even false, is left as it is.
                            if (BiometricUtil.Companion.canAuthenticate(requireContext()) == BIOMETRIC_SUCCESS) {
                                final DroidSharedPreferences pref = DroidSharedPreferences.getInstance(getContext())
                                                                                                                            .encryptOff();
                                if(!pref.hasKey("SettingsTouchEnable")) {
                                    DroidSharedPreferences.Editor edit = pref.edit().encryptOff();
                                    edit.putBoolean("SettingsTouchEnable", true);
                                    edit.commit();
                                    DroidTools.storeEncryptPin(parentActivity, String.valueOf(NBUntrackedApplication.getPIN()));
                                    ((NBApplication) parentActivity.getApplication()).getDefaultTracker().send(
                                            new HitBuilders.EventBuilder()
                                                    .setCategory(parentActivity.getString(R.string.GA_Category_LoginType))
                                                    .setAction(parentActivity.getString(R.string.GA_Action_LoginTypeAutoTouch))
                                                    .build()
                                    );
                                }
                            }
                        } catch (NbCryptoException nbce) {
                            Log.e(TAG, nbce.getMessage());
                        }

                        DroidToolsKt.Companion.setCrashlyticsUserIdentification(getContext());

                        // True when the PIN came from the biometric decrypt path, false when it
                        // was typed.
                        getParentActivity().sendExtraTokenInfo(decryptedPin != null);

                        getParentActivity().handleSca(true);
                    }
                } else {
                    // Example: after the first failure tryingCount is 1 and the message shows 5 -
                    // 1 = 4 attempts left; at the fifth failure tryingCount is 5 and the user data
                    // is deleted instead.
                    tryingCount++;
                    if (tryingCount < 5) {
                        // Migráció állapotától függően hibaüzenet vagy újra bejelentkeztetés
                        boolean relogAfterMigration = true;
                        DroidSharedPreferences prefs = DroidSharedPreferences.getInstance(getContext()).encryptOff();
                        try {
                            // A true SPREF_IID_MIGRATED gives the wrong PIN message, while false,
                            // the default, opens the relog dialog. A read error also gives the
                            // wrong PIN message.
                            relogAfterMigration = prefs.getBoolean("SPREF_IID_MIGRATED", false);
                            if (relogAfterMigration) {
                                dismissDialog();
                                setWrongPinError();
                            } else {
                                dismissDialog();
                                relogUserWithDialog();
                            }
                        } catch (NbCryptoException nbce) {
                            dismissDialog();
                            setWrongPinError();
                        }
                    } else {
                        hideKeyboard();

                        // After the user data is deleted the code waits 500 ms, the same value as
                        // HALF_SEC, before dismissing the progress dialog. An interrupt is logged
                        // locally and recorded remotely.
                        DroidTools.deleteUserInfoWithoutDialog((MainActivity) getActivity());
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException ex) {
                            Log.e(TAG, "", ex);
                            RemoteLogManager.Companion.record(ex);
                        }
                        dismissDialog();
                    }
                }
            }
        }.start();
    }

    /**
     * Migrációs hiba dialógus; jóváhagyáskor töröljük a felhasználói adatokat.
     */
    private void relogUserWithDialog() {
        // The dialog deletes the user data only when its button is clicked; until then the
        // fragment stays as it is.
        DroidTools.showAlertDialog(getParentActivity(),
                getString(R.string.migrationMissedTitle),
                getString(R.string.migrationMissedMessage),
                "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DroidTools.deleteUserInfoWithoutDialog(getParentActivity());
                    }
                });
    }

    /**
     * Error label kezelése pin kód hiba esetén.
     */
    private void setWrongPinError() {
        // The field is cleared so that the next attempt starts empty.
        pinEdit.setText("");
        String tempString = getString(passType == PassTypeEnum.PINU ? R.string.SettingsPINmissed : R.string.SettingsPassmissed);
        // The format string gets the attempts left; for example, after two failures 5 - 2 = 3 is
        // shown.
        String error = String.format(tempString, (5 - tryingCount));
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(error);

        hideKeyboard();
    }

    @Override
    public void onPause() {
        // The signal is cancelled before super.onPause, and the error label is cleared so the
        // screen comes back without an old message.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        super.onPause();
        errorTextView.setText("");
        errorTextView.setVisibility(View.GONE);
    }

    /**
     * Cached from the preference in onResume; it decides whether the PIN field gets focus and the
     * keyboard.
     */
    private boolean touchEnabled = false;

    @Override
    public void onResume() {
        super.onResume();

        DroidToolsKt.Companion.checkPlayServicesAvailability(getParentActivity());

        // Karbantartással kapcsolatos üzenetek megjelenítése.
        getParentActivity().displayMaintenanceMessages(rootView.findViewById(R.id.maintenanceMessageLayout));

        // A cancelled CancellationSignal stays cancelled, so every resume needs a new one.
        cancellationSignal = new CancellationSignal();
        try {
            touchEnabled = DroidSharedPreferences.getInstance(getContext()).encryptOff()
                .getBoolean("SettingsTouchEnable", false);
            // The biometric path runs only outside the password change flow; the keyboard is
            // hidden so it doesn't cover the prompt.
            if (touchEnabled && !jelszocsereMiatt) {
                getActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                // KeyPermanentlyInvalidatedException is a subclass of InvalidKeyException, so it
                // has to be caught first. Only it opens the dialog that deletes user data and
                // returns without a prompt. Other key errors are logged or recorded and the prompt
                // still starts.
                try {
                    KeyStoreTools.Companion.getECDSAPublicKeyAsBase64String(); // Ez dobhat exceptiont, ha invalidált a kulcs. (Ha letörölték a bioazonosítókat)
                } catch (KeyPermanentlyInvalidatedException kpie) {
                    DroidTools.showAlertDialog(getParentActivity(),
                            getString(R.string.KeyInvalidatedErrorPinTitle),
                            getString(R.string.KeyInvalidatedErrorPinText),
                            "",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DroidTools.deleteUserInfoWithoutDialog(getParentActivity());
                                }
                            });
                    Log.e(TAG, kpie.getLocalizedMessage());
                    return;
                } catch (InvalidKeyException ike) {
                    Log.e(TAG, ike.getLocalizedMessage());
                } catch (Exception ex) {
                    RemoteLogManager.Companion.record(ex);
                }
                startFingerprintAuth();

            }
        } catch (NbCryptoException nbce) {
            Log.e(TAG, "", nbce);
            DroidTools.handleAppExceptionWithCrashlytics(nbce, getActivity());
        }

        // When biometric login is off, or the preference could not be read, the field gets focus
        // and the keyboard is shown for typed entry.
        if (!touchEnabled) {
            pinEdit.requestFocus();
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /*
        Hide keyboard
        */
    private void hideKeyboard() {
        // The keyboard is hidden from whichever view currently has focus in the activity.
        View view = getActivity().getCurrentFocus();
        DroidTools.hideKeyboard(getParentActivity(), view);
    }
}
