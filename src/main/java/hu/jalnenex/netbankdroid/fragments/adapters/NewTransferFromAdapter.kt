/*
 * Shows the source bank accounts in a RecyclerView, tracks which one is selected, and shows each
 * account's balance once it arrives. Clicking a row moves the highlight and tells the fragment the
 * clicked position. When the choice changes, it also clears the fragment's later destination step.
 * Balances come in through setBalanceAtIndex, are stored as formatted strings keyed by position,
 * and are read back during binding. The click handler, onBindViewHolder and setSelectedPos all
 * read or write selectedPos.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.fragments.newTransfer.NewTransferFromFragment
import hu.jalnenex.netbankdroid.fragments.newTransfer.NewTransferToFragment
import hu.jalnenex.netbankdroid.fragments.newTransfer.SourceAccountViewHolder
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.restlib.dto.response.BankszamlaRest
import java.math.BigDecimal

class NewTransferFromAdapter(private val items: ArrayList<BankszamlaRest>, private val newTransferFromFragment: NewTransferFromFragment, private val context: Context) : RecyclerView.Adapter<SourceAccountViewHolder>() {
    /**
     * Formatted balance strings keyed by adapter position; a position with no entry yet gives null
     * to the view holder.
     */
    private val balances = SparseArray<String>()
    /**
     * Stays NO_POSITION until a row is clicked or setSelectedPos is called, so at first no row is
     * drawn as selected.
     */
    private var selectedPos = RecyclerView.NO_POSITION

    override fun getItemId(position: Int): Long {
        return items[position].kod.toInt().toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SourceAccountViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.new_transfer_from_item, parent, false)
        val holder = SourceAccountViewHolder(newTransferFromFragment, view)
        view.setOnClickListener {
            val cardPos = holder.layoutPosition
            // Both the old and the new row are redrawn, so one loses and the other gains the
            // selected state, and the destination step is reset only when the selection really
            // changes.
            if (selectedPos != cardPos) {
                notifyItemChanged(selectedPos)
                notifyItemChanged(cardPos)
                selectedPos = cardPos
                newTransferFromFragment.resetNewTransferStepFragmentByClass(NewTransferToFragment::class.java)
            }
            // Runs on every click, even when the same row is clicked again, so the fragment gets
            // the position each time.
            newTransferFromFragment.setBankszamlaRestByPosition(cardPos)
        }
        return holder
    }

    override fun onBindViewHolder(holder: SourceAccountViewHolder, position: Int) {
        val fromAccountItem = items[position]
        holder.displayBankszamlaRestWithBalance(fromAccountItem, balances[position], context)
        holder.itemView.isSelected = selectedPos == position
    }

    fun setBalanceAtIndex(position: Int, balance: BigDecimal?, currency: String?) {
        balances.put(position, DroidTools.numberToString(balance, null, currency))
        // Redraws the row so onBindViewHolder reads the new string from balances.
        notifyItemChanged(position)
    }

    fun setSelectedPos(selectedPos: Int) {
        // Unlike the click handler, only the new row is notified here, not the previously selected
        // one.
        this.selectedPos = selectedPos
        notifyItemChanged(selectedPos)
    }
}
