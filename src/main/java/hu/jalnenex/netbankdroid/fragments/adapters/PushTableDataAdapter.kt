/*
 * Shows a list of label/value string pairs as rows, with a highlight panel on even rows. A null
 * list is treated as empty. Views are inflated through the context cast to MainActivity, so any
 * other context type makes onCreateViewHolder throw a ClassCastException.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R

class PushTableDataAdapter(val context: Context, val values: List<Pair<String, String>>?) : RecyclerView.Adapter<PushTableDataAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = (context as MainActivity).layoutInflater
        val view = inflater.inflate(R.layout.otp_data_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return if(values == null) 0 else values.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setup(values?.get(position), position)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Keeps the inflated layout's own background so odd rows can get it back after a recycled
         * holder was striped.
         */
        private val defaultBackground = itemView.background
        fun setup(labelValuePair: Pair<String, String>?, position: Int) {
            (itemView.findViewById<View>(R.id.labelTextView) as TextView).text = labelValuePair?.first
            (itemView.findViewById<View>(R.id.valueTextView) as TextView).text = labelValuePair?.second
            // Even rows (0, 2, 4...) get the highlight panel, and odd rows are reset explicitly
            // because holders are reused across positions.
            if (position % 2 == 0) {
                itemView.setBackgroundResource(R.drawable.magnet_szurke_panel_highlight)
            } else {
                itemView.background = defaultBackground
            }
        }
    }
}
