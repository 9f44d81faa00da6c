/*
 * Steps the job tests of issues 13 and 24 share on top of the host's Phone: a first run that
 * registers the stand-in server's user and passes the screens after the SMS check, and looks at
 * what the app shows.
 */
package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.host.Phone;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

final class Steps {

    static final String PASSWORD = "Titok2024";

    final Phone phone;

    Steps() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        phone = new Phone(new PrintStream(OutputStream.nullOutputStream()), null);
    }

    /** First run up to the account list: live, authorize page, password, SMS codeword, the screens after. */
    Steps register() throws Exception {
        phone.launch().tap("loginBtnNetbank").idle();
        phone.type("login", "teszt.elek").type("jelszo", "Jelszo123").tap("belepes").idle();
        phone.type("loginPass", PASSWORD).type("loginPassAgain", PASSWORD).idle();
        List<String> sms = phone.sms();
        String last = sms.get(sms.size() - 1);
        phone.type("scaCodewordInput", last.substring(last.length() - 8)).tap("scaVerifyCodeButton").idle();
        if (main().findViewById(R.id.notificationRequestRefusedButton) != null) {
            phone.tap("notificationRequestRefusedButton").idle();
        }
        if (main().findViewById(R.id.gPayLaterButton) != null) {
            phone.tap("gPayLaterButton").idle();
        }
        return this;
    }

    /** Opens the drawer and taps the row with the menu item's label. */
    Steps menu(int label) throws Exception {
        phone.drawer().tap(main().getString(label)).idle();
        return this;
    }

    MainActivity main() {
        return (MainActivity) phone.activity();
    }

    String text(int id) {
        return ((TextView) main().findViewById(id)).getText().toString();
    }

    void assertShown(String text) {
        assertTrue("shown: " + text, shown(main().getWindow().getDecorView(), text));
    }

    static boolean shown(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shown(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
