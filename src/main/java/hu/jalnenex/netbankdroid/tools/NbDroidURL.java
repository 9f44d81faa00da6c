/*
 * Collects the endpoint addresses the app calls as string constants, each built by joining the
 * protocol and a host from NbDroidUrlBase with a context root and a service path. Three bases are
 * used: the REST API root and the token root on the API host, and the MagNetWeb root on the web
 * host; a few entries are absolute addresses written out in full. Placeholders in braces, such as
 * {bszla} or {kod}, stay in the strings as they are, so something outside this class has to fill
 * them before a request is sent. getUrlInDemo is the only logic here, mapping such a string to the
 * demo host when its flag is set.
 */
package hu.jalnenex.netbankdroid.tools;

/**
 * REST szolgáltatások URL-jai
 */
public class NbDroidURL extends NbDroidUrlBase {

    /**
     * REST szolgáltatások lényegi része (hoszt név és protokoll nélkül)
     */
    private static final String REST_CONTEXT_ROOT = "/RESTApi/resources/";

    /**
     * Unlike the REST root, this root is joined to HOST_WEB rather than HOST, so EGT_URL,
     * BANKFIOK_URL, BANKALAPADATOK_URL, JAILBREAK and ARFOLYAM_URL all point at the web host.
     */
    private static final String REST_MAGNETWEB_ROOT = "/MagNetWeb/resources/";

    /**
     * Token szolgáltatások context root-ja
     */
    private static final String TOKEN_CONTEXT_ROOT = "/NetBankOAuth";

    /**
     * REST szolgáltatások alap címe
     */
    private static final String REST_BASE_URL = PROTO + HOST + REST_CONTEXT_ROOT;

    /**
     * Every expression in this class uses only compile-time constants, including the inherited
     * PROTO and hosts, so each field is a constant variable that the Java compiler inlines into
     * the classes reading it; after changing a host, root or path, those classes must be
     * recompiled as well.
     */
    private static final String REST_MAGNETWEB_URL = PROTO + HOST_WEB + REST_MAGNETWEB_ROOT;

