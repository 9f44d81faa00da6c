/*
 * Shows menu entries in a RecyclerView, one row per MenuData, each with a logo, a label and an
 * indicator for its loading state. updateState finds a row by its MenuItem, replaces that entry's
 * state in place and redraws only that row. The view holder then shows the progress view, the
 * error view, the count or none of these. Tapping a row calls manager.openItemFromMenu with that
 * row's menu item.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.databinding.MenuItemBaseLayoutBinding
import hu.jalnenex.netbankdroid.dtos.MenuData
import hu.jalnenex.netbankdroid.dtos.MenuDataState
import hu.jalnenex.netbankdroid.enums.MenuItem
import hu.jalnenex.netbankdroid.tools.MenuManager

class MenuListAdapter(
    val activity: MainActivity,
    private val manager: MenuManager,
    var items: List<MenuData>
) : RecyclerView.Adapter<MenuListAdapter.ViewHolder>() {

    @SuppressLint("SetTextI18n")
    fun updateState(item: MenuItem, newState: MenuDataState) {
        // Only the first entry with a matching MenuItem is updated, and an item that is not in the
        // list is ignored. The change is made on the MenuData object itself, so anything else
        // holding that object sees the new state too.
        val index = items.indexOfFirst { it.menuItem == item }
        if (index >= 0) {
            items[index].state = newState
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row layout is inflated without a parent view.
        val binding = MenuItemBaseLayoutBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener reads items[position] only when the row is tapped, so it opens the item
        // that is at that position in the list at that moment.
        holder.binding(items[position], View.OnClickListener { manager.openItemFromMenu(items[position].menuItem) })
    }

    class ViewHolder(val binding: MenuItemBaseLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun binding(
            data: MenuData,
            onClickListener: View.OnClickListener
        ) {
            // The logo and the label are set only when the menu item provides them. Otherwise
            // those views are left as they were.
            data.menuItem.logo?.let {
                binding.menuItemLogo.setImageResource(it)
            }
            data.menuItem.displayName?.let {
                binding.menuItemLabel.setText(it)
            }

            // Every branch sets all three indicators, so a recycled row never keeps visibility
            // left over from the row it showed before.
            when (data.state) {
                is MenuDataState.Empty -> {
                    binding.menuItemProgress.root.visibility = View.GONE
                    binding.menuItemError.visibility = View.GONE
                    binding.menuItemCount.visibility = View.GONE
                }

                is MenuDataState.Progress -> {
                    binding.menuItemProgress.root.visibility = View.VISIBLE
                    binding.menuItemError.visibility = View.GONE
                    binding.menuItemCount.visibility = View.GONE
                }

                is MenuDataState.Success -> {
                    binding.menuItemProgress.root.visibility = View.GONE
                    binding.menuItemError.visibility = View.GONE
                    binding.menuItemCount.visibility = View.VISIBLE
                    // The explicit cast is needed because state is a mutable property and Kotlin
                    // will not smart-cast it. The count is used directly as the text.
                    binding.menuItemCount.text = (data.state as MenuDataState.Success).count
                }

                is MenuDataState.Error -> {
                    binding.menuItemProgress.root.visibility = View.GONE
                    binding.menuItemError.visibility = View.VISIBLE
                    binding.menuItemCount.visibility = View.GONE
                }
            }

            itemView.setOnClickListener(onClickListener)
        }
    }
}
