/*
 * Drives the home-screen widget against the server from StubServerRule. One test stores no peek
 * token and expects the error layout with the no-user message. The other first logs in through the
 * OAuth steps and stores the peek token and its secret. It then pages through accounts with the
 * next and previous buttons and checks the account name after each step.
 */
package hu.jalnenex.netbankdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import android.widget.TextView;


import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import hu.jalnenex.netbankdroid.tools.secrets.PeekTokenSecretTool;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.oauthclient.TokenData;
import hu.jalnenex.restlib.dto.response.wrappers.FullTokenResponseWrapper;
import hu.jalnenex.stubserver.StubServerRule;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * The home-screen widget.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in server's JDK TLS breaks with Conscrypt first among the providers
public class WidgetProviderTest {

    /**
     * As a ClassRule it starts before the first test and stops after the last, so both tests share
     * one server.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    @Test
    public void withoutRegisteredUserShowsErrorLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Unlike the paging test, this one stores no peek token before building the widget.
        View view = new Phone(System.out, null).widget().idle().widgetView();

        assertEquals(context.getString(R.string.widget_no_user),
                ((TextView) view.findViewById(R.id.widget_error_message)).getText().toString());
        // The balance view must not exist anywhere in the shown tree.
        assertNull(view.findViewById(R.id.widget_balance));
    }

    @Test
    public void nextAndPreviousPageBetweenAccounts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Stored before the widget is built, so its first load finds a user.
        storePeekTokenOfLogin(context);
        Phone phone = new Phone(System.out, null).widget().idle();
        assertEquals("Folyószámla", accountShown(phone));

        phone.tap("widget_next").idle();
        assertEquals("Euró számla", accountShown(phone));

        phone.tap("widget_previous").idle();
        assertEquals("Folyószámla", accountShown(phone));

        // Previous from Folyószámla shows Megtakarítás, so stepping back from the starting account
        // does not stop there.
        phone.tap("widget_previous").idle();
        assertEquals("Megtakarítás", accountShown(phone));
    }

    /** The account name the widget shows, once it has loaded from the server with no error. */
    private static String accountShown(Phone phone) {
        View view = phone.widgetView();
        // The error text is the assertion message, so a failed load reports the widget's own
        // error.
        assertEquals(View.GONE, view.findViewById(R.id.widgetProgress).getVisibility());
        assertEquals(((TextView) view.findViewById(R.id.widget_error_message)).getText().toString(),
                View.GONE, view.findViewById(R.id.widgetError).getVisibility());
        return ((TextView) view.findViewById(R.id.widget_account_data)).getText().toString();
    }

    /** A login at the bank as the app's WebView makes it, then the peek token stored as MainActivity stores it. */
    private static void storePeekTokenOfLogin(Context context) throws Exception {
        // Login and password come from the server's seed data, in the /user/login and /user/jelszo
        // fields.
        JsonNode seed = new ObjectMapper().readTree(WidgetProviderTest.class.getResourceAsStream("/stubserver-data.json"));
        WidgetApplication app = new WidgetApplication(context);
        NbDroidOAuthClient client = new NbDroidOAuthClient(app);
        TokenData request = client.fetchRequestToken();
        HttpURLConnection page = (HttpURLConnection) new URL(app.getURL(NbDroidURL.TOKEN_AUTH_URL)).openConnection();
        // Redirects are not followed, so the login redirect's Location header, which carries the
        // verifier, stays readable.
        page.setInstanceFollowRedirects(false);
        page.setDoOutput(true);
        try (OutputStream out = page.getOutputStream()) {
            out.write(("oauth_token=" + request.getToken() + "&kliensinfo=test&login=" + enc(seed.at("/user/login").asText())
                    + "&jelszo=" + enc(seed.at("/user/jelszo").asText()) + "&belepes=1").getBytes(StandardCharsets.UTF_8));
        }
        String location = page.getHeaderField("Location");
        // Takes everything after oauth_verifier= up to the end of Location, so the verifier must
        // be the last parameter; "...&oauth_verifier=abc" yields abc.
        TokenData access = client.fetchAccessToken(request.getToken(), request.getTokenSecret(),
                location.substring(location.indexOf("oauth_verifier=") + "oauth_verifier=".length()));
        // The access token signs a request for the peek token, which is read into a wrapper
        // exposing token and tokenSecret.
        FullTokenResponseWrapper peek = client.signAndSendRequest(NbDroidURL.PEEK_TOKEN_URL, access.getToken(),
                access.getTokenSecret(), FullTokenResponseWrapper.class);
        char[] pwd = PeekTokenSecretTool.buildSecret().toCharArray();
        DroidSharedPreferences.getInstance(context).edit().encryptOff()
                .putPeekString("SPREF_PEEK_TOKEN", peek.getToken(), pwd)
                .putPeekString("SPREF_PEEK_SECRET", peek.getTokenSecret(), pwd)
                .commit();
    }

    /**
     * UTF-8 form encoding, so characters such as &, = or space in the credentials cannot split the
     * form body.
     */
    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
