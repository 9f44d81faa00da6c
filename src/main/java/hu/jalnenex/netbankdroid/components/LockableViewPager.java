/*
 * View pager whose pages change only through its navigation methods, because both touch hooks
 * refuse every event and swiping is disabled. Moving forward, or reopening the current page,
 * through open or openNext first asks the NewTransferPagerAdapter to validate and store the
 * current page's data. Moving backward and openWithoutValidation skip that check. Both
 * constructors put a 100-pixel gap between pages, filled with a drawable.
 */
package hu.jalnenex.netbankdroid.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.newTransfer.NewTransferPagerAdapter;

public class LockableViewPager extends ViewPager {
    public LockableViewPager(Context context) {
        super(context);
        setPageMargin(100);
        setPageMarginDrawable(getContext().getResources().getDrawable(R.drawable.plant_between_w_bg));

    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageMargin(100);
        setPageMarginDrawable(getContext().getResources().getDrawable(R.drawable.plant_between_w_bg));
    }

    public void restart() {
        setCurrentItem(0);
    }

    public void openNext() {
        int activePage = getCurrentItem();
        open(activePage + 1);
    }

    /**
     * Returns false on the first page instead of moving, so the caller can apply its own back
     * handling.
     */
    public boolean openPrevious() {
        int activePage = getCurrentItem();
        if (activePage == 0) {
            return false;
        } else {
            setCurrentItem(activePage - 1);
            return true;
        }
    }

    /**
     * A target before the current page opens at once; any other target, the current page included,
     * opens only if the adapter accepts the current page's data. For example, from page 2, open(1)
     * moves at once while open(3) needs page 2 to validate. The adapter must be a
     * NewTransferPagerAdapter, or the cast throws.
     */
    public void open(int pageIndex) {
        NewTransferPagerAdapter adapter = (NewTransferPagerAdapter) getAdapter();
        if (pageIndex < getCurrentItem() || adapter.validateAndSetDataOnCurrentPage(getCurrentItem())) {
            setCurrentItem(pageIndex);
        }
    }

    /**
     * Skips validation in either direction.
     */
    public void openWithoutValidation(int pageIndex) {
        setCurrentItem(pageIndex);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never allow swiping to switch between pages
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Never allow swiping to switch between pages
        return false;
    }
}
