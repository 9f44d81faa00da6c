/*
 * Base class for push message list rows: each subclass implements bind, and all of them share
 * helpers for formatting the time and setting read or unread typefaces. ItemType maps integer view
 * types to row kinds and falls back to NULL_OBJECT for any value it does not know.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.content.Context
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.dtos.PushUzenetDto
import hu.jalnenex.netbankdroid.tools.DroidTools
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class PushViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    enum class ItemType(val value: Int) {
        REGULAR(0), TRANSACTION(1), NULL_OBJECT(-1);

        companion object {
            /**
             * Linear search over the constants; for example, 1 gives TRANSACTION and 5 gives
             * NULL_OBJECT.
             */
            fun getByValue(value: Int): ItemType {
                for (option in values()) {
                    if (option.value == value) {
                        return option
                    }
                }
                return NULL_OBJECT
            }
        }
    }

    protected fun setTime(view: TextView, timestamp: Date) {
        val dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
        // Builds a 24-hour pattern from the locale's short time pattern by removing the AM/PM
        // marker and any whitespace before it, then turning runs of h into HH; for example, "h:mm
        // a" becomes "HH:mm". The cast assumes getTimeInstance returns a SimpleDateFormat.
        val timePattern = (dateFormat as SimpleDateFormat).toPattern().replace("\\s*a".toRegex(), "").replace("h+".toRegex(), "HH")
        view.text = DroidTools.dateTimeToString(timestamp, timePattern)
    }

    protected fun setReadTypeface(views: List<TextView>, read: Boolean, context: Context) {
        var typeface: Typeface
        val type = MainActivity.getTypeFace("SourceSansPro-Regular.ttf", context)
        // Both typefaces are fetched on every call, even though only one is applied.
        val bold = MainActivity.getTypeFace("SourceSansPro-Bold.ttf", context)
        for (view in views) {
            // Read messages get the regular face and unread ones the bold face.
            typeface = if (read) type else bold
            view.typeface = typeface
        }
    }

    abstract fun bind(position: Int, dto: PushUzenetDto, prevDto: PushUzenetDto?, displayMetrics: DisplayMetrics, context: Context)
}
