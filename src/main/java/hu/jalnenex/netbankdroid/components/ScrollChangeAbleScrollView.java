/*
 * ScrollView with smooth scrolling turned on in each constructor. It forwards downward over-scroll
 * events to one ScrollViewListener. onScrollChanged stores the previous vertical offset.
 * onOverScrolled compares the new offset with it and, when the platform has not already clamped,
 * derives clampedY from how far through the scrollable range the view is.
 */
package hu.jalnenex.netbankdroid.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollChangeAbleScrollView extends ScrollView {

    public ScrollChangeAbleScrollView(Context context) {
        super(context);
        setSmoothScrollingEnabled(true);
    }

    public ScrollChangeAbleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSmoothScrollingEnabled(true);
    }

    public ScrollChangeAbleScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSmoothScrollingEnabled(true);
    }

    private ScrollViewListener scrollViewListener = null;

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    private int oldy = 0;

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The parameter shadows the field, so the assignment needs this.
        this.oldy = oldy;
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

        // Upward or unchanged positions are never forwarded.
        if (scrollY > oldy) {
            int scrollHeight 	= 	computeVerticalScrollExtent();
            int scrollRange  	= 	computeVerticalScrollRange();
            int scrollBottom 	= 	computeVerticalScrollOffset();

            // Example: range 2000, extent 500, offset 1200 gives 1200 / 1500 = 0.8, so clampedY is
            // true. When the content fits (range equals extent), offset 0 gives 0/0, which is NaN,
            // so clampedY stays false.
            if (!clampedY && scrollRange > 0) {
                clampedY = (		scrollBottom / ((float)scrollRange - scrollHeight)
                        >= 0.8 ); // treated as the bottom once 80% of the scrollable range is passed
            }
            scrollViewListener.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }
    }
}
