/*
 * ViewPager that sizes its height to one page. onMeasure measures the child at
 * mCurrentPagePosition with unbounded height, then hands that height as an exact spec to the
 * normal ViewPager measurement. reMeasureCurrentPage changes which child is used and asks for a
 * new layout. Any exception while measuring is logged, and the incoming height spec is then kept.
 */
package hu.jalnenex.netbankdroid.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentViewPager extends ViewPager {

    private static String TAG = "WrapContentViewPager";

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // getChildAt indexes the pager's current child views; an index out of range yields
            // null and the original spec stands.
            View childView = getChildAt(mCurrentPagePosition);
            if(null != childView){
                // UNSPECIFIED lets the page report its full natural height without limit from the
                // pager.
                childView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // The pager is set to the measured page height.
                int height = childView.getMeasuredHeight();
                height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                heightMeasureSpec = height;
            }
        }
        catch(Exception ex) {
            Log.e(TAG, "onMesure", ex);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int mCurrentPagePosition = 0;

    // Sizes the pager to the given page on the next layout pass
    public void reMeasureCurrentPage(int position) {
        mCurrentPagePosition = position;
        requestLayout();
    }
}
