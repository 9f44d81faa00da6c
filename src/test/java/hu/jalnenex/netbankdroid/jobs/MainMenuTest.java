package hu.jalnenex.netbankdroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.MenuData;
import hu.jalnenex.netbankdroid.enums.MenuItem;
import hu.jalnenex.netbankdroid.fragments.DevizakalkulatorFragment;
import hu.jalnenex.netbankdroid.fragments.EamPagerFragment;
import hu.jalnenex.netbankdroid.fragments.ElerhetosegekFragment;
import hu.jalnenex.netbankdroid.fragments.FragmentFiokATM;
import hu.jalnenex.netbankdroid.fragments.SettingsFragment;
import hu.jalnenex.netbankdroid.fragments.adapters.MenuListAdapter;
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

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The drawer with the server's items, the user's name and the counters, which fall when
 * a letter is read; the header icons and the user switch; then the item-to-screen mapping and exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private Steps s;

    @Test
    public void drawerShowsTheServersItemsAndCountersThatFallWhenALetterIsRead() throws Exception {
        start();
        // The phone turned and back: the recreated screen still offers the drawer.
        s.phone.rotate().rotate();
        assertNotNull(s.phone.view(s.main().getString(R.string.navigation_drawer_open)));
        s.phone.drawer().idle();
        assertEquals("Teszt Elek", text(R.id.userFullNameText));
        // The stand-in's menu: its 15 items, in the server's order.
        List<MenuItem> rows = rows();
        assertEquals(15, rows.size());
        assertEquals(MenuItem.SZAMLAINFO, rows.get(0));
        assertEquals(MenuItem.EAM_LIST, rows.get(2));
        assertEquals(MenuItem.KILEPES, rows.get(14));
        // Its seed: 5 unread pushes, 3 unread incoming letters, 2 payment requests still to sign (of 4).
        assertEquals("5", count(MenuItem.PUSH));
        assertEquals("3", count(MenuItem.LEVELEK));
        assertEquals("2", count(MenuItem.EAM_LIST));
        assertEquals("3", text(R.id.unread_message_count));

        // The header's letters icon; reading an unread letter lowers its counter.
        s.phone.tap("nav_messaging").idle();
        assertTrue(s.main().getActiveFragment() instanceof MessageListFragment);
        s.phone.tap("Novemberi számlakivonat (" + s.main().getString(R.string.UJ) + ")").idle();
        s.phone.back().idle();
        s.phone.drawer().idle();
        assertEquals("2", count(MenuItem.LEVELEK));
        assertEquals("2", text(R.id.unread_message_count));
        assertEquals("5", count(MenuItem.PUSH));

        // The header's settings icon.
        s.phone.tap("nav_settings").idle();
        assertTrue(s.main().getActiveFragment() instanceof SettingsFragment);

        // User switch asks first; No keeps the user, Yes wipes it and the app starts at the first-run choice.
        s.phone.drawer().tap("nav_felhasznalo_valtas").tap(s.main().getString(R.string.No)).idle();
        assertTrue(s.main().getActiveFragment() instanceof SettingsFragment);
        s.phone.drawer().tap("nav_felhasznalo_valtas").tap(s.main().getString(R.string.Yes)).idle();
        assertNotNull(s.phone.view("loginBtnNetbank"));
    }

    @Test
    public void eachItemOpensItsScreenAndExitAsksThenCloses() throws Exception {
        Map<MenuItem, Class<? extends Fragment>> screens = new LinkedHashMap<>();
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
        screens.put(MenuItem.SZAMLAINFO, SzamlaInfoListaFragment.class);
        start();
        for (Map.Entry<MenuItem, Class<? extends Fragment>> e : screens.entrySet()) {
            s.menu(e.getKey());
            assertEquals(e.getKey().name(), e.getValue(), s.main().getActiveFragment().getClass());
        }

        // Exit, from its row: asks first; No stays, Yes closes the app.
        s.menu(MenuItem.KILEPES);
        s.phone.tap(s.main().getString(R.string.No)).idle();
        assertFalse(s.main().isFinishing());
        s.menu(MenuItem.KILEPES);
        s.phone.tap(s.main().getString(R.string.Yes)).idle();
        assertNull(s.phone.activity());
    }

    // ---- steps ---------------------------------------------------------------------------------

    private void start() throws Exception {
        s = new Steps();
        Steps.register(s.phone, "Menu7sor");
    }

    private RecyclerView list() {
        return s.main().findViewById(R.id.nav_menu_recycler);
    }

    /** The drawer's items, in order: all of its adapter's, the rows off screen too. */
    private List<MenuItem> rows() {
        List<MenuItem> l = new ArrayList<>();
        for (MenuData d : ((MenuListAdapter) list().getAdapter()).getItems()) {
            l.add(d.getMenuItem());
        }
        return l;
    }

    /** The item's row, scrolled into view. */
    private View row(MenuItem item) {
        int position = rows().indexOf(item);
        assertTrue("no row: " + item, position >= 0);
        list().scrollToPosition(position);
        s.phone.idle();
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    /** The counter the item's row shows, or null while it shows none. */
    private String count(MenuItem item) {
        TextView count = row(item).findViewById(R.id.menuItemCount);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
    }

    private String text(int id) {
        return ((TextView) s.main().findViewById(id)).getText().toString();
    }
}
