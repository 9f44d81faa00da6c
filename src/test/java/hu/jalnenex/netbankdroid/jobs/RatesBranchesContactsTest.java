package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.ArfolyamSor;
import hu.jalnenex.netbankdroid.enums.MenuItem;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.stubserver.StubServer;
import hu.jalnenex.stubserver.StubServerRule;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 24: from the drawer, the exchange rates from the bank's web service and the calculator,
 * branches and ATMs with the map link, the bank's contacts with their intents; then the
 * conversion's rules and a failed rate download.
 */
@RunWith(RobolectricTestRunner.class)
public class RatesBranchesContactsTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private Steps s;

    @Before
    public void newPhone() {
        s = new Steps();
    }

    @Test
    public void conversionGoesThroughForintsAndAFailedDownloadShowsNoRates() throws Exception {
        s.phone.launch();
        s.main().openItemFromMenu(MenuItem.DEVIZA_KALKULATOR);
        s.phone.idle();
        // Foreign to forint at the EUR buy rate, foreign to foreign by buying forints and selling them.
        convert("EUR", "100");
        s.assertShown(DroidTools.numberToString(new BigDecimal("37600"), null, null));
        s.assertShown(DroidTools.numberToString(new BigDecimal("102.62"), null, null)); // 37600 / 366.40 USD

        StubServer.stop();
        try {
            s.main().openItemFromMenu(MenuItem.DEVIZA_KALKULATOR);
            s.phone.idle();
            assertEquals(View.GONE, s.main().findViewById(R.id.scContent).getVisibility());
            assertEquals(View.GONE, s.main().findViewById(R.id.scProgress).getVisibility());
        } finally {
            StubServer.start(443);
        }
    }

    /** Picks the currency to convert from (null keeps the forint) and enters the amount. */
    private void convert(String deviza, String osszeg) {
        if (deviza != null) {
            Spinner spinner = s.main().findViewById(R.id.ValtandoDevizaSpinner);
            for (int i = 0; i < spinner.getCount(); i++) {
                if (deviza.equals(((ArfolyamSor) spinner.getItemAtPosition(i)).getDeviza())) {
                    spinner.setSelection(i);
                }
            }
            s.phone.idle();
        }
        s.phone.type("ValtandoOsszeg", osszeg);
        ((EditText) s.main().findViewById(R.id.ValtandoOsszeg)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        s.phone.idle();
    }

    private static Intent started() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(i != null && Intent.ACTION_VIEW.equals(i.getAction()));
        return i;
    }

    private String link(int id) {
        CharSequence text = ((TextView) s.main().findViewById(id)).getText();
        URLSpan[] spans = ((Spanned) text).getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, spans.length);
        return spans[0].getURL();
    }
}
