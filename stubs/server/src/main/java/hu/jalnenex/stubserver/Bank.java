/*
 * Stand-in for the bank's server (stubs/server): the bank's state in memory, seeded from
 * stubserver-data.json, and every REST endpoint the app calls, working on that state. The live
 * hosts share one Bank; the demo host gets its own copy of the same seed.
 */
package hu.jalnenex.stubserver;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import hu.jalnenex.restlib.dto.enums.KodszoKuldesResultEnum;
import hu.jalnenex.restlib.dto.enums.PartnerSemaEnum;
import hu.jalnenex.restlib.dto.enums.TranzakcioAltipusEnum;
import hu.jalnenex.restlib.dto.request.wrappers.*;
import hu.jalnenex.restlib.dto.response.*;
import hu.jalnenex.restlib.dto.response.betet.*;
import hu.jalnenex.restlib.dto.response.celmegtak.CelMegTakRest;
import hu.jalnenex.restlib.dto.response.wrappers.*;
import hu.jalnenex.restlib.dto.response.wrappers.paginator.PushUzenetByIdPaginatorRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.paginator.TranzakcioZarolasByIdPaginatorRestWrapper;

import hu.jalnenex.netbankdroid.tools.NbConstants;
import hu.jalnenex.netbankdroid.tools.secrets.CryptoSaltGeneratorTool;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Bank {

    // ---- Seed (stubserver-data.json) --------------------------------------------------------

    /** The one user: login and jelszo for the authorize page, telefon for codewords, napiLimit. */
    public Map<String, String> user;
    public PartnerRest partner;
    public PartnerInfoRespRest partnerInfo;
    public int tokenElettartamNap;
    public BigDecimal napiLimit;
    public List<Szamla> szamlak;
    public List<TranzakcioRest> tranzakciok;
    public Map<String, List<ZaroltFedezetRest>> zarolasok;
    public Map<String, List<FoglalasRest>> foglalasok;
    public List<SemaRest> semak;
    public List<PartnerSemaRest> partnerek;
    public List<BankkartyaRest> kartyak;
    public List<BetetRest> betetek;
    public Map<String, List<BetetTipusRest>> betetTipusok;
    public Map<String, BetetHirdetmenyResponseWrapper> hirdetmenyek;
    public Map<String, Futamido> futamidok;
    public Map<String, JsonNode> hitelcelok;
    public List<CelMegTakRest> celok;
    public Map<String, List<TranzakcioRest>> celTranzakciok;
    public Map<String, String> celKepek;
    public List<LevelRest> levelek;
    public List<LevelTipusRest> levelTipusok;
    public Map<String, List<Dok>> dokumentumok;
    public List<PushUzenetRest> pushok;
    public List<SzamlaMasodlagosAzonositoRest> masodlagosAzonositok;
    public Map<String, Maz> mazKonyvtar;
    public List<EamRest> eamok;
    public List<Map<String, String>> arfolyamok;
    public BankfiokWrapper bankfiokok;
    public Map<String, String> alapadatok;
    public EgtTelefonszamPrefixListWrapper egtPrefixek;
    public HamburgerMenuListsRestWrapper menu;
    public Map<String, Boolean> featurek;
    public String walletBanner;
    public String gpaySplash;
    public Map<String, String> cutoffIdok;
    public Date jailbreakHatarido;
    public Map<String, String> karbantartas;

    /** An account: BankszamlaRest plus balances; jogok are the user's rights over it (0-7). */
    public static class Szamla extends BankszamlaEgyenlegRestWrapper {
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public List<Integer> jogok = new ArrayList<>();
    }

    /** A stored document (letter attachment); tartalom is Base64. */
    public static class Dok {
        public Integer kod;
        public String fileName;
        public String tartalom;
    }

    /**
     * A deposit type's term: the unit of lekotesiIdo as the app sends it (N day, H month, E year)
     * and the upper bound of each row of its interest table, in that unit, or in months of the
     * interest payment frequency where the rows go by that (gyakorisagSzerint).
     */
    public static class Futamido {
        public String egyseg = "H";
        public List<Integer> sorok = new ArrayList<>();
        public boolean gyakorisagSzerint;
    }

    /** A secondary identifier in the clearing directory: the account it stands for. */
    public static class Maz {
        public String szamlaszam;
        public String nev;
    }

    /** A codeword sent for one purpose and object. */
    static final class Kodszo {
        String kod;
        long lejarat;
        int hibak;
        boolean felhasznalt;
    }

    // ---- Run-time state ---------------------------------------------------------------------

    private final Map<String, Kodszo> kodszavak = new HashMap<>();
    private final Map<Integer, String> statikusJelszavak = new HashMap<>();
    private final Map<Integer, String> cnpAllapot = new HashMap<>();
    /** Tokens issued with a card's TAV, recorded on the card when the app reports it added. */
    private final Map<Integer, String> kertTokenek = new HashMap<>();
    private List<String> outbox;
    private boolean demo;
    private StubServer.Tok eszkoz;
    static final String PUSHES = "stubserver.pushes";
    private int sorszam = 900000;

    static Bank load(List<String> outbox, boolean demo) throws IOException {
        try (InputStream in = Bank.class.getResourceAsStream("/stubserver-data.json")) {
            Bank b = StubServer.JSON.readValue(in, Bank.class);
            b.outbox = outbox;
            b.demo = demo;
            // Transactions and cards name their account by number only; the full account is joined here.
            for (TranzakcioRest t : b.tranzakciok) {
                t.setBankszamla(b.szamla(t.getBankszamla().getSzamlaszam()).getBankszamla());
            }
            for (List<TranzakcioRest> l : b.celTranzakciok.values()) {
                l.forEach(t -> t.setBankszamla(b.szamla(t.getBankszamla().getSzamlaszam()).getBankszamla()));
            }
            b.kartyak.forEach(k -> k.setBankszamla(b.szamla(k.getBankszamla().getSzamlaszam()).getBankszamla()));
            b.semak.forEach(x -> x.setBankszamla(b.szamla(x.getBankszamla().getSzamlaszam()).getBankszamla()));
            b.betetek.forEach(x -> x.setForrasSzamla(b.szamla(x.getForrasSzamla().getSzamlaszam()).getBankszamla()));
            b.celok.forEach(x -> x.setApaszamla(b.szamla(x.getApaszamla().getSzamlaszam()).getBankszamla()));
            b.szamlak.forEach(b::frissit);
            return b;
        }
    }

    // ---- Helpers ----------------------------------------------------------------------------

    static StubServer.Fail fail(int code, String shortMessage, String longMessage) {
        return new StubServer.Fail(code, shortMessage, longMessage);
    }

    static GeneralRestResponseWrapper ok() {
        return new GeneralRestResponseWrapper();
    }

    private int ujKod() {
        return ++sorszam;
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9A-Za-z]", "").toUpperCase();
    }

    /** The account with this number (with or without dashes) or IBAN; null if the bank has none. */
    Szamla szamlaOrNull(String szamlaszam) {
        String d = digits(szamlaszam);
        for (Szamla s : szamlak) {
            if (d.equals(digits(s.getBankszamla().getSzamlaszam())) || d.equals(digits(s.getBankszamla().getIbanSzamlaszam()))) {
                return s;
            }
        }
        return null;
    }

    Szamla szamla(String szamlaszam) {
        Szamla s = szamlaOrNull(szamlaszam);
        if (s == null) {
            throw fail(-100, "BSZLA_NEM_TALALHATO", "Nincs ilyen bankszámla: " + szamlaszam);
        }
        return s;
    }

    Szamla szamla(int kod) {
        return szamlak.stream().filter(s -> s.getBankszamla().getKod() == kod).findFirst()
                .orElseThrow(() -> fail(-100, "BSZLA_NEM_TALALHATO", "Nincs ilyen bankszámla: " + kod));
    }

    /** The account if the user holds the right (0 = any right). */
    Szamla jog(Szamla s, int jog) {
        if (s.jogok.isEmpty() || (jog != 0 && !s.jogok.contains(jog))) {
            throw fail(-102, "NINCS_JOGOSULTSAGA_SZAMLA_FELETT", "Nincs jogosultsága a számla felett.");
        }
        return s;
    }

    private void frissit(Szamla s) {
        BigDecimal zarolas = zarolasok.getOrDefault(s.getBankszamla().getSzamlaszam(), List.of()).stream()
                .map(ZaroltFedezetRest::getOsszeg).reduce(BigDecimal.ZERO, BigDecimal::add);
        s.setZarolas(zarolas);
        s.setPozicio(s.getAktualis().subtract(zarolas));
        s.setFedezet(s.getPozicio().add(s.getHitelkeret() == null ? BigDecimal.ZERO : s.getHitelkeret()));
        s.setFrissites(new Date());
    }

    private static <T> T find(Collection<T> list, Predicate<T> p, String what) {
        return list.stream().filter(p).findFirst()
                .orElseThrow(() -> fail(404, "NEM_TALALHATO", what + " nem található."));
    }

    private static String b64(String s) {
        return s == null || s.isEmpty() ? null : new String(Base64.getUrlDecoder().decode(s.trim()), StandardCharsets.UTF_8);
    }

    private static boolean has(String text, String needle) {
        return needle == null || (text != null && text.toLowerCase().contains(needle.toLowerCase()));
    }

    /**
     * The bank's business clock (booking day, cut-off times): the system property stubserver.now
     * (ISO local date-time) when set, so a run can be placed at a given hour, else the real clock.
     */
    static LocalDateTime most() {
        String most = System.getProperty("stubserver.now");
        return most == null ? LocalDateTime.now() : LocalDateTime.parse(most);
    }

    private static Date nap(Date d) {
        return Date.from((d == null ? most().toLocalDate() : d.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())
                .atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    private static String ymd(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    /** Checks a SHA256withECDSA signature (Base64) of text by the token's registered key. */
    private static void alairas(String publicKey, String text, String signature) {
        boolean ok = false;
        try {
            Signature s = Signature.getInstance("SHA256withECDSA");
            s.initVerify(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey))));
            s.update(text.getBytes(StandardCharsets.UTF_8));
            ok = s.verify(Base64.getMimeDecoder().decode(signature));
        } catch (Exception e) {
            ok = false;
        }
        if (!ok) {
            throw fail(400, "ERVENYTELEN_ALAIRAS", "Az aláírás nem ellenőrizhető.");
        }
    }

    private static String primary(StubServer.Call c) {
        if (c.tok.primaryKey == null) {
            throw fail(400, "KULCS_NEM_TALALHATO", "Nincs regisztrált kulcs.");
        }
        return c.tok.primaryKey;
    }

    /** Money-moving calls need the login's strong authentication (PUT token/SCA) first. */
    private static void sca(StubServer.Call c) {
        if (!c.tok.hitelesitett) {
            throw fail(403, "SCA.GLOBAL_FEATURE_NEM_ENGEDELYEZETT", "Erős ügyfélhitelesítés szükséges.");
        }
    }

    // ---- Codewords --------------------------------------------------------------------------

    /** Makes a codeword for (token, purpose) and sends it by SMS or push: to the outbox the host reads. */
    KodszoKuldesResultWrapper kodszo(StubServer.Call c, String csatorna, String cel, String szoveg) {
        return kodszo(c, csatorna, cel, szoveg, null);
    }

    KodszoKuldesResultWrapper kodszo(StubServer.Call c, String csatorna, String cel, String szoveg, TranzakcioRest tranzakcio) {
        Kodszo k = new Kodszo();
        k.kod = demo ? "00000000" : String.format("%08d", StubServer.RANDOM.nextInt(100_000_000));
        k.lejarat = System.currentTimeMillis() + 5 * 60_000L;
        kodszavak.put(c.tok.token + "|" + cel, k);
        boolean push = "push".equalsIgnoreCase(csatorna);
        if (push && c.tok.fcmId == null) {
            throw fail(400, "PUSH_NINCS_REGISZTRALVA", "Az eszköz nem fogad értesítést.");
        }
        String uzenet = szoveg + " Kódszó: " + k.kod;
        String hova = push ? c.tok.fcmId : user.get("telefon");
        outbox.add((push ? "PUSH " : "SMS ") + hova + ": " + uzenet);
        if (push) {
            PushUzenetRest p = push(tranzakcio != null ? "TRANZAKCIO_KODSZO" : "KODSZO", "Kódszó", uzenet);
            p.setTranzakcioKodszo(k.kod);
            if (tranzakcio != null) {
                // The signing dialog reads the codeword from the transaction's notice itself.
                TranzakcioKodszoPushErtesitesRestWrapper e = StubServer.JSON.convertValue(
                        pushAdat(tranzakcio, szamla(tranzakcio.getBankszamla().getSzamlaszam()), "ALAIRANDO"), TranzakcioKodszoPushErtesitesRestWrapper.class);
                e.setKodszo(k.kod);
                p.setTranzakcio(e);
            }
            fcm(p);
        }
        KodszoKuldesResultWrapper w = new KodszoKuldesResultWrapper();
        w.setCsatorna(push ? KodszoKuldesResultEnum.PUSH : KodszoKuldesResultEnum.SMS);
        w.setHovaMentKi(new ArrayList<>(List.of(hova)));
        return w;
    }

    /** Checks a codeword given for (token, purpose); each is good once, for 5 minutes, 3 tries. */
    void ellenoriz(StubServer.Call c, String cel, String given) {
        Kodszo k = kodszavak.get(c.tok.token + "|" + cel);
        if (k == null) {
            throw fail(400, "OTP_INVALID_REQUEST", "Ehhez a művelethez nem kért kódszót.");
        }
        if (k.felhasznalt) {
            throw fail(400, "OTP_ALREADY_USED", "A kódszót már felhasználta.");
        }
        if (k.lejarat < System.currentTimeMillis()) {
            throw fail(400, "OTP_TIMEOUT", "A kódszó lejárt.");
        }
        if (k.hibak >= 3) {
            throw fail(400, "OTP_OVER_LIMIT", "Túl sok hibás kódszó.");
        }
        if (!k.kod.equals(given)) {
            k.hibak++;
            throw fail(400, k.hibak >= 3 ? "OTP_OVER_LIMIT" : "OTP_WRONG_PASSWORD", "Hibás kódszó.");
        }
        k.felhasznalt = true;
    }

    // ---- Transactions -----------------------------------------------------------------------

    private PushUzenetRest push(String tipus, String fejlec, String uzenet) {
        PushUzenetRest p = new PushUzenetRest();
        p.setKod(ujKod());
        p.setUzenetTipus(tipus);
        p.setUzenetFejlec(fejlec);
        p.setUzenet(uzenet);
        p.setFeladva(new Date());
        p.setElkuldve(new Date());
        p.setUzenetTimestamp(new Date());
        p.setStatusz("E");
        pushok.add(p);
        return p;
    }

    /**
     * Sends a push as an FCM data message to the device that registered last, where the host's
     * phone takes it (system property stubserver.pushes): key = type, value = the tagged code and
     * device UUID, then the text (a transaction's notice as JSON) encrypted with that login's token
     * secret as the app decrypts it.
     */
    @SuppressWarnings("unchecked")
    void fcm(PushUzenetRest p) {
        if (eszkoz == null || eszkoz.appAuthUuid == null) {
            return;
        }
        String uzenet;
        try {
            uzenet = p.getTranzakcio() != null ? StubServer.JSON.writeValueAsString(p.getTranzakcio()) : p.getUzenet();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String ertek = "#KOD#" + p.getKod() + "#KOD##MASODLAGOS#false#MASODLAGOS##APP_AUTH_UUID#" + eszkoz.appAuthUuid + "#APP_AUTH_UUID#"
                + titkosit(uzenet, eszkoz.secret.trim().toCharArray());
        ((List<Map<String, String>>) System.getProperties().computeIfAbsent(PUSHES,
                k -> java.util.Collections.synchronizedList(new ArrayList<Map<String, String>>()))).add(Map.of(p.getUzenetTipus(), ertek));
    }

    /** Sends a notice held here (by its code) to the registered phone as FCM, as its event does. */
    void kuld(int kod) {
        fcm(find(pushok, p -> p.getKod() == kod, "Értesítés"));
    }

    /** The app's push encryption (PBKDF2 key from the secret and the app's salt, AES/CBC, fixed IV). */
    static String titkosit(String szoveg, char[] titok) {
        try {
            byte[] salt = CryptoSaltGeneratorTool.buildSalt().getBytes(StandardCharsets.UTF_8);
            PBEKeySpec spec = new PBEKeySpec(titok, salt, NbConstants.KEY_GEN_ITERATION, 256);
            SecretKeySpec key = new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded(), "AES");
            byte[] iv = new byte[16];
            Arrays.fill(iv, NbConstants.IV_VALUE);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            return Base64.getEncoder().encodeToString(cipher.doFinal(szoveg.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private TranzakcioRest ujTranzakcio(Szamla s, BigDecimal signed, String eszamla, String epartner, String kozlemeny, Date erteknap, String statusz) {
        TranzakcioRest t = new TranzakcioRest();
        t.setKod(ujKod());
        t.setBankszamla(s.getBankszamla());
        t.setDeviza(s.getBankszamla().getDeviza());
        t.setPartner(partner);
        t.setOsszegSigned(signed);
        t.setEszamla(eszamla);
        t.setEpartner(epartner);
        t.setKozlemeny(kozlemeny);
        t.setErteknap(nap(erteknap));
        t.setEredetiErteknap(nap(erteknap));
        t.setStatusz(statusz);
        tranzakciok.add(t);
        return t;
    }

    /** HUF value of one unit of a currency, from the middle commercial rate. */
    private BigDecimal huf(String deviza) {
        if ("HUF".equals(deviza)) {
            return BigDecimal.ONE;
        }
        Map<String, String> r = find(arfolyamok, a -> "7".equals(a.get("kod")) && deviza.equals(a.get("deviza")), "Árfolyam " + deviza);
        return new BigDecimal(r.get("kozep")).divide(new BigDecimal(r.get("egyseg")), 6, RoundingMode.HALF_UP);
    }

    /**
     * Books a recorded transaction: debits its account and, when the other account is one of this
     * bank's, credits that one with its own history line (converted at the middle rate).
     */
    private void teljesit(TranzakcioRest t) {
        Szamla s = szamla(t.getBankszamla().getSzamlaszam());
        BigDecimal osszeg = t.getOsszegSigned();
        if (osszeg.signum() < 0 && s.getFedezet().add(osszeg).signum() < 0) {
            throw fail(-101, "NINCS_EGYENLEG", "Nincs elég fedezet.");
        }
        Date most = new Date();
        t.setStatusz("T");
        t.setAlairas1idopont(most);
        t.setAlairo1(partner);
        t.setSzamlavezetoIdo(most);
        t.setSzamlavezetoKod("SZV" + t.getKod());
        s.setAktualis(s.getAktualis().add(osszeg));
        frissit(s);
        Szamla cel = t.getEszamla() == null ? null : szamlaOrNull(t.getEszamla());
        if (cel != null && cel != s) {
            String from = s.getBankszamla().getDeviza().getJel(), to = cel.getBankszamla().getDeviza().getJel();
            BigDecimal jovairas = osszeg.negate().multiply(huf(from)).divide(huf(to), "HUF".equals(to) ? 0 : 2, RoundingMode.HALF_UP);
            TranzakcioRest m = ujTranzakcio(cel, jovairas, s.getBankszamla().getSzamlaszam(), partner.getMegnevezes(), t.getKozlemeny(), t.getErteknap(), "T");
            m.setSzamlavezetoIdo(most);
            m.setSzamlavezetoKod("SZV" + m.getKod());
            cel.setAktualis(cel.getAktualis().add(jovairas));
            frissit(cel);
            ertesites(m, cel);
        }
        ertesites(t, s);
    }

    private void ertesites(TranzakcioRest t, Szamla s) {
        PushUzenetRest p = push("TRANZAKCIO_ERTESITES", "Tranzakció", s.getBankszamla().getMegnevezes() + ": " + t.getOsszegSigned().toPlainString() + " "
                + s.getBankszamla().getDeviza().getJel());
        p.setTranzakcio(pushAdat(t, s, t.getOsszegSigned().signum() < 0 ? "TERHELES" : "JOVAIRAS"));
        fcm(p);
    }

    private TranzakciokPushErtesitesRestWrapper pushAdat(TranzakcioRest t, Szamla s, String tipus) {
        TranzakciokPushErtesitesRestWrapper e = new TranzakciokPushErtesitesRestWrapper();
        e.setKod(t.getKod());
        e.setErtesitesTipus(tipus);
        e.setSzamlaszam(s.getBankszamla().getSzamlaszam());
        e.setSzamlanev(s.getBankszamla().getMegnevezes());
        e.setOsszeg(t.getOsszegSigned());
        e.setDeviza(s.getBankszamla().getDeviza().getJel());
        e.setUjEgyenleg(s.getAktualis());
        e.setKozlemeny(t.getKozlemeny());
        e.setUgyfelNev(partner.getMegnevezes());
        e.setESzamlaszam(t.getEszamla());
        e.setEPartner(t.getEpartner());
        e.setErteknap(t.getErteknap());
        e.setTeljesulesIdeje(t.getSzamlavezetoIdo());
        e.setMaz(t.getEmasodlagosAzonosito());
        e.setMazTipus(t.getEmasodlagosAzonositoTipus());
        return e;
    }

    private TranzakcioRest tranzakcio(int kod) {
        return find(tranzakciok, t -> t.getKod() == kod, "Tranzakció");
    }

    /** What is left today of the user's daily transfer limit (HUF): the limit less today's signed debits. */
    private BigDecimal maradekLimit() {
        return napiLimit.subtract(tranzakciok.stream().filter(x -> "T".equals(x.getStatusz()) && x.getOsszegSigned().signum() < 0
                        && x.getAlairas1idopont() != null && nap(x.getAlairas1idopont()).equals(nap(null)))
                .map(x -> x.getOsszegSigned().negate().multiply(huf(x.getDeviza().getJel()))).reduce(BigDecimal.ZERO, BigDecimal::add));
    }

    /** Signing a recorded transfer: daily limit, then booking. */
    private SingleTransactionRestWrapper alairTranzakcio(TranzakcioRest t) {
        if (!"G1".contains(t.getStatusz())) {
            throw fail(-215, "ERVENYTELEN_STATUSZ", "A tranzakció nem aláírható.");
        }
        if (t.getEmasodlagosAzonosito() != null) {
            // An instant transfer to a secondary identifier is resolved again when it is sent.
            maz(t.getEmasodlagosAzonositoTipus(), t.getEmasodlagosAzonosito());
        }
        if (t.getOsszegSigned().negate().multiply(huf(t.getDeviza().getJel())).compareTo(maradekLimit()) > 0) {
            throw fail(400, "NAPI_LIMIT_TULLEPVE", "A napi limit túllépve.");
        }
        teljesit(t);
        SingleTransactionRestWrapper w = new SingleTransactionRestWrapper();
        w.setTranzakcio(t);
        return w;
    }

    private static String kozlemenyOk(String k) {
        if (k != null && k.length() > 140) {
            throw fail(-403, "KOZLEMENY_TUL_HOSSZU", "A közlemény túl hosszú.");
        }
        if (k != null && !k.matches("[\\p{L}\\p{N} .,:;?!'()+/%&@#*=_\\-]*")) {
            throw fail(-404, "KOZLEMENY_ERVENYTELEN_KARAKTER", "A közlemény érvénytelen karaktert tartalmaz.");
        }
        return k;
    }

    private static BigDecimal osszegOk(BigDecimal o) {
        if (o == null || o.signum() <= 0) {
            throw fail(-216, "HIBAS_OSSZEG", "Hibás összeg.");
        }
        return o;
    }

    private Maz maz(String tipus, String azonosito) {
        Maz m = mazKonyvtar.get(tipus + "/" + azonosito);
        if (m == null) {
            throw fail(400, "MAZ_FELOLDAS_SIKERTELEN", "A másodlagos azonosító nem oldható fel.");
        }
        return m;
    }

    private TranzakciokRestWrapper tranzakciokWrapper(List<TranzakcioRest> l) {
        TranzakciokRestWrapper w = new TranzakciokRestWrapper();
        w.setTranzakciok(new ArrayList<>(l));
        w.setCount(l.size());
        return w;
    }

    private List<TranzakcioRest> szamlaTortenet(Szamla s) {
        return tranzakciok.stream().filter(t -> t.getBankszamla().getKod().equals(s.getBankszamla().getKod()))
                .sorted(Comparator.comparing(TranzakcioRest::getErteknap).thenComparing(TranzakcioRest::getKod).reversed())
                .collect(Collectors.toList());
    }

    // ---- Routes -----------------------------------------------------------------------------

    static void routes(StubServer s) {
        // Token and login
        s.on("GET", "token", c -> tokenInfo(c.tok, new TokenResponseWrapper(), c.bank.tokenElettartamNap));
        s.on("GET", "kodszo/sms/token", c -> c.bank.kodszo(c, "sms", "sca", "Bejelentkezés megerősítése."));
        s.on("PUT", "token/SCA", c -> {
            c.bank.ellenoriz(c, "sca", c.body(KodszoWrapper.class).getKodszo());
            c.tok.hitelesitett = true;
            return ok();
        });
        s.on("PUT", "token/extra-adat", c -> {
            c.tok.extraAdat = c.body(TokenAdditionalDataWrapper.class);
            return ok();
        });
        s.on("PUT", "token/jailbreak", c -> {
            c.tok.rootolt = c.body(JailbreakDataWrapper.class).isRootolt();
            return ok();
        });
        s.on("PUT", "token/kliensreg/{kliensId}", c -> {
            if (c.p[1].isEmpty()) {
                throw fail(-301, "KLIENS_ID_URES", "Üres kliens azonosító.");
            }
            c.tok.fcmId = c.p[1];
            c.tok.appAuthUuid = c.q.get("appAuthUUID");
            c.bank.eszkoz = c.tok;
            return ok();
        });
        s.on("POST", "token/public-key", c -> kulcs(c, true));
        s.on("POST", "token/public-key/secondary", c -> kulcs(c, false));
        s.on("GET", "token/secondary", c -> {
            // A second, read-only token of the same login (for a look at balances without the PIN).
            StubServer.Tok t = s.issue(c.tok);
            c.tok.peek = t.token;
            FullTokenResponseWrapper w = tokenInfo(t, new FullTokenResponseWrapper(), c.bank.tokenElettartamNap);
            w.setToken(t.token);
            w.setTokenSecret(t.secret);
            return w;
        });
        s.on("POST", "sca", c -> {
            SCAHitelesitesWrapper w = c.body(SCAHitelesitesWrapper.class);
            PushUzenetRest p = find(c.bank.pushok, x -> w.getKod().equals(x.getKodmentesSCAKod()) && w.getUuid().equals(x.getKodmentesSCAUuid()), "SCA kérés");
            alairas(primary(c), w.getKod() + ";" + w.getUuid() + ";", w.getSignature());
            if (p.getKodmentesSCAUuid().startsWith("KESZ:")) {
                throw fail(400, "OTP_ALREADY_USED", "A kérést már jóváhagyta.");
            }
            p.setKodmentesSCAUuid("KESZ:" + p.getKodmentesSCAUuid());
            p.setOlvasott(true);
            return ok();
        });

        // Codewords for the other jobs
        s.on("GET", "kodszo/beallitasok", c -> {
            KodszoKezelesBeallitasokWrapper w = new KodszoKezelesBeallitasokWrapper();
            w.setSmsKodszo(c.bank.user.get("telefon") != null);
            w.setPushKodszo(c.tok.fcmId != null);
            return w;
        });
        s.on("GET", "kodszo/{csatorna}/tranzakcio/{kod}", c -> {
            TranzakcioRest t = c.bank.tranzakcio(c.i(2));
            return c.bank.kodszo(c, c.p[1], "tranzakcio:" + t.getKod(), "Utalás " + t.getOsszegSigned().negate().toPlainString() + " "
                    + t.getDeviza().getJel() + " a " + t.getEszamla() + " számlára.", t);
        });
        s.on("GET", "kodszo/masodlagosazonosito/{kod}", c -> {
            c.bank.kodszo(c, "sms", "maz:" + c.p[1], "Másodlagos azonosító rögzítése.");
            return ok();
        });
        // All cards: the app leaves {kod} empty (a trailing '/').
        s.on("PUT", "kodszo/{csatorna}/statikusjelszo/{kod}", c -> c.bank.kodszo(c, c.p[1], "statikus:" + c.p[2] + ":"
                + c.body(BankkartyaStatikusJelszoKodszoKeresWrapper.class).getStatikusJelszo(), "Statikus jelszó beállítása."));
        s.on("PUT", "kodszo/{csatorna}/eam", c -> {
            EamTranzakcioSignRequestWrapper w = c.body(EamTranzakcioSignRequestWrapper.class);
            return c.bank.kodszo(c, c.p[1], "eam:" + w.getEamKod() + ":" + w.getForrasszamla() + ":" + w.getOsszeg().stripTrailingZeros().toPlainString(),
                    "Fizetési kérés teljesítése.");
        });
        s.on("PUT", "kodszo/{csatorna}/eam/{kod}/elutasitas", c -> c.bank.kodszo(c, c.p[1], "eamelut:" + c.p[2], "Fizetési kérés elutasítása."));
        s.on("GET", "kodszo/{hova}/limitmodositas/{kod}/{a}/{b}/{c}/{d}", c -> c.bank.kodszo(c, c.p[1],
                limitCel(c.i(2), new BigDecimal(c.p[3]), c.i(4), new BigDecimal(c.p[5]), c.i(6), null), "Kártyalimit módosítása."));
        s.on("GET", "kodszo/{hova}/limitmodositas/{kod}/{a}/{b}/{c}/{d}/{e}", c -> c.bank.kodszo(c, c.p[1],
                limitCel(c.i(2), new BigDecimal(c.p[3]), c.i(4), new BigDecimal(c.p[5]), c.i(6), Long.valueOf(c.p[7])), "Kártyalimit módosítása."));
        s.on("PUT", "kodszo/{mod}/level", c -> {
            LevelKodszoKeresWrapper w = c.body(LevelKodszoKeresWrapper.class);
            c.bank.levelTipus(w.getLeveltipus(), w.getTema());
            return c.bank.kodszo(c, c.p[1], "level:" + w.getLeveltipus() + ";" + w.getTema() + ";" + w.getSzoveg() + ";" + w.getSzamla() + ";",
                    "Levél küldése.");
        });

        // Accounts and transactions
        s.on("GET", "gyorsinfo", c -> {
            GyorsInfoRest g = new GyorsInfoRest();
            g.setPartner(c.bank.partner);
            g.setBankszamlaEgyenleg(c.bank.szamlak.stream().filter(x -> !x.jogok.isEmpty()).collect(Collectors.toList()));
            GyorsInfoRestWrapper w = new GyorsInfoRestWrapper();
            w.setGyorsInfoList(new ArrayList<>(List.of(g)));
            return w;
        });
        s.on("GET", "gyorsinfo/{bszla}/tranzakcio", c -> {
            Szamla sz = c.bank.jog(c.bank.szamla(c.p[1]), 1);
            List<TranzakcioRest> l = c.bank.szamlaTortenet(sz);
            GyorsinfoTranzakciokRestWrapper w = new GyorsinfoTranzakciokRestWrapper();
            w.setBankszamla(sz.getBankszamla());
            w.setVarakozoTranzakciok(l.stream().filter(t -> !"TEM".contains(t.getStatusz())).collect(Collectors.toList()));
            w.setElozoTranzakciok("true".equals(c.q.get("csakVarakozo")) ? new ArrayList<>()
                    : l.stream().filter(t -> "T".equals(t.getStatusz())).limit(5).collect(Collectors.toList()));
            return w;
        });
        s.on("GET", "egyenleg/{bszla}", c -> c.bank.jog(c.bank.szamla(c.p[1]), 1));
        s.on("POST", "bankszamla/{bszla}/alapertelmezett", c -> {
            Szamla sz = c.bank.jog(c.bank.szamla(c.p[1]), 1);
            c.bank.szamlak.forEach(x -> x.getBankszamla().setAlapertelmezett(x == sz));
            return ok();
        });
        s.on("GET", "partner", c -> {
            PartnerInfoRestWrapper w = new PartnerInfoRestWrapper();
            w.setPartnerInfoRespRest(c.bank.partnerInfo);
            return w;
        });
        s.on("GET", "partnerszamla/{jogosultsag}", c -> {
            int jog = c.i(1);
            PartnerSzamlaRest p = new PartnerSzamlaRest();
            p.setPartner(c.bank.partner);
            p.setKertJogosultsag(jog);
            p.setBankszamla(c.bank.szamlak.stream().filter(x -> !x.jogok.isEmpty() && (jog == 0 || x.jogok.contains(jog)))
                    .map(BankszamlaEgyenlegRestWrapper::getBankszamla).collect(Collectors.toList()));
            PartnerSzamlaRestWrapper w = new PartnerSzamlaRestWrapper();
            w.setPartnerSzamlaList(new ArrayList<>(List.of(p)));
            return w;
        });
        s.on("GET", "tranzakcio/paginator/{bszla}/{limit}", c -> c.bank.paginator(c));
        s.on("GET", "tranzakcio/MAZ/{bszla}/{tipus}/{azonosito}", c -> {
            Szamla sz = c.bank.jog(c.bank.szamla(c.p[1]), 1);
            return c.bank.tranzakciokWrapper(c.bank.szamlaTortenet(sz).stream().filter(t -> c.p[2].equals(t.getEmasodlagosAzonositoTipus())
                    && c.p[3].equals(t.getEmasodlagosAzonosito()) && !"M".equals(t.getStatusz())).limit(3).collect(Collectors.toList()));
        });
        s.on("GET", "tranzakcio/{kod}/pdf/{nyelv}", c -> c.bank.pdf(c.bank.tranzakcio(c.i(1)), c.p[2]));
        s.on("GET", "tranzakcio/{bszla}/{ellenszamla}", c -> {
            Szamla sz = c.bank.jog(c.bank.szamla(c.p[1]), 1);
            return c.bank.tranzakciokWrapper(c.bank.szamlaTortenet(sz).stream()
                    .filter(t -> digits(c.p[2]).equals(digits(t.getEszamla())) && !"M".equals(t.getStatusz())).limit(3).collect(Collectors.toList()));
        });
        s.on("GET", "tranzakcio/{kod}", c -> {
            SingleTransactionRestWrapper w = new SingleTransactionRestWrapper();
            w.setTranzakcio(c.bank.tranzakcio(c.i(1)));
            return w;
        });
        s.on("DELETE", "tranzakcio/{kod}", c -> {
            TranzakcioRest t = c.bank.tranzakcio(c.i(1));
            if (!"G1".contains(t.getStatusz())) {
                throw fail(400, "TRANZAKCIO_NEM_TOROLHETO", "Csak aláíratlan tranzakció törölhető.");
            }
            t.setStatusz("M");
            return ok();
        });
        s.on("POST", "esetiatutalas", c -> {
            sca(c);
            return c.bank.rogzit(c.body(TranzakcioRogzitesRequestWrapper.class));
        });
        s.on("PUT", "tranzakcio/alairas/kodszo", c -> {
            sca(c);
            TranzakcioKodszoSignatureRequestWrapper w = c.body(TranzakcioKodszoSignatureRequestWrapper.class);
            c.bank.ellenoriz(c, "tranzakcio:" + w.getTranzakcioKod(), w.getKodszo());
            return c.bank.alairTranzakcio(c.bank.tranzakcio(w.getTranzakcioKod()));
        });
        s.on("PUT", "tranzakcio/alairas", c -> {
            sca(c);
            TranzakcioSignatureRequestWrapper w = c.body(TranzakcioSignatureRequestWrapper.class);
            TranzakcioRest t = c.bank.tranzakcio(w.getTranzakcioKod());
            String osszeg = t.getOsszegSigned().stripTrailingZeros().toPlainString();
            String text = t.getEmasodlagosAzonosito() == null
                    ? t.getKod() + ";" + t.getBankszamla().getSzamlaszam() + ";" + t.getEszamla().trim() + ";" + osszeg + ";" + ymd(t.getErteknap()) + ";"
                    : t.getKod() + ";" + t.getBankszamla().getSzamlaszam() + ";" + t.getEmasodlagosAzonositoTipus() + ";"
                            + t.getEmasodlagosAzonosito() + ";" + osszeg + ";" + ymd(t.getErteknap()) + ";";
            alairas(primary(c), text, w.getSignature());
            return c.bank.alairTranzakcio(t);
        });
        s.on("GET", "esetiatutalas/kinek/{bszla}", c -> {
            Szamla sz = c.bank.jog(c.bank.szamla(c.p[1]), 1);
            String keres = b64(c.q.get("queryStr"));
            List<PartnerSemaRest> l = new ArrayList<>();
            for (SemaRest sm : c.bank.semak) {
                if (sm.getBankszamla() != null && sm.getBankszamla().getKod().equals(sz.getBankszamla().getKod())) {
                    PartnerSemaRest p = new PartnerSemaRest();
                    p.setKod(sm.getKod());
                    p.setNev(sm.getNev());
                    p.setKozlemeny(sm.getKozlemeny());
                    p.setEpartner(sm.getEpartner());
                    p.setEszamla(sm.getEszamla());
                    p.setOsszeg(sm.getOsszeg());
                    p.setOsszeghatar(sm.getOsszeghatar());
                    p.setTipus(PartnerSemaEnum.SEMA);
                    l.add(p);
                }
            }
            l.addAll(c.bank.partnerek);
            PartnerSemaRestWrapper w = new PartnerSemaRestWrapper();
            w.setPartnerSemaList(l.stream().filter(p -> keres == null || has(p.getNev(), keres) || has(p.getEpartner(), keres)
                    || has(p.getEszamla(), keres)).collect(Collectors.toList()));
            return w;
        });
        s.on("GET", "esetiatutalas/limit/{tipus}/{azonosito}", c -> {
            // The user's own limit, whoever the target: an unknown identifier is the lookup's and the recording's to refuse.
            IG3LimitKeresWrapper w = new IG3LimitKeresWrapper();
            w.setLimit(c.bank.maradekLimit().setScale(0, RoundingMode.DOWN));
            return w;
        });
        s.on("GET", "semak", c -> {
            SemaRestWrapper w = new SemaRestWrapper();
            w.setSemaList(new ArrayList<>(c.bank.semak));
            return w;
        });
        s.on("POST", "semak/utalas", c -> {
            sca(c);
            FeladandoSemaTranzakcioWrapper w = c.body(FeladandoSemaTranzakcioWrapper.class);
            SemaRest sm = c.bank.semak.stream().filter(x -> x.getKod() == w.getSemaKod()).findFirst()
                    .orElseThrow(() -> fail(-401, "SEMA_NEM_TALALHATO", "Nincs ilyen séma."));
            Szamla sz = c.bank.jog(c.bank.szamla(w.getBankszamlaKod()), 5);
            if (sm.getOsszeghatar() != null && osszegOk(w.getOsszeg()).compareTo(sm.getOsszeghatar()) > 0) {
                throw fail(-405, "OSSZEG_NAGYOBB_MINT_OSSZEGHATAR", "Az összeg nagyobb a séma összeghatáránál.");
            }
            TranzakcioRest t = c.bank.ujTranzakcio(sz, osszegOk(w.getOsszeg()).negate(), sm.getEszamla(), sm.getEpartner(),
                    kozlemenyOk(w.getKozlemeny()), w.getErtekNap(), "1");
            return c.bank.alairTranzakcio(t);
        });
        s.on("GET", "zarolasok/{bszla}", c -> c.bank.zarolasok(c, ""));
        s.on("GET", "zarolasok/{bszla}/{tipus}", c -> c.bank.zarolasok(c, c.p[2]));
        s.on("GET", "zarolasok/{bszla}/{tipus}/szukitett", c -> c.bank.zarolasok(c, c.p[2]));
        s.on("GET", "szamlavezetoallapot", c -> {
            LocalTime cutoff = LocalTime.parse(c.bank.cutoffIdok.getOrDefault(c.q.getOrDefault("cutoff", "2"), "16:00"));
            LocalDate ma = most().toLocalDate();
            boolean zart = most().toLocalTime().isAfter(cutoff) || ma.getDayOfWeek().getValue() > 5;
            LocalDate kov = ma.plusDays(1);
            while (kov.getDayOfWeek().getValue() > 5) {
                kov = kov.plusDays(1);
            }
            SzamlavezetoAllapotRestWrapper w = new SzamlavezetoAllapotRestWrapper();
            w.setAllapot(zart ? "ZART" : "NYITOTT");
            w.setForgalmazoNap(Date.from((zart ? kov : ma).atStartOfDay(ZoneId.systemDefault()).toInstant()));
            w.setForgalmazoNapNext(Date.from(kov.atStartOfDay(ZoneId.systemDefault()).toInstant()));
            w.setForgalmazoNapIG2Start(w.getForgalmazoNap());
            w.setAktualisKonyvelesiNap(w.getForgalmazoNap());
            w.setAktualisZaras(Date.from(ma.atTime(cutoff).atZone(ZoneId.systemDefault()).toInstant()));
            w.setFrissites(new Date());
            w.setSzerverIdo(new Date());
            return w;
        });

        // Secondary identifiers
        s.on("GET", "masodlagosazonosito", c -> {
            MasodlagosAzonositoPartnerSzamlaRest p = new MasodlagosAzonositoPartnerSzamlaRest();
            p.setPartner(c.bank.partner);
            p.setMasodlagosAzonositoSzamlaList(new ArrayList<>(c.bank.masodlagosAzonositok));
            MasodlagosAzonositoListWrapper w = new MasodlagosAzonositoListWrapper();
            w.setMasodlagosAzonositoPartnerSzamlaList(new ArrayList<>(List.of(p)));
            return w;
        });
        s.on("GET", "masodlagosazonosito/{bszla}", c -> {
            SzamlaMasodlagosAzonositoRestWrapper w = new SzamlaMasodlagosAzonositoRestWrapper();
            w.setSzamlaMasodlagosAzonositoRest(c.bank.mazSzamla(c.p[1]));
            return w;
        });
        s.on("GET", "masodlagosazonosito/{tipus}/{azonosito}", c -> {
            BooleanRestWrapper w = new BooleanRestWrapper();
            w.setResult(c.bank.mazKonyvtar.containsKey(c.p[1] + "/" + c.p[2]));
            return w;
        });
        s.on("POST", "masodlagosazonosito", c -> c.bank.mazRogzit(c.body(MasodlagosAzonositoRogzitesWrapper.class)));
        s.on("PUT", "masodlagosazonosito", c -> {
            MasodlagosAzonositoHitelesitesWrapper w = c.body(MasodlagosAzonositoHitelesitesWrapper.class);
            c.bank.ellenoriz(c, "maz:" + w.getMasodlagosAzonositoKod(), w.getKodszo());
            c.bank.mazAktival(w.getMasodlagosAzonositoKod().longValue());
            return ok();
        });
        s.on("PUT", "masodlagosazonosito/torles", c -> c.bank.mazTorol(c.body(MasodlagosAzonositoTorlesWrapper.class).getKod()));
        s.on("GET", "/PortalWeb/resources/egtMobilePhonePrefix", false, c -> c.bank.egtPrefixek);
        s.on("GET", "/MagNetWeb/resources/egtMobilePhonePrefix", false, c -> c.bank.egtPrefixek);

        // Cards
        s.on("GET", "bankkartya", c -> {
            PartnerBankkartyaRest p = new PartnerBankkartyaRest();
            p.setPartner(c.bank.partner);
            p.setBankszamlaKartya(new ArrayList<>());
            for (Szamla sz : c.bank.szamlak) {
                List<BankkartyaRest> l = c.bank.kartyak.stream().filter(k -> k.getBankszamla().getKod().equals(sz.getBankszamla().getKod()))
                        .collect(Collectors.toList());
                if (!l.isEmpty()) {
                    BankszamlaKartyaRest bk = new BankszamlaKartyaRest();
                    bk.setBankszamla(sz.getBankszamla());
                    bk.setBankkartyaList(l);
                    p.getBankszamlaKartya().add(bk);
                }
            }
            BankkartyaAttekintoWrapper w = new BankkartyaAttekintoWrapper();
            w.setBankkartyaAttekinto(new ArrayList<>(List.of(p)));
            return w;
        });
        s.on("GET", "bankkartya/tokenizalhato", c -> {
            TokenizalhatoKartyaListWrapper w = new TokenizalhatoKartyaListWrapper();
            w.setSplashscreenSzoveg(c.bank.gpaySplash);
            w.setBankkartyaList(c.bank.kartyak.stream().filter(k -> Boolean.TRUE.equals(k.getBankkartyaTokenizalhato()) && "A".equals(k.getStatusz()))
                    .map(k -> {
                        TokenizalhatoKartyaRest t = new TokenizalhatoKartyaRest();
                        t.setKod(k.getKod());
                        t.setKartyaSzam(k.getKartyaSzam());
                        t.setLejarat(k.getLejarat());
                        t.setKartyanSzereploNev(k.getKartyanSzereploNev());
                        t.setKartyanSzereploCegNev(k.getKartyanSzereploCegNev());
                        t.setBankkartyaTipus(k.getBankkartyaTipus().getKod());
                        t.setBankkartyaTokenek(k.getBankkartyaTokenek());
                        return t;
                    }).collect(Collectors.toList()));
            return w;
        });
        s.on("GET", "bankkartya/{kod}", c -> {
            BankkartyaWrapper w = new BankkartyaWrapper();
            w.setBankkartya(c.bank.kartya(c.i(1)));
            return w;
        });
        s.on("PUT", "bankkartya/{kod}/letiltas/{ok}", c -> {
            BankkartyaRest k = c.bank.kartya(c.i(1));
            if (c.i(2) < 0 || c.i(2) > 2) {
                throw fail(400, "ERVENYTELEN_LETILTAS_OK", "Ismeretlen letiltási ok.");
            }
            k.setStatusz("ML");
            k.setModosithato(false);
            k.setBankkartyaTokenizalhato(false);
            k.setStatikusJelszoModosithato(false);
            return ok();
        });
        s.on("PUT", "bankkartya/{kod}/limitmodositas", c -> {
            BankkartyaLimitModostiasKodszovalRequestWrapper w = c.body(BankkartyaLimitModostiasKodszovalRequestWrapper.class);
            c.bank.ellenoriz(c, limitCel(c.i(1), w.getAtmLimit(), w.getAtmDb(), w.getVasarlasLimit(), w.getVasarlasDb(), w.getInternetesLimit()), w.getKodszo());
            return c.bank.limit(c.bank.kartya(c.i(1)), w);
        });
        s.on("PUT", "bankkartya/{kod}/limitmodositas/alairas", c -> {
            BankkartyaLimitModostitasAlairassalRequestWrapper w = c.body(BankkartyaLimitModostitasAlairassalRequestWrapper.class);
            alairas(primary(c), c.p[1] + ";" + w.getAtmLimit() + ";" + w.getAtmDb() + ";" + w.getVasarlasLimit() + ";" + w.getVasarlasDb() + ";"
                    + (w.getInternetesLimit() == null ? "" : w.getInternetesLimit() + ";"), w.getSignature());
            return c.bank.limit(c.bank.kartya(c.i(1)), w);
        });
        s.on("PUT", "bankkartya/statikusjelszo", c -> {
            BankkartyaStatikusJelszoModositasRequestWrapper w = c.body(BankkartyaStatikusJelszoModositasRequestWrapper.class);
            c.bank.ellenoriz(c, "statikus::" + w.getStatikusJelszo(), w.getKodszo());
            return c.bank.statikus(null, w.getStatikusJelszo());
        });
        s.on("PUT", "bankkartya/statikusjelszo/alairas", c -> {
            BankkartyaStatikusJelszoModositasBiometrikusRequestWrapper w = c.body(BankkartyaStatikusJelszoModositasBiometrikusRequestWrapper.class);
            alairas(primary(c), w.getStatikusJelszo() + ";", w.getSignature());
            return c.bank.statikus(null, w.getStatikusJelszo());
        });
        s.on("PUT", "bankkartya/{kod}/statikusjelszo", c -> {
            BankkartyaStatikusJelszoModositasRequestWrapper w = c.body(BankkartyaStatikusJelszoModositasRequestWrapper.class);
            c.bank.ellenoriz(c, "statikus:" + c.p[1] + ":" + w.getStatikusJelszo(), w.getKodszo());
            return c.bank.statikus(c.i(1), w.getStatikusJelszo());
        });
        s.on("PUT", "bankkartya/{kod}/statikusjelszo/alairas", c -> {
            BankkartyaStatikusJelszoModositasBiometrikusRequestWrapper w = c.body(BankkartyaStatikusJelszoModositasBiometrikusRequestWrapper.class);
            alairas(primary(c), c.p[1] + ";" + w.getStatikusJelszo() + ";", w.getSignature());
            return c.bank.statikus(c.i(1), w.getStatikusJelszo());
        });
        // The opaque card data names the token the bank issues for the card: the wallet (TSP) lists
        // the card under it, and the bank records it once the app reports the card added.
        s.on("POST", "bankkartya/{kod}/tav/google", c -> {
            BankkartyaRest k = c.bank.tokenizalhato(c.i(1));
            String token = "DPAN" + c.bank.ujKod();
            c.bank.kertTokenek.put(k.getKod(), token);
            SupportTokenizationGoogleRespWrapper w = new SupportTokenizationGoogleRespWrapper();
            w.setOpc(Base64.getEncoder().encodeToString(("OPC|" + k.getKod() + "|" + k.getKartyaSzam() + "|" + token + "|"
                    + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8)));
            return w;
        });
        s.on("POST", "bankkartya/{kod}/tokenizalas", c -> {
            BankkartyaRest k = c.bank.tokenizalhato(c.i(1));
            String token = c.bank.kertTokenek.remove(k.getKod());
            if (token == null) {
                throw fail(400, "VARATLAN_HIBA", "A kártyához nem kértek tokent.");
            }
            List<String> l = new ArrayList<>(k.getBankkartyaTokenek() == null ? List.of() : k.getBankkartyaTokenek());
            l.add(token);
            k.setBankkartyaTokenek(l);
            StringRestWrapper w = new StringRestWrapper();
            w.setValue("A(z) " + maszk(k.getKartyaSzam()) + " kártya bekerült a Google Pay tárcába.");
            return w;
        });

        // Card-not-present purchases
        s.on("PUT", "cnptranzakcio/hitelesites", c -> c.bank.cnp(c, c.body(CnpTranzakcioSignatureRequestWrapper.class), primary(c), "ELFOGADOTT"));
        s.on("PUT", "cnptranzakcio/elutasitas", c -> c.bank.cnp(c, c.body(CnpTranzakcioSignatureRequestWrapper.class), primary(c), "ELUTASITOTT"));
        s.on("PUT", "cnptranzakcio/masodlagos_hitelesites", c -> c.bank.cnp(c, c.body(CnpTranzakcioSignatureRequestWrapper.class), c.tok.secondaryKey, "ELFOGADOTT"));
        s.on("PUT", "cnptranzakcio/masodlagos_elutasitas", c -> c.bank.cnp(c, c.body(CnpTranzakcioSignatureRequestWrapper.class), c.tok.secondaryKey, "ELUTASITOTT"));
        s.on("PUT", "cnptranzakcio/fallback", c -> c.bank.cnp(c, c.body(CnpTranzakcioRequestWrapper.class), null, "FALLBACK"));

        // Deposits
        s.on("POST", "betet", c -> {
            sca(c);
            return c.bank.lekot(c.body(BetetLekotesWrapper.class));
        });
        s.on("GET", "betet/gyujtostatusz/{statuszok}", c -> {
            Set<String> kodok = new HashSet<>();
            for (String g : c.p[1].split(",")) {
                kodok.addAll(Arrays.asList(BETET_GYUJTO.getOrDefault(g, "").split("")));
            }
            return c.bank.betetWrapper(c.bank.betetek.stream().filter(b -> kodok.contains(b.getStatusz())).collect(Collectors.toList()));
        });
        s.on("GET", "betet/hitelcelok/{a}", c -> c.bank.hitelcel(c.p[1]));
        s.on("GET", "betet/hitelcelok/{a}/plusz", c -> c.bank.hitelcel(c.p[1] + "/plusz"));
        s.on("GET", "betet/kamat/{tipus}/{szamla}", c -> {
            c.bank.jog(c.bank.szamla(c.i(2)), 6);
            BetetHirdetmenyResponseWrapper w = c.bank.hirdetmenyek.get(c.p[1]);
            if (w == null) {
                throw fail(404, "BETET_TIPUS_NEM_TALALHATO", "Nincs ilyen betéttípus.");
            }
            w.setBetetTipus(c.bank.betetTipus(c.bank.szamla(c.i(2)), c.i(1)));
            return w;
        });
        s.on("GET", "betet/tipusok/{szamla}", c -> {
            Szamla sz = c.bank.jog(c.bank.szamla(c.i(1)), 6);
            BetetTipusokRestWrapper w = new BetetTipusokRestWrapper();
            w.setBetetTipusok(new ArrayList<>(c.bank.betetTipusok.getOrDefault(sz.getBankszamla().getDeviza().getJel(), List.of())));
            return w;
        });
        s.on("GET", "betet/{kod}", c -> c.bank.betetWrapper(List.of(c.bank.betet(c.i(1)))));
        s.on("PUT", "betet/{kod}/feltores", c -> {
            sca(c);
            return c.bank.feltor(c.bank.betet(c.i(1)));
        });

        // Savings goals
        s.on("GET", "celmegtak", c -> {
            List<String> st = Arrays.asList(c.q.getOrDefault("statuszok", "").split(","));
            CelMegTakRestWrapper w = new CelMegTakRestWrapper();
            w.setCelMegTakList(c.bank.celok.stream().filter(x -> st.contains(x.getStatusz())).collect(Collectors.toList()));
            return w;
        });
        s.on("GET", "celmegtak/{kod}", c -> {
            CelMegTakDetailsRestWrapper w = new CelMegTakDetailsRestWrapper();
            w.setCelMegTakRest(c.bank.cel(c.i(1)));
            return w;
        });
        s.on("DELETE", "celmegtak/{kod}", c -> c.bank.celTorol(c.bank.cel(c.i(1))));
        s.on("GET", "celmegtak/{kod}/tranzakcio", c -> c.bank.tranzakciokWrapper(
                c.bank.celTranzakciok.getOrDefault(String.valueOf(c.bank.cel(c.i(1)).getKod()), List.of())));
        s.on("GET", "celmegtak/{kod}/image", c -> {
            CelMegTakImageRestWrapper w = new CelMegTakImageRestWrapper();
            w.setImageData(c.bank.celKepek.get(String.valueOf(c.bank.cel(c.i(1)).getKod())));
            return w;
        });
        s.on("POST", "celmegtak/{kod}/image", c -> {
            CelMegTakRest cel = c.bank.cel(c.i(1));
            String kep = c.body(CelMegTakImageRequestWrapper.class).getImageData();
            Base64.getMimeDecoder().decode(kep);
            c.bank.celKepek.put(String.valueOf(cel.getKod()), kep);
            return ok();
        });

        // Letters and documents
        s.on("GET", "level/paginator/{limit}", c -> {
            String keres = b64(c.q.get("szoveg"));
            List<LevelRest> l = c.bank.levelek.stream().filter(x -> keres == null || has(x.getTema(), keres) || has(x.getSzoveg(), keres))
                    .sorted(Comparator.comparing(LevelRest::getKod).reversed()).collect(Collectors.toList());
            LevelListaPaginatedRestWrapper w = new LevelListaPaginatedRestWrapper();
            List<LevelRest> lap = lap(l, LevelRest::getKod, c.q.get("nextId"), c.i(1));
            w.setLevelek(lap);
            w.setNextId(l.size() > lap.size() + l.indexOf(lap.isEmpty() ? null : lap.get(0)) && !lap.isEmpty()
                    ? l.get(l.indexOf(lap.get(lap.size() - 1)) + 1).getKod() : null);
            return w;
        });
        s.on("GET", "level/tipusok", c -> {
            LevelTipusokResponseWrapper w = new LevelTipusokResponseWrapper();
            w.setLevelTipusok(new ArrayList<>(c.bank.levelTipusok));
            return w;
        });
        s.on("PUT", "level", c -> c.bank.levelKuld(c, c.body(LevelKuldesWrapper.class)));
        s.on("PUT", "level/olvasott", c -> {
            c.bank.levelek.forEach(x -> x.setUgyfelOlvasta(true));
            return ok();
        });
        s.on("PUT", "level/{kod}/olvasott", c -> {
            find(c.bank.levelek, x -> x.getKod() == c.i(1), "Levél").setUgyfelOlvasta(true);
            return ok();
        });
        s.on("GET", "dokumentum/{kod}", c -> {
            FileListRestWrapper w = new FileListRestWrapper();
            w.setFileList(c.bank.dokumentumok.getOrDefault(c.p[1], List.of()).stream().map(d -> {
                FileRest f = new FileRest();
                f.setKod(d.kod);
                f.setFileName(d.fileName);
                return f;
            }).collect(Collectors.toList()));
            return w;
        });
        s.on("GET", "dokumentum/{kod}/{file}", c -> {
            Dok d = find(c.bank.dokumentumok.getOrDefault(c.p[1], List.of()), x -> x.kod == c.i(2), "Dokumentum");
            return new StubServer.Raw(200, "application/octet-stream", Base64.getMimeDecoder().decode(d.tartalom),
                    Map.of("Content-Disposition", "attachment; filename=" + d.fileName));
        });

        // Notifications
        s.on("GET", "push/paginator/{limit}", c -> {
            List<PushUzenetRest> l = c.bank.pushok.stream().sorted(Comparator.comparing(PushUzenetRest::getKod).reversed()).collect(Collectors.toList());
            List<PushUzenetRest> lap = lap(l, PushUzenetRest::getKod, c.q.get("nextId"), c.i(1));
            PushUzenetByIdPaginatorRestWrapper w = new PushUzenetByIdPaginatorRestWrapper();
            w.setPushUzenetek(lap);
            int utolso = lap.isEmpty() ? l.size() : l.indexOf(lap.get(lap.size() - 1)) + 1;
            w.setNextId(utolso < l.size() ? l.get(utolso).getKod() : null);
            return w;
        });
        s.on("PUT", "push/olvasott", c -> {
            c.bank.pushok.forEach(p -> p.setOlvasott(true));
            return ok();
        });
        s.on("PUT", "push/{kod}/olvasott", c -> {
            find(c.bank.pushok, p -> p.getKod() == c.i(1), "Értesítés").setOlvasott(true);
            return ok();
        });
        s.on("DELETE", "push", c -> {
            c.bank.pushok.clear();
            return ok();
        });
        s.on("DELETE", "push/{kod}", c -> {
            c.bank.pushok.remove(find(c.bank.pushok, p -> p.getKod() == c.i(1), "Értesítés"));
            return ok();
        });

        // Payment requests
        s.on("POST", "eam", c -> {
            String url = c.body(EamPostReqWrapper.class).getUrl();
            EamRest e = find(c.bank.eamok, x -> url != null && url.contains(x.getEamTranzakcioAzonosito()), "Fizetési kérés");
            EamRestWrapper w = new EamRestWrapper();
            w.setEam(e);
            return w;
        });
        s.on("POST", "tranzakcio/eam/alairas/kodszo", c -> {
            sca(c);
            EamTranzakcioSignRequestWrapper w = c.body(EamTranzakcioSignRequestWrapper.class);
            c.bank.ellenoriz(c, "eam:" + w.getEamKod() + ":" + w.getForrasszamla() + ":" + w.getOsszeg().stripTrailingZeros().toPlainString(), w.getKodszo());
            return c.bank.eamFizet(w);
        });
        s.on("POST", "tranzakcio/eam/alairas", c -> {
            sca(c);
            EamTranzakcioSignRequestWrapper w = c.body(EamTranzakcioSignRequestWrapper.class);
            EamRest e = c.bank.eam(w.getEamKod());
            alairas(primary(c), w.getForrasszamla() + ";" + e.getKedvezmenyezettIBAN() + ";" + w.getOsszeg() + ";" + w.getEamKod() + ";", w.getSignature());
            return c.bank.eamFizet(w);
        });
        s.on("POST", "eam/elutasitas/kodszo", c -> {
            EamElutasitasKodszoRequestWrapper w = c.body(EamElutasitasKodszoRequestWrapper.class);
            c.bank.ellenoriz(c, "eamelut:" + w.getEamKod(), w.getKodszo());
            return c.bank.eamElutasit(w.getEamKod());
        });
        s.on("POST", "eam/elutasitas", c -> {
            EamElutasitasSignRequestWrapper w = c.body(EamElutasitasSignRequestWrapper.class);
            alairas(primary(c), w.getEamKod() + ";", w.getSignature());
            return c.bank.eamElutasit(w.getEamKod());
        });
        s.on("GET", "eam/{allapot}/{limit}", c -> {
            boolean aktiv = "aktiv".equals(c.p[1]);
            List<EamRest> l = c.bank.eamok.stream().filter(e -> aktiv == c.bank.eamAktiv(e))
                    .sorted(Comparator.comparing(EamRest::getKod).reversed()).collect(Collectors.toList());
            List<EamRest> lap = lap(l, EamRest::getKod, c.q.get("nextId"), c.i(2));
            int utolso = lap.isEmpty() ? l.size() : l.indexOf(lap.get(lap.size() - 1)) + 1;
            EamListRestWrapper w = new EamListRestWrapper();
            w.setEamLista(lap);
            w.setNextId(utolso < l.size() ? l.get(utolso).getKod() : null);
            return w;
        });

        // Menu and features
        s.on("GET", "menu", c -> c.bank.menu);
        s.on("GET", "menu/hamburger", c -> {
            HamburgerMenuRestWrapper w = new HamburgerMenuRestWrapper();
            w.setUfid(c.bank.partnerInfo.getEbUfid());
            w.setPartnerMegnevezes(c.bank.partner.getMegnevezes());
            w.setLogin(c.bank.user.get("login"));
            w.setOlvasatlanPushUzenetCount(c.bank.pushok.stream().filter(p -> !p.isOlvasott()).count());
            w.setOlvasatlanLevelCount(c.bank.levelek.stream().filter(l -> l.isBejovo() && !l.isUgyfelOlvasta()).count());
            w.setAlairandoEAMCount((int) c.bank.eamok.stream().filter(c.bank::eamAktiv).count());
            return w;
        });
        s.on("GET", "feature/walletbanner", c -> {
            StringRestWrapper w = new StringRestWrapper();
            w.setValue(c.bank.walletBanner);
            return w;
        });
        s.on("GET", "feature/{feature}", c -> {
            FeatureResponseWrapper w = new FeatureResponseWrapper();
            w.setFeature(c.p[1]);
            w.setEngedelyezett(c.bank.featurek.getOrDefault(c.p[1], false));
            return w;
        });

        // Public web (unsigned)
        for (String root : new String[] {"/BankWeb/resources/", "/MagNetWeb/resources/"}) {
            s.on("GET", root + "bankfiok", false, c -> c.bank.bankfiokok);
            s.on("GET", root + "bankfiok/alapadatok", false, c -> {
                BankfiokAlapAdatWrapper w = new BankfiokAlapAdatWrapper();
                w.setAlapadatok(new LinkedHashMap<>(c.bank.alapadatok));
                return w;
            });
        }
        for (String root : new String[] {"/web/resources/", "/MagNetWeb/resources/"}) {
            s.on("GET", root + "arfolyam/{ido}", false, c -> c.bank.arfolyamXml());
            s.on("GET", root + "jailbreak", false, c -> {
                JailbreakResponseWrapper w = new JailbreakResponseWrapper();
                w.setHatarido(c.bank.jailbreakHatarido);
                return w;
            });
        }
        s.on("GET", "/betet-feltetelek", false, c -> {
            StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>Betétek feltételei</title></head><body><h1>Betétek feltételei</h1><ul>");
            c.bank.betetTipusok.forEach((deviza, l) -> l.forEach(t -> h.append("<li>").append(t.getMegnevezes()).append(": ")
                    .append(t.getMinLekothetoOsszeg()).append(" - ").append(t.getMaxLekothetoOsszeg()).append(' ').append(deviza).append("</li>")));
            return new StubServer.Raw(200, "text/html;charset=UTF-8", h.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8), Map.of());
        });
        s.on("GET", "/uc", false, c -> {
            String t = System.getProperty(StubServer.KARBANTARTAS, c.bank.karbantartas.get(c.q.get("id")));
            return t == null ? new StubServer.Raw(404, "text/plain", new byte[0], Map.of())
                    : new StubServer.Raw(200, "text/plain;charset=UTF-8", t.getBytes(StandardCharsets.UTF_8), Map.of());
        });
    }

    /** Deposit status groups (BetetStatuszGyujtoEnum) to the status codes they hold. */
    static final Map<String, String> BETET_GYUJTO = Map.of("ELO", "W", "MEGSZUNT", "LKSZ", "LEKOT_FOLYAMATBAN", "G12FT",
            "FELTOR_FOLYAMATBAN", "AV", "ELUTASITOTT", "XE");

    /** One page of a list sorted by kod descending, starting at nextId (or at the top). */
    static <T> List<T> lap(List<T> l, java.util.function.Function<T, Integer> kod, String nextId, int limit) {
        int from = 0;
        if (nextId != null && !nextId.isEmpty() && Integer.parseInt(nextId) > 0) {
            from = l.size();
            for (int i = 0; i < l.size(); i++) {
                if (kod.apply(l.get(i)) <= Integer.parseInt(nextId)) {
                    from = i;
                    break;
                }
            }
        }
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + limit)));
    }

    // ---- Handlers with more steps -----------------------------------------------------------

    static Object kulcs(StubServer.Call c, boolean primary) throws Exception {
        String key = c.body(TokenPublicKeyWrapper.class).getKeyData();
        try {
            KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(key)));
        } catch (Exception e) {
            throw fail(400, "KULCS_HIBAS", "A kulcs nem EC nyilvános kulcs.");
        }
        if ((primary ? c.tok.primaryKey : c.tok.secondaryKey) != null) {
            throw fail(400, "KULCS_MAR_HASZNALATBAN", "A kulcs már regisztrálva van.");
        }
        if (primary) {
            c.tok.primaryKey = key;
        } else {
            c.tok.secondaryKey = key;
        }
        return ok();
    }

    static <T extends TokenResponseWrapper> T tokenInfo(StubServer.Tok t, T w, int elettartamNap) {
        w.setLejarat(new Date(t.lejarat));
        w.setKeszult(new Date(t.keszult));
        w.setKliensinfo(t.kliensinfo);
        MobilUgyfelRest m = new MobilUgyfelRest();
        m.setConsumerKey(StubServer.CONSUMER_KEY);
        m.setMegnevezes("NetBankDroid");
        m.setCallbackUri(StubServer.CALLBACK);
        m.setElettartam(elettartamNap);
        w.setConsumer(m);
        w.setHitelesitett(t.hitelesitett);
        return w;
    }

    static String limitCel(int kod, BigDecimal atm, Integer atmDb, BigDecimal vas, Integer vasDb, Long internet) {
        return "limit:" + kod + ":" + atm.stripTrailingZeros().toPlainString() + ":" + atmDb + ":" + vas.stripTrailingZeros().toPlainString()
                + ":" + vasDb + ":" + internet;
    }

    BankkartyaRest kartya(int kod) {
        return find(kartyak, k -> k.getKod() == kod, "Bankkártya");
    }

    private BankkartyaRest tokenizalhato(int kod) {
        BankkartyaRest k = kartya(kod);
        if (!Boolean.TRUE.equals(k.getBankkartyaTokenizalhato()) || !"A".equals(k.getStatusz())) {
            throw fail(400, "KARTYA_NEM_TOKENIZALHATO", "A kártya nem tokenizálható.");
        }
        return k;
    }

    /** A new limit set within the card type's bounds; it sticks on the card. */
    private Object limit(BankkartyaRest k, BankkartyaLimitRequestWrapper w) {
        BankkartyaTipusRest t = k.getBankkartyaTipus();
        boolean rossz = !k.isModosithato() || w.getAtmLimit().signum() < 0 || w.getVasarlasLimit().signum() < 0 || w.getAtmDb() < 0 || w.getVasarlasDb() < 0
                || (t.getKifizetesiDbLimitMax() != null && w.getAtmDb() > t.getKifizetesiDbLimitMax())
                || (t.getVasarlasiDbLimitMax() != null && w.getVasarlasDb() > t.getVasarlasiDbLimitMax())
                || (t.getKifizetesiOsszegLimitMin() != null && w.getAtmLimit().compareTo(t.getKifizetesiOsszegLimitMin()) < 0)
                || (t.getKifizetesiOsszegLimitMax() != null && w.getAtmLimit().compareTo(t.getKifizetesiOsszegLimitMax()) > 0)
                || (t.getVasarlasiOsszegLimitMin() != null && w.getVasarlasLimit().compareTo(t.getVasarlasiOsszegLimitMin()) < 0)
                || (t.getVasarlasiOsszegLimitMax() != null && w.getVasarlasLimit().compareTo(t.getVasarlasiOsszegLimitMax()) > 0)
                || (k.getNapiOsszegLimit() != null && w.getAtmLimit().add(w.getVasarlasLimit()).compareTo(k.getNapiOsszegLimit()) > 0)
                || (w.getInternetesLimit() != null && t.getInternetesLimitMin() != null && w.getInternetesLimit() < t.getInternetesLimitMin())
                || (w.getInternetesLimit() != null && t.getInternetesLimitMax() != null && w.getInternetesLimit() > t.getInternetesLimitMax());
        if (rossz) {
            throw fail(400, "ERVENYTELEN_LIMIT", "A limit a kártya típusának határain kívül esik.");
        }
        k.setKifizetesiOsszegLimitMax(w.getAtmLimit());
        k.setKifizetesiDbLimitMax(w.getAtmDb());
        k.setVasarlasiOsszegLimitMax(w.getVasarlasLimit());
        k.setVasarlasiDbLimitMax(w.getVasarlasDb());
        if (w.getInternetesLimit() != null) {
            k.setInternetesLimit(w.getInternetesLimit());
        }
        return ok();
    }

    private static String maszk(String kartyaszam) {
        return kartyaszam.length() <= 4 ? kartyaszam : "**** **** **** " + kartyaszam.substring(kartyaszam.length() - 4);
    }

    private Object statikus(Integer kod, String jelszo) {
        if (jelszo == null || !jelszo.matches("(?=.*\\p{L})(?=.*\\p{Nd})\\S{8,15}")) {
            throw fail(400, "STATIKUS_JELSZO_HIBAS", "A jelszó 8-15 karakter, betűvel és számmal.");
        }
        BankkartyaStatikusJelszoBeallitasEredmenyWrapper w = new BankkartyaStatikusJelszoBeallitasEredmenyWrapper();
        w.setSikeresenBeallitottKartyak(new ArrayList<>());
        w.setSikertelenulBeallitottKartyak(new ArrayList<>());
        for (BankkartyaRest k : kod == null ? kartyak : List.of(kartya(kod))) {
            if (Boolean.TRUE.equals(k.getStatikusJelszoModosithato()) && "A".equals(k.getStatusz())) {
                statikusJelszavak.put(k.getKod(), jelszo);
                w.getSikeresenBeallitottKartyak().add(maszk(k.getKartyaSzam()));
            } else {
                w.getSikertelenulBeallitottKartyak().add(maszk(k.getKartyaSzam()));
            }
        }
        return w;
    }

    private Object cnp(StubServer.Call c, CnpTranzakcioRequestWrapper w, String key, String dontes) {
        // Card-not-present purchases reach the user as CNP_TRANZAKCIO notifications.
        CnpTranzakcioWrapper t = find(pushok, x -> x.getCnpTranzakcio() != null && x.getCnpTranzakcio().getKod().equals(w.getKod()),
                "Kártyás vásárlás").getCnpTranzakcio();
        if (cnpAllapot.containsKey(t.getKod())) {
            throw fail(400, "CNP_MAR_ELBIRALT", "A vásárlásról már döntött.");
        }
        if (t.getLejarat() != null && t.getLejarat().before(new Date())) {
            throw fail(400, "CNP_LEJART", "A jóváhagyás ideje lejárt.");
        }
        if (!"FALLBACK".equals(dontes)) {
            if (key == null) {
                throw fail(400, "KULCS_NEM_TALALHATO", "Nincs regisztrált kulcs.");
            }
            alairas(key, t.getKod() + ";" + t.getKartyaszam() + ";" + new BigDecimal(t.getOsszeg()).stripTrailingZeros().toPlainString() + ";"
                    + t.getDeviza() + ";", ((CnpTranzakcioSignatureRequestWrapper) w).getSignature());
        }
        cnpAllapot.put(t.getKod(), dontes);
        return ok();
    }

    private BetetRest betet(int kod) {
        return find(betetek, b -> b.getKod() == kod, "Betét");
    }

    private BetetRestWrapper betetWrapper(List<BetetRest> l) {
        BetetRestWrapper w = new BetetRestWrapper();
        w.setBetetList(new ArrayList<>(l));
        return w;
    }

    private BetetTipusRest betetTipus(Szamla sz, int tipus) {
        return find(betetTipusok.getOrDefault(sz.getBankszamla().getDeviza().getJel(), List.of()), t -> t.getKod() == tipus, "Betéttípus");
    }

    private Object hitelcel(String nev) throws IOException {
        JsonNode n = hitelcelok.get(nev);
        if (n == null) {
            throw fail(404, "HITELCEL_NEM_TALALHATO", "Nincs ilyen hitelcél lista.");
        }
        Class<?> cls = Map.of("mentor", MentorHitelcelWrapper.class, "mentor/plusz", MentorHitelcelWrapper.class,
                "szfera", SzferaHitelcelWrapper.class, "szfera/plusz", SzferaPluszHitelcelWrapper.class).get(nev);
        return StubServer.JSON.treeToValue(StubServer.JSON.createObjectNode().set("hitelCelok", n), cls);
    }

    /** Opens a deposit: type limits, cover, debit of the source account. */
    private Object lekot(BetetLekotesWrapper w) {
        Szamla sz = jog(szamla(w.getForrasSzamla()), 6);
        BetetTipusRest tipus = betetTipus(sz, w.getBetetTipus());
        BigDecimal toke = osszegOk(w.getInduloToke());
        if (toke.compareTo(tipus.getMinLekothetoOsszeg()) < 0 || toke.compareTo(tipus.getMaxLekothetoOsszeg()) > 0) {
            throw fail(400, "BETET_OSSZEG_HIBAS", "Az összeg a betéttípus határain kívül esik.");
        }
        if (sz.getFedezet().compareTo(toke) < 0) {
            throw fail(400, "FEDEZETHIANY", "A forrásszámlán nincs elegendő fedezet.");
        }
        if (w.getLekotesiIdo() <= 0) {
            throw fail(400, "HIBAS_LEKOTESI_IDO", "Hibás lekötési idő.");
        }
        BetetRest b = new BetetRest();
        b.setKod(ujKod());
        // The account-management id, as the seeded deposits have it: B and the deposit's code.
        b.setSzlaVezAzonosito("B" + b.getKod());
        TranzakcioRest t = ujTranzakcio(sz, toke.negate(), null, null, "Betétlekötés " + b.getKod(), null, "1");
        teljesit(t);
        Date kezd = w.getLekotesDatum() == null ? nap(null) : nap(w.getLekotesDatum());
        b.setBetetTipus(tipus);
        b.setMegnevezes(tipus.getMegnevezes());
        b.setToke(toke);
        b.setInduloToke(toke);
        b.setDeviza(sz.getBankszamla().getDeviza());
        b.setLekotesDatum(kezd);
        Futamido f = futamidok.getOrDefault(String.valueOf(w.getBetetTipus()), new Futamido());
        LocalDate kezdNap = kezd.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate lejarat = "N".equals(f.egyseg) ? kezdNap.plusDays(w.getLekotesiIdo())
                : "E".equals(f.egyseg) ? kezdNap.plusYears(w.getLekotesiIdo()) : kezdNap.plusMonths(w.getLekotesiIdo());
        b.setLejaratDatum(Date.from(lejarat.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        b.setLekotesiIdo(w.getLekotesiIdo());
        b.setLekotesiIdoEgysege(f.egyseg);
        b.setStatusz("W");
        b.setForrasSzamla(sz.getBankszamla());
        b.setKamatRendelkezes(w.getKamatRendelkezes());
        BetetHirdetmenyResponseWrapper h = hirdetmenyek.get(String.valueOf(w.getBetetTipus()));
        if (h != null && !h.getHirdetmenySorok().isEmpty()) {
            // The rate of the first row whose bound reaches the term (or the interest frequency).
            int kulcs = f.gyakorisagSzerint && w.getKamatfizetesiGyakorisag() != null ? w.getKamatfizetesiGyakorisag() : w.getLekotesiIdo();
            int sor = 0;
            while (sor < f.sorok.size() - 1 && f.sorok.get(sor) < kulcs) {
                sor++;
            }
            b.setInduloKamatLab(h.getHirdetmenySorok().get(Math.min(sor, h.getHirdetmenySorok().size() - 1)).getKamatErtekek().get(0));
            b.setAktualisKamatLab(b.getInduloKamatLab());
        }
        if (w.getHitelCelKod() != null) {
            // Mentor and Szféra Plusz deposits keep the loan goal chosen from the type's list.
            JsonNode cel = null;
            for (JsonNode n : hitelcelok.get(tipus.getKod() == 50 ? "mentor/plusz" : "szfera/plusz")) {
                cel = n.get("kod").asInt() == w.getHitelCelKod() ? n : cel;
            }
            if (cel == null) {
                throw fail(400, "HITELCEL_NEM_TALALHATO", "Nincs ilyen hitelcél.");
            }
            if (tipus.getKod() == 50) {
                BetetMentorCelRest mc = new BetetMentorCelRest();
                mc.setKod(w.getHitelCelKod());
                mc.setMegnevezes(cel.get("megnevezes").asText());
                BetetMentorRest m = new BetetMentorRest();
                m.setBetetKod(b.getKod());
                m.setMentorCel(mc);
                b.setBetetMentor(m);
            } else {
                BetetSzferaCelRest sc = new BetetSzferaCelRest();
                sc.setKod(w.getHitelCelKod());
                sc.setMegnevezes(cel.get("megnevezes").asText());
                BetetSzferaRest szf = new BetetSzferaRest();
                szf.setBetetKod(b.getKod());
                szf.setSzferaCel(sc);
                b.setBetetSzfera(szf);
            }
        }
        BetetPartnerRest bp = new BetetPartnerRest();
        bp.setBetetKod(b.getKod());
        bp.setBetetKapcsTipus("T");
        bp.setPartner(partner);
        b.setBetetPartnerList(new ArrayList<>(List.of(bp)));
        b.setFeltorheto(true);
        betetek.add(b);
        return ok();
    }

    /** Breaks a running deposit before the cut-off: its capital goes back to the source account. */
    private Object feltor(BetetRest b) {
        if (!"W".equals(b.getStatusz())) {
            throw fail(400, "BETET_FELTORES.ROSSZ_STATUSZ", "Csak futó betét törhető fel.");
        }
        if (!Boolean.TRUE.equals(b.getFeltorheto())) {
            throw fail(400, "BETET_FELTORES.NEM_FELTORHETO", "Ez a betét nem törhető fel.");
        }
        if (most().toLocalTime().isAfter(LocalTime.parse(cutoffIdok.getOrDefault("B", "16:00")))) {
            // Past the cut-off the break waits for the next banking day.
            b.setStatusz("V");
            b.setFeltorheto(false);
            throw fail(400, "SZLAVEZ.CUTOFF", "A mai napon már nem törhető fel betét.");
        }
        Szamla sz = szamla(b.getForrasSzamla().getSzamlaszam());
        teljesit(ujTranzakcio(sz, b.getToke(), null, null, "Betétfeltörés " + b.getKod(), null, "1"));
        b.setStatusz("Z");
        b.setFeltorheto(false);
        return ok();
    }

    private CelMegTakRest cel(int kod) {
        return find(celok, x -> x.getKod() == kod, "Célmegtakarítás");
    }

    /** Ends an active goal: what was saved (with interest) goes back to its parent account. */
    private Object celTorol(CelMegTakRest cel) {
        if (!"A".equals(cel.getStatusz())) {
            throw fail(400, "CELMEGTAK_NEM_AKTIV_STATUSZ", "Csak aktív cél törölhető.");
        }
        BigDecimal osszeg = Optional.ofNullable(cel.getEddigiBefizetes()).orElse(BigDecimal.ZERO)
                .add(Optional.ofNullable(cel.getEddigiKamat()).orElse(BigDecimal.ZERO));
        if (osszeg.signum() > 0) {
            teljesit(ujTranzakcio(szamla(cel.getApaszamla().getSzamlaszam()), osszeg, null, null, "Célmegtakarítás megszüntetése: " + cel.getNev(), null, "1"));
        }
        cel.setStatusz("U");
        return ok();
    }

    /** A sendable letter type and a topic of 1-120 characters. */
    private LevelTipusRest levelTipus(String tipus, String tema) {
        LevelTipusRest t = find(levelTipusok, x -> x.getTipus().equals(tipus), "Levéltípus");
        if (tema == null || tema.isEmpty() || tema.length() > 120) {
            throw fail(400, "LEVEL_TEMA_HIBAS", "A téma 1-120 karakter lehet.");
        }
        return t;
    }

    private Object levelKuld(StubServer.Call c, LevelKuldesWrapper w) {
        LevelTipusRest tipus = levelTipus(w.getLeveltipus(), w.getTema());
        String text = w.getLeveltipus() + ";" + w.getTema() + ";" + w.getSzoveg() + ";" + w.getSzamla() + ";";
        if (w.getSignature() != null) {
            alairas(primary(c), text, w.getSignature());
        } else if (w.getKodszo() != null || tipus.isKotelezoHitelesites()) {
            ellenoriz(c, "level:" + text, w.getKodszo());
        }
        if (w.getValaszErre() != null) {
            find(levelek, l -> l.getKod().equals(w.getValaszErre()), "Megválaszolt levél");
        }
        LevelRest l = new LevelRest();
        l.setKod(ujKod());
        l.setBejovo(false);
        l.setValaszErre(w.getValaszErre());
        l.setDatum(new Date());
        l.setTema(w.getTema());
        l.setTipus(w.getLeveltipus());
        l.setSzoveg(w.getSzoveg());
        l.setUgyfelOlvasta(true);
        levelek.add(l);
        return ok();
    }

    private SzamlaMasodlagosAzonositoRest mazSzamla(String szamlaszam) {
        String d = digits(szamla(szamlaszam).getBankszamla().getSzamlaszam());
        return find(masodlagosAzonositok, m -> d.equals(digits(m.getSzamlaszam())), "Számla másodlagos azonosítói");
    }

    private static List<MasodlagosAzonositoREST> mazLista(SzamlaMasodlagosAzonositoRest s, String tipus) {
        switch (tipus) {
            case "MOBIL": return s.getMasodlagosAzonositoMobilList();
            case "EMAIL": return s.getMasodlagosAzonositoEmailList();
            case "ADOSZAM": return s.getMasodlagosAzonositoAdoszamList();
            case "ADOJEL": return s.getMasodlagosAzonositoAdojelList();
            default: throw fail(400, "MASODLAGOSAZON_TIPUS_HIBAS", "Ismeretlen azonosítótípus.");
        }
    }

    private List<Object[]> mazok() {
        List<Object[]> l = new ArrayList<>();
        for (SzamlaMasodlagosAzonositoRest s : masodlagosAzonositok) {
            for (String t : new String[] {"MOBIL", "EMAIL", "ADOSZAM", "ADOJEL"}) {
                for (MasodlagosAzonositoREST m : mazLista(s, t)) {
                    l.add(new Object[] {s, m});
                }
            }
        }
        return l;
    }

    private Object[] mazKod(long kod) {
        return find(mazok(), o -> ((MasodlagosAzonositoREST) o[1]).getKod() == kod, "Másodlagos azonosító");
    }

    private Object mazRogzit(MasodlagosAzonositoRogzitesWrapper w) {
        SzamlaMasodlagosAzonositoRest s = mazSzamla(jog(szamla(w.getSzamlaszam()), 7).getBankszamla().getSzamlaszam());
        if (!Boolean.TRUE.equals(w.getAdattovabbitasElfogadva()) || !Boolean.TRUE.equals(w.getMegtekinthetosegElfogadva())) {
            throw fail(400, "MASODLAGOSAZON_NYILATKOZAT_HIANYZIK", "A nyilatkozatok elfogadása kötelező.");
        }
        boolean foglalt = mazKonyvtar.containsKey(w.getTipus() + "/" + w.getAzonosito()) || mazok().stream().anyMatch(o ->
                w.getAzonosito().equals(((MasodlagosAzonositoREST) o[1]).getMasodlagosazonosito()) && !"TOROLT".equals(((MasodlagosAzonositoREST) o[1]).getStatusz()));
        if (foglalt) {
            throw fail(400, "MASODLAGOSAZON_MAR_LETEZIK", "Ez az azonosító már regisztrálva van.");
        }
        MasodlagosAzonositoREST m = new MasodlagosAzonositoREST();
        m.setKod((long) ujKod());
        m.setTipus(w.getTipus());
        m.setStatusz("ROGZITETT");
        m.setMasodlagosazonosito(w.getAzonosito());
        m.setLejaratIdeje(Date.from(LocalDate.now().plusYears(5).atStartOfDay(ZoneId.systemDefault()).toInstant()));
        m.setTorlesFolyamatban(false);
        m.setModosithato(true);
        mazLista(s, w.getTipus()).add(m);
        MasodlagosAzonositoRestWrapper r = new MasodlagosAzonositoRestWrapper();
        r.setMasodlagosAzonosito(m);
        return r;
    }

    private void mazAktival(long kod) {
        Object[] o = mazKod(kod);
        MasodlagosAzonositoREST m = (MasodlagosAzonositoREST) o[1];
        if (!"ROGZITETT".equals(m.getStatusz())) {
            throw fail(400, "MASODLAGOSAZON_ROSSZ_STATUSZ", "Az azonosító már hitelesített.");
        }
        m.setStatusz("AKTIV");
        Maz z = new Maz();
        z.szamlaszam = ((SzamlaMasodlagosAzonositoRest) o[0]).getSzamlaszam();
        z.nev = partner.getMegnevezes();
        mazKonyvtar.put(m.getTipus() + "/" + m.getMasodlagosazonosito(), z);
    }

    private Object mazTorol(Long kod) {
        MasodlagosAzonositoREST m = (MasodlagosAzonositoREST) mazKod(kod)[1];
        if (Boolean.TRUE.equals(m.getTorlesFolyamatban())) {
            throw fail(400, "MASODLAGOSAZON_TORLES_FOLYAMATBAN", "A törlés már folyamatban van.");
        }
        if (!"AKTIV".equals(m.getStatusz())) {
            throw fail(400, "MASODLAGOSAZON_TORLES.ROSSZ_STATUS", "Csak aktív azonosító törölhető.");
        }
        m.setTorlesFolyamatban(true);
        m.setModosithato(false);
        mazKonyvtar.remove(m.getTipus() + "/" + m.getMasodlagosazonosito());
        return ok();
    }

    private EamRest eam(Integer kod) {
        return find(eamok, e -> e.getKod().equals(kod), "Fizetési kérés");
    }

    private boolean eamAktiv(EamRest e) {
        return "UJ".equals(e.getStatusz()) && (e.getLejarat() == null || e.getLejarat().after(new Date()));
    }

    /** Pays a payment request from the chosen account: a booked transfer to the payee's IBAN. */
    private Object eamFizet(EamTranzakcioSignRequestWrapper w) {
        EamRest e = eam(w.getEamKod());
        if (!eamAktiv(e)) {
            throw fail(400, "EAM_NEM_AKTIV", "A fizetési kérés már nem teljesíthető.");
        }
        BigDecimal osszeg = osszegOk(w.getOsszeg());
        if ((!Boolean.TRUE.equals(e.getOsszegSzerkesztheto()) && osszeg.compareTo(e.getOsszeg()) != 0)
                || (e.getMaxOsszeg() != null && osszeg.compareTo(e.getMaxOsszeg()) > 0)) {
            throw fail(-216, "HIBAS_OSSZEG", "Az összeg nem egyezik a kérésével.");
        }
        Szamla sz = jog(szamla(w.getForrasszamla()), 5);
        String kozlemeny = Boolean.TRUE.equals(e.getKozlemenySzerkesztheto()) && w.getKozlemeny() != null ? w.getKozlemeny() : e.getKozlemeny();
        TranzakcioRest t = ujTranzakcio(sz, osszeg.negate(), e.getKedvezmenyezettIBAN(), e.getKedvezmenyezettNev(), kozlemenyOk(kozlemeny), null, "1");
        t.setEam(e.getKod());
        t.setTranzakcioAltipus(TranzakcioAltipusEnum.IG3);
        SingleTransactionRestWrapper r = alairTranzakcio(t);
        e.setStatusz("TELJESULT");
        EamRest.TranzakcioAdatok a = new EamRest.TranzakcioAdatok();
        a.setKod(t.getKod());
        a.setForrasPartnerNev(partner.getMegnevezes());
        a.setForrasSzamlaNev(sz.getBankszamla().getMegnevezes());
        a.setForrasSzamlaSzam(sz.getBankszamla().getSzamlaszam());
        a.setOsszeg(osszeg);
        a.setKozlemeny(kozlemeny);
        a.setUgyfelazonosito(w.getUgyfelazonosito());
        e.setTranzakcioAdatok(a);
        return r;
    }

    private Object eamElutasit(Integer kod) {
        EamRest e = eam(kod);
        if (!eamAktiv(e)) {
            throw fail(400, "EAM_NEM_AKTIV", "A fizetési kérés már nem utasítható el.");
        }
        e.setStatusz("ELUTASITOTT_UGYFEL");
        return ok();
    }

    /** Records a one-off transfer (status 1, awaiting the signature) after the bank's checks. */
    private Object rogzit(TranzakcioRogzitesRequestWrapper w) {
        Szamla sz = jog(szamla(w.getBankszamlaKod()), 5);
        BigDecimal osszeg = osszegOk(w.getOsszeg());
        if (osszeg.stripTrailingZeros().scale() > 0 && "HUF".equals(sz.getBankszamla().getDeviza().getJel())) {
            throw fail(-216, "HIBAS_OSSZEG", "Forintban csak egész összeg utalható.");
        }
        if (w.getErtekNap() != null && nap(w.getErtekNap()).before(nap(null))) {
            throw fail(-402, "ERVENYTELEN_ERTEKNAP", "Az értéknap a múltban van.");
        }
        String eszamla = w.getEllenszamla(), epartner = w.getEllenpartner();
        if (w.getMazAzonosito() != null && !w.getMazAzonosito().isEmpty()) {
            // An identifier the clearing directory does not know leaves no account: refused below.
            Maz m = mazKonyvtar.get(w.getMazTipus() + "/" + w.getMazAzonosito());
            eszamla = m == null ? null : m.szamlaszam;
            epartner = epartner == null || epartner.isEmpty() ? (m == null ? null : m.nev) : epartner;
        }
        if (eszamla == null || digits(eszamla).length() < 16) {
            throw fail(-406, "PARTNER_NEM_TALALHATO", "Hibás ellenszámla.");
        }
        if (osszeg.compareTo(sz.getFedezet()) > 0) {
            throw fail(-101, "FEDEZETHIANY", "Nincs elég fedezet.");
        }
        TranzakcioRest t = ujTranzakcio(sz, osszeg.negate(), eszamla, epartner, kozlemenyOk(w.getKozlemeny()), w.getErtekNap(), "1");
        if (w.getMazAzonosito() != null && !w.getMazAzonosito().isEmpty()) {
            t.setEmasodlagosAzonositoTipus(w.getMazTipus());
            t.setEmasodlagosAzonosito(w.getMazAzonosito());
        }
        if (szamlaOrNull(eszamla) == null && "HUF".equals(sz.getBankszamla().getDeviza().getJel()) && t.getErteknap().equals(nap(null))) {
            t.setTranzakcioAltipus(TranzakcioAltipusEnum.IG3);
        }
        if (w.getMentendoSemaAdatok() != null && w.getMentendoSemaAdatok().getSemaNev() != null) {
            SemaRest sm = new SemaRest();
            sm.setKod(ujKod());
            sm.setNev(w.getMentendoSemaAdatok().getSemaNev());
            sm.setOsszeghatar(w.getMentendoSemaAdatok().getOsszegHatar());
            sm.setBankszamla(sz.getBankszamla());
            sm.setDeviza(sz.getBankszamla().getDeviza());
            sm.setEpartner(epartner);
            sm.setEszamla(eszamla);
            sm.setKozlemeny(w.getKozlemeny());
            sm.setOsszeg(osszeg);
            sm.setPartner(partner);
            semak.add(sm);
        }
        if (Boolean.TRUE.equals(w.getPartnerMentes())) {
            PartnerSemaRest p = new PartnerSemaRest();
            p.setKod(ujKod());
            p.setNev(epartner);
            p.setEpartner(epartner);
            p.setEszamla(eszamla);
            p.setTipus(PartnerSemaEnum.PARTNER);
            partnerek.add(p);
        }
        SingleTransactionRestWrapper r = new SingleTransactionRestWrapper();
        r.setTranzakcio(t);
        return r;
    }

    private Object zarolasok(StubServer.Call c, String tipus) {
        Szamla sz = jog(szamla(c.p[1]), 1);
        List<ZaroltFedezetRest> z = zarolasok.getOrDefault(sz.getBankszamla().getSzamlaszam(), List.of());
        ZarolasokRestWrapper w = new ZarolasokRestWrapper();
        w.setZarolasok("FOGLALAS".equals(tipus) ? new ArrayList<>() : z.stream()
                .filter(x -> !"kartyafoglalas".equals(tipus) || x.getKartyaszam() != null).collect(Collectors.toList()));
        w.setFoglalasok("FOGLALAS".equals(tipus) || tipus.isEmpty()
                ? new ArrayList<>(foglalasok.getOrDefault(sz.getBankszamla().getSzamlaszam(), List.of())) : new ArrayList<>());
        return w;
    }

    /** Transaction search: dates, text, amounts and direction, one page at a time. */
    private Object paginator(StubServer.Call c) throws Exception {
        Szamla sz = jog(szamla(c.p[1]), 1);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        // The app sends the zone offset's '+' unescaped, so it arrives as a space.
        Date tol = c.q.get("kezdoDatum") == null ? null : parse(f, c.q.get("kezdoDatum"), -210, "HIBAS_KEZDO_DATUM");
        Date ig = c.q.get("vegDatum") == null ? null : parse(f, c.q.get("vegDatum"), -211, "HIBAS_VEG_DATUM");
        String szoveg = b64(c.q.get("szoveg"));
        BigDecimal osszegTol = szam(c.q.get("osszegTol"), -212, "HIBAS_OSSZEG_TOL");
        BigDecimal osszegIg = szam(c.q.get("osszegIg"), -213, "HIBAS_OSSZEG_IG");
        String irany = c.q.getOrDefault("terheles", "M");
        if (!"MTJ".contains(irany) || irany.length() != 1) {
            throw fail(-214, "ERVENYTELEN_TRANZAKCIO_IRANY", "Érvénytelen irány.");
        }
        List<TranzakcioRest> l = szamlaTortenet(sz).stream().filter(t -> (tol == null || !t.getErteknap().before(nap(tol)))
                && (ig == null || !t.getErteknap().after(ig))
                && (szoveg == null || has(t.getKozlemeny(), szoveg) || has(t.getEpartner(), szoveg) || has(t.getEszamla(), szoveg))
                && (osszegTol == null || t.getOsszegSigned().abs().compareTo(osszegTol) >= 0)
                && (osszegIg == null || t.getOsszegSigned().abs().compareTo(osszegIg) <= 0)
                && ("M".equals(irany) || ("T".equals(irany) == (t.getOsszegSigned().signum() < 0)))).collect(Collectors.toList());
        // Holds are debits that are not booked yet; they list with the transactions, newest first.
        List<ZaroltFedezetRest> z = zarolasok.getOrDefault(sz.getBankszamla().getSzamlaszam(), List.of()).stream()
                .filter(x -> (tol == null || !x.getLekotes().before(nap(tol))) && (ig == null || !x.getLekotes().after(ig))
                        && (szoveg == null || has(x.getMegjegyzes(), szoveg) || has(x.getKedvezmenyezett(), szoveg))
                        && (osszegTol == null || x.getOsszeg().compareTo(osszegTol) >= 0) && (osszegIg == null || x.getOsszeg().compareTo(osszegIg) <= 0)
                        && !"J".equals(irany)).collect(Collectors.toList());
        List<TranzakcioZarolasPaginatorDto> sorok = new ArrayList<>();
        for (TranzakcioRest t : l) {
            TranzakcioPaginatorDto d = new TranzakcioPaginatorDto();
            d.setKod(t.getKod());
            d.setBankszamla(sz.getBankszamla().getSzamlaszam());
            d.setBankszamlaTulajdonos(partner.getMegnevezes());
            d.setDeviza(t.getDeviza().getJel());
            d.setOsszeg(t.getOsszegSigned());
            d.setKozlemeny(t.getKozlemeny());
            d.setEpartner(t.getEpartner());
            d.setEszamla(t.getEszamla());
            d.setErteknap(t.getErteknap());
            d.setEredetiErteknap(t.getEredetiErteknap());
            d.setTranzakcioTipus(t.getTranzakcioTipus() == null ? null : t.getTranzakcioTipus().getMegnevezes());
            d.setStatusz(t.getStatusz());
            d.setSzamlavezetoKod(t.getSzamlavezetoKod());
            d.setEmasodlagosAzonositoTipus(t.getEmasodlagosAzonositoTipus());
            d.setEmasodlagosAzonosito(t.getEmasodlagosAzonosito());
            d.setTranzakcioAltipus(t.getTranzakcioAltipus());
            d.setOrderby(t.getErteknap());
            TranzakcioZarolasPaginatorDto e = new TranzakcioZarolasPaginatorDto();
            e.setTranzakcioDto(d);
            sorok.add(e);
        }
        for (ZaroltFedezetRest x : z) {
            ZarolasPaginatorDto d = new ZarolasPaginatorDto();
            d.setAzonosito(x.getKod());
            d.setBankszamla(sz.getBankszamla().getSzamlaszam());
            d.setBankszamlaTulajdonos(partner.getMegnevezes());
            d.setDeviza(x.getDeviza());
            d.setOsszeg(x.getOsszeg());
            d.setMegjegyzes(x.getMegjegyzes());
            d.setEsedekessegNapja(x.getLekotes());
            d.setKartyaHasznalatanakIdeje(x.getKartyaHasznalatanakIdeje());
            d.setTranzakcioTipus(x.getKartyaTranzakcioTipus());
            d.setKartyaSzam(x.getKartyaszam());
            d.setElfogadohelyAzon(x.getElfogadohelyAzonosito());
            d.setElfogadohelyNev(x.getElfogadohelyNev());
            d.setOrderby(x.getLekotes());
            TranzakcioZarolasPaginatorDto e = new TranzakcioZarolasPaginatorDto();
            e.setZarolasDto(d);
            sorok.add(e);
        }
        sorok.sort(Comparator.comparing((TranzakcioZarolasPaginatorDto e) -> e.getTranzakcioDto() != null ? e.getTranzakcioDto().getOrderby()
                : e.getZarolasDto().getOrderby()).reversed());
        int limit = c.i(2);
        int from = 0;
        if (c.q.get("nextId") != null) {
            from = sorok.size();
            for (int i = 0; i < sorok.size(); i++) {
                if (sorId(sorok.get(i)).equals(c.q.get("nextTipus") + ":" + c.q.get("nextId"))) {
                    from = i;
                    break;
                }
            }
        }
        TranzakcioZarolasByIdPaginatorRestWrapper w = new TranzakcioZarolasByIdPaginatorRestWrapper();
        w.setTranzakcioList(new ArrayList<>(sorok.subList(from, Math.min(sorok.size(), from + limit))));
        if (from + limit < sorok.size()) {
            String[] next = sorId(sorok.get(from + limit)).split(":");
            w.setNextTipus(next[0]);
            w.setNext(Integer.valueOf(next[1]));
        }
        return w;
    }

    private static String sorId(TranzakcioZarolasPaginatorDto e) {
        return e.getTranzakcioDto() != null ? "TRANZAKCIO:" + e.getTranzakcioDto().getKod() : "ZAROLAS:" + e.getZarolasDto().getAzonosito();
    }

    private static Date parse(SimpleDateFormat f, String s, int code, String msg) {
        try {
            return f.parse(s.replace(' ', '+'));
        } catch (Exception e) {
            throw fail(code, msg, "Hibás dátum: " + s);
        }
    }

    private static BigDecimal szam(String s, int code, String msg) {
        try {
            return s == null || s.isEmpty() ? null : new BigDecimal(s);
        } catch (NumberFormatException e) {
            throw fail(code, msg, "Hibás összeg: " + s);
        }
    }

    /** Exchange rates as the bank's XML: one arfolyamSor per currency and kind (8 cash, 7 commercial). */
    private Object arfolyamXml() {
        String most = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<arfolyamok>\n");
        for (Map<String, String> a : arfolyamok) {
            sb.append("<arfolyamSor>");
            for (String k : new String[] {"kod", "nev", "deviza", "egyseg", "vetel", "kozep", "eladas"}) {
                sb.append('<').append(k).append('>').append(a.get(k)).append("</").append(k).append('>');
            }
            sb.append("<ervenyes>").append(most).append("</ervenyes></arfolyamSor>\n");
        }
        sb.append("</arfolyamok>\n");
        return new StubServer.Raw(200, "application/xml;charset=UTF-8", sb.toString().getBytes(StandardCharsets.UTF_8), Map.of());
    }

    /** A one-page PDF receipt of a transaction. */
    private Object pdf(TranzakcioRest t, String nyelv) {
        boolean en = "en".equals(nyelv);
        String[] sorok = {
            (en ? "Transaction receipt " : "Tranzakcios igazolas ") + t.getKod(),
            (en ? "Account: " : "Szamla: ") + t.getBankszamla().getSzamlaszam(),
            (en ? "Counterparty: " : "Ellenoldal: ") + t.getEpartner() + " " + t.getEszamla(),
            (en ? "Amount: " : "Osszeg: ") + t.getOsszegSigned().toPlainString() + " " + t.getDeviza().getJel(),
            (en ? "Value date: " : "Erteknap: ") + ymd(t.getErteknap()),
            (en ? "Status: " : "Statusz: ") + t.getStatusz(),
            (en ? "Comment: " : "Kozlemeny: ") + t.getKozlemeny(),
        };
        StringBuilder st = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String s : sorok) {
            st.append('(').append(java.text.Normalizer.normalize(String.valueOf(s), java.text.Normalizer.Form.NFD)
                    .replaceAll("[^\\x20-\\x7e]", "").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        st.append("ET");
        String[] obj = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length " + st.length() + " >>\nstream\n" + st + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] off = new int[obj.length];
        for (int i = 0; i < obj.length; i++) {
            off[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(obj[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(obj.length + 1).append("\n0000000000 65535 f \n");
        for (int o : off) {
            pdf.append(String.format("%010d 00000 n \n", o));
        }
        pdf.append("trailer\n<< /Size ").append(obj.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new StubServer.Raw(200, "application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1),
                Map.of("Content-Disposition", "attachment; filename=tranzakcio_" + t.getKod() + "_" + (en ? "en" : "hu") + ".pdf"));
    }
}
