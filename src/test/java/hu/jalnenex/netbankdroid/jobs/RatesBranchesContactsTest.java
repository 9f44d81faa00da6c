package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
 * From the drawer, the exchange rates from the bank's web service and the calculator,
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
    public void ratesCalculatorBranchesAndContactsFromTheMenu() throws Exception {
        Steps.register(s.phone, "Arf0lyam");
        s.menu(MenuItem.DEVIZA_KALKULATOR);
        // Cash rates (kind 8) of the stand-in's seed: EUR buy 376.00, middle 386.40, sell 396.80.
        s.assertShown(DroidTools.numberToString(new BigDecimal("396.80"), null, null));
        convert(null, "10000");
        // 10000 HUF at the EUR sell rate 396.80 per unit.
        s.assertShown(DroidTools.numberToString(new BigDecimal("25.20"), null, null));

        s.menu(MenuItem.FIOK_ATM);
        // The app's two cards (queuing, ATM finder) and the stand-in's two branches, the first in view.
        assertEquals(4, ((RecyclerView) s.main().findViewById(R.id.BankfiokListView)).getAdapter().getItemCount());
        s.assertShown("Belváros");
        s.assertShown("1051 Budapest, Példa utca 1.");
        s.phone.view("MapButton").performClick();
        assertEquals("geo:47.4979,19.0402?q=1051+Budapest,+P%C3%A9lda+utca+1.", started().getDataString());

        s.menu(MenuItem.ELERHETOSEGEK);
        s.assertShown("1051 Budapest, Példa tér 2.");
        s.assertShown("1051 Budapest, Példa utca 1.");
        assertEquals("tel:+3612345600", link(R.id.phone_content_cc_number));
        assertEquals("mailto:ugyfelszolgalat@bank.example", link(R.id.email_content));
        assertEquals("https://www.bank.example", link(R.id.web_content));
        s.main().findViewById(R.id.other_content_complaint).performClick();
        assertEquals("https://www.bank.example/panaszkezeles", started().getDataString());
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
        s.phone.type("ValtandoOsszeg", osszeg).enter().idle();
    }

    private static Intent started() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(i != null && Intent.ACTION_VIEW.equals(i.getAction()));
        return i;
    }

    /** Taps the text's one link, as its autoLink made it: the address of the intent it starts. */
    private String link(int id) {
        TextView view = s.main().findViewById(id);
        CharSequence text = view.getText();
        URLSpan[] spans = ((Spanned) text).getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(view);
        return started().getDataString();
    }
}
