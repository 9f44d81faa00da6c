/*
 * Receives Firebase Cloud Messaging data messages, turns each payload entry into a local
 * notification, and re-registers the device when Firebase issues a new token. Each entry value
 * carries marker-delimited fields (app UUID, masodlagos flag, kod, channel) followed by the body.
 * Only entries whose embedded UUID equals the AppAuthUUID stored in shared preferences are
 * handled. The entry key picks the titles and view type, and some bodies are decrypted with the
 * peek secret. Codeword keys are also broadcast, and every handled entry ends with an
 * "fcmNewMessage" broadcast carrying kod; both sendNotification overloads end in
 * DroidTools.sendNotification.
 */
package hu.jalnenex.netbankdroid.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.PushUzenetDto;
import hu.jalnenex.netbankdroid.enums.NotificationChannelEnum;
import hu.jalnenex.netbankdroid.fcm.FCMClient;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.netbankdroid.tools.secrets.CryptoSaltGeneratorTool;
import hu.jalnenex.netbankdroid.tools.secrets.PeekTokenSecretTool;
import hu.jalnenex.oauthclient.TokenData;

import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class FirebaseIntentService extends FirebaseMessagingService {
	private static final String TAG = "FirebaseIntentService";

	/**
	 * Markers come in pairs: a field's value is the text between the first and the last occurrence
	 * of its marker inside the payload value.
	 */
	public final static String APP_AUTH_UUID = "#APP_AUTH_UUID#";
	public final static String MASODLAGOS_ENCRYPTED = "#MASODLAGOS#";
	public final static String KOD = "#KOD#";
	public final static String CHANNEL = "#CSATORNA#";

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		Map<String, String> extras = remoteMessage.getData();
		// A null data map ends processing with nothing shown or broadcast.
		if (extras == null) {
			return;
		}
		try {

			// Each entry's embedded UUID is compared against this stored value. If nothing is
			// stored (null), no entry can match and every entry is skipped.
			String uuid = DroidSharedPreferences.getInstance(this).encryptOff().getString("AppAuthUUID", null);

			if (!extras.isEmpty()) {
				Set<String> extrasKeys = extras.keySet();
				// Entries are handled one by one, but any exception, such as a non-numeric kod,
				// jumps to the outer catch and drops the remaining entries as well.
				for (Object k : extrasKeys) {
					String v = extras.get(k.toString());
					// Per-entry defaults of kod -1, masodlagos false and the DEFAULT channel stay
					// in place when the matching marker is absent.
					int kod = -1;
					boolean masodlagos = false;
					NotificationChannelEnum channelEnum = NotificationChannelEnum.DEFAULT;

					if (v == null) {
						continue;
					}

					int i = v.indexOf(APP_AUTH_UUID);
					int u = v.lastIndexOf(APP_AUTH_UUID);
					// a törzs az utolsó APP_AUTH_UUID jelölő után kezdődik
					int uuidLastIndex = u;
					String valami = "";
					// Example: "#APP_AUTH_UUID#abc#APP_AUTH_UUID#hello" gives valami "abc", and
					// uuidLastIndex keeps the start of the second marker so the body "hello" can
					// be cut out later.
					if (i > -1 && u > -1) {
						valami = v.substring(i + APP_AUTH_UUID.length(), u);
					}

					i = v.indexOf(MASODLAGOS_ENCRYPTED);
					u = v.lastIndexOf(MASODLAGOS_ENCRYPTED);
					if (i > -1 && u > -1) {
						// Boolean.valueOf yields true only for the text "true" in any letter case;
						// any other text leaves masodlagos false.
						masodlagos = Boolean.valueOf(v.substring(i + MASODLAGOS_ENCRYPTED.length(), u));
					}

					i = v.indexOf(KOD);
					u = v.lastIndexOf(KOD);
					if (i > -1 && u > -1) {
						// Integer.valueOf throws NumberFormatException on non-numeric text, and
						// the outer catch handles it.
						kod = Integer.valueOf(v.substring(i + KOD.length(), u));
					}

					i = v.indexOf(CHANNEL);
					u = v.lastIndexOf(CHANNEL);
					if (i > -1 && u > -1) {
						channelEnum = NotificationChannelEnum.Companion.from(v.substring(i + CHANNEL.length(), u));
					}

					// Entries whose embedded UUID differs from the stored one are ignored
					// silently, with no notification and no broadcast.
					if (valami.equals(uuid)) {
						// From here v holds only the text after the last APP_AUTH_UUID marker, so
						// anything placed after that marker, including other markers, is part of
						// the body.
						v = v.substring(uuidLastIndex + APP_AUTH_UUID.length()); // mostmár a v az valóban az üzenet törzse
						// k is the String data key, so equals against each literal compares its
						// text. The key selects the titles and the PUSH_VIEW_* type passed on to
						// DroidTools.
						if ("KODSZO".equals(k)) {
							sendNotification(this, getApplicationContext().getString(R.string.NetBankErtesites),
									getApplicationContext().getString(R.string.kodszoErkezetNotificationTitle),
									getApplicationContext().getString(R.string.kodszoErkezetNotificationTitle),
									v, k.toString(), "PUSH_VIEW_TEXT", masodlagos, kod, channelEnum);
						} else if ("TRANZAKCIO_KODSZO".equals(k)) {
							// Tranz jelszó érkezett
							// Meg kell hívni a DroidToolst hogy továbbítsa a broadcastecastet !!!
							DroidTools.sendCodewordBroadcast(this, v);
							// Codeword keys use the overload that takes a codeword, so the body is
							// also stored as the codeword on the PushUzenetDto after being
							// broadcast through DroidTools.
							sendNotification(this, getApplicationContext().getString(R.string.NetBankErtesites),
									getApplicationContext().getString(R.string.tranzakcioKodszoErkezettNotificationTitle),
									getApplicationContext().getString(R.string.tranzakcioKodszoErkezettNotificationTitle),
									v, k.toString(), "PUSH_VIEW_TRANZAKCIO_KODSZO", masodlagos, kod, v, channelEnum);
						} else if ("SIKERES_BELEPES".equals(k)) {
							// Sikeres bejelentkezés push üzenet
							String msg = masodlagos
									? decryptWithSecondaryToken(v)
									: getApplicationContext().getString(R.string.sikeresLoginNotificationTitle);
							// Title and ticker are the decrypted body when masodlagos is set, else
							// a fixed string. The raw, still encrypted v is still passed as
							// responseMsg.
							sendNotification(this, getApplicationContext().getString(R.string.NetBankErtesites),
									msg,
									msg,
									v, k.toString(), "PUSH_VIEW_TEXT", masodlagos, kod, channelEnum);
						} else if ("SIKERTELEN_BELEPES".equals(k)) {
							// Sikertelen bejelentkezés push üzenet
							String msg = masodlagos
									? decryptWithSecondaryToken(v)
									: getApplicationContext().getString(R.string.sikertelenLoginNotificationTitle);
							sendNotification(this, getApplicationContext().getString(R.string.NetBankErtesites),
									msg,
									msg,
									v, k.toString(), "PUSH_VIEW_TEXT", masodlagos, kod, channelEnum);
						} else if ("MEGEROSITO_JELSZO".equals(k)) {
							sendNotification(this, getApplicationContext().getString(R.string.NetBankErtesites),
									getApplicationContext().getString(R.string.megerositoErkezetNotificationTitle),
									getApplicationContext().getString(R.string.megerositoErkezetNotificationTitle),
									v, k.toString(), "PUSH_VIEW_TEXT", masodlagos, kod, channelEnum);
						} else if ("TRANZAKCIO_ERTESITES".equals(k)) {
							sendNotification(this, getApplicationContext().getString(R.string.NetBankErtesites),
									getApplicationContext().getString(R.string.tranzakcioErkezettNotificationTitle),
									getApplicationContext().getString(R.string.tranzakcioErkezettNotificationTitle),
									v, k.toString(), "PUSH_VIEW_TABLE", masodlagos, kod, channelEnum);
						} else if ("TOKEN_LEJARAT_FIGYELMEZTETES".equals(k)) {
							// Same decrypt-or-fixed-text choice as the login entries; a failed
							// decryption throws to the outer catch and skips the remaining
							// entries.
							String msg = masodlagos
									? decryptWithSecondaryToken(v)
									: getApplicationContext().getString(R.string.tokenLejaratNotificationTitle);
							sendNotification(this, getApplicationContext().getString(R.string.NetBankErtesites),
									msg,
									msg,
									v, k.toString(), "PUSH_VIEW_TOKEN", masodlagos, kod, channelEnum);
						} else if ("OTP_KODSZO".equals(k)) {
							// OTP CODEWORD
							// Meg kell hívni a DroidToolst hogy továbbítsa a broadcastecastet !!!
							DroidTools.sendCodewordBroadcast(this, v);
							sendNotification(this, getApplicationContext().getString(R.string.NetBankErtesites),
									getApplicationContext().getString(R.string.OTPPushNotificationTitle),
									getApplicationContext().getString(R.string.OTPPushNotificationTitle),
									v, k.toString(), "PUSH_VIEW_OTP", masodlagos, kod, v, channelEnum);
						} else if ("CNP_TRANZAKCIO".equals(k)) {
							sendNotification(this, getApplicationContext().getString(R.string.NetBankErtesites),
									getApplicationContext().getString(R.string.CNPTransactionNotificationTitle),
									getApplicationContext().getString(R.string.CNPTransactionNotificationTitle),
									v, k.toString(), "PUSH_VIEW_CNP_TRANZAKCIO", masodlagos, kod, channelEnum);
						} else if ("TOMEGES_ERTESITES".equals(k)) {
							// For TOMEGES_ERTESITES the title is the string resource named by the
							// parsed channel, so the CSATORNA marker decides both the channel and
							// the title.
							String msg = getString(channelEnum.getChannelName());
							sendNotification(this,
									getString(R.string.NetBankErtesites),
									msg,
									msg,
									v, k.toString(), "PUSH_VIEW_CUSTOM_TEXT", masodlagos, kod, channelEnum);
						} else if ("FIZ_KERELEM_ERTESITES".equals(k)) {
							sendNotification(this,
									getString(R.string.NetBankErtesites),
									getString(R.string.FizKerNotificationTitle),
									getString(R.string.FizKerNotificationTitle),
									v, k.toString(), "PUSH_VIEW_FIZ_KERELEM", masodlagos, kod, channelEnum);
						} else {
							// Unknown keys are still shown, with masodlagos forced to false
							// whatever the payload says.
							sendNotification(this,
									getApplicationContext().getString(R.string.NetBankErtesites),
									getApplicationContext().getString(R.string.unknownPushTitle),
									getApplicationContext().getString(R.string.unknownPushTitle),
									v, k.toString(), "PUSH_VIEW_UNKNOWN", false, kod, channelEnum);
						}

						// Sent after every matched entry, so a payload with several matched
						// entries produces several fcmNewMessage broadcasts.
						Intent pushIntent = new Intent();
						pushIntent.setAction("fcmNewMessage");
						pushIntent.putExtra("kod", kod);
						sendBroadcast(pushIntent);
					}
				}
				// Logs only the key names, not the values, and only after all entries are
				// processed.
				Log.i(TAG, "Received: " + extras.keySet());
			}
		} catch (Exception e) {
			// Failures are logged locally and recorded through RemoteLogManager instead of
			// propagating out of onMessageReceived.
			Log.e(TAG, "", e);
			RemoteLogManager.Companion.record(e);
		}
	}

	/**
	 * Argument order matters: callers pass the display text as msg, the payload body as
	 * responseMsg, the data key as adapter and the PUSH_VIEW_* type as viewType. This overload
	 * stores a null codeword.
	 */
	private void sendNotification(Context context, String title, String ticker, String msg, String responseMsg,
	                              String adapter, String viewType, boolean masodlagos, int kod, NotificationChannelEnum channelEnum) {
		this.sendNotification(context, title, ticker, msg, responseMsg, adapter, viewType, masodlagos, kod, null, channelEnum);
	}

	private void sendNotification(Context context, String title, String ticker, String msg, String responseMsg,
	                              String adapter, String viewType, boolean masodlagos, int kod, String codeword, NotificationChannelEnum channelEnum) {
		Date now = new Date();
		// The DTO gets the receive time and fixed false and true flags. The id returned by
		// DroidTools.sendNotification is then written back into it.
		PushUzenetDto uzDto = new PushUzenetDto(kod, responseMsg, adapter, now, false, masodlagos, codeword, true);
		uzDto.setId(DroidTools.sendNotification(context, title, ticker, msg, uzDto, viewType, channelEnum));
		// Called once per notification, after the DTO has received its id.
		DroidTools.sendNotifRereadIntent(this);
	}

	/**
	 * Reads SPREF_PEEK_SECRET from preferences, unlocked with the chars built by
	 * PeekTokenSecretTool, then decrypts with that secret and the salt from
	 * CryptoSaltGeneratorTool; failures propagate to the caller.
	 */
	private String decryptWithSecondaryToken(String encryptedText) throws Exception {
		DroidSharedPreferences pref = DroidSharedPreferences.getInstance(this);
		String sp = pref.getPeekString("SPREF_PEEK_SECRET", "", PeekTokenSecretTool.buildSecret().toCharArray());
		return DroidTools.decrypt(encryptedText, sp.toCharArray(), CryptoSaltGeneratorTool.buildSalt().getBytes());
	}

	@Override
	public void onNewToken(String newToken) {
		super.onNewToken(newToken);
		try {
			FCMClient client = new FCMClient(this.getBaseContext(), (NBUntrackedApplication) this.getApplication());
			TokenData data = DroidTools.getTokenData(this.getBaseContext());
			// The new Firebase token is sent only when stored token data exists with both a token
			// and a secret; otherwise nothing is registered.
			if (data != null) {
				String token = data.getToken();
				String secret = data.getTokenSecret();
				if (token != null && secret != null) {
					// A fresh random UUID is generated on every token refresh and handed to
					// FCMClient together with the Firebase token.
					String uuid = UUID.randomUUID().toString();
					client.sendRegistrationAndSetSharedPref(newToken, uuid);
				}
			}
		} catch (SecurityException se) {
			// Only SecurityException is caught here; any other exception from FCMClient or
			// DroidTools leaves the method.
			Log.e(TAG, "Permission probably not accepted yet.", se);
		}
	}
}
