package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.oauthclient.TokenData;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.controllers.login.TokenController;
import hu.jalnenex.restlib.dto.request.wrappers.KodszoWrapper;
import hu.jalnenex.restlib.dto.request.wrappers.TranzakcioRogzitesRequestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.KodszoKuldesResultWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper;
import hu.jalnenex.stubserver.StubServerRule;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Accounts: the list, an account's details with its balance and paged, searchable
 * history, the default star, the pending items, holds and fees, a transaction's details and its
 * PDF receipt, from the app's first run against the bank's stand-in server. The test's own history
 * rows are transfers recorded on the server with the login's token.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountsTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private static final String FOLYO = "18100002-00000012-34560001";

    private Phone phone;
    private TokenData token;
    private boolean scaDone;

    @Test
    public void accountsFromTheStart() throws Exception {
        start();
        transfer("Kertesz Bt.", 12345, "Funyiras");
        // The list: every seeded account with its available balance.
        assertNotNull(phone.view(FOLYO));
        assertNotNull(phone.view("18100002-00000012-34560028"));
        assertNotNull(phone.view("18100002-00000012-34560035"));
        String pozicio = String.format(java.util.Locale.US, "%,d",
                new com.fasterxml.jackson.databind.ObjectMapper().readTree(call("egyenleg/" + FOLYO)).get("pozicio").asLong());
        assertNotNull(phone.view(pozicio));
        assertNotNull(phone.view("1,500,000"));

        phone.tap(FOLYO).idle();
        assertEquals(pozicio, text(R.id.SzamlaEgyenlegAktualisTextView));
        assertNotNull(phone.view("Kertesz Bt."));

        // The search narrows the history; a search with no match shows the empty text.
        search("Kertesz");
        assertEquals(1, rows());
        assertNotNull(phone.view("Kertesz Bt."));
        search("nincsilyen");
        assertTrue(phone.view("trNemtalalhatoLayout").isShown());

        // The star makes the account the default, on the server too.
        phone.tap("szamlaStar").idle();
        assertEquals(R.drawable.selected_star, shadowOf(((ImageView) phone.view("szamlaStar")).getDrawable()).getCreatedFromResId());
        assertTrue(call("egyenleg/" + FOLYO).contains("\"alapertelmezett\":true"));

        // The menu's pending transactions, holds and fees.
        menu(R.id.varakozoTrMenuItem);
        assertNotNull(phone.view("Kertesz Bt."));
        phone.back();
        menu(R.id.zarolasokMenuItem);
        assertNotNull(phone.view("Hatósági zárolás"));
        phone.back();
        menu(R.id.jutalekokMenuItem);
        assertNotNull(phone.view("Számlavezetési díj"));
        phone.back();

        // A transaction's details and its receipt, a PDF the server made from it.
        search("");
        phone.tap("Kertesz Bt.").idle();
        // Turned, the system recreates the details: they still show.
        phone.rotate();
        assertNotNull(phone.view("Funyiras"));
        phone.tap("downloadPdfButton").idle();
        // The download is saved in the app's cache, from where the app hands it to a viewer.
        File[] saved = phone.activity().getCacheDir().listFiles((d, n) -> n.endsWith(".pdf"));
        assertEquals(1, saved.length);
        String pdf = new String(java.nio.file.Files.readAllBytes(saved[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("Kertesz Bt."));
        assertTrue(pdf.contains("-12345 HUF"));
    }

    /** The search chips: one per filter set; removing one drops its filter and searches again. */
    @Test
    public void searchChips() throws Exception {
        start();
        transfer("Molnar Bt.", 12345, "Funyiras");
        transfer("Molnar Bt.", 500, "Gereblye");
        phone.tap(FOLYO).idle();
        phone.tap("TranzakcioKeresButton");
        phone.type("TranzakcioKeresSzovegEditText", "Molnar");
        phone.type("TranzakcioKeresOsszegEditText1", "1000");
        phone.tap("tjTerhelesSegBt");
        phone.tap("TranzakcioKeresButton").idle();
        List<String> chips = chips();
        assertEquals(4, chips.size());
        assertTrue(chips.contains("Molnar"));
        assertEquals(1, rows());

        removeChip(chips.indexOf(chips.stream().filter(c -> c.contains("1,000")).findFirst().get()));
        assertEquals(3, chips().size());
        assertEquals(2, rows());
    }

    /** Scrolling to the end of the history loads the next page of 25. */
    @Test
    public void historyPages() throws Exception {
        start();
        for (int i = 0; i < 30; i++) {
            transfer("Lapozo Kft.", 100 + i, "Lap " + i);
        }
        phone.tap(FOLYO).idle();
        RecyclerView list = (RecyclerView) phone.view("TrLayout");
        assertEquals(25, list.getAdapter().getItemCount());
        list.scrollToPosition(24);
        phone.idle();
        assertTrue(list.getAdapter().getItemCount() > 25);
    }

    /** A balance call the server refuses (the token no longer valid) shows the error and loads no history. */
    @Test
    public void failedBalanceCall() throws Exception {
        start();
        DroidSharedPreferences.Editor ed = DroidSharedPreferences.getInstance(RuntimeEnvironment.getApplication()).edit();
        ed.encryptOn();
        ed.putString("access_token", "visszavont");
        ed.commit();
        phone.tap(FOLYO).idle();
        assertEquals(phone.activity().getString(R.string.TokenErrorDialogMessage), ((TextView) phone.view("main_error_msg")).getText().toString());
        assertEquals("", text(R.id.SzamlaEgyenlegAktualisTextView));
        assertEquals(0, ((RecyclerView) phone.activity().findViewById(R.id.TrLayout)).getChildCount());
    }

    // ---- steps ---------------------------------------------------------------------------------

    private void start() throws Exception {
        // FileProvider keeps each authority's roots in a static cache, which would still point at
        // the previous test's data directory in this sandbox.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        phone = new Phone(System.out, null);
        Steps.register(phone, "Kert4lapat");
        token = TokenController.getAccessTokenData();
    }

    /** A transfer recorded from the current account, dated today: the test's own history row. */
    private void transfer(String partner, int osszeg, String kozlemeny) throws Exception {
        if (!scaDone) {
            // Recording needs the token's strong authentication: the SMS codeword, as the app asks it.
            client().signAndSendRequest(Steps.REST + "kodszo/sms/token", token.getToken(), token.getTokenSecret(), KodszoKuldesResultWrapper.class);
            List<String> sms = phone.sms();
            String last = sms.get(sms.size() - 1);
            KodszoWrapper k = new KodszoWrapper();
            k.setKodszo(last.substring(last.length() - 8));
            client().signAndSendRequest(Steps.REST + "token/SCA", token.getToken(), token.getTokenSecret(), GeneralRestResponseWrapper.class,
                    RestHttpMethodEnum.PUT, k);
            scaDone = true;
        }
        TranzakcioRogzitesRequestWrapper w = new TranzakcioRogzitesRequestWrapper();
        w.setBankszamlaKod(1);
        w.setOsszeg(new BigDecimal(osszeg));
        w.setKozlemeny(kozlemeny);
        w.setEllenpartner(partner);
        w.setEllenszamla("11773016-11111111-00000000");
        try {
            client().signAndSendRequest(Steps.REST + "esetiatutalas", token.getToken(), token.getTokenSecret(), SingleTransactionRestWrapper.class,
                    RestHttpMethodEnum.POST, w);
        } catch (hu.jalnenex.netbankdroid.exceptions.GeneralResponseException e) {
            throw new AssertionError(e.getResponseWrapper().getShortMessage());
        }
    }

    private int rows() {
        return ((RecyclerView) phone.view("TrLayout")).getAdapter().getItemCount();
    }

    private void removeChip(int position) {
        TextView chip = ((ViewGroup) phone.view("SzuroFeltetelRecyclerView")).getChildAt(position).findViewById(R.id.chip);
        long t = android.os.SystemClock.uptimeMillis();
        chip.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, chip.getWidth() - 1, 1, 0));
        phone.idle();
    }

    private void search(String szoveg) throws Exception {
        phone.tap("TranzakcioKeresButton");
        phone.type("TranzakcioKeresSzovegEditText", szoveg);
        phone.tap("TranzakcioKeresButton").idle();
    }

    private void menu(int item) throws Exception {
        assertTrue(shadowOf(phone.activity()).clickMenuItem(item));
        phone.idle();
    }

    private String text(int id) {
        return ((TextView) phone.activity().findViewById(id)).getText().toString();
    }

    private List<String> chips() {
        List<String> l = new ArrayList<>();
        ViewGroup g = (ViewGroup) phone.view("SzuroFeltetelRecyclerView");
        for (int i = 0; i < g.getChildCount(); i++) {
            l.add(((TextView) g.getChildAt(i).findViewById(R.id.chip)).getText().toString());
        }
        return l;
    }

    private NbDroidOAuthClient client() {
        return new NbDroidOAuthClient((NBUntrackedApplication) RuntimeEnvironment.getApplication());
    }

    private String call(String path) throws Exception {
        return new com.fasterxml.jackson.databind.ObjectMapper().writeValueAsString(client().signAndSendRequest(Steps.REST + path, token.getToken(),
                token.getTokenSecret(), hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper.class));
    }
}
