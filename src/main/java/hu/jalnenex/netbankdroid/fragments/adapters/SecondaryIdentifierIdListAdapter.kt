/*
 * A RecyclerView adapter that shows one mixed list in which TitleDrawable entries become header
 * rows and every other entry is bound as a MasodlagosAzonositoREST row. getItemViewType picks the
 * row type from each element's runtime class, and onCreateViewHolder inflates the matching
 * binding. onBindViewHolder casts the holder back by its viewType and hands off to private
 * extension binders. Tapping an id row calls the owning fragment's showDetailsDialog with that
 * row's item and the account number given at construction.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import hu.jalnenex.netbankdroid.components.TitleDrawable
import hu.jalnenex.netbankdroid.databinding.SecIdTitleListItemBinding
import hu.jalnenex.netbankdroid.databinding.SecondaryIdIdentifierListBinding
import hu.jalnenex.netbankdroid.fragments.secondaryIdentifier.SecondaryIdDetailsBaseViewHolder
import hu.jalnenex.netbankdroid.fragments.secondaryIdentifier.SecondaryIdDetailsBaseViewHolder.ItemType
import hu.jalnenex.netbankdroid.fragments.secondaryIdentifier.SecondaryIdDetailsFragment
import hu.jalnenex.netbankdroid.fragments.secondaryIdentifier.SecondaryIdDetailsIdViewHolder
import hu.jalnenex.netbankdroid.fragments.secondaryIdentifier.SecondaryIdDetailsTitleViewHolder
import hu.jalnenex.restlib.dto.response.MasodlagosAzonositoREST

class SecondaryIdentifierIdListAdapter(
    private val fragment: SecondaryIdDetailsFragment,
    private val itemList: List<Any>,
    private val szamlaszam: String
) : RecyclerView.Adapter<SecondaryIdDetailsBaseViewHolder>() {

    companion object {
        val FRAGMENT_NAME: String? = SecondaryIdentifierIdListAdapter::class.simpleName
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * The list must hold only TitleDrawable and MasodlagosAzonositoREST elements, because anything
     * that is not a title is reported as SECONDARY_ID and later cast to MasodlagosAzonositoREST in
     * bindIdViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemList[position] is TitleDrawable) {
            ItemType.HEADER.value
        } else {
            ItemType.SECONDARY_ID.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondaryIdDetailsBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // getByValue maps the int back to an ItemType, and NULL_OBJECT throws, so only the two
        // values that getItemViewType produces are expected here.
        return when (ItemType.getByValue(viewType)) {
            ItemType.HEADER -> {
                val binding = SecIdTitleListItemBinding.inflate(inflater)
                SecondaryIdDetailsTitleViewHolder(binding)
            }
            ItemType.SECONDARY_ID -> {
                val binding = SecondaryIdIdentifierListBinding.inflate(inflater)
                SecondaryIdDetailsIdViewHolder(binding)
            }
            ItemType.NULL_OBJECT -> {
                throw IllegalStateException("$FRAGMENT_NAME.onCreateViewHolder(...)")
            }
        }
    }

    override fun onBindViewHolder(holder: SecondaryIdDetailsBaseViewHolder, position: Int) {
        // The cast in each branch holds only while a holder's viewType matches the class created
        // for it in onCreateViewHolder.
        when (holder.viewType) {
            ItemType.HEADER -> (holder as SecondaryIdDetailsTitleViewHolder).bindTitleViewHolder(position)
            ItemType.SECONDARY_ID -> (holder as SecondaryIdDetailsIdViewHolder).bindIdViewHolder(position)
            ItemType.NULL_OBJECT -> throw IllegalStateException("$FRAGMENT_NAME.onBindViewHolder(...)")
            else -> {}
        }
    }

    private fun SecondaryIdDetailsTitleViewHolder.bindTitleViewHolder(position: Int) {
        val currentItem: TitleDrawable = itemList[position] as TitleDrawable
        bind(currentItem)
    }

    private fun SecondaryIdDetailsIdViewHolder.bindIdViewHolder(position: Int) {
        val currentItem: MasodlagosAzonositoREST = itemList[position] as MasodlagosAzonositoREST
        bind(currentItem)
        // The listener is set again on every bind and replaces the one left by the item that a
        // recycled holder showed before, so a tap always opens the item at the current position.
        itemView.setOnClickListener {
            fragment.showDetailsDialog(currentItem, szamlaszam)
        }
    }
}
