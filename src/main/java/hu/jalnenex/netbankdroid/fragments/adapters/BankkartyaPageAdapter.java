/*
 * ViewPager adapter that flattens the card overview into one page per card, each drawn as a
 * BankcardView that shows only the last digits. The constructor walks partners, then accounts,
 * then each account's cards, links each card to its account and adds the account number to
 * balances with a null value. Balances are kept per account number, so cards on the same account
 * share one balance. updateCard replaces a card in place, and getItemPosition finds pages again by
 * matching each page view's tag to a card number.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.components.BankcardView;
import hu.jalnenex.netbankdroid.gpay.BankcardViewPrivacyLevel;
import hu.jalnenex.restlib.dto.response.BankkartyaRest;
import hu.jalnenex.restlib.dto.response.BankszamlaKartyaRest;
import hu.jalnenex.restlib.dto.response.PartnerBankkartyaRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankkartyaAttekintoWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class BankkartyaPageAdapter extends PagerAdapter implements NbDroidAdapter<BankkartyaAttekintoWrapper> {
    /**
     * Position i in the pager is cards.get(i), in partner, account, card nesting order.
     */
    private final ArrayList<BankkartyaRest> cards = new ArrayList<>();
    /**
     * Keyed by account number, not by card; a null value means no balance is loaded.
     */
    private final HashMap<String,String> balances = new HashMap<>();
    private final Context context;

    @Override
    public BankkartyaAttekintoWrapper getRestObject() {
        return null;
    }



    /**
     * Private: createDefaultAdapter rejects a null wrapper first. The nested lists are iterated
     * without null checks, so each one must be non-null.
     */
    private BankkartyaPageAdapter(BankkartyaAttekintoWrapper wrapper, Context context) {
        this.context = context;

        for (PartnerBankkartyaRest partnerBankkartyaRest : wrapper.getBankkartyaAttekinto()) {
            for (BankszamlaKartyaRest bankszamlaKartya : partnerBankkartyaRest.getBankszamlaKartya()) {
                for (BankkartyaRest bankkartyaRest : bankszamlaKartya.getBankkartyaList()) {
                    // Linking the account here lets getSzamlaszamByPosition reach the account
                    // number from the card alone.
                    bankkartyaRest.setBankszamla(bankszamlaKartya.getBankszamla());
                    cards.add(bankkartyaRest);
                    // Two cards on one account put the same key twice and the map keeps one entry:
                    // an account with cards A and B gives cards [A, B] and a single balance key.
                    balances.put(bankszamlaKartya.getBankszamla().getSzamlaszam(), null);
                }
            }
        }
    }

    private View getCardLayoutByIndex(Context context, int index) {
        return getCardLayout(context, cards.get(index));
    }

    private View getCardLayout(Context context, BankkartyaRest card) {
        BankcardView bankcardView = new BankcardView(context);

        bankcardView.setBankcard(BankcardViewPrivacyLevel.LAST_DIGITS_ONLY, card);

        return bankcardView;
    }

    /**
     * Lets notifyDataSetChanged keep each page whose card is still present and move it to that
     * card's current index. For example, if the tagged card is now at index 2, the page moves to
     * 2. An unmatched tag returns POSITION_NONE and the pager destroys that page. The view's tag
     * must be set.
     */
    @Override
    public int getItemPosition(Object object) {
        String tag = ((View)object).getTag().toString(); // a bankkartya kártyaszáma
        int index = -1;

        int count = cards.size();
        // The loop stops at the first match, so with duplicate card numbers the lowest index wins.
        for (int i = 0; i < count && index == -1; ++i) {
            BankkartyaRest card = cards.get(i);
            if (card.getKartyaSzam().equals(tag)) {
                index = i;
            }
        }

        Log.w("KÁRTYA poz", String.valueOf(index));

        if (index == -1) {
            return POSITION_NONE;
        }

        return index;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh view is built for every instantiation and nothing is cached, so destroyItem only
        // has to detach it.
        View mLayout = getCardLayoutByIndex(context, position);
        container.addView(mLayout);
        return mLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as its key object.
        return view == object;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    public int addView(View view) {
        return addView(view, cards.size());
    }

    private int addView(View view, int index) {
        return index;
    }

    public static BankkartyaPageAdapter createDefaultAdapter(BankkartyaAttekintoWrapper bankkartyaAttekintoWrapper, final Context context) throws Exception {
        if (bankkartyaAttekintoWrapper == null) {
            throw new Exception("Given BankkartyaAttekintoWrapper instance is null in KartyaGyorsinfoAdapter.createDefaultAdapter...");
        }

        BankkartyaPageAdapter adapter = new BankkartyaPageAdapter(bankkartyaAttekintoWrapper, context);

        return adapter;
    }

    public BankkartyaRest getCardAt(int index) {
        return cards.get(index);
    }

    /**
     * Only the list entry changes; the pager redraws after the caller calls notifyDataSetChanged.
     * The adapter's getRestObject must be non-null.
     */
    public void updateCard(Context context, int index, BankkartyaAdatlapAdapter adapter) {
        BankkartyaRest card = adapter.getRestObject().getBankkartya();
        cards.set(index, card);
    }

    /**
     * Returns null until setBalance has run for the card's account, or after
     * clearBalanceByPosition.
     */
    public String getBalanceByPosition(int position) {
        return balances.get(getSzamlaszamByPosition(position));
    }

    public String getSzamlaszamByPosition(int position) {
        return cards.get(position).getBankszamla().getSzamlaszam();
    }

    /**
     * Any account number is accepted, including ones that belong to no card.
     */
    public void setBalance(String szamlaszam, String balance) {
        balances.put(szamlaszam, balance);
    }

    public void clearBalanceByPosition(int position) {
        balances.put(getSzamlaszamByPosition(position), null);
    }
}
