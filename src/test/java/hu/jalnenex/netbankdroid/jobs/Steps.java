/*
 * Steps the job tests share on top of the host's Phone: a first run that registers the stand-in
 * server's user and passes the screens after the SMS check, and looks at what the app shows.
 */
package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.enums.MenuItem;
import hu.jalnenex.netbankdroid.fragments.adapters.MenuListAdapter;
import hu.jalnenex.netbankdroid.host.Phone;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

final class Steps {

    /** The bank's REST root, for the calls a test makes itself with the login's token. */
    static final String REST = "https://apps.bank.example/RESTApi/resources/v2/";

    final Phone phone;

    Steps() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        phone = new Phone(new PrintStream(OutputStream.nullOutputStream()), null);
    }

    /** First run up to the account list: live, authorize page, password, SMS codeword, the screens after refused. */
    static void register(Phone phone, String password) throws Exception {
        throughSmsCheck(phone, password);
        passScreensAfterSca(phone);
    }

    /** First run up to the SMS check passed: live, authorize page, password, the SMS codeword. */
    static void throughSmsCheck(Phone phone, String password) throws Exception {
        phone.launch().tap("loginBtnNetbank").idle();
        phone.type("login", "teszt.elek").type("jelszo", "Jelszo123").tap("belepes").idle();
        phone.type("loginPass", password).type("loginPassAgain", password).idle();
        List<String> sms = phone.sms();
        String last = sms.get(sms.size() - 1);
        phone.type("scaCodewordInput", last.substring(last.length() - 8)).tap("scaVerifyCodeButton").idle();
    }

    /** The notification-permission question (refused) and the Google Pay offer (later), when they come. */
    static void passScreensAfterSca(Phone phone) throws Exception {
        if (phone.activity().findViewById(R.id.notificationRequestRefusedButton) != null) {
            phone.tap("notificationRequestRefusedButton").idle();
        }
        if (phone.activity().findViewById(R.id.gPayLaterButton) != null) {
            phone.tap("gPayLaterButton").idle();
        }
    }

    /** Opens the drawer, scrolls its list to the item's row and taps it. */
    void menu(MenuItem item) {
        phone.drawer().idle();
        RecyclerView list = main().findViewById(R.id.nav_menu_recycler);
        int position = 0;
        while (((MenuListAdapter) list.getAdapter()).getItems().get(position).getMenuItem() != item) {
            position++;
        }
        list.scrollToPosition(position);
        phone.idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        phone.idle();
    }

    MainActivity main() {
        return (MainActivity) phone.activity();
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
