/*
 * Stand-in for the bank's server (stubs/server): the HTTPS listener on 127.0.0.1 that answers every
 * host the app calls, its OAuth 1.0a provider (request token, authorize page, access token, the
 * check of every signed call) and the dispatch table that hands each call to the Bank state.
 * Compiled and started by the tests only; it is no part of the app.
 */
package hu.jalnenex.stubserver;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import hu.jalnenex.netbankdroid.tools.secrets.ConsumerSecretTool;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import net.oauth.OAuth;
import net.oauth.OAuthAccessor;
import net.oauth.OAuthConsumer;
import net.oauth.OAuthMessage;
import net.oauth.OAuthProblemException;
import net.oauth.signature.OAuthSignatureMethod;

public final class StubServer {

    /** System property keys: shared by every class loader of the JVM (Robolectric's sandbox too). */
    public static final String RUNNING = "stubserver.instance";
    public static final String OUTBOX = "stubserver.outbox";
    /** What the running server holds of a token, and the lapse of its tokens, for the tests (see token, expire). */
    static final String TOKENS = "stubserver.tokens", EXPIRE = "stubserver.expire", SEND = "stubserver.send";
    /** A maintenance text a test publishes: served for every maintenance file while set. */
    public static final String KARBANTARTAS = "stubserver.karbantartas";

    static final String CONSUMER_KEY = "NetBankDroidV1";
    static final String DEMO_HOST = "demo.finance.example";
    static final String CALLBACK = "netbankdroid-android-app://";
    static final long TIMESTAMP_WINDOW_S = 5 * 60;

    static final ObjectMapper JSON = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    static final SecureRandom RANDOM = new SecureRandom();

    /** One OAuth token (request or access) and what the server knows of its holder. */
    static final class Tok {
        String token, secret, verifier, kliensinfo, fcmId, appAuthUuid, primaryKey, secondaryKey;
        boolean access, authorized, hitelesitett;
        /** The root check's report (null until the app sends it); the peek token issued to this login. */
        Boolean rootolt;
        String peek;
        long keszult = System.currentTimeMillis(), lejarat;
        Object extraAdat;
    }

    /** A reply that is not JSON: status, content type, bytes and extra headers. */
    record Raw(int status, String contentType, byte[] body, Map<String, String> headers) {
        static Raw redirect(String location) {
            return new Raw(302, "text/plain", new byte[0], Map.of("Location", location));
        }
    }

    /** A business error, answered as HTTP 200 with errorCode, shortMessage and longMessage. */
    static final class Fail extends RuntimeException {
        final int code;
        final String shortMessage;

        Fail(int code, String shortMessage, String longMessage) {
            super(longMessage);
            this.code = code;
            this.shortMessage = shortMessage;
        }
    }

