/*
 * Holds the app's shared constants: date and time patterns, HTTP status codes and error texts, key
 * aliases, preference keys, push message types and view names, intent and broadcast names, paging
 * limits, fonts and request codes. The private constructor blocks instances, so every member is
 * read statically. A preference key's stored name is its string value, so changing a value after
 * data has been written leaves the old entry unread. publicPrefKeys repeats key names as literals
 * instead of referring to the constants, so a key renamed here must also be renamed in the array.
 * The array does not list the three OAuth keys, PEEK_TOKEN_ERROR, DEV_REST_PUSH_DELETE,
 * DEV_REST_PUSH_OLVASAS, DEV_REST_TOKEN_LEJARAT or DEV_REST_TOKEN_MEGUJITAS.
 * TRANSFER_COMMENT_VALID_CHARS starts with a space and spells the accented letters as Unicode
 * escapes. Because of its escaping, the string holds a backslash twice, which does not affect a
 * per-character membership check.
 */
package hu.jalnenex.netbankdroid.tools;

public class NbConstants {
	
	public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
	public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";
	/**
	 * Includes milliseconds (SSS) and a zone offset (Z), so the combined date-time pattern below
	 * inherits both.
	 */
	public static final String DEFAULT_TIME_FORMAT = "HH:mm:ss.SSSZ";
	
	/**
	 * Joins the two patterns with a quoted T, giving yyyy-MM-dd'T'HH:mm:ss.SSSZ. In
	 * SimpleDateFormat patterns the quotes make T a literal letter, and Z writes a numeric offset
	 * such as +0100.
	 */
	public static final String DEFAULT_DATETIME_FORMAT = DEFAULT_DATE_FORMAT + "'T'" + DEFAULT_TIME_FORMAT;
	
	/**
	 * Plain int status codes that can be compared with the code an HTTP response reports. Only the
	 * codes listed here have names.
	 */
	public static final int HTTP_200_OK = 200;
	public static final int HTTP_401_UNAUTHORIZED = 401; //Unauthorized
	public static final int HTTP_403_FORBIDDEN = 403; //Forbidden
	public static final int HTTP_404_NOT_FOUND = 404; //Not Found
	public static final int HTTP_500_INTERNAL_SERVER_ERROR = 500; //Internal Server Error
	public static final int HTTP_503_SERVICE_UNAVAILABLE = 503; //Service Unavailable
	public static final String JELSZOCSERE_MIATT = "jelszocsere-miatt";
	
	/**
	 * Error description texts kept letter for letter, spaces and capitals included. Any equals
	 * check against a received text depends on this exact spelling.
	 */
	public static final String HTTP_ERROR_DESC_403_TIMESTAMP_REFUSED = "timestamp_refused";
	public static final String HTTP_ERROR_DESC_403_BAD_NONCE_VALUE = "Bad nonce value";
	public static final String HTTP_ERROR_DESC_403_BAD_TOKEN_SIGNATURE = "Bad token signature";
	public static final String HTTP_ERROR_DESC_403_MISSING_OAUTH_PARAMS = "Missing oauth params";
	public static final String HTTP_ERROR_DESC_401_BAD_OR_NO_TOKEN_AT_ALL = "Bad or no token at all";
	public static final String HTTP_ERROR_DESC_500_UNEXCEPTED_ERROR = "Unexpected error";
	
	/**
	 * Alias and mutex names are plain identifiers. An alias that names a stored key must not
	 * change once a key exists under it, or that key can no longer be looked up by name.
	 */
	public static final String KEYSTORE_PIN_ALIAS = "pinKey";
	public static final String MUTEX_PIN = "MTX_PIN";
	public static final String MUTEX_PUSHALERT = "MTX_PUSH_ALERT";
	
	public static final String OAUTH_CONSUMER_KEY = "YOUR_OAUTH_CONSUMER_KEY";
	public static final String ECDSA_KEY_ALIAS = "ECDA_PRIVATE_KEY";
	public static final String SECONDARY_KEY_ALIAS = "SECONDARY_PRIVATE_KEY";
	public static final String SECONDARY_KEY_ENCRYPTED = "SECONDARY_KEY_ENCRYPTED";
	
