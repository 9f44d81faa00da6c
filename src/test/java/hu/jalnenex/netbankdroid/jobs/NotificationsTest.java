package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.enums.MenuItem;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.PinFragment;
import hu.jalnenex.netbankdroid.fragments.adapters.ErtesitesekArrayAdapter;
import hu.jalnenex.netbankdroid.fragments.controllers.login.TokenController;
import hu.jalnenex.netbankdroid.fragments.push.CustomTextPushViewerFragment;
import hu.jalnenex.netbankdroid.fragments.push.OTPPushViewerFragment;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.oauthclient.TokenData;
import hu.jalnenex.restlib.dto.request.wrappers.KodszoWrapper;
import hu.jalnenex.restlib.dto.response.PushUzenetRest;
import hu.jalnenex.restlib.dto.response.wrappers.CnpTranzakcioRequestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.KodszoKuldesResultWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.paginator.PushUzenetByIdPaginatorRestWrapper;
import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.push.SimpleTextPushViewerFragment;
import hu.jalnenex.netbankdroid.fragments.push.TableCodewordPushViewerFragment;
import hu.jalnenex.netbankdroid.fragments.push.TablePushViewerFragment;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.secrets.PeekTokenSecretTool;
import hu.jalnenex.stubserver.StubServerRule;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/**
 * A push reaches the phone as a system notification whose tap opens its viewer (after
 * the PIN when logged out); the inbox pages, opens (marking read), answers card purchases with the
 * PIN, approves a push approval request in the OTP viewer with the fingerprint, signs or deletes a
 * transfer from its codeword notice, deletes by swipe (and keeps the row
 * when the server refuses), reads and deletes all; the rules under it: the view type chosen per
 * push key, the decrypt path of a secondary push from the notification bar.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the registering job test first: a launch before it in this JVM stops its registration
public class NotificationsTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private static final String PASSWORD = "Titok2024";
    /** The seeded transfers awaiting their codeword. */
    private static final int TO_SIGN = 100009, TO_DELETE = 100010;

    private final Application app = RuntimeEnvironment.getApplication();
    private final ByteArrayOutputStream screen = new ByteArrayOutputStream();
    private Phone phone;

    @Before
    public void newPhone() {
        phone = new Phone(new PrintStream(screen, true, StandardCharsets.UTF_8), null);
    }

    @Test
    public void aTransactionNoticeArrivesAsANotificationWhoseTapOpensItsViewer() throws Exception {
        register();
        String uuid = DroidSharedPreferences.getInstance(app).encryptOff().getString("AppAuthUUID", null);
        assertNotNull("the device registered for pushes", uuid);
        String json = "{\"szamlaszam\":\"11773016-11111111-00000000\",\"osszeg\":-1234,\"deviza\":\"HUF\",\"kozlemeny\":\"Teszt közlemény\"}";
        send("TRANZAKCIO_ERTESITES", uuid, DroidTools.encrypt(json, DroidTools.getTokenData(app).getTokenSecret().trim().toCharArray()));
        assertTrue(phone.push());

        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications().size());
        phone.tap(app.getString(R.string.tranzakcioErkezettNotificationTitle)).idle();
        assertTrue(String.valueOf(main().getActiveFragment()), main().getActiveFragment() instanceof TablePushViewerFragment);
        assertShown("Teszt közlemény");

        // Logged out (the PIN gone from memory, as the auto-logout leaves it), a tap asks the PIN first, then shows the viewer.
        char[] secret = DroidTools.getTokenData(app).getTokenSecret().trim().toCharArray();
        NBApplication.setPIN(null);
        json = json.replace("Teszt közlemény", "Második közlemény");
        send("TRANZAKCIO_ERTESITES", uuid, DroidTools.encrypt(json, secret));
        assertTrue(phone.push());
        phone.tap(app.getString(R.string.tranzakcioErkezettNotificationTitle)).idle();
        assertTrue(String.valueOf(main().getActiveFragment()), main().getActiveFragment() instanceof PinFragment);
        phone.type("pinPass", PASSWORD).tap("validatePIN").idle();
        assertTrue(String.valueOf(main().getActiveFragment()), main().getActiveFragment() instanceof TablePushViewerFragment);
        assertShown("Második közlemény");

        // The inbox: the server's notices and the test's own, 25 a page: push codewords for two transfers recorded in
        // the netbank (seeded, awaiting their codeword), the newest for the one to sign.
        sca();
        for (int i = 0; i < 25; i++) {
            rest("kodszo/push/tranzakcio/" + TO_DELETE, KodszoKuldesResultWrapper.class, RestHttpMethodEnum.GET);
        }
        rest("kodszo/push/tranzakcio/" + TO_SIGN, KodszoKuldesResultWrapper.class, RestHttpMethodEnum.GET);
        int all = inbox().size();
        assertTrue(all > 25);
        main().openItemFromMenu(MenuItem.PUSH);
        phone.idle();
        RecyclerView list = (RecyclerView) phone.view("ErtesitesekListview");
        assertEquals(25, list.getAdapter().getItemCount());
        list.scrollToPosition(24);
        phone.idle();
        assertEquals(all, list.getAdapter().getItemCount());

        // From the codeword viewer the newest notice's transfer is signed (booked), an older one's deleted.
        list.scrollToPosition(0);
        phone.idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        phone.idle();
        assertTrue(String.valueOf(main().getActiveFragment()), main().getActiveFragment() instanceof TableCodewordPushViewerFragment);
        phone.tap("signTransferButton").idle();
        assertEquals("T", transfer(TO_SIGN));
        phone.back();
        list = (RecyclerView) phone.view("ErtesitesekListview");
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        phone.idle();
        phone.tap("deleteTransferButton").idle();
        assertEquals("M", transfer(TO_DELETE));
        phone.back();
        list = (RecyclerView) phone.view("ErtesitesekListview");

        // Opening one (the unread mass notice) shows it and marks it read on the server.
        int pos = position(list, 9502);
        list.scrollToPosition(pos);
        phone.idle();
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        phone.idle();
        assertTrue(String.valueOf(main().getActiveFragment()), main().getActiveFragment() instanceof CustomTextPushViewerFragment);
        assertShown("Ünnepi nyitvatartás");
        assertTrue(onServer(9502).isOlvasott());
        phone.back();

        // The card-not-present purchases: one accepted, one declined, each with the PIN; the server keeps the answer.
        cnp(9504, "acceptButton", R.string.CNPAcceptSuccessful, 6001);
        cnp(9506, "declineButton", R.string.CNPDeclineSuccessful, 6002);

        // An approval asked by push (the seeded login approval, sent by the server as the bank does): on a phone with a
        // fingerprint (a sensor, a secure lock screen, the settings switch on) the OTP viewer approves it; the server
        // checks the signature by the key the viewer registers first and records the approval.
        phone.fingerprint();
        main().openItemFromMenu(MenuItem.BEALLITASOK);
        phone.idle().tap(app.getString(R.string.BeallitasokTouchTitle)).idle();
        phone.serverPush(9503);
        while (phone.push()) { // the codewords' pushes before it too
        }
        phone.tap(app.getString(R.string.OTPPushNotificationTitle)).idle();
        assertTrue(String.valueOf(main().getActiveFragment()), main().getActiveFragment() instanceof OTPPushViewerFragment);
        assertShown("Netbank login");
        phone.tap("SCASignButton").idle().touch(true).idle();
        assertShown(app.getString(R.string.SCASignSuccessful));
        assertTrue(onServer(9503).getKodmentesSCAUuid().startsWith("KESZ:"));

        // A delete that fails (the notice already gone from the server) brings the swiped row back.
        main().openItemFromMenu(MenuItem.PUSH);
        phone.idle();
        list = (RecyclerView) phone.view("ErtesitesekListview");
        ErtesitesekArrayAdapter rowsShown = (ErtesitesekArrayAdapter) list.getAdapter();
        int rows = rowsShown.getItemCount(), gone = rowsShown.getItem(0).getId();
        rest("push/" + gone, GeneralRestResponseWrapper.class, RestHttpMethodEnum.DELETE);
        swipe(list, 0);
        phone.tap(app.getString(R.string.Yes)).idle();
        assertEquals(rows, rowsShown.getItemCount());
        assertEquals(gone, rowsShown.getItem(0).getId());

        // A swipe deletes one, once the question is answered.
        int before = inbox().size(), second = rowsShown.getItem(1).getId();
        swipe(list, 1);
        phone.tap(app.getString(R.string.Yes)).idle();
        assertEquals(rows - 1, rowsShown.getItemCount());
        assertEquals(before - 1, inbox().size());
        assertTrue(inbox().stream().noneMatch(p -> p.getKod() == second));

        // Read all, then delete all.
        phone.tap("readAllNotifications").idle();
        assertTrue(inbox().stream().allMatch(PushUzenetRest::isOlvasott));
        phone.tap("deleteAllNotifications").idle();
        phone.tap(app.getString(R.string.Yes)).idle();
        assertEquals(0, inbox().size());
        assertTrue(phone.view("NoErtesites").isShown());

        // A push arriving on the open inbox that the server does not list yet: after the retries the progress goes.
        send("KODSZO", uuid, "x");
        assertTrue(phone.push());
        phone.idle();
        assertTrue("progress still shown", !main().findViewById(R.id.mainProgessLayout).isShown());
    }

    @Test
    public void eachPushKeyOpensItsViewType() throws Exception {
        DroidSharedPreferences.getInstance(app).edit().encryptOff().putString("AppAuthUUID", "u-1").commit();
        String[][] cases = { { "KODSZO", "PUSH_VIEW_TEXT" }, { "TRANZAKCIO_ERTESITES", "PUSH_VIEW_TABLE" }, { "OTP_KODSZO", "PUSH_VIEW_OTP" },
                { "CNP_TRANZAKCIO", "PUSH_VIEW_CNP_TRANZAKCIO" }, { "TOMEGES_ERTESITES", "PUSH_VIEW_CUSTOM_TEXT" },
                { "FIZ_KERELEM_ERTESITES", "PUSH_VIEW_FIZ_KERELEM" }, { "TOKEN_LEJARAT_FIGYELMEZTETES", "PUSH_VIEW_TOKEN" },
                { "TRANZAKCIO_KODSZO", "PUSH_VIEW_TRANZAKCIO_KODSZO" }, { "VALAMI_UJ", "PUSH_VIEW_UNKNOWN" } };
        for (String[] c : cases) {
            send(c[0], "u-1", "x");
        }
        send("KODSZO", "masik-eszkoz", "x");
        while (phone.push()) {
        }
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(cases.length, shown.size());
        List<String> types = new ArrayList<>();
        for (Notification n : shown) {
            types.add(shadowOf(n.contentIntent).getSavedIntent().getStringExtra(DroidTools.EXTRA_VIEW_TYPE));
        }
        for (String[] c : cases) {
            assertTrue(c[0] + " -> " + types, types.contains(c[1]));
        }
    }

    /**
     * The decrypt path of a push from the notification bar: a secondary one (a login notice) is read with the peek
     * token's secret, for the notification's text and in its viewer, without the PIN.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void secondaryPushIsReadWithThePeekSecretWithoutThePin() throws Exception {
        phone.launch().idle();
        String peek = "kukucs-titok-42", text = "Sikeres belépés 08:15";
        DroidSharedPreferences.getInstance(app).edit().encryptOff().putString("AppAuthUUID", "u-2")
                .putPeekString("SPREF_PEEK_SECRET", peek, PeekTokenSecretTool.buildSecret().toCharArray()).commit();
        ((List<Map<String, String>>) System.getProperties().computeIfAbsent(Phone.PUSHES, k -> new ArrayList<Map<String, String>>()))
                .add(Map.of("SIKERES_BELEPES", "#KOD#7101#KOD##MASODLAGOS#true#MASODLAGOS##APP_AUTH_UUID#u-2#APP_AUTH_UUID#"
                        + DroidTools.encrypt(text, peek.toCharArray())));
        while (phone.push()) {
        }
        phone.tap(text).idle();
        assertTrue(String.valueOf(main().getActiveFragment()), main().getActiveFragment() instanceof SimpleTextPushViewerFragment);
        assertShown(text);
    }

    // ---- Steps ----

    @SuppressWarnings("unchecked")
    private static void send(String key, String uuid, String body) {
        ((List<Map<String, String>>) System.getProperties().computeIfAbsent(Phone.PUSHES, k -> new ArrayList<Map<String, String>>()))
                .add(Map.of(key, "#KOD#" + (7000 + key.length()) + "#KOD##APP_AUTH_UUID#" + uuid + "#APP_AUTH_UUID#" + body));
    }

    /** First run up to the account list, letting the app send notifications. */
    private void register() throws Exception {
        Steps.throughSmsCheck(phone, PASSWORD);
        if (main().findViewById(R.id.notificationRequestAllowedButton) != null) {
            phone.tap("notificationRequestAllowedButton");
            try {
                phone.tap("allow");
            } catch (IllegalArgumentException none) {
                // no system prompt
            }
            phone.idle();
        }
        if (main().findViewById(R.id.gPayLaterButton) != null) {
            phone.tap("gPayLaterButton").idle();
        }
    }

    /** The login's strong authentication (the SMS codeword), which signing needs on the server. */
    private void sca() throws Exception {
        rest("kodszo/sms/token", KodszoKuldesResultWrapper.class, RestHttpMethodEnum.GET);
        List<String> sms = phone.sms();
        String last = sms.get(sms.size() - 1);
        KodszoWrapper k = new KodszoWrapper();
        k.setKodszo(last.substring(last.length() - 8));
        rest("token/SCA", GeneralRestResponseWrapper.class, RestHttpMethodEnum.PUT, k);
    }

    /** A transfer's status on the server. */
    private String transfer(int kod) throws Exception {
        return rest("tranzakcio/" + kod, SingleTransactionRestWrapper.class, RestHttpMethodEnum.GET).getTranzakcio().getStatusz();
    }

    /** Opens a purchase from the inbox, answers it with the PIN, and checks that the server will take no other answer. */
    private void cnp(int push, String button, int done, int purchase) throws Exception {
        main().openItemFromMenu(MenuItem.PUSH);
        phone.idle();
        RecyclerView list = (RecyclerView) phone.view("ErtesitesekListview");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        phone.idle();
        int pos = position(list, push);
        list.scrollToPosition(pos);
        phone.idle();
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        phone.idle();
        phone.tap(button).idle();
        phone.type("pinPassEditText", PASSWORD).tap("verifyPinPassButton").idle();
        assertShown(app.getString(done));
        CnpTranzakcioRequestWrapper w = new CnpTranzakcioRequestWrapper();
        w.setKod(purchase);
        GeneralRestResponseWrapper again;
        try {
            again = rest("cnptranzakcio/fallback", GeneralRestResponseWrapper.class, RestHttpMethodEnum.PUT, w);
        } catch (hu.jalnenex.netbankdroid.exceptions.GeneralResponseException e) {
            again = e.getResponseWrapper();
        }
        assertEquals("CNP_MAR_ELBIRALT", again.getShortMessage());
    }

    /** The notices the server holds for the login. */
    private List<PushUzenetRest> inbox() throws Exception {
        return rest("push/paginator/1000", PushUzenetByIdPaginatorRestWrapper.class, RestHttpMethodEnum.GET).getPushUzenetek();
    }

    private PushUzenetRest onServer(int kod) throws Exception {
        return inbox().stream().filter(p -> p.getKod() == kod).findFirst().orElseThrow();
    }

    private <T extends RestWrapperBase> T rest(String path, Class<T> cls, RestHttpMethodEnum method, RestWrapperBase... body) throws Exception {
        TokenData t = TokenController.getAccessTokenData();
        return new NbDroidOAuthClient((NBUntrackedApplication) app).signAndSendRequest(Steps.REST + path,
                t.getToken(), t.getTokenSecret(), cls, method, body.length == 0 ? null : body[0]);
    }

    private static int position(RecyclerView list, int kod) {
        ErtesitesekArrayAdapter a = (ErtesitesekArrayAdapter) list.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            if (a.getItem(i).getId() == kod) {
                return i;
            }
        }
        throw new AssertionError("no row " + kod);
    }

    /** A swipe to the left over a row, as the list's touch helper reports it. */
    private void swipe(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        phone.idle();
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                java.lang.reflect.Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
                f.setAccessible(true);
                ((ItemTouchHelper.Callback) f.get(list.getItemDecorationAt(i))).onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
                phone.idle();
                return;
            }
        }
        throw new AssertionError("the list takes no swipe");
    }

    private MainActivity main() {
        return (MainActivity) phone.activity();
    }

    private void assertShown(String text) {
        screen.reset();
        phone.screen();
        String shown = screen.toString(StandardCharsets.UTF_8);
        assertTrue("shown: " + text + "\n" + shown, shown.contains(text));
    }
}
