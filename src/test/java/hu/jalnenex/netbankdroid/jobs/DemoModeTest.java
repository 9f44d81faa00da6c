package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.PinFragment;
import hu.jalnenex.netbankdroid.fragments.controllers.login.TokenController;
import hu.jalnenex.netbankdroid.fragments.szamlainfo.SzamlaInfoListaFragment;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.oauthclient.TokenData;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.stubserver.StubServerRule;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;

import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Demo mode: the first run's demo choice registers on the demo host, every call then
 * goes there and the stand-in server answers it from its demo state; the flag survives a restart;
 * the live choice of a later first run goes to the live host; the demo host of every URL.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the first run's registration before any other first run in this JVM
public class DemoModeTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private static final String SZAMLA = "18100002-00000012-34560028";
    private static final String DEMO_HOST = "demo.finance.example";

    private final NBUntrackedApplication app = (NBUntrackedApplication) RuntimeEnvironment.getApplication();
    private Phone phone;

    @Test
    public void demoFromTheFirstRunThroughARestart() throws Exception {
        new Steps();
        phone = new Phone(new java.io.PrintStream(screen, true, java.nio.charset.StandardCharsets.UTF_8), null);
        phone.launch().tap("loginBtnDemo").idle();
        assertEquals(DEMO_HOST, new java.net.URL(authorizePage()).getHost());
        phone.type("login", "teszt.elek").type("jelszo", "Jelszo123").tap("belepes").idle();
        phone.type("loginPass", "Demo4jelszo").type("loginPassAgain", "Demo4jelszo").idle();
        // The codeword the app fills in in demo mode is the one the demo host takes.
        for (int i = 0; i < 30 && phone.view("scaCodewordInput") == null; i++) {
            phone.idle(); // the codeword request's progress window still covers the screen
        }
        org.junit.Assert.assertNotNull(dump(), phone.view("scaCodewordInput"));
        assertEquals("00000000", ((android.widget.TextView) phone.view("scaCodewordInput")).getText().toString());
        phone.tap("scaVerifyCodeButton").idle();
        Steps.passScreensAfterSca(phone);
        assertTrue(main().getActiveFragment() instanceof SzamlaInfoListaFragment);

        // A change made in demo mode lands in the demo state only.
        phone.tap(SZAMLA).idle();
        phone.tap("szamlaStar").idle();
        TokenData token = TokenController.getAccessTokenData();
        assertTrue(balance(token).getBankszamla().isAlapertelmezett());
        app.setUsingEles();
        assertFalse(balance(token).getBankszamla().isAlapertelmezett());
        app.setUsingDemo();

        // The app started again in a new process reads the stored flag: still demo.
        main().finish();
        phone.idle();
        app.onCreate();
        phone.launch().idle();
        assertTrue(app.isDemo());
        assertTrue(main().getActiveFragment() instanceof PinFragment);
        assertEquals(app.getString(R.string.pinDemoMessage), phone.view("pinMessage") == null ? null
                : ((android.widget.TextView) phone.view("pinMessage")).getText().toString());
        phone.type("pinPass", "Demo4jelszo").tap("validatePIN").idle();
        Steps.passScreensAfterSca(phone);
        assertTrue(main().getActiveFragment() instanceof SzamlaInfoListaFragment);
        assertTrue(balance(TokenController.getAccessTokenData()).getBankszamla().isAlapertelmezett());
    }

    /** A first run after a demo one (the stored flag still demo) that chooses live goes to the live host. */
    @Test
    public void liveChoiceAfterDemoGoesLive() throws Exception {
        DroidSharedPreferences.getInstance(app).edit().encryptOff().putBoolean("IS_DEMO", true).commit();
        app.onCreate();
        assertTrue(app.isDemo());
        phone = new Steps().phone;
        phone.launch().tap("loginBtnNetbank").idle();
        assertFalse(app.isDemo());
        assertEquals(URI.create(NbDroidURL.TOKEN_AUTH_URL).getHost(), new java.net.URL(authorizePage()).getHost());
    }

    /** Every URL of the app on the bank's own hosts goes to the demo host in demo mode, path and query kept; others stay. */
    @Test
    public void demoHostOfEveryUrl() throws Exception {
        int mapped = 0;
        for (Field f : NbDroidURL.class.getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != String.class || !((String) f.get(null)).startsWith("https://")) {
                continue;
            }
            String url = (String) f.get(null);
            String demo = NbDroidURL.getUrlInDemo(url, true);
            assertEquals(f.getName(), url, NbDroidURL.getUrlInDemo(url, false));
            URI live = URI.create(url.replaceAll("[{}]", "")), inDemo = URI.create(demo.replaceAll("[{}]", ""));
            if (live.getHost().endsWith(".finance.example")) {
                assertEquals(f.getName(), "https", inDemo.getScheme());
                assertEquals(f.getName(), DEMO_HOST, inDemo.getHost());
                assertEquals(f.getName(), live.getRawPath(), inDemo.getRawPath());
                assertEquals(f.getName(), live.getRawQuery(), inDemo.getRawQuery());
                mapped++;
            } else {
                assertEquals(f.getName(), url, demo);
            }
        }
        assertTrue(mapped > 100);
    }

    // ---- steps ---------------------------------------------------------------------------------

    private final java.io.ByteArrayOutputStream screen = new java.io.ByteArrayOutputStream();

    private String dump() {
        screen.reset();
        phone.screen();
        return screen.toString(java.nio.charset.StandardCharsets.UTF_8);
    }

    private String authorizePage() {
        View web = main().findViewById(R.id.AuthorizeWebView);
        return shadowOf((WebView) web).getLastLoadedUrl();
    }

    /** The current account's balance as the server holds it, asked on the host the app's mode gives. */
    private BankszamlaEgyenlegRestWrapper balance(TokenData token) throws Exception {
        return new NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.GYORSINFO_URL.replace("gyorsinfo", "egyenleg/" + SZAMLA),
                token.getToken(), token.getTokenSecret(), BankszamlaEgyenlegRestWrapper.class);
    }

    private MainActivity main() {
        return (MainActivity) phone.activity();
    }
}
