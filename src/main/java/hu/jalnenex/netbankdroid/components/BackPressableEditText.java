/*
 * Edit text that passes a released Back key to an optional callback before the input method
 * handles it, so a caller can react when the user backs out of the soft keyboard. The callback
 * sits in a field set and read through the accessor pair, and null means nobody is notified.
 */
package hu.jalnenex.netbankdroid.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import hu.jalnenex.netbankdroid.callbacks.BackPressedOnSoftKeyboardCallback;

public class BackPressableEditText extends AppCompatEditText {


    public BackPressableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BackPressableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackPressableEditText(Context context) {
        super(context);
    }

    /**
     * Only the ACTION_UP of the Back key fires the callback, so one press notifies once and not
     * again for its key-down. Every key, Back included, then goes on through the view's own
     * dispatchKeyEvent, whose result is returned.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (onBackPressedCallback != null) {
                    onBackPressedCallback.onBackPressed();
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public BackPressedOnSoftKeyboardCallback getOnBackPressedCallback() {
        return onBackPressedCallback;
    }

    public void setOnBackPressedCallback(BackPressedOnSoftKeyboardCallback onBackPressedCallback) {
        this.onBackPressedCallback = onBackPressedCallback;
    }

    /**
     * Protected, so subclasses can read or replace the callback without the accessors.
     */
    protected BackPressedOnSoftKeyboardCallback onBackPressedCallback;





}
