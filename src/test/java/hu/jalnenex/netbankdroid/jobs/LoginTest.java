package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.PinFragment;
import hu.jalnenex.netbankdroid.fragments.szamlainfo.SzamlaInfoListaFragment;
import hu.jalnenex.netbankdroid.host.Phone;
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
 * check, the screens after it, the account list; a restart asks for the password; the password
 * rule and repeat, and the refusals of a wrong authorize password and a wrong SMS codeword.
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
        Steps.register(phone, PASSWORD);
        assertTrue(main().getActiveFragment() instanceof SzamlaInfoListaFragment);
        assertShown("Folyószámla");

        restart();
        assertTrue(main().getActiveFragment() instanceof PinFragment);
        phone.type("pinPass", PASSWORD).tap("validatePIN").idle();
        Steps.passScreensAfterSca(phone);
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
        Steps.passScreensAfterSca(phone);
        assertTrue(main().getActiveFragment() instanceof SzamlaInfoListaFragment);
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
