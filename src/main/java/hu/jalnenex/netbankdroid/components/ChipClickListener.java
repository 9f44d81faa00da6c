/*
 * Callback for a click on a view together with its position index.
 */
package hu.jalnenex.netbankdroid.components;

import android.view.View;

public interface ChipClickListener {
    void onClick(View view, int position);
}
