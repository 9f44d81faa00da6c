package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.push.TablePushViewerFragment;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.stubserver.StubServerRule;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 21: a push reaches the phone as a system notification whose tap opens its viewer; the
 * rules under it: the view type chosen per push key.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private static final String PASSWORD = "Titok2024";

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

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        app.startActivity(tap);
        phone.idle();
        assertTrue(String.valueOf(main().getActiveFragment()), main().getActiveFragment() instanceof TablePushViewerFragment);
        assertShown("Teszt közlemény");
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

    // ---- Steps ----

    @SuppressWarnings("unchecked")
    private static void send(String key, String uuid, String body) {
        ((List<Map<String, String>>) System.getProperties().computeIfAbsent(Phone.PUSHES, k -> new ArrayList<Map<String, String>>()))
                .add(Map.of(key, "#KOD#" + (7000 + key.length()) + "#KOD##APP_AUTH_UUID#" + uuid + "#APP_AUTH_UUID#" + body));
    }

    /** First run up to the account list, letting the app send notifications. */
    private void register() throws Exception {
        phone.launch().tap("loginBtnNetbank").idle();
        phone.type("login", "teszt.elek").type("jelszo", "Jelszo123").tap("belepes").idle();
        phone.type("loginPass", PASSWORD).type("loginPassAgain", PASSWORD).idle();
        List<String> sms = phone.sms();
        String last = sms.get(sms.size() - 1);
        phone.type("scaCodewordInput", last.substring(last.length() - 8)).tap("scaVerifyCodeButton").idle();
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
