/*
 * Flattens partner/account groups into one RecyclerView list. The constructor sorts the groups by
 * partner name with a Hungarian Collator and appends each partner to itemList, followed by its
 * accounts. Rows holding a PartnerRest render as headers, and all other rows render as account
 * rows cast to SzamlaMasodlagosAzonositoRest. Tapping an account row builds a
 * SecondaryIdDetailsFragment for that account, passes it the refresh callback, and adds it to the
 * MainActivity.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.callbacks.NeedRefreshCallback
import hu.jalnenex.netbankdroid.databinding.SecondaryIdBlueListItemBinding
import hu.jalnenex.netbankdroid.databinding.SzamlagyorsinfolistaSzamlalistaBinding
import hu.jalnenex.netbankdroid.fragments.secondaryIdentifier.SecondaryIdDetailsFragment
import hu.jalnenex.netbankdroid.fragments.secondaryIdentifier.SecondaryIdListAccountViewHolder
import hu.jalnenex.netbankdroid.fragments.secondaryIdentifier.SecondaryIdListBaseViewHolder
import hu.jalnenex.netbankdroid.fragments.secondaryIdentifier.SecondaryIdListBaseViewHolder.ItemType
import hu.jalnenex.netbankdroid.fragments.secondaryIdentifier.SecondaryIdListHeaderViewHolder
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.restlib.dto.response.MasodlagosAzonositoPartnerSzamlaRest
import hu.jalnenex.restlib.dto.response.PartnerRest
import hu.jalnenex.restlib.dto.response.SzamlaMasodlagosAzonositoRest

import java.text.Collator
import java.util.Locale

class SecondaryIdentifierListAdapter(
    unsortedItems: List<MasodlagosAzonositoPartnerSzamlaRest>,
    private val activity: MainActivity,
    private val onRefreshListCallback: NeedRefreshCallback,
) :
    RecyclerView.Adapter<SecondaryIdListBaseViewHolder>() {
    companion object {
        val FRAGMENT_NAME: String? = SecondaryIdentifierListAdapter::class.simpleName
    }

    /**
     * Holds PartnerRest and SzamlaMasodlagosAzonositoRest objects in display order; it is filled
     * once in init and no method here changes it afterwards.
     */
    private val itemList = mutableListOf<Any>()

    init {
        // A Collator with Hungarian rules sorts names with accented letters such as Á next to
        // their base letter, instead of after Z as a plain String comparison would.
        val huLocale = Collator.getInstance(Locale("hu", "HU"))
        // sortedWith is stable, so groups whose partner names compare equal keep their input
        // order.
        val sortedItems =
            unsortedItems.sortedWith(Comparator { order1, order2 ->
                huLocale.compare(
                    order1.partner.megnevezes,
                    order2.partner.megnevezes
                )
            })
        // Each partner is followed by its accounts
        sortedItems.forEach { partnerSzamlaRest ->
            itemList.add(partnerSzamlaRest.partner)
            // For example, partner Béla with two accounts and partner Anna with one give five
            // rows: Anna, her account, Béla, and his two accounts. A partner with an empty account
            // list still adds a header row with nothing under it.
            itemList.addAll(partnerSzamlaRest.masodlagosAzonositoSzamlaList)
        }
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Every element that is not a PartnerRest is treated as an account row, which matches the two
     * types that init puts into itemList.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemList[position] is PartnerRest) {
            ItemType.HEADER.value
        } else {
            ItemType.SECONDARY_ID.value
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SecondaryIdListBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // NULL_OBJECT throws, so only the two values that getItemViewType returns are expected
        // here.
        return when (ItemType.getByValue(viewType)) {
            ItemType.HEADER -> {
                val binding = SzamlagyorsinfolistaSzamlalistaBinding.inflate(inflater)
                SecondaryIdListHeaderViewHolder(binding)
            }
            ItemType.SECONDARY_ID -> {
                val binding = SecondaryIdBlueListItemBinding.inflate(inflater)
                SecondaryIdListAccountViewHolder(binding)
            }
            ItemType.NULL_OBJECT -> {
                throw IllegalStateException("$FRAGMENT_NAME.onCreateViewHolder(...)")
            }
        }
    }

    override fun onBindViewHolder(
        holder: SecondaryIdListBaseViewHolder,
        position: Int,
    ) {
        when (holder.viewType) {
            // An Int argument selects the private extension bind(position) below, which looks up
            // the item and then calls the holder's own bind with it.
            ItemType.HEADER -> (holder as SecondaryIdListHeaderViewHolder).bind(position)
            ItemType.SECONDARY_ID -> (holder as SecondaryIdListAccountViewHolder).bind(position)
            ItemType.NULL_OBJECT -> throw IllegalStateException("$FRAGMENT_NAME.onBindViewHolder(...)")
            else -> {}
        }
    }

    private fun SecondaryIdListHeaderViewHolder.bind(position: Int) {
        val currentItem: PartnerRest = itemList[position] as PartnerRest
        bind(currentItem)
    }

    private fun SecondaryIdListAccountViewHolder.bind(position: Int) {
        val currentItem: SzamlaMasodlagosAzonositoRest = itemList[position] as SzamlaMasodlagosAzonositoRest
        // The click lambda captures currentItem, so navigation uses the item that was bound at
        // this moment, not whatever the holder shows later.
        bind(currentItem, position) {
            navigateToSecondaryIdDetailsFragment(currentItem)
        }
    }

    /**
     * The fragment gets empty arguments plus the account and the refresh callback. The title uses
     * the account's megnevezes and falls back to the formatted szamlaszam when megnevezes is null.
     */
    private fun navigateToSecondaryIdDetailsFragment(currentItem: SzamlaMasodlagosAzonositoRest) {
        val fragment =
            SecondaryIdDetailsFragment.newInstance(Bundle.EMPTY, currentItem, onRefreshListCallback)

        activity.addFragment(
            fragment,
            tag = "SecondaryIdDetails",
            name = currentItem.megnevezes ?: DroidTools.szamlaszamFormat(currentItem.szamlaszam),
            headerType = MainActivity.HeaderType.NORMAL,
        )
    }
}
