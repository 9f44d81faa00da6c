package hu.jalnenex.netbankdroid.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The clearable input field under the name layouts and subclasses use for it.
 */
public class ClearableEditText extends ClearableTextInputText {

    public ClearableEditText(Context context) {
        super(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