	public static final int MIN_PIN_PASS_SIZE = 4;	// A PIN jelszó minimális mérete.
	public static final int PIN_TRY_COUNT = 5;	    // A PIN jelszó lehetséges tippjeinek száma
	
	/* Speciális számformátum CNP-hez */
	public static final int NUMBERFORMAT_DEFAULT_FRACTIONDIGITS = 3;
	public static final int NUMBERFORMAT_CNP_FRACTIONDIGITS = 9;
	
	/**
	 * (byte)0xAA is -86 as a signed Java byte, and IV_VALUE and XOR_KEY_FOR_CONSUMERSECRET hold
	 * that same byte. Widening to int keeps the sign, so masking with 0xFF is needed to get 170;
	 * the 0x55 byte is 85 either way.
	 */
	public static final byte IV_VALUE = (byte)0xAA;
	public static final byte XOR_KEY_FOR_CONSUMERSECRET = (byte)0xAA;
	public static final byte XOR_KEY_FOR_SALT_GENERATION = (byte)0x55;
	public static final int KEY_GEN_ITERATION = 15;
	
	/** SPREF (Shared Preferences) kulcsok */
	public static final String SPREF_IS_DEMO = "IS_DEMO";				//bent demo-e
	/**
	 * These four values all appear in publicPrefKeys. SPREF_PUSH_REGISTRATION_FAILED is stored as
	 * PUSH_REGISTRATION_FAILED, without the prefix its constant name carries.
	 */
	public final static String SPREF_STEP_BY_STEP_FIRST_TIME = "SPREF_STEP_BY_STEP_FIRST_TIME";
    public final static String SPREF_IID_MIGRATED = "SPREF_IID_MIGRATED";
    public final static String SPREF_PUSH_REGISTRATION_FAILED = "PUSH_REGISTRATION_FAILED";
	public final static String SPREF_SCREENSHOT_ENABLED = "SPREF_SCREENSHOT_ENABLED";
	
	public final static String SPREF_PEEK_TOKEN = "SPREF_PEEK_TOKEN";
	public final static String SPREF_PEEK_SECRET = "SPREF_PEEK_SECRET";
	
	//Oauth needs these 3
	public final static String SPREF_ACCESS_TOKEN = "access_token";
	public final static String SPREF_ACCESS_TOKEN_SECRET = "access_token_secret";
	public final static String SPREF_CONSUMER_KEY = "oauth_consumer_key";
	
	public final static String SPREF_SCA_AUTHENTICATED = "SCA_AUTHENTICATED";

	public final static String SPREF_RATING_ENABLED = "SPREF_RATING_ENABLED";
	public final static String SPREF_RATE_NEXT_SHOWN = "SPREF_RATE_NEXT_SHOWN";
	public final static String SPREF_SUCCESSFUL_OPERATIONS = "SPREF_SUCCESSFUL_OPERATIONS";

	//ezek a publikus beállítások.
    public static final String[] publicPrefKeys = {"LAST_REFRESH_GYORSINFO", "LAST_REFRESH_GYORSINFO_TR",
            "LAST_REFRESH_SEMAK", "LAST_REFRESH_BETET", "LAST_REFRESH_TRANZAKCIO", "LAST_REFRESH_KARTYA", "PassTypeAcceptedAt", "PassTypeNeedWarning",
            "PinEncrypted", "PinEncryptIv", "GCMRegId", "GCMRegAppVersion", "AppAuthUUID", "PushUzenet", "DEV_REST_BETETFELTORES",
            "DEV_REST_BETET_EGYEDI_FRISSITES", "DEV_REST_BANKKARTYA_LIMIT_MODOSITAS", "DEV_REST_BANKKARTYA_LETILTAS",
            "DEV_REST_BANKKARTYA_EGYEDI_FRISSITES", "DEV_REST_BETET_LEKOTES", "NEED_GPS_ALERT", "bgsync_launch_next_online",
            "variations_seed_native_stored", "App Restrictions", "IS_DEMO", "SPREF_PEEK_TOKEN", "SPREF_PEEK_SECRET", "SPREF_WIDGET",
            "SettingsWidgetEnable", "SettingsTouchEnable", "SemaNeedReminder", "ECDSA_PUBLIC_KEY_SENT", "ECDSA_PRIVATE_KEY_STORED",
            "SettingsLanguage", "SPERF_TRANSFER_FIRST_TIME", "SPREF_STEP_BY_STEP_FIRST_TIME", "SCA_AUTHENTICATED", "SPREF_IID_MIGRATED",
			"PUSH_REGISTRATION_FAILED", "SPREF_SCREENSHOT_ENABLED", "SPREF_RATING_ENABLED", "SPREF_RATE_NEXT_SHOWN", "SPREF_SUCCESSFUL_OPERATIONS",
                "SECONDARY_PRIVATE_KEY_STORED", "SECONDARY_PUBLIC_KEY_SENT", "SPREF_GPAY_SPLASH_DONT_SHOW", "SPREF_GPAY_USE_SANDBOX", "settings_theme"};

