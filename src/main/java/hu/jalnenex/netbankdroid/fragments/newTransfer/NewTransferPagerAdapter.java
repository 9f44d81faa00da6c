/*
 * Supplies the six steps of the new-transfer flow to a view pager in the fixed order From, To,
 * HowMuch, When, Why, Summary, and lets the parent pager fragment reach them by position or by
 * class. The items list is the single source every other method reads, so instantiateItem replaces
 * each entry with the instance the fragment manager actually attaches. Validation runs either on
 * the current page or across all pages. A few helpers forward questions to the Summary and To
 * steps.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewTransferPagerAdapter extends FragmentPagerAdapter {
    /**
     * Index equals pager position; every lookup below depends on the order set in the constructor.
     */
    private final List<AbstractNewTransferStepFragment> items = new ArrayList<>();

    public NewTransferPagerAdapter(FragmentManager fm, Bundle intentExtras, NewTransferViewPagerFragment newTransferViewPagerFragment) {
        super(fm);

        items.add(NewTransferFromFragment.newInstance(intentExtras, newTransferViewPagerFragment));
        items.add(NewTransferToFragment.newInstance(intentExtras, newTransferViewPagerFragment));
        items.add(NewTransferHowMuchFragment.Companion.newInstance(intentExtras, newTransferViewPagerFragment));
        items.add(NewTransferWhenFragment.newInstance(intentExtras, newTransferViewPagerFragment));
        items.add(NewTransferWhyFragment.Companion.newInstance(intentExtras, newTransferViewPagerFragment));
        items.add(NewTransferSummaryFragment.Companion.newInstance(intentExtras, newTransferViewPagerFragment));
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a restore, the fragment manager can hand back an existing fragment instead of
        // calling getItem. Storing it keeps reset, validation and visibility calls aimed at the
        // attached instance rather than the unused one built in the constructor.
        AbstractNewTransferStepFragment item = (AbstractNewTransferStepFragment) super.instantiateItem(container, position);
        items.set(position, item);
        return item;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public void restart() {
        for (AbstractNewTransferStepFragment item : items) {
            item.reset();
        }
    }

    public <T extends AbstractNewTransferStepFragment> void resetNewTransferStepFragmentByClass(Class<T> cls) {
        getNewTransferStepFragmentByClass(cls).reset();
    }

    /**
     * Returns the first item whose class is cls or a subclass of it, or null if none matches; e.g.
     * passing AbstractNewTransferStepFragment.class returns the From step at position 0.
     */
    public <T extends AbstractNewTransferStepFragment> T getNewTransferStepFragmentByClass(Class<T> cls) {
        for (AbstractNewTransferStepFragment item : items) {
            if (cls.isAssignableFrom(item.getClass())) {
                return (T) item;
            }
        }
        return null;
    }

    /**
     * Same matching as above, giving the position instead, or -1 when no step matches; e.g.
     * NewTransferWhenFragment.class gives 3.
     */
    public <T extends AbstractNewTransferStepFragment> int getNewTransferStepFragmentPositionByClass(Class<T> cls) {
        int size = items.size();
        for (int position = 0; position < size ; position++) {
            AbstractNewTransferStepFragment item = items.get(position);
            if (cls.isAssignableFrom(item.getClass())) {
                return position;
            }
        }
        return -1;
    }

    public void notifyItemVisible(int position) {
        items.get(position).notifyVisible();
    }

    /**
     * currentItem must be a valid position from 0 to 5, otherwise the list lookup throws.
     */
    public boolean validateAndSetDataOnCurrentPage(int currentItem) {
        AbstractNewTransferStepFragment item = items.get(currentItem);
        return item.validateAndSetData();
    }

    /**
     * Every page is validated without stopping at the first failure, since validateAndSetData also
     * stores data. The result lists failing positions in ascending order, e.g. [1, 4] when the To
     * and Why steps fail, and is empty when all pass.
     */
    public ArrayList<Integer> validateAllFragments() {
        ArrayList<Integer> invalidPages = new ArrayList<>();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (!items.get(i).validateAndSetData()) {
                invalidPages.add(i);
            }
        }
        return invalidPages;
    }

    public boolean isBackButtonDisabled() {
        return getNewTransferStepFragmentByClass(NewTransferSummaryFragment.class).isBackButtonDisabled();
    }

    public boolean isBeneficiaryPartnerEditing() {
        return getNewTransferStepFragmentByClass(NewTransferToFragment.class).isNewPartnerLayoutVisible();
    }

    public void closeBeneficiaryPartner() {
        getNewTransferStepFragmentByClass(NewTransferToFragment.class).closeNewPartnerLayout();
    }
}
