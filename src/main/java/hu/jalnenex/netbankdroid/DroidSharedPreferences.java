/*
 * Persists app settings in the default SharedPreferences through a string-only layer: typed values
 * are converted to text, and unless encryption is turned off, the key and text pass through
 * DroidTools.encrypt on write and the text through decrypt on read. A parallel set of Peek methods
 * keeps the key plain and protects only the value with a caller-supplied password. Writes go
 * through the inner Editor, which wraps one SharedPreferences.Editor and stores nothing until
 * apply or commit. The outer and Editor encryption flags are separate, so both must match for a
 * read to find what was written.
 */
package hu.jalnenex.netbankdroid;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import hu.jalnenex.netbankdroid.exceptions.NbCryptoException;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.NbConstants;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Wraps the default SharedPreferences and stores every value as a String, or a set as a set of
 * Strings. Unless encryption is
 * off, key and value both go through DroidTools.encrypt, so a read finds its entry only if encrypt
 * gives the same output for the same key.
 */
public class DroidSharedPreferences {
	protected SharedPreferences delegate;
	/**
	 * Governs reads and hasKey only; each Editor carries its own flag, which starts true whatever
	 * this one holds.
	 */
	private boolean needEncrpyt = true;
    private Context context;

	/**
	 * Reached only through getInstance, which builds a new wrapper on every call rather than
	 * reusing one.
	 */
	private DroidSharedPreferences(Context ctx) {
        delegate = PreferenceManager.getDefaultSharedPreferences(ctx);
        this.context = ctx;
	}

    /**
     * Returns false for a null key or one that equals or starts with any entry of
     * NbConstants.publicPrefKeys, true otherwise; the loop stops at the first match. Because
     * equals implies startsWith, each entry acts as a prefix: an entry "x" marks both "x" and
     * "xy".
     */
    public static boolean isThisKeyNeedEncryption(String key) {
        if (key == null)
            return false;
        boolean isNeedEncryption = true;
        for (int i = 0; isNeedEncryption && i < NbConstants.publicPrefKeys.length; i++) {
            isNeedEncryption = !(NbConstants.publicPrefKeys[i].equals(key) || key
                    .startsWith(NbConstants.publicPrefKeys[i]));
        }
        return isNeedEncryption;
    }

	public static DroidSharedPreferences getInstance(Context ctx) {
		return new DroidSharedPreferences(ctx);
	}

	public DroidSharedPreferences encryptOff() {
		needEncrpyt = false;
		return this;
	}

	public DroidSharedPreferences encryptOn() {
		needEncrpyt = true;
		return this;
	}

	public Editor edit() {
		return new Editor();
	}

	/**
	 * Copies entries exactly as stored, so with encryption on, keys and values come back in their
	 * encrypted form.
	 */
	public Map<String, Object> getAll() throws NbCryptoException {
		Map<String, ?> enc = delegate.getAll();
		Map<String, Object> dec = new HashMap<String, Object>();
		for (String key : enc.keySet()) {
			dec.put(key, enc.get(key));
		}
		return dec;
	}