    /** An OAuth refusal: non-2xx status with error-desc in WWW-Authenticate, as the app reads it. */
    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String errorDesc) {
            super(errorDesc);
            this.status = status;
        }
    }

    /** One incoming call as the handlers see it. */
    static final class Call {
        String method, host, path, rawQuery;
        String[] p;
        Map<String, String> q = new HashMap<>();
        byte[] body;
        Tok tok;
        Bank bank;

        <T> T body(Class<T> type) throws IOException {
            if (body == null || body.length == 0) {
                throw new Fail(-400, "HTTP_BODY_URES", "A kérés törzse üres.");
            }
            return JSON.readValue(body, type);
        }

        int i(int n) {
            return Integer.parseInt(p[n]);
        }
    }

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    record Route(String method, Pattern path, boolean signed, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Tok> tokens = new ConcurrentHashMap<>();
    private final Bank live, demo;
    private final List<String> outbox;
    private final Map<String, String> authorizeUser;
    private HttpsServer server;

    private StubServer(List<String> outbox) throws IOException {
        this.outbox = outbox;
        live = Bank.load(outbox, false);
        demo = Bank.load(outbox, true);
        authorizeUser = live.user;
        Bank.routes(this);
    }

    /**
     * Starts the server on 127.0.0.1:port unless one already runs in this JVM. Returns true when
     * this call started it (and so should stop it).
     */
    public static synchronized boolean start(int port) throws Exception {
        if (System.getProperties().get(RUNNING) != null) {
            return false;
        }
        @SuppressWarnings("unchecked")
        List<String> outbox = (List<String>) System.getProperties()
                .computeIfAbsent(OUTBOX, k -> java.util.Collections.synchronizedList(new ArrayList<String>()));
        StubServer s = new StubServer(outbox);
        s.listen(port);
        System.getProperties().put(RUNNING, s.server);
        System.getProperties().put(TOKENS, (java.util.function.Function<String, Map<String, Object>>) s::state);
        System.getProperties().put(EXPIRE, (Runnable) () -> s.tokens.values().forEach(t -> t.lejarat = System.currentTimeMillis() - 1));
        System.getProperties().put(SEND, (java.util.function.IntConsumer) kod -> {
            synchronized (s.live) {
                s.live.kuld(kod);
            }
        });
        return true;
    }

    /** Stops the server running in this JVM, whichever class loader started it. */
    public static synchronized void stop() {
        Object running = System.getProperties().remove(RUNNING);
        System.getProperties().remove(TOKENS);
        System.getProperties().remove(EXPIRE);
        System.getProperties().remove(SEND);
        if (running instanceof HttpServer) {
            ((HttpServer) running).stop(0);
        }
    }

    /** What the running server holds of a token (null if none): its fields by name, as plain values. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> token(String token) {
        return ((java.util.function.Function<String, Map<String, Object>>) System.getProperties().get(TOKENS)).apply(token);
    }

    /** Lets every token the server issued lapse now, as their lifetime's end would: their next call gets the 401. */
    public static void expire() {
        ((Runnable) System.getProperties().get(EXPIRE)).run();
    }

    /**
     * Sends one of the notices the server holds (a seeded one, by its code) to the registered phone
     * as FCM, as the bank does when the event behind it happens (a login to approve, a purchase).
     */
    public static void send(int kod) {
        ((java.util.function.IntConsumer) System.getProperties().get(SEND)).accept(kod);
    }

    private Map<String, Object> state(String token) {
        Tok t = tokens.get(token);
        if (t == null) {
            return null;
        }
        Map<String, Object> m = new HashMap<>();
        for (java.lang.reflect.Field f : Tok.class.getDeclaredFields()) {
            try {
                m.put(f.getName(), f.getName().equals("extraAdat") ? JSON.convertValue(t.extraAdat, Map.class) : f.get(t));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return m;
    }

    /** Codeword texts sent so far, as a phone would show them: "{channel} {to}: {text}". */
    @SuppressWarnings("unchecked")
    public static List<String> outbox() {
        return (List<String>) System.getProperties().getOrDefault(OUTBOX, new ArrayList<String>());
    }

    private void listen(int port) throws Exception {
        char[] pass = System.getProperty("stubserver.storepass", "stubserver").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stubserver.keystore", "target/stub-server.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::exchange);
        server.start();
    }

    /** Adds a route; a path without a leading '/' is under /RESTApi/resources/v2/, {x} is one segment. */
    void on(String method, String path, boolean signed, Handler h) {
        String full = path.startsWith("/") ? path : "/RESTApi/resources/v2/" + path;
        routes.add(new Route(method, Pattern.compile(full.replaceAll("\\{[^}]*}", "([^/]*)")), signed, h));
    }

    void on(String method, String path, Handler h) {
        on(method, path, true, h);
    }

    private void exchange(HttpExchange ex) throws IOException {
        Object reply;
        Call c = new Call();
        try {
            c.method = ex.getRequestMethod();
            c.host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase();
            c.path = ex.getRequestURI().getRawPath();
            c.rawQuery = ex.getRequestURI().getRawQuery();
            c.body = ex.getRequestBody().readAllBytes();
            List<OAuth.Parameter> params = new ArrayList<>();
            if (c.rawQuery != null) {
                // An unescaped '+' (the app's date offsets) decodes to a space here and in the signature base.
                params.addAll(OAuth.decodeForm(c.rawQuery));
            }
            for (OAuth.Parameter prm : params) {
                c.q.put(prm.getKey(), prm.getValue());
            }
            c.bank = DEMO_HOST.equals(c.host) ? demo : live;
            reply = dispatch(ex, c, params);
        } catch (Refusal r) {
            String desc = URLEncoder.encode(r.getMessage(), StandardCharsets.UTF_8).replace("+", "%20");
            reply = new Raw(r.status, "text/plain;charset=UTF-8", r.getMessage().getBytes(StandardCharsets.UTF_8),
                    Map.of("WWW-Authenticate", "OAuth realm=\"" + "https://" + c.host + "/\", error-desc=\"" + desc + "\""));
        } catch (Fail f) {
            reply = new GeneralRestResponseWrapper(f.code, f.shortMessage, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = new GeneralRestResponseWrapper(-1, "VARATLAN_HIBA", String.valueOf(e));
        }
        Raw raw = reply instanceof Raw ? (Raw) reply
                : new Raw(200, "application/json;charset=UTF-8", JSON.writeValueAsBytes(reply), Map.of());
        raw.headers().forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", raw.contentType());
        ex.sendResponseHeaders(raw.status(), raw.body().length == 0 ? -1 : raw.body().length);
        ex.getResponseBody().write(raw.body());
        ex.close();
    }

    private Object dispatch(HttpExchange ex, Call c, List<OAuth.Parameter> params) throws Exception {
        if (c.path.startsWith("/NetBankOAuth/")) {
            return oauth(ex, c, params);
        }
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.path().matcher(c.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!r.method().equals(c.method)) {
                continue;
            }
            c.p = new String[m.groupCount() + 1];
            for (int i = 0; i <= m.groupCount(); i++) {
                // A path segment keeps its '+' (phone numbers of secondary identifiers).
                c.p[i] = java.net.URLDecoder.decode(m.group(i).replace("+", "%2B"), StandardCharsets.UTF_8);
            }
            // Public-web calls go unsigned, but one that is signed anyway (EEA prefixes) is checked.
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (r.signed() || auth != null || c.q.containsKey("oauth_signature")) {
                c.tok = verify(c, auth, params, true);
            }
            String shortError = c.q.get("short_error");
            if (shortError != null && !"NORMAL".equals(shortError)) {
                // The app's developer setting asks for this error.
                throw new Fail(500, shortError, "Kért hiba: " + shortError);
            }
            synchronized (c.bank) {
                return r.handler().handle(c);
            }
        }
        return new Raw(pathKnown ? 405 : 404, "text/plain", new byte[0], Map.of());
    }

    /**
     * Checks a signed call: consumer NetBankDroidV1 with ConsumerSecretTool's secret, the token's
     * secret from the store, HMAC-SHA1, a 5 minute timestamp window. Returns the token record.
     */
    private Tok verify(Call c, String authorization, List<OAuth.Parameter> query, Boolean accessToken) throws Exception {
        List<OAuth.Parameter> params = new ArrayList<>(query);
        if (authorization != null && authorization.startsWith("OAuth ")) {
            params.addAll(OAuthMessage.decodeAuthorization(authorization));
        }
        OAuthMessage msg = new OAuthMessage(c.method, "https://" + c.host + c.path, params);
        Map<String, String> p = new HashMap<>();
        for (OAuth.Parameter prm : params) {
            p.put(prm.getKey(), prm.getValue());
        }
        for (String need : new String[] {"oauth_consumer_key", "oauth_signature_method", "oauth_signature",
                "oauth_timestamp", "oauth_nonce"}) {
            if (p.get(need) == null) {
                throw new Refusal(403, "Missing oauth params");
            }
        }
        Tok tok = null;
        if (accessToken != null) {
            tok = p.get("oauth_token") == null ? null : tokens.get(p.get("oauth_token"));
            if (tok == null || tok.access != accessToken || tok.lejarat < System.currentTimeMillis()) {
                throw new Refusal(401, "Bad or no token at all");
            }
        }
        if (!CONSUMER_KEY.equals(p.get("oauth_consumer_key")) || !"HMAC-SHA1".equals(p.get("oauth_signature_method"))) {
            throw new Refusal(403, "Bad token signature");
        }
        long ts;
        try {
            ts = Long.parseLong(p.get("oauth_timestamp"));
        } catch (NumberFormatException e) {
            throw new Refusal(403, "timestamp_refused");
        }
        if (Math.abs(System.currentTimeMillis() / 1000 - ts) > TIMESTAMP_WINDOW_S) {
            throw new Refusal(403, "timestamp_refused");
        }
        OAuthAccessor accessor = new OAuthAccessor(new OAuthConsumer(CALLBACK, CONSUMER_KEY, ConsumerSecretTool.buildSecret(), null));
        accessor.tokenSecret = tok == null ? "" : tok.secret;
        try {
            OAuthSignatureMethod.newSigner(msg, accessor).validate(msg);
        } catch (OAuthProblemException e) {
            throw new Refusal(403, "Bad token signature");
        }
        return tok;
    }

    /** A new access token for the login that holds {@code from}, valid as long as that one. */
    Tok issue(Tok from) {
        Tok t = new Tok();
        t.access = true;
        t.token = random(16);
        t.secret = random(20);
        t.kliensinfo = from.kliensinfo;
        t.lejarat = from.lejarat;
        tokens.put(t.token, t);
        return t;
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static Raw form(String... kv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            sb.append(i == 0 ? "" : "&").append(OAuth.percentEncode(kv[i])).append('=').append(OAuth.percentEncode(kv[i + 1]));
        }
        return new Raw(200, "application/x-www-form-urlencoded;charset=UTF-8", sb.toString().getBytes(StandardCharsets.UTF_8), Map.of());
    }

    /** The three OAuth endpoints and the authorize page. */
    private Object oauth(HttpExchange ex, Call c, List<OAuth.Parameter> query) throws Exception {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        switch (c.method + " " + c.path) {
            case "GET /NetBankOAuth/token/request": {
                verify(c, auth, query, null);
                Tok t = new Tok();
                t.token = random(16);
                t.secret = random(20);
                t.lejarat = System.currentTimeMillis() + 10 * 60_000L;
                tokens.put(t.token, t);
                return form("oauth_token", t.token, "oauth_token_secret", t.secret);
            }
            case "GET /NetBankOAuth/authtoken-new.xhtml":
                return page(c.q.get("oauth_token"), c.q.get("kliensinfo"), null);
            case "POST /NetBankOAuth/authtoken-new.xhtml": {
                Map<String, String> f = new LinkedHashMap<>();
                for (OAuth.Parameter prm : OAuth.decodeForm(new String(c.body, StandardCharsets.UTF_8))) {
                    f.put(prm.getKey(), prm.getValue());
                }
                Tok t = tokens.get(String.valueOf(f.get("oauth_token")));
                if (f.containsKey("megse")) {
                    return Raw.redirect(CALLBACK + "?oauth_error=-150");
                }
                if (t == null || t.access || t.lejarat < System.currentTimeMillis()) {
                    return page(f.get("oauth_token"), f.get("kliensinfo"), "A bejelentkezési kérés lejárt, kezdje újra.");
                }
                if (!authorizeUser.get("login").equals(f.get("login")) || !authorizeUser.get("jelszo").equals(f.get("jelszo"))) {
                    return page(t.token, f.get("kliensinfo"), "Hibás azonosító vagy jelszó.");
                }
                t.authorized = true;
                t.kliensinfo = f.get("kliensinfo");
                t.verifier = random(8);
                return Raw.redirect(CALLBACK + "?oauth_token=" + t.token + "&oauth_verifier=" + t.verifier);
            }
            case "GET /NetBankOAuth/token/access": {
                Tok rt = verify(c, auth, query, false);
                Map<String, String> p = new HashMap<>();
                for (OAuth.Parameter prm : OAuthMessage.decodeAuthorization(auth)) {
                    p.put(prm.getKey(), prm.getValue());
                }
                if (!rt.authorized || !rt.verifier.equals(p.get("oauth_verifier"))) {
                    throw new Refusal(401, "Bad or no token at all");
                }
                tokens.remove(rt.token);
                rt.lejarat = System.currentTimeMillis() + live.tokenElettartamNap * 24L * 3600_000L;
                Tok t = issue(rt);
                return form("oauth_token", t.token, "oauth_token_secret", t.secret);
            }
            default:
                return new Raw(404, "text/plain", new byte[0], Map.of());
        }
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /** The login page: one plain form, no script; its POST answers with a redirect to the app. */
    private static Raw page(String token, String kliensinfo, String refusal) {
        String body = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>Bejelentkezés</title></head><body>"
                + "<h1>Bejelentkezés</h1>"
                + (refusal == null ? "" : "<p class=\"hiba\">" + html(refusal) + "</p>")
                + "<form method=\"post\" action=\"/NetBankOAuth/authtoken-new.xhtml\">"
                + "<input type=\"hidden\" name=\"oauth_token\" value=\"" + html(token) + "\">"
                + "<input type=\"hidden\" name=\"kliensinfo\" value=\"" + html(kliensinfo) + "\">"
                + "<p><label>Azonosító <input type=\"text\" name=\"login\"></label></p>"
                + "<p><label>Jelszó <input type=\"password\" name=\"jelszo\"></label></p>"
                + "<p><button type=\"submit\" name=\"belepes\" value=\"1\">Belépés</button> "
                + "<button type=\"submit\" name=\"megse\" value=\"1\">Mégse</button></p>"
                + "</form></body></html>";
        return new Raw(200, "text/html;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8), Map.of());
    }
}
