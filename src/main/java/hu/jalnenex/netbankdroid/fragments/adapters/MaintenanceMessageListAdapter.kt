/*
 * Feeds a list of string pairs to an Android list view, putting each pair's first value in the
 * message TextView and its second value in the date TextView of a maintenance_message_list_item
 * row.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import hu.jalnenex.netbankdroid.R

import kotlin.Pair

class MaintenanceMessageListAdapter(val values: List<Pair<String, String>>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        // Inflates a row only when no recycled view is offered; the parent must then be non-null.
        if (convertView == null) {
            convertView =
                LayoutInflater.from(parent!!.context).inflate(R.layout.maintenance_message_list_item, parent, false)
        }
        val item = getItem(position)
        convertView.findViewById<TextView>(R.id.message).text = item.first
        convertView.findViewById<TextView>(R.id.date).text = item.second
        return convertView
    }

    override fun getItem(position: Int): Pair<String, String> {
        return values[position]
    }

    override fun getCount(): Int {
        return values.size
    }

    /**
     * Every row reports id 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

}
