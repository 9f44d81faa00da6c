/*
 * Radio button for segmented-control segments. The two-argument constructor, which XML inflation
 * uses, applies the segmentedControlButtonStyleNb theme attribute as its default style; the other
 * constructors pass the caller's style through unchanged.
 */
package hu.jalnenex.netbankdroid.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import hu.jalnenex.netbankdroid.R;

public class SegmentedControlButton extends AppCompatRadioButton {
    public SegmentedControlButton(Context context) {
        super(context);
    }

    public SegmentedControlButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.segmentedControlButtonStyleNb);
    }

    public SegmentedControlButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
