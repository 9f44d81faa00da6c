/*
 * Shows one partner as a header row in the secondary ID list, with an icon and the partner's
 * megnevezes, and reports ItemType.HEADER as its viewType.
 */
package hu.jalnenex.netbankdroid.fragments.secondaryIdentifier

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.databinding.SzamlagyorsinfolistaSzamlalistaBinding
import hu.jalnenex.netbankdroid.dtos.isLakossagi
import hu.jalnenex.restlib.dto.response.PartnerRest

class SecondaryIdListHeaderViewHolder(private val binding: SzamlagyorsinfolistaSzamlalistaBinding) : SecondaryIdListBaseViewHolder(binding.root) {

    override val viewType get() = ItemType.HEADER

    fun bind(partner: PartnerRest) {
        // Partners for which isLakossagi() returns true get the user icon, and every other partner
        // gets the university icon.
        val image = if (partner.isLakossagi()) R.drawable.ic_user_list else R.drawable.ic_university_list
        binding.imageView.setImageResource(image)
        binding.SzamlaGyorsinfoListaPartnerTextView.text = partner.megnevezes
    }
}