	/**
	 * SPREF_TRANSFER_FIRST_TIME is stored as SPERF_TRANSFER_FIRST_TIME, and the array above uses
	 * that same spelling.
	 */
	public final static String SPREF_WIDGET = "SPREF_WIDGET";
	public final static String SPREF_TRANSFER_FIRST_TIME = "SPERF_TRANSFER_FIRST_TIME";
	public static final String FEATURE_RATING = "RATE_NOW";
	
	public static final String PREF_BACKGROUND_SYNC_LAUNCH_NEXT_ONLINE = "bgsync_launch_next_online"; //pref network up

	public final static String SPERF_PASS_TYPE = "PassTypeAcceptedAt";
	public final static String SPERF_PASS_TYPE_NEED_WARNING = "PassTypeNeedWarning";
	public final static String SPERF_PEEK_TOKEN_ERROR = "PEEK_TOKEN_ERROR";
	/**
	 * The stored value is a language code such as hu or en, which LocaleManager turns into a
	 * Locale.
	 */
	public final static String SPERF_LANGUAGE = "SettingsLanguage";						//tools/LocaleManager

	public static final String SPERF_GCM_REG_ID = "GCMRegId";
	public static final String SPERF_GCM_REG_APP_VERSION = "GCMRegAppVersion";
	public static final String SPERF_GCM_REG_APP_AUTH_UUID = "AppAuthUUID";

	public static final String SPERF_ECDSA_PRIVATE_KEY_STORED = "ECDSA_PRIVATE_KEY_STORED";
	public static final String SPERF_ECDSA_PUBLIC_KEY_SENT = "ECDSA_PUBLIC_KEY_SENT";
	public static final String SPERF_SECONDARY_PRIVATE_KEY_STORED = "SECONDARY_PRIVATE_KEY_STORED";
	public static final String SPERF_SECONDARY_PUBLIC_KEY_SENT = "SECONDARY_PUBLIC_KEY_SENT";

	public static final String SPERF_SETTINGS_NEED_GPS_ALERT = "NEED_GPS_ALERT";
	public static final String SPERF_SETTINGS_TOUCH_ENABLE = "SettingsTouchEnable";
	public static final String SPERF_SETTINGS_WIDGET_ENABLE = "SettingsWidgetEnable";

	/**
	 * NORMAL is a value for the DEV_REST settings below, not a key, so it does not appear among
	 * the array's keys.
	 */
	public static final String SPERF_SETTINGS_DEV_REST_DEFAULT_VALUE = "NORMAL";
	public static final String SPERF_SETTINGS_DEV_REST_BANKKARTYA_EGYEDI_FRISSITES = "DEV_REST_BANKKARTYA_EGYEDI_FRISSITES";
	public static final String SPERF_SETTINGS_DEV_REST_BANKKARTYA_LETILTAS = "DEV_REST_BANKKARTYA_LETILTAS";
	public static final String SPERF_SETTINGS_DEV_REST_BANKKARTYA_LIMIT_MODOSITAS = "DEV_REST_BANKKARTYA_LIMIT_MODOSITAS";
	public static final String SPERF_SETTINGS_DEV_REST_BETETFELTORES = "DEV_REST_BETETFELTORES";
	public static final String SPERF_SETTINGS_DEV_REST_BETET_EGYEDI_FRISSITES = "DEV_REST_BETET_EGYEDI_FRISSITES";
	public static final String SPERF_SETTINGS_DEV_REST_BETET_LEKOTES = "DEV_REST_BETET_LEKOTES";
	public static final String SPERF_SETTINGS_DEV_REST_PUSH_DELETE = "DEV_REST_PUSH_DELETE";
	public static final String SPERF_SETTINGS_DEV_REST_PUSH_OLVASAS = "DEV_REST_PUSH_OLVASAS";
	public static final String SPERF_SETTINGS_DEV_REST_TOKEN_LEJARAT = "DEV_REST_TOKEN_LEJARAT";
	public static final String SPERF_SETTINGS_DEV_REST_TOKEN_MEGUJITAS = "DEV_REST_TOKEN_MEGUJITAS";
	