    public Date getDate(String key, Date defValue) throws NbCryptoException {
        try {
            // The key is encrypted before lookup, so an entry is found only if encrypt maps the
            // key to the same text it gave when written; an absent entry leaves v null, which
            // selects defValue.
            String v = delegate.getString(needEncrpyt ? DroidTools.encrypt(key)
                    : key, null);
            return (v != null) ? DroidTools
                    .stringToDateWithDefaultFormat(needEncrpyt ? DroidTools
                            .decrypt(v) : v) : (defValue);
        } catch (ClassCastException e) {
            // SharedPreferences.getString throws ClassCastException when the stored value is not a
            // String; each typed getter logs it and returns defValue.
            RemoteLogManager.Companion.record(e);
        }
        return defValue;
    }
    public Date getDateTime(String key, Date defValue) throws NbCryptoException {
        try {
            String v = delegate.getString(needEncrpyt ? DroidTools.encrypt(key) : key, null);
            return (v != null) ? DroidTools.stringToDateTimeWithDefaultformat(
                    needEncrpyt ? DroidTools.decrypt(v) : v) : (defValue);
        } catch (ClassCastException e) {
            RemoteLogManager.Companion.record(e);
        }
        return defValue;
    }
	public boolean getBoolean(String key, boolean defValue) throws NbCryptoException {
		try {
			String v = delegate.getString(needEncrpyt ? DroidTools.encrypt(key)
					: key, null);
			// Boolean.parseBoolean gives true only for "true" in any letter case; any other stored
			// text gives false, not defValue.
			return (v != null) ? Boolean.parseBoolean(needEncrpyt ? DroidTools
					.decrypt(v) : v) : (defValue);
		} catch (ClassCastException e) {
            RemoteLogManager.Companion.record(e);
		}
		return defValue;
	}

	public float getFloat(String key, float defValue) throws NbCryptoException {
		try {
			String v = delegate.getString(needEncrpyt ? DroidTools.encrypt(key)
					: key, null);
			return (v != null) ? Float.parseFloat(needEncrpyt ? DroidTools
					.decrypt(v) : v) : (defValue);
		} catch (ClassCastException e) {
            RemoteLogManager.Companion.record(e);
		}
		return defValue;
	}

	public int getInt(String key, int defValue) throws NbCryptoException {
		try {
			String v = delegate.getString(needEncrpyt ? DroidTools.encrypt(key)
					: key, null);
			// Integer.parseInt throws NumberFormatException on non-numeric text; it is not caught
			// here and reaches the caller, as with the float and long getters.
			return (v != null) ? Integer.parseInt(needEncrpyt ? DroidTools
					.decrypt(v) : v) : (defValue);
		} catch (ClassCastException e) {
            RemoteLogManager.Companion.record(e);
		}
		return defValue;
	}

	public long getLong(String key, long defValue) throws NbCryptoException {
		try {
			String v = delegate.getString(needEncrpyt ? DroidTools.encrypt(key)
					: key, null);
			return (v != null) ? Long.parseLong(needEncrpyt ? DroidTools
					.decrypt(v) : v) : (defValue);
		} catch (ClassCastException e) {
            RemoteLogManager.Companion.record(e);
		}
		return defValue;
	}

	public String getString(String key, String defValue) throws NbCryptoException {
		String v = delegate.getString(needEncrpyt ? DroidTools.encrypt(key)
				: key, null);
		// Unlike the typed getters, a ClassCastException from a non-String stored value is not
		// caught here.
		return (v != null) ? needEncrpyt ? DroidTools.decrypt(v) : v : (defValue);
	}

	public String getPeekString(String key, String defValue, char[] pwd)  throws NbCryptoException{
        // Peek entries use the plain key and ignore the encryption flag; only the value is
        // decrypted, with the caller's password, so it must be the password used in the matching
        // putPeek call.
        String v = delegate.getString(key, null);
        return (v != null) ? DroidTools.decryptPeek(v, pwd) : (defValue);
	}

    public long getPeekLong(String key, long defValue, char[] pwd)  throws NbCryptoException{
        try {
            String v = delegate.getString(key,
                    null);
            return (v != null) ? Long.parseLong(DroidTools.decryptPeek(v, pwd)) : (defValue);
        } catch (ClassCastException e) {
            RemoteLogManager.Companion.record(e);
        }
        return defValue;
    }

    public int getPeekInt(String key, int defValue, char[] pwd)  throws NbCryptoException{
        try {
            String v = delegate.getString(key, null);
            return (v != null) ? Integer.parseInt(DroidTools.decryptPeek(v, pwd)) : (defValue);
        } catch (ClassCastException e) {
            RemoteLogManager.Companion.record(e);
        }
        return defValue;
    }

