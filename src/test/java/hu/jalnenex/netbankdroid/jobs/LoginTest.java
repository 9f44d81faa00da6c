package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.LoginFragment;
import hu.jalnenex.netbankdroid.fragments.PinFragment;
import hu.jalnenex.netbankdroid.fragments.controllers.login.TokenController;
import hu.jalnenex.netbankdroid.fragments.szamlainfo.SzamlaInfoListaFragment;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.netbankdroid.host.PlayServices;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.stubserver.StubServer;
import hu.jalnenex.stubserver.StubServerRule;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/**
 * First run, device registration on the bank's authorize page, password setup, SMS
 * check, the screens after it, the account list and the work after the login the server holds; a
 * restart asks for the password; the server's maintenance message on the login and password
 * screens; the password rule and repeat, the refusals of a wrong authorize password and a wrong SMS
 * codeword, an expired token's error, and five wrong passwords that wipe the user.
 * The app keeps state in statics, which outlive a test's application: the test that wipes the user
 * runs last.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private static final String PASSWORD = "Titok2024";
    private static final String KARBANTARTAS = "Karbantartas a teszt idejen";

    private final ByteArrayOutputStream screen = new ByteArrayOutputStream();
    private Phone phone;

    @Before
    public void newPhone() {
        phone = new Phone(new PrintStream(screen, true, StandardCharsets.UTF_8), null);
        // The SMS of an earlier test are read already.
        phone.sms();
        System.setProperty(StubServer.KARBANTARTAS, "2027.02.01.;" + KARBANTARTAS);
    }

    @After
    public void noMaintenance() {
        System.clearProperty(StubServer.KARBANTARTAS);
    }

    @Test
    public void newUserRegistersAndLandsOnTheAccountsThenARestartAsksForThePassword() throws Exception {
        phone.launch().idle();
        assertShown(KARBANTARTAS);
        Steps.register(phone, PASSWORD);
        assertTrue(main().getActiveFragment() instanceof SzamlaInfoListaFragment);
        assertShown("Folyószámla");

        // The work after the login, held by the server on the login's token: the push registration
        // with this phone's Firebase token, the public key (the primary one goes only where there is
        // biometric hardware, which this phone lacks), the extra token data, the peek token (which
        // the app keeps too) and the root check's report.
        Map<String, Object> held = StubServer.token(TokenController.getAccessTokenData().getToken());
        assertEquals(PlayServices.TOKEN, held.get("fcmId"));
        assertNotNull(held.get("secondaryKey"));
        Map<?, ?> extra = (Map<?, ?>) held.get("extraAdat");
        assertEquals(DroidTools.currentAppVersion(main()), extra.get("verzio"));
        assertEquals(false, extra.get("biometria"));
        assertNotNull(StubServer.token((String) held.get("peek")));
        assertTrue(DroidSharedPreferences.getInstance(main()).encryptOff().hasKey("SPREF_PEEK_TOKEN"));
        assertEquals(false, held.get("rootolt"));

        restart();
        assertTrue(main().getActiveFragment() instanceof PinFragment);
        assertShown(KARBANTARTAS);
        phone.type("pinPass", PASSWORD).tap("validatePIN").idle();
        Steps.passScreensAfterSca(phone);
        assertTrue(main().getActiveFragment() instanceof SzamlaInfoListaFragment);
        assertShown("Folyószámla");
    }

    /** The phone turned on the notification question: it is asked anew, and its answer goes on to the accounts. */
    @Test
    public void notificationQuestionTurnedStillAnswers() throws Exception {
        Steps.throughSmsCheck(phone, PASSWORD);
        phone.rotate();
        Steps.passScreensAfterSca(phone);
        assertTrue(main().getActiveFragment() instanceof SzamlaInfoListaFragment);
    }

    @Test
    public void wrongLoginPasswordRuleRepeatCodewordExpiredTokenAndFiveWrongPasswords() throws Exception {
        phone.launch().tap("loginBtnNetbank").idle();
        phone.type("login", "teszt.elek").type("jelszo", "Rossz123").tap("belepes").idle();
        assertShown("Hibás azonosító vagy jelszó.");
        phone.type("login", "teszt.elek").type("jelszo", "Jelszo123").tap("belepes").idle();

        phone.type("loginPass", "rovid1").type("loginPassAgain", "rovid1").tap("loginSavePass");
        assertEquals(main().getString(R.string.login_pass_invalid, 8, 15), text(R.id.loginPasswordError));
        phone.type("loginPass", PASSWORD).type("loginPassAgain", PASSWORD + "x").tap("loginSavePass");
        assertEquals(main().getString(R.string.login_pass_diff), text(R.id.loginPasswordError));
        phone.type("loginPass", PASSWORD).type("loginPassAgain", PASSWORD).idle();

        List<String> sms = phone.sms();
        assertEquals(1, sms.size());
        String code = sms.get(0).substring(sms.get(0).length() - 8);
        phone.type("scaCodewordInput", code.equals("12345678") ? "87654321" : "12345678").tap("scaVerifyCodeButton").idle();
        TextInputLayout layout = main().findViewById(R.id.scaCodewordInputLayout);
        assertNotNull(layout.getError());
        phone.type("scaCodewordInput", code).tap("scaVerifyCodeButton").idle();
        Steps.passScreensAfterSca(phone);
        assertTrue(main().getActiveFragment() instanceof SzamlaInfoListaFragment);

        // The tokens lapse on the server: after the next login the server's 401 shows the token error.
        StubServer.expire();
        restart();
        phone.type("pinPass", PASSWORD).tap("validatePIN").idle();
        assertEquals(main().getString(R.string.TokenErrorDialogMessage), text(R.id.main_error_msg));

        // Four wrong passwords count down; the fifth wipes the user and the app starts anew.
        restart();
        for (int left = 4; left > 0; left--) {
            phone.type("pinPass", "Rossz" + left + "xyz").tap("validatePIN").idle();
            assertEquals(String.format(main().getString(R.string.SettingsPassmissed), left), text(R.id.errorTv));
        }
        phone.type("pinPass", "Rossz0xyz").tap("validatePIN").idle();
        assertTrue(main().getActiveFragment() instanceof LoginFragment);
        assertTrue(phone.view("loginBtnNetbank").isShown());
        assertFalse(DroidSharedPreferences.getInstance(main()).encryptOff().hasKey("PassTypeAcceptedAt"));
        restart();
        assertTrue(main().getActiveFragment() instanceof LoginFragment);
    }

    // ---- Steps ----

    /** The user closes the app and starts it again. */
    private void restart() {
        main().finish();
        phone.idle();
        phone.launch().idle();
    }

    private MainActivity main() {
        return (MainActivity) phone.activity();
    }

    private String text(int id) {
        TextView v = main().findViewById(id);
        return v.getText().toString();
    }

    /** What the phone shows now, the authorize page's text too. */
    private void assertShown(String text) {
        screen.reset();
        phone.screen();
        String shown = screen.toString(StandardCharsets.UTF_8);
        assertTrue("shown: " + text + "\n" + shown, shown.contains(text));
    }
}