	/* Intent paraméterkulcs */
	public class IntentExtra {
		/**
		 * A compile-time constant inside a non-static inner class. It is still read as
		 * NbConstants.IntentExtra.ENCRYPTED_PUSH_MESSAGE without any instance.
		 */
		public static final String ENCRYPTED_PUSH_MESSAGE = "ENCRYPTED_PUSH_MESSAGE";
	}
	public static final String INTENT_ORIGINAL_PERF = "originalPerfValues";
	
	public static final int EAM_LIST_PAGINATOR_LIMIT = 25;
	public static final int MESSAGE_PAGINATOR_DEFAULT_LIMIT = 15;
	public static final int PAGINATOR_TR_DEFAULT_LIMIT = 25;
	public static final float PAGINATOR_RATIO_THRESHOLD = 0.80f;
	
	public static final String PUSH_SIKERES_BELEPES = "SIKERES_BELEPES";
	public static final String PUSH_SIKERTELEN_BELEPES = "SIKERTELEN_BELEPES";
	public static final String PUSH_CNP_TRANZAKCIO = "CNP_TRANZAKCIO";
	/**
	 * These marker tokens are wrapped in # on both sides. None of the plain push type names around
	 * them contains #, so a marker can never equal a type name such as SIKERES_BELEPES.
	 */
	public static final String PUSH_PREF_ID = "#ID#";
	public static final String PUSH_PREF_MSG = "#MSG#";
	public static final String PUSH_PREF_TIPUS = "#TIPUS#";
	public static final String PUSH_PREF_TIMESTAMP = "#TIMESTAMP#";
	public static final String PUSH_PREF_OLVASOTT = "#OLVASOTT#";

	public static final String PUSH_GPS_ALERT = "GPS_ALERT";

	public static final String PUSH_TOKEN_LEJARAT_FIGYELMEZTETES = "TOKEN_LEJARAT_FIGYELMEZTETES";
	/**
	 * Uses the same #...# marker form as the PUSH_PREF tokens above, not the plain type names
	 * around it.
	 */
	public static final String PUSH_PREF_MASODLAGOS_ENCRYPTED = "#MASODLAGOS_ENCRYPTED#";
	public static final String PUSH_TRANZAKCIO_KODSZO = "TRANZAKCIO_KODSZO";
	public static final String PUSH_KODSZO = "KODSZO";
	public static final String PUSH_OTP_KODSZO = "OTP_KODSZO";
	public static final String PUSH_CUSTOM_TEXT = "TOMEGES_ERTESITES";
	public static final String PUSH_TRANZAKCIO_ERTESITES = "TRANZAKCIO_ERTESITES";
	public static final String PUSH_MEGEROSITO_JELSZO = "MEGEROSITO_JELSZO";
	public static final String PUSH_FIZ_KERELEM = "FIZ_KERELEM_ERTESITES";

