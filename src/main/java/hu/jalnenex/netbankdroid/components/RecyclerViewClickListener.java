/*
 * Callback contract that reports a clicked view together with its integer position.
 */
package hu.jalnenex.netbankdroid.components;

import android.view.View;

public interface RecyclerViewClickListener {
    public void onClick(View view, int position);
}
