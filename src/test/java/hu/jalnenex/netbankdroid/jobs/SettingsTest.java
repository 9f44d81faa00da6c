package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.FirebaseApp;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.enums.DarkModeConfig;
import hu.jalnenex.netbankdroid.fragments.PinFragment;
import hu.jalnenex.netbankdroid.fragments.SettingsFragment;
import hu.jalnenex.netbankdroid.fragments.szamlainfo.SzamlaInfoListaFragment;
import hu.jalnenex.netbankdroid.host.Phone;
import hu.jalnenex.netbankdroid.services.CountDownNotificationService;
import hu.jalnenex.netbankdroid.tools.LocaleManager;
import hu.jalnenex.stubserver.StubServerRule;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * From the first run: logout after the countdown in the background; then settings from
 * the drawer: the version; biometric login not offered where the device has none; screenshots and
 * theme at once; notification settings; the language switch restarting the app in Hungarian and
 * back in English; the PIN change, the next login taking the new PIN. Grouped: the language switch,
 * the theme mapping, the countdown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private static final String PIN = "Beall1tas";
    private static final String NEW_PIN = "Uj1Jelszo";

    private final Context app = RuntimeEnvironment.getApplication();
    private final ByteArrayOutputStream screen = new ByteArrayOutputStream();
    private Phone phone;

    @Test
    public void settingsFromTheStart() throws Exception {
        FirebaseApp.initializeApp(app);
        phone = new Phone(new PrintStream(screen, true, StandardCharsets.UTF_8), null);
        Steps.register(phone, PIN);

        // In the background within the countdown the session stays; past it, coming back asks for the PIN.
        phone.home();
        away(10_000);
        phone.launch();
        assertTrue(NBUntrackedApplication.isLoggedIn());
        assertTrue(main().getActiveFragment() instanceof SzamlaInfoListaFragment);
        phone.home();
        away(CountDownNotificationService.EXTENDED_LOGOUT_TIMEOUT + 1_000);
        phone.launch();
        assertFalse(NBUntrackedApplication.isLoggedIn());
        assertTrue(main().getActiveFragment() instanceof PinFragment);
        login(PIN);

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        shadowOf(notifications).setNotificationsEnabled(false);
        settings();

        // The version, as the manifest gives it.
        scrollTo("settings_version");
        assertNotNull(phone.view("2.213.47 (296)"));

        // No biometric hardware here: the app offers neither the switch nor the entry that would explain it.
        assertFalse(settingsFragment().findPreference("settings_touch").isVisible());
        assertFalse(settingsFragment().findPreference("settings_about_touch").isVisible());
        assertNull(phone.view(app.getString(R.string.BeallitasokTouchTitle)));

        // Screenshots: refused by default, allowed at once by the switch.
        assertSecure(true);
        scrollTo("settings_screenshot");
        phone.tap(app.getString(R.string.settings_screenshot_title));
        assertSecure(false);

        // Notifications off: the entry says so and opens the system's notification settings of the app.
        scrollTo("settings_notification_permission");
        String title = app.getString(R.string.BeallitasokPushTitle, app.getString(R.string.BeallitasokPushStatusDisabled));
        screen.reset();
        phone.tap(title);
        assertTrue(screen.toString(StandardCharsets.UTF_8), screen.toString(StandardCharsets.UTF_8).contains(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS));

        // The theme applies at once.
        scrollTo("settings_theme");
        phone.tap(app.getString(R.string.settings_theme_title));
        phone.tap(app.getResources().getStringArray(R.array.settings_theme_entries)[0]).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES, phone.activity().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        // Hungarian restarts the app in Hungarian, English in English.
        language(0);
        assertEquals(text("hu", R.string.pin_screen_button), ((TextView) phone.view("validatePIN")).getText().toString());
        login(PIN);
        settings();
        language(1);
        assertEquals(text("en", R.string.pin_screen_button), ((TextView) phone.view("validatePIN")).getText().toString());

        // The PIN change asks the old PIN, then sets the new one, which the next login takes.
        login(PIN);
        settings();
        phone.tap(app.getString(R.string.settings_pin_title)).idle();
        phone.type("pinPass", PIN).tap("validatePIN").idle();
        phone.type("loginPass", NEW_PIN).type("loginPassAgain", NEW_PIN).idle();
        assertNull(phone.view(app.getString(R.string.unknown_server_error_title)));
        assertTrue(settingsFragment() != null && settingsFragment().isVisible());
        restart();
        phone.type("pinPass", PIN).tap("validatePIN").idle();
        assertTrue(main().getActiveFragment() instanceof PinFragment);
        login(NEW_PIN);
    }

    /** The stored language is the one the app starts in; anything but Hungarian is English. */
    @Test
    public void languageSwitch() {
        LocaleManager.setNewLocale(app, "hu");
        assertEquals("hu", LocaleManager.getLanguage(app));
        assertEquals(text("hu", R.string.pin_screen_button), LocaleManager.setLocale(app).getString(R.string.pin_screen_button));
        LocaleManager.setNewLocale(app, "en");
        assertEquals(text("en", R.string.pin_screen_button), LocaleManager.setLocale(app).getString(R.string.pin_screen_button));
        Locale.setDefault(Locale.ENGLISH);
    }

    /** Each stored theme value gives its night mode; an unknown one, like an unknown mode, follows the system. */
    @Test
    public void themeMapping() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, DarkModeConfig.Companion.from("YES").getValue());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, DarkModeConfig.Companion.from("NO").getValue());
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, DarkModeConfig.Companion.from("FOLLOW_SYSTEM").getValue());
        assertEquals(DarkModeConfig.FOLLOW_SYSTEM, DarkModeConfig.Companion.from("SOTET"));
        assertEquals("NO", DarkModeConfig.Companion.fromValue(AppCompatDelegate.MODE_NIGHT_NO).getKod());
        assertEquals(DarkModeConfig.FOLLOW_SYSTEM, DarkModeConfig.Companion.fromValue(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY));
    }

    /** The countdown ends the session when it runs out; coming back before stops it and keeps the session. */
    @Test
    public void countdown() {
        ServiceController<CountDownNotificationService> service = Robolectric.buildService(CountDownNotificationService.class).create();
        NBUntrackedApplication.setPIN(PIN.toCharArray());
        start(service, CountDownNotificationService.FOREGROUND_SERVICE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_000));
        assertTrue(NBUntrackedApplication.isLoggedIn());
        start(service, CountDownNotificationService.RESUME_APPLICATION);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_000));
        assertTrue(NBUntrackedApplication.isLoggedIn());

        start(service, CountDownNotificationService.FOREGROUND_SERVICE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_500));
        assertFalse(NBUntrackedApplication.isLoggedIn());
    }

    // ---- steps ---------------------------------------------------------------------------------

    private void start(ServiceController<CountDownNotificationService> service, String action) {
        Intent intent = new Intent(app, CountDownNotificationService.class).setAction(action);
        if (CountDownNotificationService.FOREGROUND_SERVICE.equals(action)) {
            intent.putExtra(CountDownNotificationService.INTENT_TIME_EXTRA, 5_000);
        }
        service.get().onStartCommand(intent, 0, 1);
    }

    private void settings() throws Exception {
        phone.drawer().tap("nav_settings").idle();
        assertNotNull(settingsFragment());
    }

    private SettingsFragment settingsFragment() {
        return (SettingsFragment) main().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingsFragment).findFirst().orElse(null);
    }

    private void scrollTo(String key) {
        settingsFragment().scrollToPreference(key);
        phone.idle();
    }

    /** What the phone shows now, dialogs too. */
    private void assertShown(String text) {
        screen.reset();
        phone.screen();
        String shown = screen.toString(StandardCharsets.UTF_8);
        assertTrue("shown: " + text + "\n" + shown, shown.contains(text));
    }

    private void assertSecure(boolean secure) {
        assertEquals(secure, (main().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    /** Picks a language (its index in the list); the app ends its process and comes up again in it, asking for the PIN. */
    private void language(int index) throws Exception {
        scrollTo("settings_language");
        phone.tap(main().getString(R.string.settings_language_title));
        MainActivity before = main();
        phone.tap(main().getResources().getStringArray(R.array.settings_language_entries)[index]).idle();
        assertTrue(main() != before && main().getActiveFragment() instanceof PinFragment);
    }

    /** The user closes the app and starts it again; it asks for the PIN. */
    private void restart() {
        main().finish();
        phone.idle();
        phone.launch().idle();
        assertTrue(main().getActiveFragment() instanceof PinFragment);
    }

    private void login(String pin) throws Exception {
        phone.type("pinPass", pin).tap("validatePIN").idle();
        Steps.passScreensAfterSca(phone);
        assertTrue(main().getActiveFragment() instanceof SzamlaInfoListaFragment);
    }

    /** Time passes in the background, as the app's timers see it. */
    private void away(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String text(String language, int id) {
        Configuration c = new Configuration(app.getResources().getConfiguration());
        c.setLocale(new Locale(language));
        return app.createConfigurationContext(c).getString(id);
    }

    private MainActivity main() {
        return (MainActivity) phone.activity();
    }
}
