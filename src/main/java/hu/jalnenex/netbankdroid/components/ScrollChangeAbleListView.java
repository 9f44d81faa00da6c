/*
 * ListView that reports downward scroll events to a single ScrollViewListener, with a clampedY
 * flag that is also set once the list nears its end. Both scroll callbacks lead into
 * processScrollEvent. onScrollChanged first stores, in oldy, the reference value that the downward
 * test compares against.
 */
package hu.jalnenex.netbankdroid.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ScrollChangeAbleListView extends ListView {

    public ScrollChangeAbleListView(Context context) {
        super(context);
    }

    public ScrollChangeAbleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollChangeAbleListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private ScrollViewListener scrollViewListener = null;

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    private int oldy = 0;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no children, the previous vertical offset is the reference. Otherwise it is the top
        // edge of the first child.
        if (getChildCount() == 0) {
            oldy = oldt;
        }
        else {
            oldy = getChildAt(0).getTop();
        }

        processScrollEvent(l, t, false, false);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY)
    {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        processScrollEvent(scrollX, scrollY, clampedX, clampedY);
    }

    private void processScrollEvent(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (scrollViewListener == null) {
            return;
        }

        // Only an offset past the reference is forwarded; equal or smaller values are dropped
        // without a callback.
        if (scrollY > oldy) {
            int scrollHeight 	= 	computeVerticalScrollExtent();
            int scrollRange  	= 	computeVerticalScrollRange();
            int scrollBottom 	= 	computeVerticalScrollOffset();

            // Example: range 1000, extent 400, offset 480 gives 480 / 600 = 0.8, which counts as
            // the end. Offset 420 gives 0.7, which does not.
            if (!clampedY && scrollRange > 0) {
                clampedY = (		scrollBottom / ((float)scrollRange - scrollHeight)
                        >= 0.8 ); // treated as the bottom once 80% of the scrollable range is passed
            }
            scrollViewListener.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }
    }
}
