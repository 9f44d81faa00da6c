/*
 * RadioGroup drawn on a segmented-control background. When it is laid out horizontally, its
 * children share the width equally and fill its height. Both layout-params factories pass through
 * adjustLayoutParams, so params inflated from XML and default params are treated the same way.
 */
package hu.jalnenex.netbankdroid.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import hu.jalnenex.netbankdroid.R;

public class SegmentedControl extends RadioGroup {
    public SegmentedControl(Context context) {
        super(context);
        init();
    }

    public SegmentedControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        this.setBackgroundResource(R.drawable.segmented_control_bg);
    }

    @Override
    public RadioGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return this.adjustLayoutParams(super.generateLayoutParams(attrs));
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // The cast relies on RadioGroup producing its own LayoutParams type for defaults.
        return this.adjustLayoutParams((RadioGroup.LayoutParams)super.generateDefaultLayoutParams());
    }

    private RadioGroup.LayoutParams adjustLayoutParams(RadioGroup.LayoutParams params) {
        // Orientation is read when each child's params are generated. Vertical groups keep the
        // params unchanged, and a later change of orientation does not revisit children already
        // added.
        if (this.getOrientation() == HORIZONTAL) {
            params.width = 0;
            params.weight = 1.0f; // Width of 0 + weight of 1 means the views will all be the same width.
            params.height = RadioGroup.LayoutParams.MATCH_PARENT;
        }
        return params;
    }

}
