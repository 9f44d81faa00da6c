/*
 * Common base for secondary-ID account list rows. ItemType uses 10 and 11, distinct from the
 * details list's 0 and 1, and getByValue returns NULL_OBJECT for any unmatched int.
 */
package hu.jalnenex.netbankdroid.fragments.secondaryIdentifier

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SecondaryIdListBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    enum class ItemType(val value: Int) {
        HEADER(10),
        SECONDARY_ID(11),
        NULL_OBJECT(-1);

        companion object {
            fun getByValue(value: Int): ItemType {
                for (v in values()) {
                    if (v.value == value) {
                        return v
                    }
                }
                return NULL_OBJECT
            }
        }
    }

    abstract val viewType: ItemType
}
