/*
 * Expandable list that ignores the parent's height limit and measures with an at-most bound of
 * 6000 pixels, so it grows to fit its content up to that height.
 */
package hu.jalnenex.netbankdroid.components;

import android.content.Context;
import android.widget.ExpandableListView;

public class CustExpListview extends ExpandableListView {
   public CustExpListview(Context context) {
      super(context);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int expandSpec = MeasureSpec.makeMeasureSpec(6000, MeasureSpec.AT_MOST);
      super.onMeasure(widthMeasureSpec, expandSpec);
   }
}
