package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.enums.KartyaLetiltasOkaEnum;
import hu.jalnenex.netbankdroid.fragments.controllers.login.TokenController;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.StrongPasswordValidator;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.oauthclient.TokenData;
import hu.jalnenex.restlib.dto.response.BankkartyaRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankkartyaWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.stubserver.StubServerRule;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Cards: the card screen pages through the cards with their details and the linked
 * account's balance, changes a card's limits with a codeword, sets the static 3-D Secure password
 * for one card and for all cards, and blocks a card, from the app's first run against the bank's
 * stand-in server; then the rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CardsTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private static final String FOLYO = "18100002-00000012-34560001";
    private static final String EURO = "18100002-00000012-34560028";

    private Phone phone;
    private TokenData token;

    @Test
    public void cardsFromTheStart() throws Exception {
        start();
        // The cards one page each: details and the linked account's balance.
        assertCard("5555 4444 3333 1111", "Mastercard Debit", "2029/08", balance(FOLYO, "HUF"));
        page(1);
        assertCard("5555 4444 3333 2222", "Mastercard Debit", "2030/01", balance(FOLYO, "HUF"));
        page(2);
        assertCard("4444 3333 2222 1234", "Visa Classic EUR", "2028/03", balance(EURO, "EUR"));
        page(0);

        // A cash limit over the card type's bound (500,000) is refused before any codeword.
        phone.type("BankkartyaNapiKezpenzLimitET", "600000").tap("LimitModositasButton").idle();
        assertNotNull(((TextView) phone.view("LimitChangeTitle")).getError());
        assertNull(phone.view(string(R.string.Yes)));

        // New ATM, purchase and internet limits with a codeword: stored by the bank and shown.
        phone.type("BankkartyaNapiKezpenzLimitET", "200000").type("BankkartyaNapiKezpenzDarabET", "8");
        phone.type("BankkartyaNapiVasarlasLimitET", "400000").type("BankkartyaNapiVasarlasDarabET", "40");
        phone.type("BankkartyaInternetesVasarlasLimitET", "300000");
        phone.tap("LimitModositasButton").tap(string(R.string.Yes)).idle();
        sign();
        BankkartyaRest k = card(5001);
        assertEquals(200000, k.getKifizetesiOsszegLimitMax().intValue());
        assertEquals(8, k.getKifizetesiDbLimitMax().intValue());
        assertEquals(400000, k.getVasarlasiOsszegLimitMax().intValue());
        assertEquals(40, k.getVasarlasiDbLimitMax().intValue());
        assertEquals(300000L, k.getInternetesLimit().longValue());
        assertEquals("200000", text("BankkartyaNapiKezpenzLimitET"));
        assertEquals("400000", text("BankkartyaNapiVasarlasLimitET"));
        assertEquals("300000", text("BankkartyaInternetesVasarlasLimitET"));

        // The EUR card's type has no internet limit: the first card's is not sent along for it.
        page(2);
        phone.type("BankkartyaNapiKezpenzLimitET", "500").tap("LimitModositasButton").tap(string(R.string.Yes)).idle();
        sign();
        assertEquals(500, card(5002).getKifizetesiOsszegLimitMax().intValue());
        assertNull(card(5002).getInternetesLimit());
        page(0);

        // The static password for this card, then for all cards: the EUR card's cannot be set.
        phone.tap("staticPasswordButton").idle();
        staticPassword("Statik123", false);
        assertEquals(string(R.string.StaticPwChangeSuccessfulMessage), text("visszajelzesTextView"));
        cards();
        phone.tap("staticPasswordButton").idle();
        staticPassword("Statik456", true);
        assertEquals(phone.activity().getString(R.string.StaticPwChangePartiallySuccessfulMessage,
                "**** **** **** 1111, **** **** **** 2222", "**** **** **** 1234"), text("visszajelzesTextView"));

        // Blocking with a reason leaves the card blocked, at the bank too.
        cards();
        phone.tap("BlockCardButton").tap(res().getStringArray(R.array.BankkartyaLetiltasOkaLista)[1]);
        phone.tap("dialogButtonOK").tap(string(R.string.Yes)).idle();
        assertEquals(string(R.string.BankkartyaStatusz_ML), text("Kartyastatusz"));
        assertNull(phone.view("BlockCardButton"));
        assertEquals("ML", card(5001).getStatusz());
    }

    /** A limit within each of the type's bounds but over the card's daily total is refused by the bank; the limits stay. */
    @Test
    public void limitsOverTheDailyTotalAreRefusedByTheBank() throws Exception {
        start();
        phone.type("BankkartyaNapiKezpenzLimitET", "500000").type("BankkartyaNapiVasarlasLimitET", "600000");
        phone.tap("LimitModositasButton").tap(string(R.string.Yes)).idle();
        sign();
        assertTrue(Steps.shown(phone.activity().getWindow().getDecorView(), string(R.string.BankkartyaLimitmodositasHiba)));
        assertEquals(150000, card(5001).getKifizetesiOsszegLimitMax().intValue());
        assertEquals(300000, card(5001).getVasarlasiOsszegLimitMax().intValue());

        // The static password screen, recreated by a turn, still sets the password.
        cards();
        phone.tap("staticPasswordButton").idle();
        phone.rotate();
        staticPassword("Statik123", false);
        assertEquals(string(R.string.StaticPwChangeSuccessfulMessage), text("visszajelzesTextView"));
    }

    /** The static password: 8 to 15 characters with a letter and a digit, no space. */
    @Test
    public void staticPasswordRule() {
        assertTrue(StrongPasswordValidator.isValidStrongPassword("Statik12"));
        assertTrue(StrongPasswordValidator.isValidStrongPassword("Statik123456789"));
        assertFalse(StrongPasswordValidator.isValidStrongPassword("Statik1"));
        assertFalse(StrongPasswordValidator.isValidStrongPassword("Statik1234567890"));
        assertFalse(StrongPasswordValidator.isValidStrongPassword("Statikjelszo"));
        assertFalse(StrongPasswordValidator.isValidStrongPassword("12345678"));
        assertFalse(StrongPasswordValidator.isValidStrongPassword("Statik 123"));
    }

    /** The reason list's row i blocks with reason i: the list follows the enum's order. */
    @Test
    public void blockReasonListFollowsTheReasonOrder() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String[] list = res.getStringArray(R.array.BankkartyaLetiltasOkaLista);
        int[] names = {R.string.BankcardBlockingReasonEnum_0, R.string.BankcardBlockingReasonEnum_1, R.string.BankcardBlockingReasonEnum_2};
        assertEquals(KartyaLetiltasOkaEnum.values().length, list.length);
        for (KartyaLetiltasOkaEnum oka : KartyaLetiltasOkaEnum.values()) {
            assertEquals(res.getString(names[oka.ordinal()]), list[oka.ordinal()]);
        }
    }

    // ---- steps ---------------------------------------------------------------------------------

    /** First run to the account list, then the cards from the drawer. */
    private void start() throws Exception {
        phone = new Phone(new PrintStream(OutputStream.nullOutputStream()), null);
        Steps.register(phone, "Kartya123");
        token = TokenController.getAccessTokenData();
        cards();
    }

    private void cards() throws Exception {
        phone.drawer().tap(string(R.string.menu_bankkartyak)).idle();
    }

    /** Swipes the card pager to the given card. */
    private void page(int i) {
        ((ViewPager) phone.view("KartyaViewPager")).setCurrentItem(i);
        phone.idle();
    }

    private void assertCard(String szam, String tipus, String lejarat, String egyenleg) {
        assertEquals(szam, text("Kartyaszam"));
        assertEquals(string(R.string.BankkartyaStatusz_A), text("Kartyastatusz"));
        assertEquals(tipus, text("BankkartyaTipus"));
        assertEquals("Teszt Elek", text("BankkartyaTulajdonos"));
        assertEquals(lejarat, text("BankkartyaLejarat"));
        assertEquals(egyenleg, text("BankkartyaEgyenleg"));
    }

    /** The SCA dialog: a codeword by SMS, typed in as it came. */
    private void sign() throws Exception {
        phone.tap("request_codeword_button");
        if (phone.view(string(R.string.NewTransferSMSRequestButton)) != null) {
            phone.tap(string(R.string.NewTransferSMSRequestButton));
        }
        phone.idle();
        List<String> sms = phone.sms();
        String last = sms.get(sms.size() - 1);
        phone.type("codewordEditText", last.substring(last.length() - 8)).tap("verify_codeword_button").idle();
    }

    private void staticPassword(String jelszo, boolean mind) throws Exception {
        phone.type("firstPasswordInput", jelszo).type("secondPasswordInput", jelszo);
        if (mind) {
            phone.tap("signAllCheckBox");
        }
        phone.tap("setPwButton").idle();
        sign();
    }

    private String text(String id) {
        View v = phone.view(id);
        assertNotNull("shown: " + id, v);
        return ((TextView) v).getText().toString();
    }

    private String string(int id) {
        return res().getString(id);
    }

    private Resources res() {
        return RuntimeEnvironment.getApplication().getResources();
    }

    private NbDroidOAuthClient client() {
        return new NbDroidOAuthClient((NBUntrackedApplication) RuntimeEnvironment.getApplication());
    }

    /** The card as the bank holds it. */
    private BankkartyaRest card(int kod) throws Exception {
        return client().signAndSendRequest(Steps.REST + "bankkartya/" + kod, token.getToken(), token.getTokenSecret(), BankkartyaWrapper.class)
                .getBankkartya();
    }

    /** The account's balance as the bank gives it, in the app's format. */
    private String balance(String szamla, String deviza) throws Exception {
        return DroidTools.numberToStringDefaultZero(client().signAndSendRequest(Steps.REST + "egyenleg/" + szamla, token.getToken(),
                token.getTokenSecret(), BankszamlaEgyenlegRestWrapper.class).getPozicio(), deviza);
    }
}
