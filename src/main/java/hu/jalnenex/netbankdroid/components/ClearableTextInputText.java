/*
 * Text input that shows a clear icon in the right compound drawable slot while it has focus and
 * holds text, and empties the field when that icon's area is tapped. Every constructor loads and
 * sizes the icon once through init. Visibility is recomputed from whether the text is empty, both
 * by the TextWatcher callback while focused and on gaining focus. A touch is tested against the
 * right padding before the normal touch handling runs, and a hit there clears the text and hides
 * the icon.
 */
package hu.jalnenex.netbankdroid.components;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.textfield.TextInputEditText;

import hu.jalnenex.netbankdroid.R;

public class ClearableTextInputText extends TextInputEditText implements TextWatcher {
    private Drawable clearIcon;

    public ClearableTextInputText(Context context) {
        super(context);
        init();
    }

    public ClearableTextInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableTextInputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private final int clearIconRes = R.drawable.ic_x;

    /**
     * Bounds are set to the drawable's intrinsic size because setCompoundDrawables draws with the
     * bounds as given; the callback lets the drawable ask this view to redraw.
     */
    private void init() {
        clearIcon = getContext().getResources().getDrawable(clearIconRes);
        int intrHeight = clearIcon.getIntrinsicHeight();
        int intrWidth = clearIcon.getIntrinsicWidth();
        clearIcon.setBounds(0, 0, intrWidth, intrHeight);
        clearIcon.setCallback(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Only updates while focused, so a text change on an unfocused field leaves the icon as it
     * was.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(hasFocus()) showClearIcon(!TextUtils.isEmpty(s));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Index 2 of the compound drawable array is the right slot; the other three are passed back
     * unchanged, so existing left, top and bottom drawables survive.
     */
    private void showClearIcon(boolean show) {
        Drawable[] cd = getCompoundDrawables();
        if (show){
            cd[2] = clearIcon;
        }else{
            cd[2] = null;
        }
        setCompoundDrawables(cd[0], cd[1], cd[2], cd[3]);
    }

    /**
     * On a hit the event is turned into ACTION_CANCEL and false is returned, so the base class
     * does not treat the tap as a normal press; declining the first touch also means the rest of
     * that gesture is not delivered here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isClearIconTouched(event)) {
            setText(null);
            event.setAction(MotionEvent.ACTION_CANCEL);
            showClearIcon(false);
            return false;
        }
        return super.onTouchEvent(event);
    }

    private boolean isClearIconTouched(MotionEvent event) {
        boolean touchable = false;
        // Only the x coordinate is checked, so any vertical position inside the right strip
        // counts.
        int x = (int) event.getX();
        // While the icon is shown, the hit area is the whole right compound padding, measured from
        // the right edge. For example, width 400 with right padding 60 makes any x >= 340 count.
        int clearIconStart = getWidth() - getCompoundPaddingRight();
        if (x >= clearIconStart && getCompoundDrawables()[2] == clearIcon) touchable = true;

        return touchable;
    }

    /**
     * Losing focus leaves the icon in place; only gaining focus recomputes it.
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused){
            showClearIcon(!TextUtils.isEmpty(getText().toString()));
        }
    }
}
