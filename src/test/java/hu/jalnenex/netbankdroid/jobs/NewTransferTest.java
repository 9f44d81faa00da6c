package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.enums.SecondaryidentifierTypeEnum;
import hu.jalnenex.netbankdroid.fragments.controllers.login.TokenController;
import hu.jalnenex.netbankdroid.fragments.newTransfer.NewTransferSummaryFragment;
import hu.jalnenex.netbankdroid.fragments.newTransfer.NewTransferViewPagerFragment;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.oauthclient.TokenData;
import hu.jalnenex.restlib.dto.response.TranzakcioRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper;
import hu.jalnenex.stubserver.StubServerRule;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * New transfer: from the app's first run through the wizard (source, target, amount,
 * date, comment), the summary records the transfer on the bank's stand-in server, a codeword is
 * asked for by SMS or push, and signing with it sends the money; a partner's last amounts, a
 * deleted recording, a scheme sent at once; the refusals of the account-number check, the amount
 * limits, the comment characters, a wrong codeword, an unknown secondary identifier, and the
 * summary's error results of recording and deleting.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewTransferTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private static final String FOLYO = "18100002-00000012-34560001";
    private static final String MEGTAKARITAS = "18100002-00000012-34560035";

    private final ByteArrayOutputStream screens = new ByteArrayOutputStream();
    private final Phone phone = new Phone(new PrintStream(screens, true, StandardCharsets.UTF_8), null);

    /** What the phone shows now. */
    private String screen() {
        screens.reset();
        phone.screen();
        return screens.toString(StandardCharsets.UTF_8);
    }

    /** The job from the app's first run: to the user's own savings account, recorded, signed with an SMS codeword. */
    @Test
    public void transferToOwnAccountSignedWithSmsCodeword() throws Exception {
        Steps.register(phone, "Abcd1234");
        BigDecimal forras = pozicio(FOLYO), cel = pozicio(MEGTAKARITAS);
        phone.drawer().tap(string(R.string.menu_atutalas)).idle();
        phone.tap("Folyószámla").idle().tap("nextNav").idle();
        phone.tap("Megtakarítás").idle().tap("nextNav").idle();
        phone.type("amountEditText", "12345").tap("nextNav").idle().tap("nextNav").idle();
        phone.type("information", "Havi megtakaritas").tap("nextNav").idle();
        assertEquals("12,345", text(R.id.amount));
        assertEquals(MEGTAKARITAS, text(R.id.beneficiaryPartnerAccount));

        phone.tap("sendTransferLayout").idle();
        assertTrue(phone.view("signTransfer").isShown());
        sign(string(R.string.NewTransferSMSRequestButton));
        assertEquals(string(R.string.NewTransferSignSuccessful), text(R.id.visszajelzesTextView));

        // The money left the current account and reached the savings account, on the server and on the account list.
        assertEquals(forras.subtract(new BigDecimal(12345)), pozicio(FOLYO));
        assertEquals(cel.add(new BigDecimal(12345)), pozicio(MEGTAKARITAS));
        phone.tap("bottomButton").idle();
        assertNotNull(phone.view(String.format(Locale.US, "%,d", pozicio(FOLYO).longValue())));
        assertNotNull(phone.view(String.format(Locale.US, "%,d", pozicio(MEGTAKARITAS).longValue())));
        // The transfer heads the current account's history.
        phone.tap(FOLYO).idle();
        RecyclerView history = (RecyclerView) phone.view("TrLayout");
        assertTrue(screen().contains("-12,345"));
        assertTrue(history.getAdapter().getItemCount() > 0);
    }

    /**
     * A partner's last transfers are offered as amounts; a recorded, unsigned transfer is deleted;
     * a wrong codeword is refused and the push codeword signs; a saved scheme sends at once.
     */
    @Test
    public void partnerLastAmountsDeleteWrongCodewordPushAndScheme() throws Exception {
        Steps.register(phone, "Abcd1234");
        BigDecimal forras = pozicio(FOLYO);
        phone.drawer().tap(string(R.string.menu_atutalas)).idle();
        toSummary("Kiss Anna", "7000", "Kolcson");
        phone.tap("sendTransferLayout").idle();
        // A wrong codeword is refused: the transfer stays recorded and unsigned.
        phone.tap("signTransfer").idle().tap("request_codeword_button").idle().tap(string(R.string.NewTransferSMSRequestButton)).idle();
        phone.type("codewordEditText", "00000001").tap("verify_codeword_button").idle();
        assertNotNull(phone.view(message(R.array.SignTransferWithCodewordShortMessage, R.array.SignTransferWithCodewordLongMessage, "OTP_WRONG_PASSWORD")));
        assertEquals(forras, pozicio(FOLYO));
        // The push codeword fills itself in. Pushes sent to the phones of earlier tests are no longer this phone's.
        ((List<?>) System.getProperties().getOrDefault(Phone.PUSHES, new ArrayList<>())).clear();
        phone.tap("signTransfer").idle().tap("request_codeword_button").idle().tap(string(R.string.NewTransferPushRequestButton)).idle();
        assertTrue(phone.push());
        phone.idle().tap("verify_codeword_button").idle();
        assertEquals(string(R.string.NewTransferSignSuccessful), text(R.id.visszajelzesTextView));
        assertEquals(forras.subtract(new BigDecimal(7000)), pozicio(FOLYO));

        // The next transfer to her offers the last amount; recorded, then deleted.
        phone.tap("topButton").idle();
        phone.tap("Folyószámla").idle().tap("nextNav").idle().tap("Kiss Anna").idle().tap("nextNav").idle();
        assertTrue(screen().contains("chip MaterialTextView \"7,000\""));
        phone.type("amountEditText", "3000").tap("nextNav").idle().tap("nextNav").idle().tap("nextNav").idle();
        phone.tap("sendTransferLayout").idle();
        int kod = summary().newTransferPostTransferViewmodel.getRecordedTransaction().getKod();
        assertEquals("1", transaction(kod).getStatusz());
        phone.tap("deleteTransfer").idle();
        assertEquals(string(R.string.NewTransferDeleteTransactionSuccessful), text(R.id.visszajelzesTextView));
        assertEquals("M", transaction(kod).getStatusz());

        // The rent scheme fills in its amount and comment, and is sent without a codeword.
        phone.tap("topButton").idle();
        phone.tap("Folyószámla").idle().tap("nextNav").idle().tap("Lakbér").idle().tap("nextNav").idle();
        phone.tap("nextNav").idle().tap("nextNav").idle().tap("nextNav").idle();
        assertEquals(string(R.string.NewTransferSendScheme), text(R.id.sendTransfer));
        phone.tap("sendTransferLayout").idle();
        assertEquals(string(R.string.SemaInditasTranzakcioRogzitesSikeres), text(R.id.visszajelzesTextView));
        assertEquals(forras.subtract(new BigDecimal(7000 + 185000)), pozicio(FOLYO));
    }

    /**
     * A phone number is looked up on the server: an unknown one is marked and its recording
     * refused; a known one takes no more than the instant-transfer limit, nor more than the
     * balance; a recorded transfer deleted elsewhere meanwhile is refused deletion.
     */
    @Test
    public void secondaryIdentifierLookupAmountLimitsAndRefusals() throws Exception {
        Steps.register(phone, "Abcd1234");
        phone.drawer().tap(string(R.string.menu_atutalas)).idle();
        toPhoneNumber("+36-209999999");
        phone.type("amountEditText", "1000").tap("nextNav").idle().tap("nextNav").idle();
        assertEquals(string(R.string.NewTransferSecIdNotFound), text(R.id.beneficiaryPartnerAccount));
        phone.tap("sendTransferLayout").idle();
        assertEquals(message(R.array.PostTransferShortMessage, R.array.PostTransferLongMessage, "PARTNER_NEM_TALALHATO"), text(R.id.visszajelzesTextView));

        phone.tap("topButton").idle();
        toPhoneNumber("+36-201112233");
        BigDecimal limit = pager().getIg3TransferLimit();
        phone.type("amountEditText", limit.add(BigDecimal.ONE).toPlainString()).tap("nextNav").idle();
        assertEquals(string(R.string.NewTransferIg3AmountOverLimit), String.valueOf(((TextInputLayout) phone.view("amountTextInputlayout")).getError()));
        BigDecimal sok = pozicio(FOLYO).add(new BigDecimal(100000)).add(BigDecimal.ONE);
        phone.type("amountEditText", sok.toPlainString()).tap("nextNav").idle().tap("nextNav").idle();
        assertEquals(string(R.string.secondaryIdentifierTypePhone), text(R.id.beneficiaryPartnerAccount));
        phone.tap("sendTransferLayout").idle();
        assertEquals(message(R.array.PostTransferShortMessage, R.array.PostTransferLongMessage, "FEDEZETHIANY"), text(R.id.visszajelzesTextView));

        phone.tap("topButton").idle();
        toPhoneNumber("+36-201112233");
        phone.type("amountEditText", "1000").tap("nextNav").idle().tap("nextNav").idle();
        phone.tap("sendTransferLayout").idle();
        int kod = summary().newTransferPostTransferViewmodel.getRecordedTransaction().getKod();
        TokenData token = TokenController.getAccessTokenData();
        client().signAndSendRequest(Steps.REST + "tranzakcio/" + kod, token.getToken(), token.getTokenSecret(), GeneralRestResponseWrapper.class,
                RestHttpMethodEnum.DELETE, null);
        phone.tap("deleteTransfer").idle();
        assertEquals(message(R.array.DeleteTransferShortMessage, R.array.DeleteTransferLongMessage, "TRANZAKCIO_NEM_TOROLHETO"),
                text(R.id.visszajelzesTextView));
    }

    /** The wizard refuses an account number that fails its check and a comment character the bank does not allow. */
    @Test
    public void wrongAccountNumberAndCommentCharactersAreRefused() throws Exception {
        Steps.register(phone, "Abcd1234");
        phone.drawer().tap(string(R.string.menu_atutalas)).idle();
        phone.tap("Folyószámla").idle().tap("nextNav").idle();
        phone.tap(string(R.string.transfer_new_partner)).idle().type("newPartnerName", "Nagy Béla").type("newPartnerAccountNumber", "1040013322222223").tap("nextNav").idle();
        assertTrue(screen().contains(string(R.string.NewTransferNewAccountNumberInvalidErrorMessage)));
        phone.type("newPartnerAccountNumber", "1040013322222222").tap("nextNav").idle();
        phone.type("amountEditText", "1000").tap("nextNav").idle().tap("nextNav").idle().type("information", "Rent ☺").tap("nextNav").idle();
        assertTrue(screen().contains(phone.activity().getString(R.string.NewTransferInformationErrorMessage, "☺")));
    }

    // ---- steps ---------------------------------------------------------------------------------

    /** From the source account to the summary, to a partner of the list. */
    private void toSummary(String partner, String osszeg, String kozlemeny) throws Exception {
        phone.tap("Folyószámla").idle().tap("nextNav").idle();
        phone.tap(partner).idle().tap("nextNav").idle();
        phone.type("amountEditText", osszeg).tap("nextNav").idle().tap("nextNav").idle();
        phone.type("information", kozlemeny).tap("nextNav").idle();
    }

    /** From the source account to the amount, to a new beneficiary's mobile number. */
    private void toPhoneNumber(String szam) throws Exception {
        phone.tap("Folyószámla").idle().tap("nextNav").idle();
        phone.tap(string(R.string.transfer_new_partner)).idle();
        ((Spinner) phone.view("typeSelector")).setSelection(1 + SecondaryidentifierTypeEnum.MOBIL.ordinal());
        phone.idle().type("newPartnerSecondaryIdInput", szam).tap("nextNav").idle();
    }

    /** Signs the recorded transfer with a codeword asked for by SMS, as the dialog offers it. */
    private void sign(String how) throws Exception {
        phone.tap("signTransfer").idle().tap("request_codeword_button").idle().tap(how).idle();
        List<String> sms = phone.sms();
        String last = sms.get(sms.size() - 1);
        phone.type("codewordEditText", last.substring(last.length() - 8)).tap("verify_codeword_button").idle();
    }

    private NewTransferViewPagerFragment pager() {
        for (Fragment f : ((FragmentActivity) phone.activity()).getSupportFragmentManager().getFragments()) {
            if (f instanceof NewTransferViewPagerFragment) {
                return (NewTransferViewPagerFragment) f;
            }
        }
        throw new AssertionError("no transfer wizard");
    }

    private NewTransferSummaryFragment summary() {
        for (Fragment g : pager().getChildFragmentManager().getFragments()) {
            if (g instanceof NewTransferSummaryFragment) {
                return (NewTransferSummaryFragment) g;
            }
        }
        throw new AssertionError("no transfer summary");
    }

    /** The text the app has for a server's error code. */
    private String message(int codes, int texts, String code) {
        String[] c = phone.activity().getResources().getStringArray(codes);
        return phone.activity().getResources().getStringArray(texts)[java.util.Arrays.asList(c).indexOf(code)];
    }

    private String string(int id) {
        return phone.activity().getString(id);
    }

    private String text(int id) {
        return ((TextView) phone.activity().findViewById(id)).getText().toString();
    }

    private NbDroidOAuthClient client() {
        return new NbDroidOAuthClient((NBUntrackedApplication) RuntimeEnvironment.getApplication());
    }

    private TranzakcioRest transaction(int kod) throws Exception {
        TokenData token = TokenController.getAccessTokenData();
        return client().signAndSendRequest(Steps.REST + "tranzakcio/" + kod,
                token.getToken(), token.getTokenSecret(), SingleTransactionRestWrapper.class).getTranzakcio();
    }

    /** The account's available balance on the server, asked with the login's token. */
    private BigDecimal pozicio(String szamla) throws Exception {
        TokenData token = TokenController.getAccessTokenData();
        return client().signAndSendRequest(Steps.REST + "egyenleg/" + szamla,
                token.getToken(), token.getTokenSecret(), BankszamlaEgyenlegRestWrapper.class).getPozicio();
    }
}
