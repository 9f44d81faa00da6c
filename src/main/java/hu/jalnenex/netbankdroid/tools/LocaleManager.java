/*
 * Keeps the app's language in a preference and applies it. setLocale applies the stored code;
 * setNewLocale saves a new code first and then applies it. Both return a Context whose resources
 * use that language. Reads and writes both call encryptOff, so the value is stored and read under
 * the same preference mode.
 */
package hu.jalnenex.netbankdroid.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.exceptions.NbCryptoException;

import java.util.Locale;

/**
 * fedezettebb nyelvkezeléshez kell
 *
 */
public class LocaleManager {
    public static final String LANGUAGE_HUNGARIAN = "hu";
    public static final String LANGUAGE_ENGLISH = "en";
    public static final String TAG = "LocaleManager";

    public static Context setLocale(Context c) {
        return updateResources(c, getLanguage(c));
    }

    public static Context setNewLocale(Context c, String language) {
        persistLanguage(c, language);
        return updateResources(c, language);
    }

    /**
     * Falls back to the device's default language when no value is stored, and to "en" if reading
     * throws for any reason.
     */
    public static String getLanguage(Context c) {
        DroidSharedPreferences sharedPref = DroidSharedPreferences.getInstance(c).encryptOff();
        try {
            return sharedPref.getString(NbConstants.SPERF_LANGUAGE, Locale.getDefault().getLanguage());
        } catch (Exception e) {
            return LANGUAGE_ENGLISH;
        }
    }

    /**
     * commit writes synchronously, so the value is saved before updateResources runs. A
     * NbCryptoException is only logged, and setNewLocale still applies the language.
     */
    @SuppressLint("ApplySharedPref")
    private static void persistLanguage(Context c, String language) {
        DroidSharedPreferences.Editor sharedPrefEditor = DroidSharedPreferences.getInstance(c).edit();
        sharedPrefEditor.encryptOff();
        try {
            sharedPrefEditor.putString(NbConstants.SPERF_LANGUAGE, language);
            sharedPrefEditor.commit();
        } catch (NbCryptoException e) {
            Log.e(TAG, "Save language to SharedPref", e);
        }
    }

    /**
     * Also changes the process-wide default Locale. The given Context is left unchanged, so only
     * the returned one carries the language; "hu" becomes Locale("hu").
     */
    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        context = context.createConfigurationContext(config);

        return context;
    }

}
