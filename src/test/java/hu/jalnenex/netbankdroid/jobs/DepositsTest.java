package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.controllers.login.TokenController;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.oauthclient.TokenData;
import hu.jalnenex.restlib.dto.response.betet.BetetTipusRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.stubserver.StubServerRule;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Deposits: the list of running deposits, one's details, opening a new one through the
 * product choice, its form, the interest table and the result, and breaking one, against the bank's
 * stand-in server; then each product form's checks and an opening the server refuses, in the same
 * run (one first run per test class: a second one in the same JVM does not work).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DepositsTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private static final String FOLYO = "18100002-00000012-34560001";

    private Phone phone;
    private TokenData token;

    /** The bank's business clock at a weekday morning, before the cut-off, whatever the hour of the run. */
    @BeforeClass
    public static void bankOpen() {
        System.setProperty("stubserver.now", "2026-12-16T10:00");
    }

    @Test
    public void depositsFromTheStart() throws Exception {
        start();
        phone.drawer().tap(str(R.string.menu_betetek)).idle();
        // The list: the seeded running deposit.
        assertNotNull(phone.view("Forint lekötött betét"));
        assertNotNull(phone.view("300,000 HUF"));
        BigDecimal before = balance(FOLYO);

        // A new one: the standard forint deposit, its form, the server's interest table and the result.
        phone.tap("NewBetetButton").idle();
        chooseType(23);
        ViewGroup table = (ViewGroup) phone.view("hirdReszletezo");
        assertEquals(1 + 7 + 1, table.getChildCount()); // header, 1 to 12 months, notice rate
        assertNotNull(phone.view("4.25 %")); // 9 months
        phone.tap("BetetLekotesActionButton").idle();
        phone.type("osszegEditText", "5000");
        check(true);
        phone.tap("BetetLekotesActionButton").idle();
        assertEquals(str(R.string.BetetLekotesOsszegHiba).replace("MIN", "10,000").replace("MAX", "50,000,000"), error("osszegLabel"));
        phone.type("osszegEditText", "250000");
        select("lekotesIdotartamSpinner", 2); // 3 months
        assertEquals("2027. 03. 16.", text("ismeteltLekotesFordulonapjaTextView"));
        // The conditions page opens from the terms' link, and back leads to the form again.
        ((Spanned) ((TextView) phone.view("BetetLekotesOsszegzoCheckBoxText")).getText())
                .getSpans(0, 1000, ClickableSpan.class)[0].onClick(phone.view("BetetLekotesOsszegzoCheckBoxText"));
        phone.idle();
        assertTrue(shadowOf((android.webkit.WebView) phone.view("BetetLekotesWebView")).getLastLoadedUrl().endsWith("/betet-feltetelek"));
        back();
        phone.tap("BetetLekotesActionButton").idle().idle();
        assertEquals(str(R.string.BetetLekotesSikeres), text("LekotesVisszajelzesTextView"));
        assertEquals(before.subtract(new BigDecimal(250000)), balance(FOLYO));

        // Back on the list: the new deposit with its details from the server.
        phone.tap("BetetekButton").idle();
        ExpandableListView list = (ExpandableListView) phone.view("BetetGyorsinfoExpandableListview");
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        phone.tap("250,000").idle();
        assertEquals("3 " + str(R.string.BetetLekotesiIdoEgysegEnum_HONAP), text("BetetAdatLekotesIdo"));
        assertEquals("2027. 03. 16.", text("BetetAdatLejarat"));
        assertNotNull(phone.view("3.5 %"));
        back();

        // Breaking the seeded one: its money goes back to its account and it closes.
        phone.tap("300,000").idle();
        phone.tap("BetetDataFeltoresButton").idle();
        phone.tap("dialogButtonOK").idle();
        assertNotNull(phone.view(str(R.string.betetFeltoresSikeres)));
        assertEquals(before.subtract(new BigDecimal(250000)).add(new BigDecimal(300000)), balance(FOLYO));
        // The page reloads the deposit from the server: broken, nothing more to break.
        phone.tap("dialogButtonOK").idle();
        assertEquals(str(R.string.BetetStatuszEnum_FELTORT), text("BetetAdatLejaratTextView"));
        assertEquals(View.GONE, phone.activity().findViewById(R.id.BetetDataFeltoresButton).getVisibility());
        back();

        // Each product's form refuses an amount outside its type's limits and missing terms; the
        // fixed-term one a term outside 15-365 days, Mentor and Szféra Plusz a missing loan goal.
        phone.tap("NewBetetButton").idle();
        int[][] types = {{23, 10_000}, {51, 100_000}, {50, 100_000}, {22, 100_000}, {14, 50_000}, {78, 500_000}};
        for (int[] t : types) {
            chooseType(t[0]);
            phone.tap("BetetLekotesActionButton").idle();
            phone.type("osszegEditText", String.valueOf(t[1] - 1));
            if (t[0] == 14) {
                phone.type("BetetLekotesIdotartamEditText", "14");
            }
            phone.tap("BetetLekotesActionButton").idle();
            assertTrue(t[0] + " amount", error("osszegLabel").startsWith(str(R.string.BetetLekotesOsszegHiba).substring(0, 10)));
            assertEquals(t[0] + " terms", str(R.string.BetetLekotesCheckboxHiba), error("ErrorInvisTextView"));
            if (t[0] == 51) {
                assertEquals(str(R.string.BetetLekotesSzferaHiba), error("szferaTitleLabel"));
            }
            if (t[0] == 50) {
                assertEquals(str(R.string.BetetLekotesMentorHiba), error("mentorLabel"));
            }
            if (t[0] == 14) {
                assertEquals(str(R.string.BetetLekotesIdotartamHiba).replace("MIN", "15").replace("MAX", "365"), error("BetetLekotesIdotartamEditTextLabel"));
            }
            // The minimum itself and accepted terms clear the amount and terms errors.
            phone.type("osszegEditText", String.valueOf(t[1]));
            check(true);
            assertNull(error("osszegLabel"));
            assertNull(error("ErrorInvisTextView"));
            back();
        }

        // A refused opening: ten million from the current account: within the type's limits, beyond the account's cover.
        BigDecimal beforeRefusal = balance(FOLYO);
        chooseType(23);
        phone.tap("BetetLekotesActionButton").idle();
        phone.type("osszegEditText", "10000000");
        check(true);
        phone.tap("BetetLekotesActionButton").idle().idle();
        assertEquals(longMessage("FEDEZETHIANY"), text("LekotesVisszajelzesTextView"));
        assertEquals(beforeRefusal, balance(FOLYO));
    }

    // ---- steps ---------------------------------------------------------------------------------

    private void start() throws Exception {
        phone = new Phone(System.out, null);
        Steps.register(phone, "Betet5kamat");
        token = TokenController.getAccessTokenData();
    }

    /** Picks the deposit type with this code on the choice screen and waits for its interest table. */
    private void chooseType(int kod) {
        Spinner spinner = (Spinner) phone.view("BetetTipusSpinner");
        for (int i = 1; i < spinner.getCount(); i++) {
            if (((BetetTipusRest) spinner.getItemAtPosition(i)).getKod() == kod) {
                spinner.setSelection(i);
            }
        }
        phone.idle();
    }

    /** The system's back, as the activity receives it. */
    private void back() {
        phone.activity().onBackPressed();
        phone.idle();
    }

    private void select(String spinner, int position) {
        ((Spinner) phone.view(spinner)).setSelection(position);
        phone.idle();
    }

    private void check(boolean on) {
        CheckBox box = (CheckBox) phone.view("BetetLekotesOsszegzoCheckBox");
        if (box.isChecked() != on) {
            box.performClick();
        }
        phone.idle();
    }

    private String error(String id) {
        CharSequence e = ((TextView) phone.activity().findViewById(
                phone.activity().getResources().getIdentifier(id, "id", phone.activity().getPackageName()))).getError();
        return e == null ? null : e.toString();
    }

    private String text(String id) {
        return ((TextView) phone.activity().findViewById(
                phone.activity().getResources().getIdentifier(id, "id", phone.activity().getPackageName()))).getText().toString();
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String longMessage(String shortMessage) {
        String[] s = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.BetetLekotesShortMessage);
        String[] l = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.BetetLekotesLongMessage);
        return l[java.util.Arrays.asList(s).indexOf(shortMessage)];
    }

    /** The account's booked balance as the server holds it. */
    private BigDecimal balance(String szamla) throws Exception {
        NbDroidOAuthClient client = new NbDroidOAuthClient((NBUntrackedApplication) RuntimeEnvironment.getApplication());
        return client.signAndSendRequest(Steps.REST + "egyenleg/" + szamla, token.getToken(), token.getTokenSecret(),
                BankszamlaEgyenlegRestWrapper.class).getAktualis();
    }
}