    public boolean getPeekBoolean(String key, boolean defValue, char[] pwd)  throws NbCryptoException{
        try {
            String v = delegate.getString(key, null);
            return (v != null) ? Boolean.parseBoolean(DroidTools.decryptPeek(v, pwd)) : (defValue);
        } catch (ClassCastException e) {
            RemoteLogManager.Companion.record(e);
        }
        return defValue;
    }

	public boolean hasKey(String key) throws NbCryptoException {
        // Transforms the key the same way reads do, so it finds only entries written under a
        // matching flag.
        return delegate.contains(needEncrpyt ? DroidTools.encrypt(key) : key);
	}

	public void registerOnSharedPreferenceChangeListener(
			SharedPreferences.OnSharedPreferenceChangeListener listener) {
		// Listeners receive the key as stored, which is the encrypted form for entries written
		// with encryption on.
		delegate.registerOnSharedPreferenceChangeListener(listener);
	}
	public void unregisterOnSharedPreferenceChangeListener(
			SharedPreferences.OnSharedPreferenceChangeListener listener) {
		delegate.unregisterOnSharedPreferenceChangeListener(listener);
	}

	/**
	 * Buffers changes in one SharedPreferences.Editor taken from the outer delegate; each put
	 * turns its value into text under this editor's own encryption flag, and nothing is persisted
	 * until apply or commit.
	 */
	public class Editor {
		protected SharedPreferences.Editor delegate;
		private boolean needEncrpyt = true;

		public Editor() {
			delegate = DroidSharedPreferences.this.delegate.edit();
		}

		public Editor encryptOff() {
			needEncrpyt = false;
			return this;
		}

		public Editor encryptOn() {
			needEncrpyt = true;
			return this;
		}

		public Editor putObject(String key, Object value) throws NbCryptoException {
			if (value != null) {
				// Date and String are checked before Serializable because both implement it;
				// testing Serializable first would store them as serialized bytes. Boxed numbers
				// likewise go to their typed put, so an Integer is stored as decimal text.
				if (value instanceof Date)
					return putDate(key, (Date) value);
				else if (value instanceof Boolean)
					return putBoolean(key, (Boolean) value);
				else if (value instanceof Float)
					return putFloat(key, (Float) value);
				else if (value instanceof Integer)
					return putInt(key, (Integer) value);
				else if (value instanceof Long)
					return putLong(key, (Long) value);
				else if (value instanceof String)
					return putString(key, (String) value);
				else if (value instanceof Serializable) {
					try {
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						ObjectOutputStream os = new ObjectOutputStream(baos);
						os.writeObject(value);
						os.flush();
						os.close();
						byte[] objData = baos.toByteArray();
						baos.flush();
						baos.close();
						// Other Serializable values are written with Java serialization and Base64
						// encoded with flags 0, which inserts line breaks; trim drops only those
						// at the ends before putString encrypts the text.
						return putString(key, Base64.encodeToString(objData, 0)
								.trim());
					} catch (IOException e) {
                        // On a serialization failure the error is logged, nothing is written for
                        // this key, and the editor is still returned.
                        RemoteLogManager.Companion.record(e);
					}
					return this;
				} else
					return putString(key, value.toString());
			} else
				return this;
		}

		public Editor putDate(String key, Date value) throws NbCryptoException {
			this.delegate
					.putString(
							needEncrpyt?DroidTools.encrypt(key):key,
							needEncrpyt ? DroidTools
									.encrypt(DroidTools
											.dateToStringWithDefaultformat(value))
									: DroidTools
											.dateToStringWithDefaultformat(value));
			return this;
		}

