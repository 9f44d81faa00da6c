/*
 * Stores per-widget settings in the app's DroidSharedPreferences, with one entry per widget id and
 * property name. Each save method builds a key from the prefix SPREF_WIDGET, the property name and
 * the widget id, then writes a "peek" value under a secret from PeekTokenSecretTool.buildSecret()
 * and commits. Each get method builds the same key, reads it with the same secret, and falls back
 * to a fixed default when the key is absent or the crypto call fails. hasWidget scans every stored
 * key for the has-widget flag of any widget id, and deleteWidgetProperty removes a single key.
 */
package hu.jalnenex.netbankdroid.tools;

import android.content.Context;
import android.util.Log;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.exceptions.NbCryptoException;
import hu.jalnenex.netbankdroid.tools.secrets.PeekTokenSecretTool;

import java.util.Set;

public class WidgetSaveTools {

	/**
	 * Used only as the log tag when a crypto call fails.
	 */
	private static String TAG = "WidgetSaveTools";
	/**
	 * These names are passed as the property argument and become the middle part of the key, so a
	 * value can only be read back with the same name and widget id it was saved with.
	 */
	public static final String PROPERTY_DATA_BALANCE = "PROPERTY_DATA_BALANCE";
	public static final String PROPERTY_DATA_CURRENCY = "PROPERTY_DATA_CURRENCY";
	public static final String PROPERTY_DATA_PARNER = "PROPERTY_DATA_PARNER";
	public static final String PROPERTY_DATA_TRANSACTION_VALUE_UNSIGNED = "PROPERTY_DATA_TRANSACTION_VALUE_UNSIGNED";
	public static final String PROPERTY_DATA_INVOICE_NAME = "PROPERTY_DATA_INVOICE_NAME";
	public static final String PROPERTY_DATA_TRANSACTION_DATE = "PROPERTY_DATA_TRANSACTION_DATE";
	public static final String PROPERTY_DATA_TRANSACTION_VALUE_SIGN = "PROPERTY_DATA_TRANSACTION_VALUE_SIGN";
	public static final String PROPERTY_DATA_TRANSACTION_DESCRIPTION = "PROPERTY_DATA_TRANSACTION_DESCRIPTION";	
	public static final String PROPERTY_DATA_TRANSACTION_COUNT = "PROPERTY_DATA_TRANSACTION_COUNT";	
	
	public static final String PROPERTY_ACCOUNT_POSITION = "PROPERTY_ACCOUNT_POSITION";
	public static final String PROPERTY_ACCOUNT_COUNT = "PROPERTY_ACCOUNT_COUNT";
	public static final String PROPERTY_HAS_WIDGET = "PROPERTY_HAS_WIDGET";
	