    /**
     * Token szolgáltatások alap címe
     */
    private static final String TOKEN_BASE_URL = PROTO + HOST + TOKEN_CONTEXT_ROOT;
    /**
     * Belépési token lekérése
     */
    public static final String TOKEN_URL = REST_BASE_URL + "v2/token";
    /**
     * REST_BASE_URL ends with a slash, so paths joined to it start without one: TOKEN_URL is PROTO
     * + HOST + "/RESTApi/resources/" + "v2/token", one slash between segments. TOKEN_BASE_URL has
     * no trailing slash, which is why REQUEST_TOKEN_URL, ACCESS_TOKEN_URL and TOKEN_AUTH_URL add
     * paths that begin with "/".
     */
    public static final String TOKEN_SCA_VERIFICATION = REST_BASE_URL + "v2/token/SCA";
    /**
     * TOKEN_JAILBREAK is on the REST API host, while JAILBREAK further down is built on the web
     * host root, so the two are different addresses.
     */
    public static final String TOKEN_JAILBREAK = REST_BASE_URL + "v2/token/jailbreak";
    /**
     * The cnptranzakcio entries share one prefix and differ only in the last segment: hitelesites
     * and elutasitas, their masodlagos forms, and fallback.
     */
    public static final String CNP_HITELESITES = REST_BASE_URL + "v2/cnptranzakcio/hitelesites";
    public static final String CNP_ELUTASITAS = REST_BASE_URL + "v2/cnptranzakcio/elutasitas";
    public static final String CNP_MASODLAGOS_HITELESITES = REST_BASE_URL + "v2/cnptranzakcio/masodlagos_hitelesites";
    public static final String CNP_MASODLAGOS_ELUTASITAS = REST_BASE_URL + "v2/cnptranzakcio/masodlagos_elutasitas";
    public static final String CNP_FALLBACK = REST_BASE_URL + "v2/cnptranzakcio/fallback";
    public static final String TOKENMEGUJITAS_URL = REST_BASE_URL + "v2/token/renew";
    public static final String PEEK_TOKEN_URL = REST_BASE_URL + "v2/token/secondary";
    /**
     * Kérelem token lekérése
     */
    public static final String REQUEST_TOKEN_URL = TOKEN_BASE_URL + "/token/request";
    /**
     * Hozzáférési token lekérése
     */
    public static final String ACCESS_TOKEN_URL = TOKEN_BASE_URL + "/token/access";
    /**
     * URL hivásoknak az OAuth visszahívási URL-je
     */
    public static final String OAUTH_CALLBACK = "netbankdroid-android-app://";
    /**
     * Authentikációs token használata, böngészőben
     */
    public static final String TOKEN_AUTH_URL = TOKEN_BASE_URL + "/authtoken-new.xhtml";
    /**
     * These paths hang off REST_BASE_URL, not TOKEN_BASE_URL, so despite the TOKEN_ prefix they
     * reach the REST API root rather than the token root.
     */
    public static final String TOKEN_EXTRA_DATA = REST_BASE_URL + "v2/token/extra-adat";
    public static final String TOKEN_ECDSA_PUBLIC_KEY_SEND = REST_BASE_URL + "v2/token/public-key";
    public static final String TOKEN_PUBLIC_KEY_SECONDARY_SEND = REST_BASE_URL + "v2/token/public-key/secondary";
    public static final String TOKEN_INVALIDATE_URL = REST_BASE_URL + "v2/token/invalidate";
    /**
     * Each plusz entry is its base entry's address with "/plusz" appended, but both are written
     * out in full, so editing one path does not move the other.
     */
    public static final String MENTORPLUSZ_HITELCEL_URL = REST_BASE_URL + "v2/betet/hitelcelok/mentor/plusz";
    public static final String MENTOR_HITELCEL_URL = REST_BASE_URL + "v2/betet/hitelcelok/mentor";
    public static final String SZFERA_HITELCEL_URL = REST_BASE_URL + "v2/betet/hitelcelok/szfera";
    public static final String SZFERAPLUSZ_HITELCEL_URL = REST_BASE_URL + "v2/betet/hitelcelok/szfera/plusz";
    /**
     * Tranzakció lekérdezése
     */
    public static final String TRANZAKCIO_KERES_URL = REST_BASE_URL + "v2/tranzakcio";
    /**
     * Tranzakciók lekérdezése lapozással, a {bszla} és {limit} paraméterekkel
     */
    public static final String TRANZAKCIO_KERES_PAGINATOR_URL = TRANZAKCIO_KERES_URL + "/paginator/{bszla}/{limit}";
    /**
     * Tranzakció felad<br>
     */
    public static final String TRANZAKCIO_FELADAS_URL = REST_BASE_URL + "v2/semak/utalas";

    public static final String EGT_URL = REST_MAGNETWEB_URL + "egtMobilePhonePrefix";

