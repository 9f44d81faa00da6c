/*
 * @BeforeClass runs the three-legged OAuth login once. It gets a request token, posts the bank's
 * login form to get a verifier, and exchanges both for an access token. The token and its secret
 * sit in static fields that both tests sign with through signedGet. The seed JSON read during
 * login is the expected data the accounts test compares against. The forged test changes only the
 * consumer secret, so the refusal comes from the signature and not from the token.
 */
package hu.jalnenex.oauthclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import hu.jalnenex.netbankdroid.tools.secrets.ConsumerSecretTool;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GyorsInfoRestWrapper;
import hu.jalnenex.stubserver.StubServerRule;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.oauth.OAuthAccessor;
import net.oauth.OAuthConsumer;
import net.oauth.OAuthMessage;
import net.oauth.OAuthProblemException;
import net.oauth.OAuthServiceProvider;
import net.oauth.ParameterStyle;
import net.oauth.client.OAuthClient;
import net.oauth.client.URLConnectionClient;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * Calls signed the way NbDroidOAuthClient signs them (its OAuth steps and sendOAuthRequest, with
 * net.oauth, consumer NetBankDroidV1 and ConsumerSecretTool's secret), against the bank's
 * stand-in server: a login gives an access token, a signed call gets the accounts back, and a
 * call signed with the wrong secret is refused.
 */
public class SignedRequestTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private static final String OAUTH = "https://apps.bank.example/NetBankOAuth/";
    private static final String GYORSINFO = "https://apps.service.example/RESTApi/resources/v2/gyorsinfo";
    /**
     * Passed as the consumer's callback. The login page's redirect must start with it, and the
     * verifier is cut out of that redirect.
     */
    private static final String CALLBACK = "netbankdroid-android-app://";

    private static JsonNode seed;
    private static String accessToken;
    private static String accessSecret;

    @BeforeClass
    public static void login() throws Exception {
        // Read from the test classpath; a missing resource gives null and readTree fails before
        // any request is made.
        seed = new ObjectMapper().readTree(SignedRequestTest.class.getResourceAsStream("/stubserver-data.json"));
        // The request-token, authorize-page and access-token URLs, in that order, as
        // OAuthServiceProvider takes them.
        OAuthServiceProvider provider = new OAuthServiceProvider(OAUTH + "token/request", OAUTH + "authtoken-new.xhtml", OAUTH + "token/access");
        OAuthConsumer consumer = new OAuthConsumer(CALLBACK, "NetBankDroidV1", ConsumerSecretTool.buildSecret(), provider);
        // The oauth parameters then travel in the Authorization header instead of the query or
        // body.
        consumer.setProperty("parameterStyle", ParameterStyle.AUTHORIZATION_HEADER);
        OAuthMessage requestToken = new OAuthClient(new URLConnectionClient()).getRequestTokenResponse(new OAuthAccessor(consumer), null, null);

        // The bank's login page, as the WebView submits it: the answer sends the browser back to the app.
        HttpURLConnection page = (HttpURLConnection) new URL(OAUTH + "authtoken-new.xhtml").openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read directly.
        page.setInstanceFollowRedirects(false);
        // setDoOutput with getOutputStream makes the request a POST carrying the form.
        page.setDoOutput(true);
        // Login and password come from the seed and are form-encoded; the request token is
        // inserted as returned.
        String form = "oauth_token=" + requestToken.getToken() + "&kliensinfo=test&login=" + enc(seed.at("/user/login").asText())
                + "&jelszo=" + enc(seed.at("/user/jelszo").asText()) + "&belepes=1";
        try (OutputStream out = page.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, page.getResponseCode());
        String location = page.getHeaderField("Location");
        assertTrue(location, location.startsWith(CALLBACK + "?oauth_token=" + requestToken.getToken() + "&oauth_verifier="));
        // Takes the rest of Location after the marker; the startsWith check has already placed
        // oauth_verifier right after oauth_token.
        String verifier = location.substring(location.indexOf("oauth_verifier=") + "oauth_verifier=".length());

        OAuthAccessor accessor = new OAuthAccessor(consumer);
        // The request token and its secret must be on the accessor, because the access-token
        // request is signed with that secret.
        accessor.requestToken = requestToken.getToken();
        accessor.tokenSecret = requestToken.getParameter("oauth_token_secret");
        Map<String, String> parameters = new HashMap<>();
        parameters.put("oauth_verifier", verifier);
        // The verifier goes as an extra parameter of the access-token request.
        OAuthMessage access = new OAuthClient(new URLConnectionClient()).getAccessToken(accessor, null, parameters.entrySet());
        accessToken = access.getToken();
        accessSecret = access.getParameter("oauth_token_secret");
    }

    /**
     * Form encoding in UTF-8, so a space becomes '+' and non-ASCII letters become %-escaped bytes.
     */
    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** sendOAuthRequest for a call without a body: oauth parameters in the Authorization header. */
    private static OAuthMessage signedGet(String url, String consumerSecret) throws Exception {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("oauth_consumer_key", "NetBankDroidV1");
        parameters.put("oauth_token", accessToken);
        parameters.put("oauth_signature_method", "HMAC-SHA1");
        // No service provider is needed, because the full URL is passed to newRequestMessage
        // below.
        OAuthConsumer consumer = new OAuthConsumer(CALLBACK, "NetBankDroidV1", consumerSecret, null);
        consumer.setProperty("parameterStyle", ParameterStyle.AUTHORIZATION_HEADER);
        OAuthAccessor accessor = new OAuthAccessor(consumer);
        accessor.setProperty("httpMethod", "GET");
        accessor.accessToken = accessToken;
        accessor.tokenSecret = accessSecret;
        // The message is signed with HMAC-SHA1, whose key under OAuth 1.0 is the consumer secret
        // joined with the access secret, so changing either changes the signature.
        OAuthMessage request = accessor.newRequestMessage(null, url, parameters.entrySet(), null);
        // An error answer surfaces as OAuthProblemException, which forgedSignatureIsRefused
        // catches.
        return new OAuthClient(new URLConnectionClient()).invoke(request, ParameterStyle.AUTHORIZATION_HEADER);
    }

    @Test
    public void signedCallGetsTheSeededAccounts() throws Exception {
        String body = signedGet(GYORSINFO, ConsumerSecretTool.buildSecret()).readBodyAsString();
        GyorsInfoRestWrapper info = new ObjectMapper().readValue(body, GyorsInfoRestWrapper.class);
        List<String> got = new ArrayList<>();
        // Only the first gyorsinfo entry is read, so the seeded accounts are expected there, in
        // seed order.
        for (BankszamlaEgyenlegRestWrapper e : info.getGyorsInfoList().get(0).getBankszamlaEgyenleg()) {
            // Both sides are built as "number amount currency".
            // stripTrailingZeros().toPlainString() turns both 1500.00 and 1500 into "1500", so
            // scale differences do not count.
            got.add(e.getBankszamla().getSzamlaszam() + " " + e.getAktualis().stripTrailingZeros().toPlainString()
                    + " " + e.getBankszamla().getDeviza().getJel());
        }
        List<String> seeded = new ArrayList<>();
        for (JsonNode s : seed.get("szamlak")) {
            seeded.add(s.at("/bankszamla/szamlaszam").asText() + " " + s.get("aktualis").decimalValue().stripTrailingZeros().toPlainString()
                    + " " + s.at("/bankszamla/deviza/jel").asText());
        }
        // List equality also checks the order of the accounts, not just the set.
        assertEquals(seeded, got);
        assertEquals(seed.at("/partner/megnevezes").asText(), info.getGyorsInfoList().get(0).getPartner().getMegnevezes());
    }

    @Test
    public void forgedSignatureIsRefused() throws Exception {
        try {
            // Appending "x" changes only the consumer secret, so the token stays valid while the
            // HMAC no longer matches.
            signedGet(GYORSINFO, ConsumerSecretTool.buildSecret() + "x");
            fail("a call signed with another secret was answered");
        } catch (OAuthProblemException e) {
            // The refusal must be a 403 whose error-desc names the bad signature, not some other
            // failure.
            assertEquals(403, e.getHttpStatusCode());
            assertEquals("Bad token signature", e.getParameters().get("error-desc"));
        }
    }
}
