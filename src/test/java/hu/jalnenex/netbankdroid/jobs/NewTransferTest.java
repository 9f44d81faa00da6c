package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.enums.MenuItem;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.stubserver.StubServerRule;

/** Issue 15: the new-transfer wizard refuses a bad account number and a comment character the bank does not allow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewTransferTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private final ByteArrayOutputStream screens = new ByteArrayOutputStream();
    private final Phone phone = new Phone(new PrintStream(screens, true, StandardCharsets.UTF_8), null);

    /** What the phone shows now. */
    private String screen() {
        screens.reset();
        phone.screen();
        return screens.toString(StandardCharsets.UTF_8);
    }

    /** First run up to the account list (as LoginTest does it), then the transfer menu's first step: the source account. */
    private MainActivity login() throws Exception {
        Steps.register(phone, "Abcd1234");
        MainActivity a = (MainActivity) phone.activity();
        a.openItemFromMenu(MenuItem.ATUTALAS);
        phone.idle().tap("Folyószámla").idle().tap("nextNav").idle();
        return a;
    }

    @Test
    public void wrongAccountNumberAndCommentCharactersAreRefused() throws Exception {
        MainActivity a = login();
        phone.tap("New beneficiary").idle().type("newPartnerName", "Nagy Béla").type("newPartnerAccountNumber", "1040013322222223").tap("nextNav").idle();
        assertTrue(screen().contains(a.getString(R.string.NewTransferNewAccountNumberInvalidErrorMessage)));
        phone.type("newPartnerAccountNumber", "1040013322222222").tap("nextNav").idle();
        phone.type("amountEditText", "1000").tap("nextNav").idle().tap("nextNav").idle().type("information", "Rent ☺").tap("nextNav").idle();
        assertTrue(screen().contains(a.getString(R.string.NewTransferInformationErrorMessage, "☺")));
    }
}
