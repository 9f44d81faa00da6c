/*
 * Drives the app's payment request screens under Robolectric against the StubServerRule, which
 * JUnit runs once for the whole class, and also unit-checks the ticket view and the result poll.
 * The long test registers, walks both list pages, and signs one request with an SMS codeword,
 * checking the server balance before and after. It then fails a decline, completes one, and opens
 * an expired request from an outside link. The helpers share one Phone, whose printed screens land
 * in the screens buffer, and they assume an activity is already running, because main() casts
 * phone.activity(). The ticket tests build a bare AppCompatActivity with hand-made EamRest data,
 * and the poll test feeds its callback directly through a counting executor.
 */
package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.components.EamTicketView;
import hu.jalnenex.netbankdroid.enums.EamStatus;
import hu.jalnenex.netbankdroid.enums.MenuItem;
import hu.jalnenex.netbankdroid.fragments.EamFragment;
import hu.jalnenex.netbankdroid.fragments.FullScreenAfrResultFragment;
import hu.jalnenex.netbankdroid.fragments.PollForResultGetDataCallback;
import hu.jalnenex.netbankdroid.fragments.controllers.login.TokenController;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.oauthclient.TokenData;
import hu.jalnenex.restlib.dto.response.BankszamlaRest;
import hu.jalnenex.restlib.dto.response.EamRest;
import hu.jalnenex.restlib.dto.response.PartnerRest;
import hu.jalnenex.restlib.dto.response.PartnerSzamlaRest;
import hu.jalnenex.restlib.dto.response.TranzakcioRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper;
import hu.jalnenex.stubserver.StubServerRule;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Payment requests (EAM): the active and the closed requests from the bank's stand-in
 * server, one opened with its detail, signed with an SMS codeword (the account pays, the result
 * is polled and shown, the merchant's return link opened), one declined, an expired one opened
 * from an outside link and refused; the rules under it: the ticket's field checks, the poll's
 * try limit, and a decline the server refuses (walked inside the job test, as a second
 * registration in one JVM fails).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentRequestsTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();


    /**
     * Only balance() uses it, casting it to NBUntrackedApplication, so the test application must
     * be of that type.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ByteArrayOutputStream screens = new ByteArrayOutputStream();
    /**
     * The stream autoflushes and uses UTF-8, so the Hungarian texts the Phone prints reach the
     * buffer whole and at once.
     */
    private final Phone phone = new Phone(new PrintStream(screens, true, StandardCharsets.UTF_8), null);

    @Test
    public void paymentRequestsFromTheStart() throws Exception {
        // Registration must leave an access token in TokenController, because balance() reads it
        // later in this test.
        Steps.register(phone, "Fizet2024");
        MainActivity a = main();

        // The lists: active first, the closed ones on the other page.
        a.openItemFromMenu(MenuItem.EAM_LIST);
        phone.idle();
        assertEquals(2, rows());
        assertNotNull(phone.view("Közmű Szolgáltató Zrt."));
        assertNotNull(phone.view("Könyvesbolt Bt."));
        // page() switches the ViewPager2 without animation and idles, so the next rows() counts
        // the list on the newly shown page.
        page(0);
        assertEquals(2, rows());
        assertNotNull(phone.view("Webáruház Kft."));
        assertNotNull(phone.view("Parkoló Kft."));
        page(1);

        // One request's detail, signed with a codeword from the account the ticket offers.
        phone.tap("Könyvesbolt Bt.").idle();
        assertNotNull(phone.view("Rendelés 7701"));
        // The paying account is read from the ticket rather than fixed, so the balance check
        // follows whichever account the ticket offers.
        BankszamlaRest from = ((EamTicketView) phone.view("eamTicket")).getSelectedSzamla();
        BigDecimal before = balance(from.getSzamlaszam());
        phone.tap("eamSignButton").idle();
        codeword();
        assertTrue(a.getActiveFragment() instanceof FullScreenAfrResultFragment);
        assertTrue(shown(a.getString(R.string.EamSignSuccessfulCallback)));
        // The available balance must drop by exactly the request's 4990; for example, a starting
        // 100000 must become 95010.
        assertEquals(before.subtract(new BigDecimal(4990)), balance(from.getSzamlaszam()));
        phone.tap(a.getString(R.string.EamOpenCallbackButton)).idle();
        // phone.outside collects the intents sent out of the app, and the newest is the merchant's
        // return link with the result appended.
        Intent back = phone.outside.get(phone.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, back.getAction());
        assertEquals("https://konyvesbolt.example/vissza?rendeles=7701&afr2result=ACCEPTED", back.getDataString());

        // A decline the server refuses (a wrong codeword) shows its message, and the request stays active.
        a.openItemFromMenu(MenuItem.EAM_LIST);
        phone.idle();
        phone.tap("Közmű Szolgáltató Zrt.").idle();
        phone.tap("eamDeclineButton").idle();
        phone.tap("request_codeword_button").idle();
        smsItem();
        String sent = last(phone.sms());
        // Takes the last eight characters of the newest SMS and picks whichever of the two fixed
        // codewords differs from them, so the entry can never match.
        String wrong = sent.substring(sent.length() - 8).equals("12345678") ? "87654321" : "12345678";
        phone.type("codewordEditText", wrong).tap("verify_codeword_button").idle();
        assertTrue(shown("Hibás kódszó."));
        a.openItemFromMenu(MenuItem.EAM_LIST);
        phone.idle();
        // Only one row is left, because the Könyvesbolt request was already signed and the refused
        // decline left Közmű active.
        assertEquals(1, rows());

        // Declined with its codeword, it leaves the active list.
        phone.tap("Közmű Szolgáltató Zrt.").idle();
        phone.tap("eamDeclineButton").idle();
        codeword();
        assertTrue(shown(a.getString(R.string.EamDeclineSuccessful)));
        a.openItemFromMenu(MenuItem.EAM_LIST);
        phone.idle();
        // With both active requests gone, the list shows its empty title instead of rows.
        assertTrue(shown(a.getString(R.string.EamEmptyActiveTitle)));

        // An expired request's link, opened from outside, lands on its detail; the bank refuses to pay it.
        BigDecimal most = balance(from.getSzamlaszam());
        // The id in the link names the expired request; its detail must open even though it is not
        // in the active list.
        phone.open("https://azonnalifizetes.hu/fizetes?id=EAM-2026-000150").idle();
        assertTrue(a.getActiveFragment() instanceof EamFragment);
        assertNotNull(phone.view("Parkoló Kft."));
        // Turned, the system recreates the detail: it still shows the request.
        phone.rotate();
        assertNotNull(phone.view("Parkoló Kft."));
        phone.tap("eamSignButton").idle();
        codeword();
        // The server refuses to pay the expired request, so the refusal text is shown instead of a
        // success screen.
        assertTrue(shown("nem teljesíthető"));
        // Turned, the system recreates the result screen: it still shows the result.
        phone.rotate();
        assertTrue(shown("nem teljesíthető"));
        // The balance is compared with the value read just before the link was opened, proving
        // that nothing was taken.
        assertEquals(most, balance(from.getSzamlaszam()));
    }

    /** The ticket's checks: the amount within 1 and the maximum, the comment's and the customer id's characters. */
    @Test
    public void ticketChecks() {
        // The theme is set before the ticket is constructed, so the view inflates with the app's
        // styles.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        EamTicketView ticket = new EamTicketView(activity);
        EamRest eam = eam(true);
        ticket.setData(eam, EamStatus.ACTIVE);
        // A single source account is offered, so the ticket has an account to validate against.
        ticket.setSourceAccount(List.of(szamla()));

        assertTrue(ticket.isValidEam());
        ((EditText) ticket.findViewById(R.id.eamOsszegEditText)).setText("5001");
        assertFalse(ticket.isValidEam());
        // An entry of 5001 exceeds the maximum of 5000, and the message shows the currency and the
        // maximum in the default locale's grouping, "5,000".
        assertEquals(activity.getString(R.string.EamAmountError, "HUF", "5,000", "HUF"), text(ticket, R.id.eamOsszegErrorText));
        ((EditText) ticket.findViewById(R.id.eamOsszegEditText)).setText("0");
        // Zero is below the minimum of 1, so it fails even though it is within the maximum.
        assertFalse(ticket.isValidEam());
        ((EditText) ticket.findViewById(R.id.eamOsszegEditText)).setText("5000");
        ((EditText) ticket.findViewById(R.id.eamKozlemenyEditText)).setText("Könyv ☺");
        ((EditText) ticket.findViewById(R.id.ugyfelazonositoEditText)).setText("ÜGY§1");
        assertFalse(ticket.isValidEam());
        assertEquals(activity.getString(R.string.EamCommentError, "☺"), text(ticket, R.id.eamKozlemenyErrorText));
        // Each message names the character it rejects; the accented Ü passes in both fields, and
        // only § and ☺ are refused.
        assertEquals(activity.getString(R.string.EamCustomerIdError, "§"), text(ticket, R.id.ugyfelazonositoErrorText));
        ((EditText) ticket.findViewById(R.id.eamKozlemenyEditText)).setText("Könyv 12");
        ((EditText) ticket.findViewById(R.id.ugyfelazonositoEditText)).setText("ÜGY-1");
        assertTrue(ticket.isValidEam());
        // BigDecimal.equals compares scale too, so the amount must be read back as 5000 with no
        // fractional digits.
        assertEquals(new BigDecimal(5000), ticket.getOsszeg());
    }

    /** An amount with a fraction is offered and read back whole, in the Hungarian format too. */
    @Test
    public void ticketFractionAmount() {
        Locale old = Locale.getDefault();
        // The Hungarian locale makes the amount appear with a decimal comma, so parsing must
        // accept the comma and give 1234.56 back.
        Locale.setDefault(new Locale("hu"));
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            activity.setTheme(R.style.AppTheme);
            EamTicketView ticket = new EamTicketView(activity);
            EamRest eam = eam(true);
            eam.setOsszeg(new BigDecimal("1234.56"));
            ticket.setData(eam, EamStatus.ACTIVE);
            ticket.setSourceAccount(List.of(szamla()));
            assertTrue(ticket.isValidEam());
            // Because equals checks scale, the value must come back as exactly 1234.56 with both
            // digits, not rounded to whole forints.
            assertEquals(new BigDecimal("1234.56"), ticket.getOsszeg());
        } finally {
            // Restores the default in finally, so later tests in the same JVM keep their locale
            // even if an assertion fails.
            Locale.setDefault(old);
        }
    }

    /**
     * The poll asks for the transaction's state up to 10 times (EamFragment's mainHandlerInterval), a second apart,
     * then shows that it was not fulfilled.
     */
    @Test
    public void pollGivesUpAfterItsTries() {
        phone.launch().idle();
        MainActivity a = main();
        EamRest eam = eam(false);
        // A fulfilled request, shown as inactive, carries the transaction whose kod 4242 the poll
        // below asks about.
        EamFragment f = EamFragment.Companion.newInstance(new Bundle(), eam, EamStatus.INACTIVE);
        a.addFragment(f, EamFragment.FRAGMENT_NAME, "EAM", MainActivity.HeaderType.NORMAL);
        phone.idle();
        // A one-element array lets the anonymous executor subclass increment a counter that the
        // test can then read.
        int[] scheduled = {0};
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1) {
            @Override
            public ScheduledFuture<?> schedule(Runnable next, long delay, TimeUnit unit) {
                scheduled[0]++;
                // Every reschedule must wait exactly one second; a different delay fails the test
                // inside the poll's own call.
                assertEquals(1000, unit.toMillis(delay));
                return super.schedule(next, delay, unit);
            }
        };
        // Once the poll shuts the executor down, delayed runs that are already queued are dropped,
        // so no background run fires after the test has counted.
        executor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        // The try limit is 10 and the transaction kod is 4242, matching eam(false); the IntRef
        // starts the try counter at zero.
        PollForResultGetDataCallback poll = new PollForResultGetDataCallback(f, executor, new Ref.IntRef(), 10, 4242);
        SingleTransactionRestWrapper waiting = new SingleTransactionRestWrapper();
        waiting.setTranzakcio(new TranzakcioRest());
        // The same unchanged response is given on every call, so the poll never reaches an end and
        // runs until its limit.
        waiting.getTranzakcio().setStatusz("1");
        int tries = 0;
        // The loop stands in for the executor's own runs, calling the callback until it shuts the
        // executor down; 20 stops an endless loop if it never does.
        while (!executor.isShutdown() && tries < 20) {
            poll.invoke(waiting);
            tries++;
        }
        assertEquals(10, tries);
        // Ten calls make nine schedules, because each call except the last books the next one, and
        // the tenth gives up instead.
        assertEquals(9, scheduled[0]);
        // Idling runs the UI work the poll posted, so the result fragment is in place before the
        // checks.
        phone.idle();
        assertTrue(a.getActiveFragment() instanceof FullScreenAfrResultFragment);
        assertTrue(shown(a.getString(R.string.EamPollingNotFulfilledError)));
    }

    // ---- steps ---------------------------------------------------------------------------------

    private MainActivity main() {
        return (MainActivity) phone.activity();
    }

    /** Asks for the codeword by SMS (the menu's SMS item when push is offered too) and enters it. */
    private void codeword() throws Exception {
        phone.tap("request_codeword_button").idle();
        smsItem();
        String last = last(phone.sms());
        // The codeword is taken to be the last eight characters of the newest SMS.
        phone.type("codewordEditText", last.substring(last.length() - 8)).tap("verify_codeword_button").idle();
    }

    private void smsItem() {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // getLatestPopupMenu can return an older menu, so only a menu that is still showing is
        // used; without one, the codeword request went straight to SMS.
        if (menu != null && shadowOf(menu).isShowing()) {
            // Calls the menu's listener directly with the SMS item, as a tap on it would.
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_sms_codeword));
            menu.dismiss();
            phone.idle();
        }
    }

    private static String last(List<String> sms) {
        // An empty SMS list throws here, so a codeword that was never sent fails the step at once.
        return sms.get(sms.size() - 1);
    }

    private void page(int i) {
        ((ViewPager2) phone.view("eamListViewPager")).setCurrentItem(i, false);
        phone.idle();
    }

    /** The rows of the list on the page shown. */
    private int rows() {
        RecyclerView r = list(main().getWindow().getDecorView());
        // Returns 0 when no eamRecyclerView is shown, for example while another screen is active.
        return r == null ? 0 : r.getAdapter().getItemCount();
    }

    private static RecyclerView list(android.view.View v) {
        // isShown is false if this view or any ancestor is not visible, so the depth-first search
        // returns the first list actually displayed.
        if (v.getId() == R.id.eamRecyclerView && v.isShown()) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    private boolean shown(String text) {
        // Searches the whole window from the decor view, so dialogs drawn in the activity's window
        // count too.
        return Steps.shown(main().getWindow().getDecorView(), text);
    }

    private static String text(EamTicketView ticket, int id) {
        return ((TextView) ticket.findViewById(id)).getText().toString();
    }

    /** The account's available balance on the server, asked with the login's token. */
    private BigDecimal balance(String szamlaszam) throws Exception {
        TokenData token = TokenController.getAccessTokenData();
        // The request to egyenleg/<account> is signed with the logged-in token and secret, and its
        // pozicio is returned as the available balance.
        return new NbDroidOAuthClient((NBUntrackedApplication) app).signAndSendRequest(Steps.REST + "egyenleg/" + szamlaszam, token.getToken(),
                token.getTokenSecret(), BankszamlaEgyenlegRestWrapper.class).getPozicio();
    }

    /** An editable request (up to 5,000 HUF) or a fulfilled one with its transaction. */
    private static EamRest eam(boolean editable) {
        EamRest e = new EamRest();
        e.setKod(4242);
        e.setEamTranzakcioAzonosito("EAM-TESZT-1");
        e.setStatusz(editable ? "UJ" : "TELJESULT");
        e.setKedvezmenyezettNev("Könyvesbolt Bt.");
        e.setKedvezmenyezettIBAN("HU23104001332222222233330000");
        e.setOsszeg(new BigDecimal(1000));
        e.setMaxOsszeg(new BigDecimal(5000));
        e.setDeviza("HUF");
        // The expiry is 86,400,000 ms, one day ahead, so the request counts as still valid.
        e.setLejarat(new Date(System.currentTimeMillis() + 86_400_000L));
        e.setKozlemeny("Könyv");
        e.setUgyfelazonosito("ÜGY-1");
        e.setOsszegSzerkesztheto(editable);
        e.setKozlemenySzerkesztheto(editable);
        e.setUgyfelazonositoSzerkesztheto(editable);
        // Only the fulfilled variant gets transaction data, paid from the same account number that
        // szamla() offers.
        if (!editable) {
            EamRest.TranzakcioAdatok t = new EamRest.TranzakcioAdatok();
            t.setKod(4242);
            t.setForrasPartnerNev("Teszt Elek");
            t.setForrasSzamlaSzam("18100002-00000012-34560001");
            t.setOsszeg(new BigDecimal(1000));
            t.setKozlemeny("Könyv");
            t.setUgyfelazonosito("ÜGY-1");
            e.setTranzakcioAdatok(t);
        }
        return e;
    }

    private static PartnerSzamlaRest szamla() {
        PartnerRest p = new PartnerRest();
        p.setMegnevezes("Teszt Elek");
        BankszamlaRest b = new BankszamlaRest();
        b.setSzamlaszam("18100002-00000012-34560001");
        b.setPartner(p);
        PartnerSzamlaRest ps = new PartnerSzamlaRest();
        ps.setPartner(p);
        // One partner with one account, so the ticket has a single account to preselect.
        ps.setBankszamla(List.of(b));
        return ps;
    }
}
