/*
 * Keeps its own list of the TextWatchers added through addTextChangedListener, next to the list
 * the platform holds, so that clearTextChangedListeners can detach them all in one call. Adding
 * and removing keep both lists in step. The list is created on the first add and set back to null
 * once cleared.
 */
package hu.jalnenex.netbankdroid.components;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

public class PassAgainEditText extends AppCompatEditText {
    private ArrayList<TextWatcher> mListeners = null;

    public PassAgainEditText(Context context)
    {
        super(context);
    }

    public PassAgainEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PassAgainEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (mListeners == null) {
            mListeners = new ArrayList<TextWatcher>();
        }

        mListeners.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (mListeners != null) {
            // indexOf finds the first equal entry, so a watcher added twice needs two removals
            // before it leaves the list.
            int i = mListeners.indexOf(watcher);

            if (i >= 0) {
                mListeners.remove(i);
            }
        }

        super.removeTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {

        if (mListeners != null) {
            for (TextWatcher watcher : mListeners) {
                // Calls the superclass directly, so the overridden removal never changes
                // mListeners while this loop walks over it.
                super.removeTextChangedListener(watcher);
            }
            mListeners.clear();
            mListeners = null;
        }
    }
}