	/**
	 * PUSH_VIEW_TR_KODSZO's value spells out PUSH_VIEW_TRANZAKCIO_KODSZO, so code must compare
	 * against the value, not the constant's name.
	 */
	public static final String PUSH_VIEW_CNP_TRANZAKCIO = "PUSH_VIEW_CNP_TRANZAKCIO";
	public static final String PUSH_VIEW_CUSTOM_TEXT = "PUSH_VIEW_CUSTOM_TEXT";
	public static final String PUSH_VIEW_FIZ_KERELEM = "PUSH_VIEW_FIZ_KERELEM";
	public static final String PUSH_VIEW_OTP = "PUSH_VIEW_OTP";
	public static final String PUSH_VIEW_TABLE = "PUSH_VIEW_TABLE";
	public static final String PUSH_VIEW_TEXT = "PUSH_VIEW_TEXT";
	public static final String PUSH_VIEW_TOKEN = "PUSH_VIEW_TOKEN";
	public static final String PUSH_VIEW_TR_KODSZO = "PUSH_VIEW_TRANZAKCIO_KODSZO";
	public static final String PUSH_VIEW_UNKNOWN = "PUSH_VIEW_UNKNOWN";
	
	public static final String SPERF_PUSH_UZENET = "PushUzenet";

	public static final String SPERF_SEMA_NEED_REMINDER = "SemaNeedReminder";
	
	public static final String PREF_VARIATIONS_SEED_NATIVE_STORED = "variations_seed_native_stored";

	/**
	 * The GYORSINFO transaction key is stored under the shorter LAST_REFRESH_GYORSINFO_TR, which
	 * is the spelling the array uses.
	 */
	public static final String SPERF_LAST_REFRESH_BETET = "LAST_REFRESH_BETET";
	public static final String SPERF_LAST_REFRESH_GYORSINFO = "LAST_REFRESH_GYORSINFO";
	public static final String SPERF_LAST_REFRESH_GYORSINFO_TRANZAKCIO = "LAST_REFRESH_GYORSINFO_TR";
	public static final String SPERF_LAST_REFRESH_KARTYA = "LAST_REFRESH_KARTYA";
	public static final String SPERF_LAST_REFRESH_SEMAK = "LAST_REFRESH_SEMAK";
	public static final String SPERF_LAST_REFRESH_TRANZAKCIO = "LAST_REFRESH_TRANZAKCIO";
	
	/**
	 * This key contains a space, and the array entry matches it exactly, space included.
	 */
	public static final String PREF_APP_RESTRICTIONS = "App Restrictions";
	
	/**
	 * Font file names include their extensions, and both .ttf and .otf occur. A loader given these
	 * names must find files with exactly these names and extensions.
	 */
	public static final String FONT_BOLD = "SourceSansPro-Bold.ttf";
	public static final String FONT_REGULAR = "SourceSansPro-Regular.ttf";
	public static final String FONT_SEMIBOLD = "SourceSansPro-Semibold.ttf";
	public static final String FONT_CARD = "NimbusMono-Bold.otf";
	public static final String FONT_CARD_REGULAR = "ufonts.com_courier-new.ttf";
	public static final String FONT_TITLE = "widget.otf";

	
	/** Speciális érték jelentése a fizetési/megbízás tranzakcióban */
	// Speciális érték jelentése a fizetési/megbízás tranzakcióban
	public final static String TR_K_JOVAIRAS = "J";
	// Speciális érték jelentése a fizetési/megbízás tranzakcióban
	public final static String TR_K_TERHELES = "T";
	// Speciális érték jelentése a fizetési/megbízás tranzakcióban
	public final static String TR_K_TERHELES_ES_JOVAIRAS = "M";
	
	/**
	 * Posting another notification with this same id through NotificationManager replaces the
	 * earlier one instead of adding a second.
	 */
	public static final int COUNTDOWN_NOTIFICATION_ID = 10;

	public static final String LOGTAG_ASYNCTASK = "AsyncTask";
	public static final String LOGTAG_ACTIVITY = "Activity";
	public static final String LOGTAG_FRAGMENT = "Fragment";
	public static final String LOGTAG_ADAPTER = "Adapter";
	public static final String LOGTAG_ENUM = "Enum";
	public static final String LOGTAG_WEBVIEW = "WebView";
	
	/** speciális HTTP hibakódok */
	public static final String HTTP_ERROR_403_SCA_GLOBAL = "SCA.GLOBAL_FEATURE_NEM_ENGEDELYEZETT";
	
	/**
	 * The three request codes are distinct, so a result or permission callback can tell its
	 * request apart. All of them stay below 65536, the 16-bit limit FragmentActivity puts on
	 * request codes.
	 */
	public static final int READ_PHONE_STATE_REQUEST_CODE = 1000;
	public static final int READ_EXTERNAL_STORAGE_CODE = 1100;

