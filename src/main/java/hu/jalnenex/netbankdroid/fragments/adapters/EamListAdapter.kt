/*
 * Lists EAM items in a RecyclerView, one blue or gray row each, and opens an EamFragment for the
 * tapped item through the parent activity. The list is paged: the owning fragment passes the first
 * page and nextId, then calls addItems with each further wrapper, which appends its items and
 * stores the wrapper's nextId. listType is fixed per adapter and decides both the row's secondary
 * text and whether it is drawn in the active blue or the inactive gray style.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.enums.EamRestStatus
import hu.jalnenex.netbankdroid.enums.EamStatus
import hu.jalnenex.netbankdroid.fragments.EamFragment
import hu.jalnenex.netbankdroid.fragments.EamListFragment
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.setTint
import hu.jalnenex.restlib.dto.response.EamRest
import hu.jalnenex.restlib.dto.response.wrappers.EamListRestWrapper

class EamListAdapter(
    val fragment: EamListFragment,
    private var eams: MutableList<EamRest>,
    private val listType: EamStatus,
    var nextId: Int?
) : RecyclerView.Adapter<EamListAdapter.ViewHolder>() {

    /**
     * Items are appended rather than replaced, so passing the same wrapper twice shows its rows
     * twice; the full refresh is announced before nextId is updated.
     */
    fun addItems(wrapper: EamListRestWrapper) {
        eams.addAll(wrapper.eamLista)
        notifyDataSetChanged()

        nextId = wrapper.nextId
    }

    override fun getItemId(position: Int): Long = eams[position].kod.toLong()

    override fun getItemCount() = eams.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows are inflated from the parent activity's context instead of the RecyclerView's.
        val context = fragment.parentActivity as Context
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.blue_list_item,
            parent,
            false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val eam = eams[position]
        // The listener looks the item up by the position captured at bind time and pushes an
        // EamFragment built with the same listType, titled from the EamDetailsTitle string.
        val listener = View.OnClickListener {
            val bundle = Bundle()
            val frag = EamFragment.newInstance(bundle, eams[position], listType)
            fragment.parentActivity.addFragment(
                frag,
                "EAM Képernyő",
                fragment.requireContext().getString(R.string.EamDetailsTitle),
                MainActivity.HeaderType.NORMAL
            )
        }
        holder.bind(eam, position, listType, listener, fragment.requireContext())
    }

    class ViewHolder(listItemView: View) : RecyclerView.ViewHolder(listItemView) {
        fun bind(eam: EamRest, position: Int, listType: EamStatus, listener: View.OnClickListener,
            context: Context) {
            itemView.findViewById<TextView>(R.id.largeText).text = eam.kedvezmenyezettNev
            // Active lists show the formatted expiry date; other lists show the text resource that
            // EamRestStatus.from maps from the item's status code.
            itemView.findViewById<TextView>(R.id.SmallText).text = if (listType.isActive()) context.getString(R.string.EamListExpiryText, DroidTools.dateTimeToString(eam.lejarat)) else context.getString(
                EamRestStatus.from(eam.statusz).displayText)
            itemView.findViewById<TextView>(R.id.amountTextView).text = DroidTools.numberToStringDefaultZero(eam.osszeg,"")
            itemView.findViewById<TextView>(R.id.devizaTextView).text = eam.deviza

            // Active rows alternate dark and light background, watermark and dot drawables by
            // position parity, using selector drawables for background and watermark.
            if(listType.isActive()) {
                if (position % 2 == 0) {
                    itemView.findViewById<RelativeLayout>(R.id.blueItem)
                        .setBackgroundResource(R.drawable.blue_list_item_dark)
                    itemView.findViewById<AppCompatImageView>(R.id.watermark)
                        .setImageResource(R.drawable.plant_header_dark_selector)
                    itemView.findViewById<ImageView>(R.id.Dot)
                        .setImageResource(R.drawable.blue_list_item_dark_dot)
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.blueItem)
                        .setBackgroundResource(R.drawable.blue_list_item_light)
                    itemView.findViewById<AppCompatImageView>(R.id.watermark)
                        .setImageResource(R.drawable.plant_header_light_selector)
                    itemView.findViewById<ImageView>(R.id.Dot)
                        .setImageResource(R.drawable.blue_list_item_light_dot)
                }
            } else {
                // inactive items are shown in gray: tinted watermark and dot
                itemView.findViewById<AppCompatImageView>(R.id.watermark).setImageResource(R.drawable.plant_header_light)
                itemView.findViewById<ImageView>(R.id.Dot).setImageResource(R.drawable.blue_list_item_light_dot)

                // In the gray style only the background and the watermark tint alternate with
                // parity; the dot gets one tint for all inactive rows.
                if (position % 2 == 0) {
                    itemView.findViewById<RelativeLayout>(R.id.blueItem).setBackgroundResource(R.drawable.gray_universal_list_item_selector_dark)
                    itemView.findViewById<AppCompatImageView>(R.id.watermark).setTint(R.color.universal_gray_list_item_plant_dark)
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.blueItem).setBackgroundResource(R.drawable.gray_universal_list_item_selector_light)
                    itemView.findViewById<AppCompatImageView>(R.id.watermark).setTint(R.color.universal_gray_list_item_plant_light)
                }
                itemView.findViewById<ImageView>(R.id.Dot).setTint(R.color.universal_gray_list_item_dot)
            }

            // The listener is set on every bind, replacing the one from the row's previous use.
            itemView.setOnClickListener(listener)
        }
    }
}