        public Editor putDateTime(String key, Date value) throws NbCryptoException {
            this.delegate.putString(needEncrpyt ? DroidTools.encrypt(key) : key,
                    needEncrpyt ? DroidTools.encrypt(DroidTools.dateTimeToStringWithDefaultformat(value))
                            : DroidTools.dateTimeToStringWithDefaultformat(value));
            return this;
        }
		public Editor putBoolean(String key, boolean value) throws NbCryptoException {
			this.delegate
					.putString(
							needEncrpyt?DroidTools.encrypt(key):key,
							needEncrpyt?DroidTools.encrypt(String
									.valueOf(value)):String
									.valueOf(value));
			return this;
		}

		public Editor putFloat(String key, float value) throws NbCryptoException {
			this.delegate
					.putString(
							needEncrpyt?DroidTools.encrypt(key):key,
							needEncrpyt?DroidTools.encrypt(String
									.valueOf(value)):String
									.valueOf(value));
			return this;
		}

		public Editor putInt(String key, int value) throws NbCryptoException {
			this.delegate
					.putString(
							needEncrpyt?DroidTools.encrypt(key):key,
							needEncrpyt?DroidTools.encrypt(String
									.valueOf(value)):String
									.valueOf(value));
			return this;
		}

		public Editor putLong(String key, long value) throws NbCryptoException {
			this.delegate
					.putString(
							needEncrpyt?DroidTools.encrypt(key):key,
							needEncrpyt?DroidTools.encrypt(String
									.valueOf(value)):String
									.valueOf(value));
			return this;
		}

		public Editor putString(String key, String value) throws NbCryptoException {
			this.delegate.putString(needEncrpyt?DroidTools.encrypt(key):key,
					needEncrpyt ? DroidTools.encrypt(value) : value);
			return this;
		}

		public Editor putPeekString(String key, String value, char[] pwd) throws NbCryptoException {
			// The key is stored plain whatever the flag, and only the value is encrypted with the
			// given password; getPeekString must use the same key and password.
			this.delegate.putString(key, DroidTools.encryptPeek(value, pwd));
			return this;
		}
		public Editor putPeekLong(String key, long value, char[] pwd) throws NbCryptoException {
			this.delegate.putString(key, DroidTools.encryptPeek(String
					.valueOf(value), pwd));
			return this;
		}
		public Editor putPeekInt(String key, int value, char[] pwd) throws NbCryptoException {
			this.delegate.putString(key, DroidTools.encryptPeek(String
					.valueOf(value), pwd));
			return this;
		}
		public Editor putPeekBoolean(String key, boolean value, char[] pwd) throws NbCryptoException {
			this.delegate.putString(key, DroidTools.encryptPeek(String
					.valueOf(value), pwd));
			return this;
		}

		public void apply() {
				this.delegate.apply();
		}

		public Editor clear() {
			this.delegate.clear();
			return this;
		}

		public boolean commit() {
			return this.delegate.commit();
		}

		/**
		 * The key is used exactly as given, not encrypted, so removing an encrypted entry needs
		 * its stored key, which is what removeAll passes.
		 */
		public Editor remove(String key) {
			this.delegate.remove(key);
			return this;
		}

		/**
		 * Each element is encrypted on its own, as is the key; a null set writes nothing and
		 * leaves the old entry.
		 */
		public Editor putStringSet(String key, Set<String> values) throws NbCryptoException {
            if (values != null) {
                Set<String> stored = new HashSet<String>();
			for (String string : values) {
                stored.add(needEncrpyt ? DroidTools.encrypt(string) : string);
			}
                this.delegate.putStringSet(needEncrpyt ? DroidTools.encrypt(key) : key, stored);
            }
			return this;
		}

		public void removeAll() {
			// Keys come from the outer preferences already in stored form, so remove deletes them
			// without encrypting again.
			Map<String, ?> enc = DroidSharedPreferences.this.delegate.getAll();
			if (enc != null) {
				for (String key : enc.keySet()) {
					remove(key);
				}
			}
			// Commits synchronously, so any other changes buffered in this editor are written in
			// the same commit.
			commit();
		}
	}

}
