package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.enums.MenuItem;
import hu.jalnenex.netbankdroid.fragments.DevizakalkulatorFragment;
import hu.jalnenex.netbankdroid.fragments.ElerhetosegekFragment;
import hu.jalnenex.netbankdroid.fragments.EamPagerFragment;
import hu.jalnenex.netbankdroid.fragments.FragmentFiokATM;
import hu.jalnenex.netbankdroid.fragments.SettingsFragment;
import hu.jalnenex.netbankdroid.fragments.bankkartya.BankkartyaFragment;
import hu.jalnenex.netbankdroid.fragments.betet.BetetListaFragment;
import hu.jalnenex.netbankdroid.fragments.celmagtak.CelmegtakPagerFragment;
import hu.jalnenex.netbankdroid.fragments.messaging.MessageListFragment;
import hu.jalnenex.netbankdroid.fragments.newTransfer.NewTransferViewPagerFragment;
import hu.jalnenex.netbankdroid.fragments.push.ErtesitesekListaFragment;
import hu.jalnenex.netbankdroid.fragments.secondaryIdentifier.SecondaryIdentifierListFragment;
import hu.jalnenex.netbankdroid.fragments.szamlainfo.SzamlaInfoListaFragment;
import hu.jalnenex.stubserver.StubServerRule;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Ignore;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 13: the drawer with the server's items, the user's name and the counters, which fall when
 * a letter is read; the header icons, user switch and exit; the item-to-screen mapping.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private Steps s;

    @Before
    public void newPhone() {
        s = new Steps();
    }

    @Ignore("unfinished: see the job13 report")
    @Test
    public void drawerShowsUserItemsAndCountersThatFallWhenALetterIsRead() throws Exception {
        s.register();
        s.phone.drawer().idle();
        assertEquals("Teszt Elek", s.text(R.id.userFullNameText));
        // The stand-in's seed: 15 menu items, 4 unread pushes, 1 unread incoming letter, 2 requests to sign.
        assertEquals(15, rows().size());
        assertEquals("4", count(MenuItem.PUSH));
        assertEquals("1", count(MenuItem.LEVELEK));
        assertEquals("2", count(MenuItem.EAM_LIST));

        s.phone.tap("nav_messaging").idle();
        assertTrue(s.main().getActiveFragment() instanceof MessageListFragment);
        s.phone.tap("Novemberi számlakivonat").idle();
        s.phone.back().idle();
        s.phone.drawer().idle();
        assertEquals("0", count(MenuItem.LEVELEK));
        assertEquals("4", count(MenuItem.PUSH));

        s.phone.tap("nav_settings").idle();
        assertTrue(s.main().getActiveFragment() instanceof SettingsFragment);

        // User switch asks first; No keeps the user, Yes wipes it and the app starts at the first-run choice.
        s.phone.drawer().tap("nav_felhasznalo_valtas").tap(s.main().getString(R.string.No)).idle();
        assertTrue(s.main().getActiveFragment() instanceof SettingsFragment);
        s.phone.drawer().tap("nav_felhasznalo_valtas").tap(s.main().getString(R.string.Yes)).idle();
        assertNotNull(s.phone.view("loginBtnNetbank"));
    }

    @Ignore("unfinished: see the job13 report")
    @Test
    public void eachItemOpensItsScreenAndExitAsksThenCloses() throws Exception {
        Map<MenuItem, Class<? extends Fragment>> screens = new LinkedHashMap<>();
        screens.put(MenuItem.SZAMLAINFO, SzamlaInfoListaFragment.class);
        screens.put(MenuItem.ATUTALAS, NewTransferViewPagerFragment.class);
        screens.put(MenuItem.EAM_LIST, EamPagerFragment.class);
        screens.put(MenuItem.APRANKENT, CelmegtakPagerFragment.class);
        screens.put(MenuItem.BETETEK, BetetListaFragment.class);
        screens.put(MenuItem.BANKKARTYAK, BankkartyaFragment.class);
        screens.put(MenuItem.LEVELEK, MessageListFragment.class);
        screens.put(MenuItem.PUSH, ErtesitesekListaFragment.class);
        screens.put(MenuItem.MASODLAGOS_AZONOSITOK, SecondaryIdentifierListFragment.class);
        screens.put(MenuItem.DEVIZA_KALKULATOR, DevizakalkulatorFragment.class);
        screens.put(MenuItem.FIOK_ATM, FragmentFiokATM.class);
        screens.put(MenuItem.ELERHETOSEGEK, ElerhetosegekFragment.class);
        screens.put(MenuItem.BEALLITASOK, SettingsFragment.class);
        s.register();
        for (Map.Entry<MenuItem, Class<? extends Fragment>> e : screens.entrySet()) {
            s.menu(e.getKey().getDisplayName());
            assertEquals(e.getKey().name(), e.getValue(), s.main().getActiveFragment().getClass());
        }

        s.menu(MenuItem.KILEPES.getDisplayName()).phone.tap(s.main().getString(R.string.No));
        assertTrue(!s.main().isFinishing());
        s.menu(MenuItem.KILEPES.getDisplayName()).phone.tap(s.main().getString(R.string.Yes));
        assertNull(s.phone.activity());
    }

    /** The drawer's rows, in order. */
    private List<View> rows() {
        RecyclerView list = s.main().findViewById(R.id.nav_menu_recycler);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The counter the item's row shows, or null while it shows none. */
    private String count(MenuItem item) {
        String label = s.main().getString(item.getDisplayName());
        for (View row : rows()) {
            if (label.equals(((TextView) row.findViewById(R.id.menuItemLabel)).getText().toString())) {
                TextView count = row.findViewById(R.id.menuItemCount);
                return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
            }
        }
        throw new AssertionError("no row: " + label);
    }
}