	/**
	 * No value is taken here: the flag is always written as true. The only way in this class to
	 * make the getter return false again is to remove the key with deleteWidgetProperty.
	 */
	public static void saveWidgetBooleanProperty(Context context, int appWidgetId, String property){
		
		
		DroidSharedPreferences settings = DroidSharedPreferences.getInstance(context);
		
		settings.encryptOff();
		DroidSharedPreferences.Editor editPrefs = settings.edit();
		editPrefs.encryptOff();
		// For example, property PROPERTY_HAS_WIDGET and widget id 7 give the key
		// "SPREF_WIDGET_PROPERTY_HAS_WIDGET_7". Every method here formats its key the same way, so
		// they must stay in step.
		String prefKey = String.format("%s_%s_%d", "SPREF_WIDGET", property, appWidgetId);
		
		try {
			editPrefs.putPeekBoolean(prefKey, true,
					PeekTokenSecretTool.buildSecret().toCharArray());
			// commit is reached only if the put succeeds; when it throws NbCryptoException, the
			// exception is logged and nothing is committed.
			editPrefs.commit();
		} catch (NbCryptoException e) {
			Log.e(TAG, "saveWidgetBooleanProperty", e);
		}
		
	}
	
	
	public static boolean getWidgetBooleanProperty(Context context, int appWidgetId, String property){
		
		
		DroidSharedPreferences prefs = DroidSharedPreferences.getInstance(context);
		
		prefs.encryptOff();		
		String prefKey = String.format("%s_%s_%d", "SPREF_WIDGET", property, appWidgetId);
		
		// Stays false both when the key is missing and when reading fails, so a caller cannot tell
		// these cases apart from a stored false.
		boolean booleanProperty = false;
		
		try {
			booleanProperty = prefs.getPeekBoolean(prefKey,false,
					PeekTokenSecretTool.buildSecret().toCharArray());
		} catch (NbCryptoException e) {
			Log.e(TAG, "getWidgetBooleanProperty", e);
		}
			
		return booleanProperty;	
	}	
	
	
	
	
	public static void saveWidgetIntProperty(Context context, int appWidgetId, String property, int value){
		
		
		DroidSharedPreferences settings = DroidSharedPreferences.getInstance(context);
		
		settings.encryptOff();
		DroidSharedPreferences.Editor editPrefs = settings.edit();
		editPrefs.encryptOff();
		
		
		String prefKey = String.format("%s_%s_%d", "SPREF_WIDGET", property, appWidgetId);
		
		try {
			editPrefs.putPeekInt(prefKey, value,
					PeekTokenSecretTool.buildSecret().toCharArray());
			// As in the other save methods, a crypto failure skips the commit, and the error is
			// only logged, not passed to the caller.
			editPrefs.commit();
		} catch (NbCryptoException e) {
			Log.e(TAG, "saveWidgetIntProperty", e);
		}
		
	}
	
	
	public static int getWidgetIntProperty(Context context, int appWidgetId, String property){
		
		
		DroidSharedPreferences prefs = DroidSharedPreferences.getInstance(context);
		
		prefs.encryptOff();
		String prefKey = String.format("%s_%s_%d", "SPREF_WIDGET", property, appWidgetId);
		
		// A missing key or a failed read both yield 0, the same as a stored zero.
		int intValue = 0;
		
		try {
			intValue = prefs.getPeekInt(prefKey,0,
					PeekTokenSecretTool.buildSecret().toCharArray());
		} catch (NbCryptoException e) {
			Log.e(TAG, "getWidgetIntProperty", e);
		}
			
		return intValue;		
	}
	
	
	public static void saveWidgetLongProperty(Context context, int appWidgetId, String property, long value){
		
		
		DroidSharedPreferences settings = DroidSharedPreferences.getInstance(context);
		
		settings.encryptOff();
		DroidSharedPreferences.Editor editPrefs = settings.edit();
		editPrefs.encryptOff();
		
		
		
		String prefKey = String.format("%s_%s_%d", "SPREF_WIDGET", property, appWidgetId);
		
		try {
			editPrefs.putPeekLong(prefKey, value,
					PeekTokenSecretTool.buildSecret().toCharArray());
			editPrefs.commit();
		} catch (NbCryptoException e) {
			Log.e(TAG, "saveWidgetLongProperty", e);
		}
		
	}
	
	
	public static long getWidgetLongProperty(Context context, int appWidgetId, String property){
		
		
		DroidSharedPreferences prefs = DroidSharedPreferences.getInstance(context);
		
		prefs.encryptOff();
		String prefKey = String.format("%s_%s_%d", "SPREF_WIDGET", property, appWidgetId);
		
		// A missing key or a failed read both yield 0L.
		long longValue = 0;
		try {
			longValue = prefs.getPeekLong(prefKey,0L,
					PeekTokenSecretTool.buildSecret().toCharArray());
		} catch (NbCryptoException e) {
			Log.e(TAG, "getWidgetLongProperty", e);
		}
			
		return longValue;		
	}	
	
	
	public static void saveWidgetStringProperty(Context context, int appWidgetId,String property, String value) {
		
		
		DroidSharedPreferences settings = DroidSharedPreferences.getInstance(context);
		
		settings.encryptOff();
		DroidSharedPreferences.Editor editPrefs = settings.edit();
		editPrefs.encryptOff();
		
		String prefKey = String.format("%s_%s_%d", "SPREF_WIDGET", property, appWidgetId);
		
		try {
			editPrefs.putPeekString(prefKey, value,
					PeekTokenSecretTool.buildSecret().toCharArray());
			editPrefs.commit();
		} catch (NbCryptoException e) {
			Log.e(TAG, "saveWidgetStringProperty", e);
		}
	}

	public static String getWidgetStringProperty(Context context, int appWidgetId,String property) {
		
		
		DroidSharedPreferences prefs = DroidSharedPreferences.getInstance(context);
		
		prefs.encryptOff();		
		String prefKey = String.format("%s_%s_%d", "SPREF_WIDGET", property, appWidgetId);
		
		// A missing key or a failed read both yield the empty string rather than null.
		String stringValue = "";
		
		try {
			stringValue = prefs.getPeekString(prefKey,"",
					PeekTokenSecretTool.buildSecret().toCharArray());
		} catch (NbCryptoException e) {
			Log.e(TAG, "getWidgetStringProperty", e);
		}
			
		return stringValue;	
		
	}
	
	/**
	 * Checks whether the has-widget flag is stored for any widget id by loading every key in the
	 * preferences. It does not look at one given id.
	 */
	public static boolean hasWidget(Context context){
		
		
		DroidSharedPreferences prefs = DroidSharedPreferences.getInstance(context);
		prefs.encryptOff();
		
		Set<String> keySet = null;
		try {
			keySet = prefs.getAll().keySet();
		} catch (NbCryptoException e) {
			Log.e(TAG, "hasWidget", e);
			// If the keys cannot be loaded, no widget is assumed.
			return false;
		}
		
		// any widget id stored with the has-widget flag counts
		String stringToBefound = String.format("%s_%s", "SPREF_WIDGET", PROPERTY_HAS_WIDGET);
		
		for (String key : keySet) {
			if(key.startsWith(stringToBefound)){
				return true;
			}
		}
			
		return false;
	}
	
	
	/**
	 * Removes the key with no secret and no crypto call, so unlike the save methods nothing here
	 * catches NbCryptoException. The key is built in the same format, so it removes exactly the
	 * entry that the matching save method wrote.
	 */
	public static void deleteWidgetProperty(Context context, int appWidgetId, String property){
		
		
		DroidSharedPreferences settings = DroidSharedPreferences.getInstance(context);
		
		settings.encryptOff();
		DroidSharedPreferences.Editor editPrefs = settings.edit();
		editPrefs.encryptOff();
		
		String prefKey = String.format("%s_%s_%d", "SPREF_WIDGET", property, appWidgetId);				
		
		editPrefs.remove(prefKey);
		editPrefs.commit();
		
		
	}
	
}
