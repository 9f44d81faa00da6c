/*
 * Binds one transaction push notification into a list row and groups the rows by calendar day.
 * bind compares the item's day with the previous item's day. That comparison sets the row height,
 * the top spacing and which of the day, month and year labels show. bind then fills the amount
 * line and the partner or type line. The debit and credit checks both map ertesitesTipus through
 * TranzakcioErtesitesTipusEnum: debits get a negated amount and credits get a green dot. Rows
 * alternate dark and light styling by position parity.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.databinding.PushTrListItemBinding
import hu.jalnenex.netbankdroid.dtos.PushUzenetDto
import hu.jalnenex.netbankdroid.enums.TranzakcioErtesitesTipusEnum
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.restlib.dto.response.wrappers.TranzakciokPushErtesitesRestWrapper

import java.math.BigDecimal

import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType

class TransactionPushViewHolder(binding: PushTrListItemBinding) : PushViewHolder(binding.root) {
    private val binding: PushTrListItemBinding = binding

    override fun bind(position: Int, dto: PushUzenetDto, prevDto: PushUzenetDto?, dm: DisplayMetrics, ctx: Context) {
        // Both dates are cut back to midnight, so items from the same day compare equal whatever
        // their time.
        val tDate = DateTime(dto.timestamp).withTimeAtStartOfDay()
        // For the first item prevDto is null, and Joda treats a null instant as the current time.
        // Position 0 is therefore checked on its own below.
        val prevDate = DateTime(prevDto?.timestamp).withTimeAtStartOfDay()
        var contentHeight = 0
        var textTop = 0
        val bottomMargin = DroidTools.dpToPx(5.0f, dm)

        // a new day starts with this item: leave room above it for the date
        if (position == 0 || prevDate == null || tDate == prevDate) {
            // Reached for the first row or a row on the same day as the previous one: 70dp high
            // with 5dp top spacing.
            contentHeight = DroidTools.dpToPx(70.0f, dm)
            textTop = DroidTools.dpToPx(5.0f, dm)
        } else {
            // Reached for a row whose day differs from the previous row's, e.g. the 3rd following
            // the 2nd. It is 100dp high with 35dp top spacing, which leaves room for the date
            // labels.
            contentHeight = DroidTools.dpToPx(100.0f, dm)
            textTop = DroidTools.dpToPx(35.0f, dm)
        }
        setZebraAndPoint(position, dto)
        binding.contentLayout.layoutParams.height = contentHeight
        // The dot column and the transaction container get the same top spacing and a 5dp bottom
        // margin, so they stay aligned.
        val scdParams = binding.pontok.layoutParams as ViewGroup.MarginLayoutParams

        scdParams.setMargins(0, textTop, 0, bottomMargin)
        binding.pontok.layoutParams = scdParams
        binding.trContainer.setPadding(0, textTop, 0, bottomMargin)

        val dateTime = DateTime(dto.timestamp)
        binding.nap.text = dateTime.get(DateTimeFieldType.dayOfMonth()).toString()

        // Month abbreviation in the default locale, uppercased with dots removed, e.g. "jan."
        // becomes "JAN".
        binding.ho.text = dateTime.toString("MMM").toString().uppercase().replace(".", "")
        binding.evTextView.text = dateTime.year.toString()
        // The year starts hidden. It is shown only on a day-starting row whose year is not the
        // current year.
        binding.evTextView.visibility = View.GONE
        if (position != 0 && prevDate != null) {
            if (tDate == prevDate) {
                // Same day as the previous row: the date labels become INVISIBLE rather than GONE,
                // so they still take up their space.
                binding.nap.visibility = View.INVISIBLE
                binding.ho.visibility = View.INVISIBLE
            } else {
                if (DateTime().year == dateTime.year) {
                    binding.evTextView.visibility = View.GONE
                } else {
                    binding.evTextView.visibility = View.VISIBLE
                }
                binding.nap.visibility = View.VISIBLE
                binding.ho.visibility = View.VISIBLE
            }
        } else {
            // The first row always shows day and month, and it shows the year only if that is not
            // the current year.
            if (DateTime().year != dateTime.year) {
                binding.evTextView.visibility = View.VISIBLE
            } else {
                binding.evTextView.visibility = View.GONE
            }
            binding.nap.visibility = View.VISIBLE
            binding.ho.visibility = View.VISIBLE
        }

        //region setting listitem texts

        setTime(binding.trAdatLayout.timeText,dto.timestamp)
        setReadTypeface(listOf( binding.trAdatLayout.topText, binding.trAdatLayout.bottomText, binding.trAdatLayout.timeText),dto.isOlvasott(),ctx)
        val trMsg = dto.tranzakcioMsg
        // Debits are shown as negative: a debit of 1500 becomes -1500. A debit amount that is
        // already zero or negative is left as it is.
        var osszeg: BigDecimal = if (isTerheles(trMsg) && trMsg.osszeg.compareTo(BigDecimal.ZERO) > 0)
            trMsg.osszeg.negate()
        else
            trMsg.osszeg
        // The text resource is picked by isTerheles alone, so every type that is not a debit uses
        // the credit text.
        binding.trAdatLayout.topText.text = ctx.getString(if (isTerheles(trMsg))
            R.string.pushTranzakcioTerheles
        else
            R.string.pushTranzakcioJovairas, DroidTools.numberToString(osszeg, "0", trMsg.deviza))
        // Plain TERHELES and JOVAIRAS rows show the partner name plus the formatted account
        // number, or maz when ePartner is null. Every other type shows tranzakcioTipus.
        val tt = TranzakcioErtesitesTipusEnum.from(trMsg.ertesitesTipus)
        val bT = if (tt === TranzakcioErtesitesTipusEnum.TERHELES || tt === TranzakcioErtesitesTipusEnum.JOVAIRAS) {
            if (trMsg.ePartner != null) trMsg.ePartner + " " + DroidTools.szamlaszamFormat(trMsg.eSzamlaszam) else trMsg.maz
        } else
            trMsg.tranzakcioTipus
        binding.trAdatLayout.bottomText.text = bT
        binding.trAdatLayout.bottomText.visibility = View.VISIBLE
        //endregion

    }

    /**
     * Exactly four enum values count as debits; any other value returns false.
     */
    private fun isTerheles(trMsg: TranzakciokPushErtesitesRestWrapper): Boolean {
        val tt = TranzakcioErtesitesTipusEnum.from(trMsg.ertesitesTipus)
        return when (tt) {
            TranzakcioErtesitesTipusEnum.TERHELES, TranzakcioErtesitesTipusEnum.KTG_TERHELES, TranzakcioErtesitesTipusEnum.SPECTERH, TranzakcioErtesitesTipusEnum.AFR_TERHELES -> true
            else -> false
        }
    }

    /**
     * Matches the four credit types. In this class it only decides the dot colour.
     */
    private fun isJovairas(trMsg: TranzakciokPushErtesitesRestWrapper): Boolean {
        val tt = TranzakcioErtesitesTipusEnum.from(trMsg.ertesitesTipus)
        return when (tt) {
            TranzakcioErtesitesTipusEnum.JOVAIRAS, TranzakcioErtesitesTipusEnum.KTG_JOVAIRAS, TranzakcioErtesitesTipusEnum.SPECJOV, TranzakcioErtesitesTipusEnum.AFR_JOVAIRAS -> true
            else -> false
        }
    }

    /**
     * Even positions get the dark background, watermark and dot, and odd positions get the light
     * ones. Credit rows get a green dot either way.
     */
    private fun setZebraAndPoint(position: Int, dto: PushUzenetDto) {
        if (position % 2 == 0) {
            binding.trAdatLayout.blueItemConstraintLayout.setBackgroundResource(R.drawable.blue_list_item_dark)
            binding.trAdatLayout.watermark.setImageResource(R.drawable.plant_header_dark_selector)
            val trMsg = dto.tranzakcioMsg
            if (!isJovairas(trMsg)) {
                binding.pontszines.setImageResource(R.drawable.blue_list_item_dark_dot)
            } else {
                binding.pontszines.setImageResource(R.drawable.dot_green)
            }
        } else {
            binding.trAdatLayout.blueItemConstraintLayout.setBackgroundResource(R.drawable.blue_list_item_light)
            binding.trAdatLayout.watermark.setImageResource(R.drawable.plant_header_light_selector)
            val trMsg = dto.tranzakcioMsg
            if (!isJovairas(trMsg)) {
                binding.pontszines.setImageResource(R.drawable.blue_list_item_light_dot)
            } else {
                binding.pontszines.setImageResource(R.drawable.dot_green)
            }
        }
    }

}
