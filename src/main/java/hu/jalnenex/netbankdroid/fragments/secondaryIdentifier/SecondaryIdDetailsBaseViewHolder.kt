/*
 * Common base for secondary-ID details rows. Each subclass reports its row kind through viewType,
 * and getByValue maps an int back to an ItemType, returning NULL_OBJECT when no kind matches.
 */
package hu.jalnenex.netbankdroid.fragments.secondaryIdentifier

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SecondaryIdDetailsBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    enum class ItemType(val value: Int) {
        HEADER(0),
        SECONDARY_ID(1),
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
