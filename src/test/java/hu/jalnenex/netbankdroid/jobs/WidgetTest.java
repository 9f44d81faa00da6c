/*
 * Runs a full first run through Steps.register, places the home-screen widget and checks what it
 * shows against the server's own answers. After each load it checks the account label and the
 * balance that WidgetSaveTools saved for the widget. The test pages forward and back, then records
 * and signs a transfer directly over REST with the login's token and fresh SMS codewords. It then
 * refreshes the widget and looks for the partner among its three last-item rows. The helpers read
 * the placed widget's view through the shared Phone, and every REST call builds a new OAuth client
 * on the application.
 */
package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.WidgetProvider;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.controllers.login.TokenController;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import hu.jalnenex.netbankdroid.tools.WidgetSaveTools;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.oauthclient.TokenData;
import hu.jalnenex.restlib.dto.request.wrappers.KodszoWrapper;
import hu.jalnenex.restlib.dto.request.wrappers.TranzakcioKodszoSignatureRequestWrapper;
import hu.jalnenex.restlib.dto.request.wrappers.TranzakcioRogzitesRequestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.KodszoKuldesResultWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper;
import hu.jalnenex.stubserver.StubServerRule;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home-screen widget from the app's first run: placed after the login, it shows the
 * chosen account's balance and last transactions read with the peek token, pages to the next
 * account and, refreshed, shows a new transaction among its last items. (Its paging and error layout: WidgetProviderTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    /**
     * As a JUnit ClassRule it is applied once around the whole class rather than around each test.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    /**
     * balanceOnServer asks for this account's balance, and the test compares it with the balance
     * saved for the first account the widget shows, so both must be the same account.
     */
    private static final String FOLYO = "18100002-00000012-34560001";

    /**
     * The Robolectric application serves both the AppWidgetManager lookup and client(), whose cast
     * needs it to be an NBUntrackedApplication.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set at the start of the test, because every helper below reads the widget's view through it.
     */
    private Phone phone;

    @Test
    public void widgetAfterTheFirstRun() throws Exception {
        phone = new Steps().phone;
        // Leaves the app logged in past the SMS check and the screens after it, so the widget can
        // read with the login.
        Steps.register(phone, "Widget4ablak");
        // Taken after register, so it holds the login's token; it signs every direct REST call
        // this test makes.
        TokenData token = TokenController.getAccessTokenData();

        // The idle lets the widget's first load run before loaded() inspects its progress and
        // error views.
        phone.widget().idle();
        // Index 0 is the first widget id registered for WidgetProvider; only one is placed here,
        // so it is the one just added. WidgetSaveTools keys its saved properties by this id.
        int id = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetProvider.class))[0];
        loaded();
        assertEquals("Folyószámla", text(R.id.widget_account_data));
        // Compares strings, so the widget must have saved the balance formatted with the same
        // default-locale NumberFormat that balanceOnServer uses.
        assertEquals(balanceOnServer(token), WidgetSaveTools.getWidgetStringProperty(context, id, WidgetSaveTools.PROPERTY_DATA_BALANCE));

        // Paging to the next account and back.
        phone.tap("widget_next").idle();
        // Each tap starts a new load, so loaded() is checked again before the label is read.
        loaded();
        assertEquals("Euró számla", text(R.id.widget_account_data));
        phone.tap("widget_previous").idle();
        loaded();
        assertEquals("Folyószámla", text(R.id.widget_account_data));

        // A new transfer shows on the widget once refreshed, with the new balance.
        transfer(token, "Ablakpucolo Kft.", 4321);
        // Without the refresh the widget keeps the items it loaded before the transfer.
        phone.tap("widget_last_refresh").idle();
        loaded();
        // The two arrays run in parallel: index i of titles and index i of signs belong to the
        // same row.
        int[] titles = {R.id.widget_row_title_0, R.id.widget_row_title_1, R.id.widget_row_title_2};
        int[] signs = {R.id.widget_row_sign_0, R.id.widget_row_sign_1, R.id.widget_row_sign_2};
        int row = 0;
        // The search stops either at the matching row or at 3 (titles.length). The assertTrue
        // below fails on 3 before signs[row] could go out of range.
        while (row < titles.length && !"Ablakpucolo Kft.".equals(text(titles[row]))) {
            row++;
        }
        assertTrue("the new transfer among the last items", row < titles.length);
        // The new transfer goes out of the current account, so its row must show the minus sign.
        assertEquals("-", text(signs[row]));
        // The same comparison as before the transfer, so the saved balance must have followed the
        // server's new position.
        assertEquals(balanceOnServer(token), WidgetSaveTools.getWidgetStringProperty(context, id, WidgetSaveTools.PROPERTY_DATA_BALANCE));
    }

    // ---- steps ---------------------------------------------------------------------------------

    /** The widget has loaded from the server: no progress bar, no error. */
    private void loaded() {
        // The progress view must be GONE, or the load has not finished.
        assertEquals(View.GONE, phone.widgetView().findViewById(R.id.widgetProgress).getVisibility());
        // The error text is the assertion message, so a failed load reports the widget's own error
        // message.
        assertEquals(text(R.id.widget_error_message), View.GONE, phone.widgetView().findViewById(R.id.widgetError).getVisibility());
    }

    /**
     * The cast throws if the id names a view that is not a TextView.
     */
    private String text(int view) {
        return ((TextView) phone.widgetView().findViewById(view)).getText().toString();
    }

    private String balanceOnServer(TokenData token) throws Exception {
        // The balance URL is built by replacing "gyorsinfo" in GYORSINFO_URL with "egyenleg/" plus
        // the account number; String.replace changes every occurrence.
        BankszamlaEgyenlegRestWrapper b = client().signAndSendRequest(NbDroidURL.GYORSINFO_URL.replace("gyorsinfo", "egyenleg/" + FOLYO),
                token.getToken(), token.getTokenSecret(), BankszamlaEgyenlegRestWrapper.class);
        // Formats the position with the default locale's grouping and decimal marks, the form the
        // widget's saved property is compared in.
        return NumberFormat.getInstance(Locale.getDefault()).format(b.getPozicio());
    }

    /** A transfer from the current account recorded and signed on the server with the login's token and SMS codewords. */
    private void transfer(TokenData token, String partner, int osszeg) throws Exception {
        // Removing "gyorsinfo" leaves the REST root with its trailing slash, which each path below
        // is appended to.
        String rest = NbDroidURL.GYORSINFO_URL.replace("gyorsinfo", "");
        // Asks the server to send an SMS codeword for the token; phone.sms() then reads it from
        // the phone's messages.
        client().signAndSendRequest(rest + "kodszo/sms/token", token.getToken(), token.getTokenSecret(), KodszoKuldesResultWrapper.class);
        List<String> sms = phone.sms();
        String last = sms.get(sms.size() - 1);
        KodszoWrapper k = new KodszoWrapper();
        // As in Steps, the codeword is the last 8 characters of the newest message.
        k.setKodszo(last.substring(last.length() - 8));
        // The codeword goes to token/SCA by PUT before the transfer is recorded.
        client().signAndSendRequest(rest + "token/SCA", token.getToken(), token.getTokenSecret(), GeneralRestResponseWrapper.class,
                RestHttpMethodEnum.PUT, k);
        TranzakcioRogzitesRequestWrapper w = new TranzakcioRogzitesRequestWrapper();
        w.setBankszamlaKod(1);
        w.setOsszeg(new BigDecimal(osszeg));
        w.setKozlemeny("Ablak");
        w.setEllenpartner(partner);
        w.setEllenszamla("11773016-11111111-00000000");
        // The transaction code from the recording's answer keys both the codeword request and the
        // signature below.
        int kod = client().signAndSendRequest(rest + "esetiatutalas", token.getToken(), token.getTokenSecret(), SingleTransactionRestWrapper.class,
                RestHttpMethodEnum.POST, w).getTranzakcio().getKod();
        // Signed with its own codeword, so the bank books it.
        client().signAndSendRequest(rest + "kodszo/sms/tranzakcio/" + kod, token.getToken(), token.getTokenSecret(), KodszoKuldesResultWrapper.class);
        // The list is read again: the newest message now carries the transaction's codeword, not
        // the earlier one sent for the token.
        sms = phone.sms();
        last = sms.get(sms.size() - 1);
        TranzakcioKodszoSignatureRequestWrapper alairas = new TranzakcioKodszoSignatureRequestWrapper();
        alairas.setTranzakcioKod(kod);
        alairas.setKodszo(last.substring(last.length() - 8));
        client().signAndSendRequest(rest + "tranzakcio/alairas/kodszo", token.getToken(), token.getTokenSecret(), SingleTransactionRestWrapper.class,
                RestHttpMethodEnum.PUT, alairas);
    }

    /**
     * A new client for each call; the cast fails unless the application is an
     * NBUntrackedApplication.
     */
    private NbDroidOAuthClient client() {
        return new NbDroidOAuthClient((NBUntrackedApplication) context);
    }
}
