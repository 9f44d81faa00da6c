/*
 * Header row of the secondary-ID details list. bind copies a TitleDrawable's title and drawable
 * into the views, and viewType reports HEADER.
 */
package hu.jalnenex.netbankdroid.fragments.secondaryIdentifier

import hu.jalnenex.netbankdroid.components.TitleDrawable
import hu.jalnenex.netbankdroid.databinding.SecIdTitleListItemBinding

class SecondaryIdDetailsTitleViewHolder(private val binding: SecIdTitleListItemBinding) : SecondaryIdDetailsBaseViewHolder(binding.root) {

    override val viewType: ItemType
        get() = ItemType.HEADER

    fun bind(titleDrawable: TitleDrawable) {
        binding.SzamlaGyorsinfoListaPartnerTextView.setText(titleDrawable.title)
        binding.imageView.setImageDrawable(titleDrawable.drawable)
    }

}
