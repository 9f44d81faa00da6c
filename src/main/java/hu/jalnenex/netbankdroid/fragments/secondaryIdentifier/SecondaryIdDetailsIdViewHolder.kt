/*
 * Fills one secondary-identifier row in the details list. Status and type are mapped from the REST
 * fields through enums, and the status sets the text, icon, backgrounds and watermark variant.
 */
package hu.jalnenex.netbankdroid.fragments.secondaryIdentifier

import hu.jalnenex.netbankdroid.databinding.SecondaryIdIdentifierListBinding
import hu.jalnenex.netbankdroid.enums.SecondaryidentifierStatusEnum
import hu.jalnenex.netbankdroid.enums.SecondaryidentifierTypeEnum
import hu.jalnenex.restlib.dto.response.MasodlagosAzonositoREST

class SecondaryIdDetailsIdViewHolder(private val binding: SecondaryIdIdentifierListBinding) : SecondaryIdDetailsBaseViewHolder(binding.root) {

    override val viewType: ItemType
        get() = ItemType.SECONDARY_ID

    fun bind(identifier: MasodlagosAzonositoREST) {
        val statusType = SecondaryidentifierStatusEnum.from(identifier.statusz)
        val type = SecondaryidentifierTypeEnum.from(identifier.tipus)

        with(binding) {
            largeText.text = identifier.masodlagosazonosito
            smallText.text = statusType.toLiteral(root.context)
            statusImageView.setImageResource(statusType.icon)
            statusImageView.setBackgroundResource(statusType.iconBackground)
            blueItem.setBackgroundResource(statusType.itemBackground)
            // A deleted status selects the type's inactive watermark. Any other status uses the
            // active one.
            watermark.setImageResource(if (statusType.isDeleted) type.inActiveBackgroundIcon else type.activeBackgroundIcon)
        }
    }

}
