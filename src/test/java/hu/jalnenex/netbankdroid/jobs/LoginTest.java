package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.LoginFragment;
import hu.jalnenex.netbankdroid.fragments.PinFragment;
import hu.jalnenex.netbankdroid.fragments.szamlainfo.SzamlaInfoListaFragment;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.stubserver.StubServer;
import hu.jalnenex.stubserver.StubServerRule;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 12: first run, device registration on the bank's authorize page, password setup, SMS
 * check, the screens after it, the account list; a restart asks for the password; the rules and
 * error paths these rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private static final String PASSWORD = "Titok2024";

    private final ByteArrayOutputStream screen = new ByteArrayOutputStream();
    private Phone phone;

    @Before
    public void newPhone() {
        phone = new Phone(new PrintStream(screen, true, StandardCharsets.UTF_8), null);
    }

    @Test
    public void newUserRegistersAndLandsOnTheAccountsThenARestartAsksForThePassword() throws Exception {
        register();
        assertTrue(main().getActiveFragment() instanceof SzamlaInfoListaFragment);
        assertShown("Folyószámla");

        restart();
        assertTrue(main().getActiveFragment() instanceof PinFragment);
        phone.type("pinPass", PASSWORD).tap("validatePIN").idle();
        passScreensAfterSca();
        assertTrue(main().getActiveFragment() instanceof SzamlaInfoListaFragment);
        assertShown("Folyószámla");
    }

    @Test
    public void wrongLoginPasswordRuleRepeatAndCodewordAreRefused() throws Exception {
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
        passScreensAfterSca();
        assertTrue(main().getActiveFragment() instanceof SzamlaInfoListaFragment);
    }

    @Test
    public void fiveWrongPasswordsWipeTheUser() throws Exception {
        register();
        restart();
        for (int i = 1; i < 5; i++) {
            phone.type("pinPass", "Rossz" + i + "xyz").tap("validatePIN").idle();
            assertEquals(main().getString(R.string.SettingsPassmissed, 5 - i), text(R.id.errorTv));
        }
        phone.type("pinPass", "Rossz5xyz").tap("validatePIN").idle();
        assertTrue(main().getActiveFragment() instanceof LoginFragment);
        restart();
        assertTrue(main().getActiveFragment() instanceof LoginFragment);
    }

    @Test
    public void anExpiredTokenShowsTheTokenError() throws Exception {
        register();
        restart();
        System.setProperty(StubServer.TOKEN_DAYS_AHEAD, "91");
        try {
            phone.type("pinPass", PASSWORD).tap("validatePIN").idle();
            passScreensAfterSca();
            assertEquals(View.VISIBLE, main().findViewById(R.id.mainAlertDialogLayout).getVisibility());
            assertShown(main().getString(R.string.TokenErrorDialogMessage));
        } finally {
            System.clearProperty(StubServer.TOKEN_DAYS_AHEAD);
        }
    }

    // ---- Steps ----

    /** First run up to the account list: live, authorize page, password, SMS codeword, the screens after. */
    private void register() throws Exception {
        phone.launch().tap("loginBtnNetbank").idle();
        phone.type("login", "teszt.elek").type("jelszo", "Jelszo123").tap("belepes").idle();
        phone.type("loginPass", PASSWORD).type("loginPassAgain", PASSWORD).idle();
        List<String> sms = phone.sms();
        String last = sms.get(sms.size() - 1);
        phone.type("scaCodewordInput", last.substring(last.length() - 8)).tap("scaVerifyCodeButton").idle();
        passScreensAfterSca();
    }

    /** The notification-permission question and the Google Pay offer, when they come. */
    private void passScreensAfterSca() throws Exception {
        if (main().findViewById(R.id.notificationRequestRefusedButton) != null) {
            phone.tap("notificationRequestRefusedButton").idle();
        }
        if (main().findViewById(R.id.gPayLaterButton) != null) {
            phone.tap("gPayLaterButton").idle();
        }
    }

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
