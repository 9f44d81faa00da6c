/*
 * Decrypts a transaction codeword payload off the UI thread and parses the plaintext as JSON into
 * a TranzakcioKodszoPushErtesitesRestWrapper. doInBackground records each handled failure in
 * hasError. onPostExecute then shows a toast instead of calling the callback, so the callback only
 * receives successfully parsed wrappers.
 */
package hu.jalnenex.netbankdroid.tasks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CodewordDecryptedCallback;
import hu.jalnenex.netbankdroid.exceptions.NbCryptoException;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.secrets.CryptoSaltGeneratorTool;
import hu.jalnenex.restlib.dto.response.wrappers.TranzakcioKodszoPushErtesitesRestWrapper;

import java.io.IOException;

/**
 * Visszafejti a titkosított, JSON formátumú tranzakciós kódszót, és az eredményt a callbacknek adja át.
 */
public class DecryptTransactionCodeword extends NBAsyncTask<String, Void, TranzakcioKodszoPushErtesitesRestWrapper> {

	private static final String TAG = "DecryptTransCodeword";

	private final Context                   context;
	private final CodewordDecryptedCallback codewordDecryptedCallback;
	/**
	 * Written on the background thread and read by onPostExecute to choose between the error toast
	 * and the callback.
	 */
	private       boolean                   hasError = false;

	/**
	 * @param context  a token adatok eléréséhez és a hibaüzenethez használt context
	 * @param callback a visszafejtett kódszót kapja meg
	 */
	public DecryptTransactionCodeword(Context context, CodewordDecryptedCallback callback) {
		this.context = context;
		codewordDecryptedCallback = callback;
	}

	@Override
	protected TranzakcioKodszoPushErtesitesRestWrapper doInBackground(String... params) {
		// Only the first parameter, the encrypted payload, is used.
		String data = params[0];
		try {
			// The key is the stored token secret with surrounding whitespace trimmed, combined
			// with the salt from CryptoSaltGeneratorTool. A crypto failure returns null with
			// hasError set.
			data = DroidTools.decrypt(data, DroidTools.getTokenData(context).getTokenSecret().trim().toCharArray(), CryptoSaltGeneratorTool.buildSalt().getBytes());
		} catch (NbCryptoException e) {
			Log.e(TAG, "", e);
			hasError = true;
			return null;
		}
		ObjectMapper objectMapper = new ObjectMapper();
		TranzakcioKodszoPushErtesitesRestWrapper wrapper = null;
		try {
			// JsonMappingException is caught before IOException because it is a subclass of it;
			// both paths set hasError and return null.
			wrapper = objectMapper.readValue(data, TranzakcioKodszoPushErtesitesRestWrapper.class);
		} catch (JsonMappingException e) {
			Log.e(TAG, "JsonMappingException", e);
			hasError = true;
			return null;
		} catch (IOException e) {
			Log.e(TAG, "processIntent", e);
			hasError = true;
			return null;
		}
		return wrapper;
	}

	@Override
	protected void onPostExecute(TranzakcioKodszoPushErtesitesRestWrapper codeword) {
		super.onPostExecute(codeword);
		if (hasError) {
			Toast.makeText(context, context.getString(R.string.CodewordDecryptError), Toast.LENGTH_LONG).show();
		} else {
			codewordDecryptedCallback.decryptedCodeword(codeword);
		}
	}
}
