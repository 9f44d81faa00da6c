/*
 * Shows paged message entries in a RecyclerView, choosing a plain or a transaction row layout for
 * each entry by whether it carries a tranzakcio. Entries from each wrapper's pushUzenetek go into
 * one mutable list. Binding, clicks, removal and the read listener all index that list by adapter
 * position. getItem builds a PushUzenetDto from an entry on every call, and a click passes that
 * dto, its position and the read listener to MainActivity.showPushFromApp. The context must be a
 * MainActivity, because binding and clicks both cast it.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.netbankdroid.components.PushReadListener
import hu.jalnenex.netbankdroid.databinding.NapitranzakcioListaElemLayoutUniversalBinding
import hu.jalnenex.netbankdroid.databinding.PushTrListItemBinding
import hu.jalnenex.netbankdroid.dtos.PushUzenetDto
import hu.jalnenex.netbankdroid.fragments.adapters.PushViewHolder.ItemType
import hu.jalnenex.restlib.dto.response.PushUzenetRest
import hu.jalnenex.restlib.dto.response.wrappers.paginator.PushUzenetByIdPaginatorRestWrapper

import java.util.ArrayList

class ErtesitesekArrayAdapter constructor(
    private var wrapper: PushUzenetByIdPaginatorRestWrapper,
    private val context: Context
) : RecyclerView.Adapter<PushViewHolder>(),
    NbDroidAdapter<PushUzenetByIdPaginatorRestWrapper> {

    companion object {
        /**
         * Only forwards to the constructor; JvmStatic lets Java callers use it as a static method.
         */
        @JvmStatic
        fun createDefaultAdapter(
            wrapper: PushUzenetByIdPaginatorRestWrapper,
            context: Context
        ): ErtesitesekArrayAdapter {
            return ErtesitesekArrayAdapter(wrapper, context)
        }
    }

    /**
     * Entries in display order: the first page is copied in at construction, and addWrapper
     * appends later pages.
     */
    private val messages: MutableList<PushUzenetRest> = ArrayList()

    /**
     * Marks the entry at the given adapter position as read and redraws only that row, so the next
     * getItem call builds its dto with the read flag set.
     */
    private val pushReadListener: PushReadListener = object : PushReadListener {
        override fun onPushRead(adapterPos: Int) {
            val rest = messages[adapterPos]
            rest.isOlvasott = true
            messages[adapterPos] = rest
            notifyItemChanged(adapterPos)
        }
    }

    init {
        messages.addAll(wrapper.pushUzenetek)
    }

    /**
     * The layout depends on whether tranzakcio is null, not on uzenetTipus, so any entry that
     * carries a transaction gets the transaction layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (messages[position].tranzakcio == null) ItemType.REGULAR.value else ItemType.TRANSACTION.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PushViewHolder {
        return when (ItemType.getByValue(viewType)) {
            ItemType.REGULAR -> {
                createRegularPushViewHolder(parent)
            }
            ItemType.TRANSACTION -> {
                createPushTrListItemBinding(parent)
            }
            else -> {
                // Reached for any view type value that ItemType.getByValue does not map to REGULAR
                // or TRANSACTION.
                throw IllegalStateException()
            }
        }
    }

    private fun createRegularPushViewHolder(parent: ViewGroup): PushViewHolder {
        val binding = NapitranzakcioListaElemLayoutUniversalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)

        return RegularPushViewHolder(binding)
    }

    private fun createPushTrListItemBinding(parent: ViewGroup): PushViewHolder {
        val binding = PushTrListItemBinding.inflate(LayoutInflater.from(parent.context), parent,
                false)

        return TransactionPushViewHolder(binding)
    }

    /**
     * Each row is bound together with the dto of the row above it; position 0 gets null because no
     * row precedes it.
     */
    override fun onBindViewHolder(holder: PushViewHolder, position: Int) {
        val item = getItem(position)
        val dto = if (position > 0) getItem(position - 1) else null
        val displayMetrics = (context as MainActivity).displayMetrics
        holder.bind(position, item, dto, displayMetrics, context)
        // The position is read from bindingAdapterPosition at click time, so removals made after
        // binding are taken into account.
        holder.itemView.setOnClickListener { v: View? -> handleOnClick(holder.bindingAdapterPosition) }
    }

    /**
     * Maps the entry's msgType to the view key for showPushFromApp. For example, OTP_KODSZO gives
     * PUSH_VIEW_OTP, and KODSZO, SIKERTELEN_BELEPES, SIKERES_BELEPES and MEGEROSITO_JELSZO all
     * give PUSH_VIEW_TEXT. Any unlisted or null type falls back to PUSH_VIEW_UNKNOWN.
     */
    private fun handleOnClick(position: Int) {
        val item = getItem(position)
        val activity = context as MainActivity

        val msgType = item.msgType

        activity.showPushFromApp(when (msgType) {
            "KODSZO", "SIKERTELEN_BELEPES", "SIKERES_BELEPES", "MEGEROSITO_JELSZO" -> "PUSH_VIEW_TEXT"
            "OTP_KODSZO" -> "PUSH_VIEW_OTP"
            "TRANZAKCIO_ERTESITES" -> "PUSH_VIEW_TABLE"
            "TOKEN_LEJARAT_FIGYELMEZTETES" -> "PUSH_VIEW_TOKEN"
            "CNP_TRANZAKCIO" -> "PUSH_VIEW_CNP_TRANZAKCIO"
            "TRANZAKCIO_KODSZO" -> "PUSH_VIEW_TRANZAKCIO_KODSZO"
            "TOMEGES_ERTESITES" -> "PUSH_VIEW_CUSTOM_TEXT"
            "FIZ_KERELEM_ERTESITES" -> "PUSH_VIEW_FIZ_KERELEM"
            else -> "PUSH_VIEW_UNKNOWN"
        }, item, position, pushReadListener)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Builds a new dto on each call, choosing the constructor by uzenetTipus. The two BELEPES
     * types pass uzenetFejlec, TRANZAKCIO_KODSZO passes tranzakcio plus tranzakcioKodszo, the
     * other listed types pass their own payload object, and any remaining type passes uzenet. kod
     * is asserted in every branch, so an entry without a kod throws NullPointerException.
     */
    fun getItem(position: Int): PushUzenetDto {
        val rest = messages[position]
        val dto: PushUzenetDto = when {
            "SIKERES_BELEPES" == rest.uzenetTipus || "SIKERTELEN_BELEPES" == rest.uzenetTipus -> {
                PushUzenetDto(
                        rest.kod!!,
                        rest.uzenetFejlec,
                        rest.uzenetTipus,
                        rest.elkuldve,
                        rest.isOlvasott,
                        false)
            }
            rest.uzenetTipus == "TRANZAKCIO_ERTESITES" -> {
                PushUzenetDto(
                        rest.kod!!,
                        rest.uzenetTipus,
                        rest.elkuldve,
                        rest.isOlvasott,
                        rest.tranzakcio)
            }
            rest.uzenetTipus == "TRANZAKCIO_KODSZO" -> {
                // Ha TRANZAKCIO_KODSZO, akkor TRANZAKCIO-t kiolvasni ÉS tranzakcioKodszo-t is.
                PushUzenetDto(
                        rest.kod!!,
                        rest.uzenetTipus,
                        rest.elkuldve,
                        rest.isOlvasott,
                        rest.tranzakcio,
                        rest.tranzakcioKodszo,
                        false)
            }
            rest.uzenetTipus == "CNP_TRANZAKCIO" -> {
                // Ha CNP_TRANZAKCIO, akkor CnpTranzakcio objektumot kiolvasni.
                PushUzenetDto(
                        rest.kod!!,
                        rest.uzenetTipus,
                        rest.elkuldve,
                        rest.isOlvasott,
                        rest.cnpTranzakcio)
            }
            rest.uzenetTipus == "TOMEGES_ERTESITES" -> {
                // Ha TOMEGES_ERTESITES, akkor PushTomegesErtesites objektumot kiolvasni.
                PushUzenetDto(
                        rest.kod!!,
                        rest.uzenetTipus,
                        rest.elkuldve,
                        rest.isOlvasott,
                        rest.tomegesErtesites)
            }
            rest.uzenetTipus == "FIZ_KERELEM_ERTESITES" -> {
                PushUzenetDto(
                        rest.kod!!,
                        rest.uzenetTipus,
                        rest.elkuldve,
                        rest.isOlvasott,
                        rest.fizetesiKerelem)
            }
            else -> {
                PushUzenetDto(
                        rest.kod!!,
                        rest.uzenet,
                        rest.uzenetTipus,
                        rest.elkuldve,
                        rest.isOlvasott,
                        false)
            }
        }
        return dto
    }

    /**
     * Notifies only the removed position, so the rows below shift up by one; for example, removing
     * index 2 of 5 leaves 4 entries, and the old index 3 becomes 2.
     */
    fun removeItem(position: Int) {
        messages.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Returns the wrapper from the constructor or from the latest addWrapper call, not a merge of
     * all loaded pages.
     */
    override fun getRestObject(): PushUzenetByIdPaginatorRestWrapper {
        return wrapper
    }

    /**
     * Keeps the new wrapper for getRestObject and appends its entries after the existing ones, so
     * earlier pages stay in the list.
     */
    fun addWrapper(wrapper: PushUzenetByIdPaginatorRestWrapper) {
        this.wrapper = wrapper
        messages.addAll(wrapper.pushUzenetek)
    }
}