    /**
     * URL a kodszócímzési módok lekéréséhez
     */
    public static final String CODEWORD_SEND_METHODS_URL = REST_BASE_URL + "v2/kodszo/beallitasok";
    /**
     * The three placeholders bszla, mazTipus and mazAzonosito are literal text; nothing in this
     * class substitutes them.
     */
    public static final String TRANZAKCIO_MAZ_UTOLSO_3_URL = REST_BASE_URL + "v2/tranzakcio/MAZ/{bszla}/{mazTipus}/{mazAzonosito}";
    public static final String TRANZAKCIO_UTOLSO_3_URL = REST_BASE_URL + "v2/tranzakcio/{bszla}/{ellenszamla}";
    /**
     * TRANZAKCIO_DATA_URL and TRANZAKCIO_TORLES_URL hold the same string, so what the call does
     * depends on how the caller issues the request, not on the address.
     */
    public static final String TRANZAKCIO_DATA_URL = REST_BASE_URL + "v2/tranzakcio/{kod}";
    public static final String TRANZAKCIO_TORLES_URL = REST_BASE_URL + "v2/tranzakcio/{kod}";
    public static final String BANKFIOK_URL = REST_MAGNETWEB_URL + "bankfiok";
    /**
     * Maintenance message
     */
    public static final String MAINTENANCE_MESSAGE_URL_HU = "https://docs.google.com/uc?export=download&id=1ZU0t3E6Yh9qSaM6gMv6v8RgZnVlbetmD";
    /**
     * These maintenance-message entries contain neither host from NbDroidUrlBase, so getUrlInDemo
     * returns them unchanged; the DEV pair are separate fixed addresses, not derived from the
     * other two.
     */
    public static final String MAINTENANCE_MESSAGE_URL_EN = "https://docs.google.com/uc?export=download&id=1EWfzzrhAFWyokd6eV9unDmFfAyD2PVqt";
    public static final String MAINTENANCE_MESSAGE_DEV_URL_HU = "https://docs.google.com/uc?export=download&id=1FKEjuK7wnx_MTsyv7P0gPD54X9jBHPyi";
    public static final String MAINTENANCE_MESSAGE_DEV_URL_EN = "https://docs.google.com/uc?export=download&id=12P0QjPhoSziYlgqGS-p2-eBjdKUbLJUR";
    public static final String GYORSINFO_URL = REST_BASE_URL + "v2/gyorsinfo";
    /**
     * Derived from GYORSINFO_URL, as is PEEK_GYORSINFO_TRANZAKCIOKKAL_URL, so changing that base
     * moves both.
     */
    public static final String GYORSINFO_TRANZAKCIO_URL = GYORSINFO_URL + "/{bszla}/tranzakcio";
    public static final String BANKALAPADATOK_URL = REST_MAGNETWEB_URL + "bankfiok/alapadatok";
    /**
     * Not an address but a date pattern: year-month-day, a literal T, time down to milliseconds,
     * and Z for a numeric zone offset such as +0100.
     */
    public static final String REST_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    public static final String JAILBREAK = REST_MAGNETWEB_URL + "jailbreak";
    /**
     * The camel-case bankkartya entries form a chain: BankkartyaAdatlapURL appends /{kod} to
     * BankkartyaURL and the limit and letiltas entries append to that, so
     * BankkartyaLimitModositasURL carries five placeholders counting {kod}.
     */
    public static final String BankkartyaURL = REST_BASE_URL + "v2/bankkartya";
    public static final String BankkartyaAdatlapURL = BankkartyaURL + "/{kod}";
    public static final String BankkartyaLimitModositasURL = BankkartyaAdatlapURL + "/limitmodositas/{atmLimit}/{atmDb}/{vasarlasLimit}/{vasarlasDb}";
    public static final String BankkartyaLetiltasURL = BankkartyaAdatlapURL + "/letiltas/{letiltasOka}";
    /**
     * The same path as BankkartyaAdatlapURL plus "/limitmodositas", but with no limit values in
     * the address, and written out rather than derived.
     */
    public static final String BANKKARTYA_LIMIT_MODOSITAS_URL = REST_BASE_URL + "v2/bankkartya/{kod}/limitmodositas";
    public static final String BANKKARTYA_LIMIT_MODOSITAS_FP_URL = REST_BASE_URL + "v2/bankkartya/{kod}/limitmodositas/alairas";
    /**
     * The two kodszo limit entries differ only by the trailing {internetesLimit} segment: this one
     * has seven placeholders, the OLD one six.
     */
    public static final String BANKKARTYA_LIMIT_KODSZO_URL = REST_BASE_URL + "v2/kodszo/{hova}/limitmodositas/{kod}/{atmLimit}/{atmDb}/{vasarlasLimit}/{vasarlasDb}/{internetesLimit}";
    public static final String BANKKARTYA_OLD_LIMIT_KODSZO_URL = REST_BASE_URL + "v2/kodszo/{hova}/limitmodositas/{kod}/{atmLimit}/{atmDb}/{vasarlasLimit}/{vasarlasDb}";
    /**
     * Partner adatok
     */
    public static final String PARTNER_INFO = REST_BASE_URL + "v2/partner";
    public static final String EAM_URL = REST_BASE_URL + "v2/eam";
    public static final String EAM_SIGN_REQUEST_CODEWORD = REST_BASE_URL + "v2/kodszo/{csatorna}/eam";
    public static final String EAM_SIGN_CODEWORD = REST_BASE_URL + "v2/tranzakcio/eam/alairas/kodszo";
    public static final String EAM_SIGN_FINGERPRINT = REST_BASE_URL + "v2/tranzakcio/eam/alairas";
    public static final String EAM_DECLINE_REQUEST_CODEWORD = REST_BASE_URL + "v2/kodszo/{csatorna}/eam/{kod}/elutasitas";
    public static final String EAM_DECLINE_CODEWORD = REST_BASE_URL + "v2/eam/elutasitas/kodszo";
    public static final String EAM_DECLINE_FINGERPRINT = REST_BASE_URL + "v2/eam/elutasitas";
    public static final String EAM_LIST_URL = REST_BASE_URL + "v2/eam/{allapot}/{limit}";
    public static final String LEVELEZES_KULDES = REST_BASE_URL + "v2/level";
    public static final String LEVELEZES_UNREAD_COUNT = REST_BASE_URL + "v2/level/count/olvasatlan";
    public static final String LEVELEZES_KODSZO_KERES = REST_BASE_URL + "v2/kodszo/{mod}/level";
    public static final String LEVELEZES_TIPUSOK = REST_BASE_URL + "v2/level/tipusok";
    public static final String LEVELEZES_PAGINATOR = REST_BASE_URL + "v2/level/paginator/{limit}";
    public static final String LEVELEZES_OLVASOTT = REST_BASE_URL + "v2/level/{kod}/olvasott";
    public static final String LEVELEZES_OLVASOTT_MIND = REST_BASE_URL + "v2/level/olvasott";
    /**
     * Hamburger menu
     */
    public static final String HAMBURGER_MENU = REST_BASE_URL + "v2/menu/hamburger";
    /**
     * Hamburger menupontok listazasa
     */
    public static final String HAMBURGER_MENU_ITEM_LIST = REST_BASE_URL + "v2/menu";
    public static final String SEMAK_URL = REST_BASE_URL + "v2/semak";
    /**
     * This entry already carries a query string, so any further parameter has to be joined with &
     * rather than ?.
     */
    public static final String FCM_REGISTRATION_ID_BACKEND = REST_BASE_URL + "v2/token/kliensreg/{kliensId}?pushCloudType=FCM";
    public static final String TOKEN_SMS_URL = REST_BASE_URL + "v2/kodszo/sms/token";
    public static final String PUSH_URL = REST_BASE_URL + "v2/push/paginator/{limit}";
    public static final String PUSH_COUNT_URL = REST_BASE_URL + "v2/push/count/olvasatlan";
    public static final String PUSH_OLVASAS_ALL_URL = REST_BASE_URL + "v2/push/olvasott";
    public static final String PUSH_OLVASAS_URL = REST_BASE_URL + "v2/push/{kod}/olvasott";
    public static final String PUSH_DELETE_URL = REST_BASE_URL + "v2/push/{kod}";
    public static final String PUSH_DELETE_ALL_URL = REST_BASE_URL + "v2/push";
    public static final String PEEK_GYORSINFO_TRANZAKCIOKKAL_URL = GYORSINFO_URL + "/tranzakcio/peek";
    public static final String MASODLAGOS_AZONOSITO = REST_BASE_URL + "v2/masodlagosazonosito";
    public static final String MASODLAGOS_AZONOSITO_DETAILS_SZLA_URL = REST_BASE_URL + "v2/masodlagosazonosito/{bszla}";
    public static final String MASODLAGOS_AZONOSITO_TORLES_URL = REST_BASE_URL + "v2/masodlagosazonosito/torles";
    public static final String MASODLAGOS_AZONOSITO_KODSZO_URL = REST_BASE_URL + "v2/kodszo/masodlagosazonosito/{kod}";
    public static final String MASODLAGOS_AZONOSITO_KOD_URL = REST_BASE_URL + "v2/masodlagosazonosito/{kod}";
    public static final String KODSZOMENTES_SCA_URL = REST_BASE_URL + "v2/sca";
    /**
     * The whole query string is one placeholder after the ?, while CELMEGTAK_LISTA names a single
     * statuszok parameter and other entries put values in path segments.
     */
    public static final String ESETI_UTALAS_ELLENPARTNER_SEMA_URL = REST_BASE_URL + "v2/esetiatutalas/kinek/{bszla}?{queryStr}";
    public static final String POST_TRANSFER_URL = REST_BASE_URL + "v2/esetiatutalas";
    public static final String IG3_MAX_LIMIT = REST_BASE_URL + "v2/esetiatutalas/limit/{azonositoTipus}/{azonosito}";
    public static final String IG3_SECONDARY_ID_EXISTS = REST_BASE_URL + "v2/masodlagosazonosito/{tipus}/{azonosito}";
    public static final String TRANZAKCIO_DATA_PDF_DOWNLOAD_URL = REST_BASE_URL + "v2/tranzakcio/{kod}/pdf/{nyelv}";
    //TRANZAKCIÓ ALÁÍRÁS
    public static final String TRANZAKCIO_ALAIRAS_URL = REST_BASE_URL + "v2/tranzakcio/alairas";
    public static final String TRANZAKCIO_ALAIRAS_KODSZO_URL = REST_BASE_URL + "v2/tranzakcio/alairas/kodszo";
    /**
     * Each statikusjelszo operation comes in a form with {kod} and one without it; the DIGI pair
     * append /alairas, and the KODSZO entry lives under v2/kodszo with a {channel} segment.
     */
    public static final String STATIKUS_JELSZO = REST_BASE_URL + "v2/bankkartya/{kod}/statikusjelszo";
    public static final String STATIKUS_JELSZO_ALL = REST_BASE_URL + "v2/bankkartya/statikusjelszo";
    public static final String STATIKUS_JELSZO_KODSZO = REST_BASE_URL + "v2/kodszo/{channel}/statikusjelszo/{kod}";
    public static final String STATIKUS_JELSZO_DIGI = REST_BASE_URL + "v2/bankkartya/{kod}/statikusjelszo/alairas";
    public static final String STATIKUS_JELSZO_DIGI_ALL = REST_BASE_URL + "v2/bankkartya/statikusjelszo/alairas";
    public static final String TRANZAKCIO_KODSZO_SMS = REST_BASE_URL + "v2/kodszo/sms/tranzakcio/{kod}";
    public static final String TRANZAKCIO_KODSZO_PUSH = REST_BASE_URL + "v2/kodszo/push/tranzakcio/{kod}";
    public static final String FEATURE = REST_BASE_URL + "v2/feature/{feature}";
    public static final String FEATURE_GLOBAL = REST_BASE_URL + "v2/feature/global/{feature}";
    //SZÁMLA ALAPERTELMEZETT
    public static final String SZAMLA_ALAPERTELMEZETT = REST_BASE_URL + "v2/bankszamla/{bszla}/alapertelmezett";
    // SZÁMLA JOGOSULTSÁG - PARTNER-BKK SZŰRŐ
    public static final String SZAMLA_JOGOSULTSAG_URL = REST_BASE_URL + "v2/partnerszamla/{jogosultsag}";
    //SZÁMLAVEZETŐ ÁLLAPOT
    public static final String SZAMLAVEZETO_ALLAPOT_URL = REST_BASE_URL + "v2/szamlavezetoallapot";
    // Zárolások és előjegyzett jutalékok lekérdezése
    public static final String ZAROLASOK_ES_ELOJEGYZETT_JUTALEKOK_URL = REST_BASE_URL + "v2/zarolasok/{bszla}";
    // Egyenleg lekérdezése
    public static final String EGYENLEG_URL = REST_BASE_URL + "v2/egyenleg/{bszla}";
    // Betét lekérdezése
    public static final String BETET_KOTHETO_LISTA_URL = REST_BASE_URL + "v2/betet/tipusok/{bankszamlaKod}";
    public static final String BETET_GYUJTOSATUSZ_URL = REST_BASE_URL + "v2/betet/gyujtostatusz/{statuszok}";
    public static final String BETET_FRISSITES_URL = REST_BASE_URL + "v2/betet/{kod}";
    public static final String BETET_FELTORES_URL = REST_BASE_URL + "v2/betet/{kod}/feltores";
    public static final String BETET_LEKOTES_URL = REST_BASE_URL + "v2/betet";
    public static final String BETET_HIRDETMENY_URL = REST_BASE_URL + "v2/betet/kamat/{betetTipus}/{bankszamlaKod}";
    // Árfolyam
    public static final String ARFOLYAM_URL = REST_MAGNETWEB_URL + "arfolyam/";
    // Google Pay - Tokenizalás hátfal tábla ->> banner
    public static final String GOOGLEPAY_BANNER = REST_BASE_URL + "v2/feature/walletbanner";
    // Google Pay - kártyák listázása, tokenizálhatóság, vagy hogy van-e benne
    public static final String GOOGLEPAY_TOKENIZED = REST_BASE_URL + "v2/bankkartya/{kod}/tokenizalas";
    // Google Pay
    public static final String GOOGLEPAY_TAV = REST_BASE_URL + "v2/bankkartya/{kod}/tav/google";
    /**
     * The web host name is written here literally instead of via HOST_WEB, as in CELMEGTAK_UJ_WEB,
     * so a change to HOST_WEB does not reach these two, though getUrlInDemo still rewrites them
     * because the name is in the text.
     */
    public static final String GOOGLEPAY_TOKENIZED_LEARN_MORE = "https://www.finance.example/googlepay";
    public static final String GPAY_SPLASH_TOKENIZALHATO = REST_BASE_URL + "v2/bankkartya/tokenizalhato";
    //CÉLMEGTAKARÍTÁS
    public static final String CELMEGTAK_LISTA = REST_BASE_URL + "v2/celmegtak?statuszok={statuszok}";
    public static final String CELMEGTAK_KOD_URL = REST_BASE_URL + "v2/celmegtak/{kod}";
    public static final String CELMEGTAK_TRANZAKCIO_LISTA = REST_BASE_URL + "v2/celmegtak/{kod}/tranzakcio";
    public static final String CELMEGTAK_UJ_WEB = "https://www.finance.example/NetBank/kozos/cmt/celrogzites.xhtml";
    public static final String CELMEGTAK_KEP = REST_BASE_URL + "v2/celmegtak/{kod}/image";
    public static final String DOKUMENTUM_AVAILABLE_FILES_URL = REST_BASE_URL + "v2/dokumentum/{kod}";
    /**
     * Two placeholders, {kod} then {file_kod}; the file listing and the single file share the
     * v2/dokumentum/{kod} prefix.
     */
    public static final String DOKUMENTUM_FILE_URL = REST_BASE_URL + "v2/dokumentum/{kod}/{file_kod}";

    /**
     * Works by plain substring replacement of the API host name and the web host name, each mapped
     * to the demo host name, so an address with neither passes through unchanged and a match
     * anywhere in the string, path or query included, is replaced. The names are literals that
     * repeat HOST, HOST_WEB and DEMO_HOST rather than referring to them, so changing those
     * constants does not change this mapping. With demo false the argument comes back as given,
     * even null; with demo true a null url throws NullPointerException.
     */
    public static String getUrlInDemo(String url, boolean demo) {
        if (demo) {
            // Example: TOKEN_URL keeps its path but lands on the demo host, and BANKFIOK_URL,
            // built on the web host, lands on that same demo host, since both production hosts map
            // to one demo name.
            return url.replace("apps.finance.example", "demo.finance.example")
                    .replace("https://", "https://")
                    .replace("www.finance.example", "demo.finance.example");
        } else {
            return url;
        }
    }
}