	public static final int GOOGLE_WALLET_TOKENIZATION_REQUESTCODE = 15999;

	/* GooglePAY */
	public static final String SPREF_GPAY_SPLASH_DONT_SHOW = "SPREF_GPAY_SPLASH_DONT_SHOW";
	public static final String SPREF_GPAY_USE_SANDBOX = "SPREF_GPAY_USE_SANDBOX";

	/**
	 * A promóciós tranzakcióhoz tartozó comment mezőbe valamint a hozzá kapcsolódó tranzakció megjegyzésbe milyen karakterek kerülhetnek.
	 */
	public final static String TRANSFER_COMMENT_VALID_CHARS = " a\u00e1bcde\u00e9fghi\u00edjklmno\u00f3\u00f6\u0151pqrstu\u00fa\u00fc\u0171vwxyz" +
			"A\u00c1BCDE\u00c9FGHI\u00cdJKLMNO\u00d3\u00d6\u0150PQRSTU\u00da\u00dc\u0170VWXYZ0123456789" +
			"!\\\"#$%&'()*+,-./:;<=>?@[\\\\]^_`{|}~";

    /**
     * Matches four digits, two digits and two digits, each followed by a dot, then a semicolon and
     * any rest. For example, 1234.56.78.;text matches, but 1234.56.78;text does not. The dot does
     * not match line breaks, so String.matches fails on a message with a newline after the prefix.
     */
    public final static String MAINTENANCE_MESSAGE_FORMAT_REGEX = "^\\d{4}\\.\\d{2}\\.\\d{2}\\.;.*";

    /**
     * Broadcast names are bare short strings without a package prefix; BC_CLEAR_DATA, for example,
     * is just CLEAR. Senders and receivers must use the same value.
     */
    public static final String BC_PIN_QUIT = "PIN_QUIT";
	public static final String BC_PIN_TIMER_RESET = "PIN_TIMER_RESET";
	public static final String BC_CLEAR_DATA  = "CLEAR";
	public static final String BC_PUSH_ERKEZETT = "PUSH_ERKEZETT";
	public static final String BC_PUSH_CODEWORD_ARRIVED = "PUSH_CODEWORD_ARRIVED";

	public final static String CRASHLYTICS_TOKEN_KEY = "token";
	public final static String CRASHLYTICS_SECRET_KEY = "secret";

	/**
	 * These are the same strings as the PinEncrypted and PinEncryptIv entries in publicPrefKeys,
	 * although these constants carry no SPREF prefix.
	 */
	public final static String PIN_ENCRYPTED = "PinEncrypted";
	public final static String PIN_ENCRYPT_IV = "PinEncryptIv";

    public static final String INTENT_PARAM_IN_WELCOME = "inWelcome";

	/**
	 * Under a startsWith check, this prefix accepts production itself and any flavor name that
	 * begins with it.
	 */
	public static final String PRODUCTION_FLAVOR_PREFIX = "production";

	/**
	 * Appending an application id to this prefix yields a store details URI.
	 */
	public static final String GOOGLE_PLAY_STORE_LINK_PREFIX = "market://details?id=";

    /**
     * Bare host names without scheme or path. The test host ends with the production host's text,
     * so an endsWith check against the production host would accept both.
     */
    public static final String EAM_DEEPLINK_URL = "azonnalifizetes.hu";
    public static final String EAM_DEEPLINK_TEST_URL = "teszt-azonnalifizetes.hu";

    /* GooglePAY */
	public static final String GOOGLE_WALLET_PACKAGE_NAME = "com.google.android.apps.walletnfcrel";

	/* Policy verziók ellenőrzése */
	public static final String POLICY_VERSION_HTML_TAG = "<meta name=\"PolicyVersion\" content=";
	/**
	 * The policy tag above ends right at content=, so a match in a page leaves the version value,
	 * with its quotes, directly after it. VARATLAN_HIBA is a separate short message code.
	 */
	public static final String VARATLAN_HIBA_SHORTMESSAGE = "VARATLAN_HIBA";

	private NbConstants() {}

}
