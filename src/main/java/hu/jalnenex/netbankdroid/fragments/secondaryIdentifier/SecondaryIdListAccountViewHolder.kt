/*
 * Fills one account row of the secondary-identifier list. The row background alternates between
 * dark and light by position, and the title falls back from the account name to its type. Three
 * icons, each with a circle background, show whether the account has an active tax, email or
 * mobile identifier. The caller's click listener is attached to the whole row.
 */
package hu.jalnenex.netbankdroid.fragments.secondaryIdentifier

import android.view.View
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.databinding.SecondaryIdBlueListItemBinding
import hu.jalnenex.netbankdroid.dtos.hasActiveType
import hu.jalnenex.netbankdroid.enums.SecondaryidentifierTypeEnum
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.restlib.dto.response.SzamlaMasodlagosAzonositoRest

class SecondaryIdListAccountViewHolder(private val binding: SecondaryIdBlueListItemBinding) : SecondaryIdListBaseViewHolder(binding.root) {

    override val viewType: ItemType
        get() = ItemType.SECONDARY_ID

    fun bind(szamlaMasodlagosAzonosito: SzamlaMasodlagosAzonositoRest, position: Int, listener: View.OnClickListener) {

        szamlaMasodlagosAzonosito.let { secondaryIdentifier ->
            if (position % 2 == 0) {
                with(binding) {
                    blueItem.setBackgroundResource(R.drawable.blue_list_item_dark)
                    watermark.setImageResource(R.drawable.plant_header_dark_selector)
                    pontszines.setImageResource(R.drawable.blue_list_item_dark_dot)
                }
            } else {
                with(binding) {
                    blueItem.setBackgroundResource(R.drawable.blue_list_item_light)
                    watermark.setImageResource(R.drawable.plant_header_light_selector)
                    pontszines.setImageResource(R.drawable.blue_list_item_light_dot)
                }
            }

            // isNullOrEmpty treats both a null and an empty name as missing. In that case tipus is
            // shown instead.
            binding.largeText.text = if (!secondaryIdentifier.megnevezes.isNullOrEmpty()) {
                secondaryIdentifier.megnevezes
            } else {
                secondaryIdentifier.tipus
            }
            binding.SmallText.text = DroidTools.szamlaszamFormat(secondaryIdentifier.szamlaszam)

            // Either ADOJEL or ADOSZAM makes the tax icon active, but the icon always uses the
            // ADOJEL images.
            val hasActiveTax = secondaryIdentifier.hasActiveType(SecondaryidentifierTypeEnum.ADOJEL) || secondaryIdentifier.hasActiveType(SecondaryidentifierTypeEnum.ADOSZAM)
            val hasActiveMobile = secondaryIdentifier.hasActiveType(SecondaryidentifierTypeEnum.MOBIL)
            val hasActiveEmail = secondaryIdentifier.hasActiveType(SecondaryidentifierTypeEnum.EMAIL)

            binding.taxIdImageView.setImageResource(if (hasActiveTax) SecondaryidentifierTypeEnum.ADOJEL.listActiveIcon else SecondaryidentifierTypeEnum.ADOJEL.listInactiveIcon)
            // A green circle marks an active identifier and a white circle an inactive one. The
            // email and phone icons below follow the same pattern.
            binding.taxIdImageCircle.setBackgroundResource(if (hasActiveTax) R.drawable.secondary_id_green_circle else R.drawable.secondary_id_white_circle)

            binding.emailImageView.setImageResource(if (hasActiveEmail) SecondaryidentifierTypeEnum.EMAIL.listActiveIcon else SecondaryidentifierTypeEnum.EMAIL.listInactiveIcon)
            binding.emailImageCircle.setBackgroundResource(if (hasActiveEmail) R.drawable.secondary_id_green_circle else R.drawable.secondary_id_white_circle)

            binding.phoneNumberImageView.setImageResource(if (hasActiveMobile) SecondaryidentifierTypeEnum.MOBIL.listActiveIcon else SecondaryidentifierTypeEnum.MOBIL.listInactiveIcon)
            binding.phoneNumberImageCircle.setBackgroundResource(if (hasActiveMobile) R.drawable.secondary_id_green_circle else R.drawable.secondary_id_white_circle)
            // The listener is set on every bind, so a recycled row always carries the listener for
            // its current account.
            binding.root.setOnClickListener(listener)
        }

    }
}
