/*
 * Binds one push message row in a timeline grouped by day. The message's day is compared with the
 * previous message's day. A new day gets a taller row, more top spacing and visible day and month
 * labels, with the year shown only when it is not the current year. The first row keeps the
 * compact size but also shows its labels, while later messages on the same day get a compact row
 * with hidden labels. Then the zebra colours, the time, a read or unread typeface and a title
 * chosen from the message type are applied.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.databinding.NapitranzakcioListaElemLayoutUniversalBinding
import hu.jalnenex.netbankdroid.dtos.PushUzenetDto
import hu.jalnenex.netbankdroid.enums.FizKerTipus
import hu.jalnenex.netbankdroid.tools.DroidTools
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType

class RegularPushViewHolder(private val binding: NapitranzakcioListaElemLayoutUniversalBinding) : PushViewHolder(binding.root) {
    override fun bind(position: Int, dto: PushUzenetDto, prevDto: PushUzenetDto?, displayMetrics: DisplayMetrics, context: Context) {
        val currentDate = DateTime(dto.timestamp).withTimeAtStartOfDay()
        // With no previous message the timestamp is null, which Joda treats as now, so prevDate
        // becomes the start of today; position 0 is handled by its own check.
        val prevDate = DateTime(prevDto?.timestamp).withTimeAtStartOfDay()
        val bottom = DroidTools.dpToPx(5f, displayMetrics)
        val top: Int
        val height: Int
        // The first row or the same day as the previous row gets a 70dp content height and a 5dp
        // top gap, while a new day gets 100dp and 35dp; the bottom gap is 5dp in both cases.
        if (position == 0 || currentDate == prevDate) {
            top = DroidTools.dpToPx(70f, displayMetrics)
            height = DroidTools.dpToPx(5f, displayMetrics)
        } else {
            top = DroidTools.dpToPx(100f, displayMetrics)
            height = DroidTools.dpToPx(35f, displayMetrics)
        }
        setZebraAndPoint(position, dto)
        // top sets the content height, while height is used as the top margin of the dot column
        // and the top padding of the container.
        binding.contentLayout.layoutParams.height = top
        val lp = binding.pontok.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(0, height, 0, bottom)
        binding.pontok.layoutParams = lp
        binding.trContainer.setPadding(0, height, 0, bottom)
        val dateTime = DateTime(dto.timestamp)
        binding.nap.text = dateTime[DateTimeFieldType.dayOfMonth()].toString()
        // Short month name, upper-cased with every dot removed; for example, an abbreviation
        // written "jan." becomes "JAN".
        binding.ho.text = dateTime.toString("MMM").toString().uppercase(Locale.ROOT).replace("\\.".toRegex(), "")
        binding.evTextView.text = dateTime.year.toString()
        // Hidden by default and shown below only for a day row whose year differs from the current
        // year.
        binding.evTextView.visibility = View.GONE
        if (position == 0) {
            binding.evTextView.visibility = if (DateTime().year == dateTime.year) View.GONE else View.VISIBLE
            binding.nap.visibility = View.VISIBLE
            binding.ho.visibility = View.VISIBLE
        } else {
            if (currentDate == prevDate) {
                // INVISIBLE rather than GONE keeps the labels' space, so rows on the same day stay
                // aligned.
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
        }
        // The time goes into amountTextView, and the currency view next to it is hidden.
        setTime(binding.trAdatLayout.amountTextView, dto.timestamp)
        setReadTypeface(listOf(binding.trAdatLayout.largeText, binding.trAdatLayout.amountTextView), dto.isOlvasott, context)
        binding.trAdatLayout.devizaTextView.visibility = View.GONE
        // A null or unknown type gets the generic label; TOMEGES_ERTESITES shows the message's own
        // subject, and FIZ_KERELEM_ERTESITES shows a title looked up from the payment request
        // type.
        binding.trAdatLayout.largeText.text = if (dto.msgType != null) when (dto.msgType) {
            "KODSZO" -> context.getString(R.string.kodszo)
            "SIKERTELEN_BELEPES" -> context.getString(R.string.sikertelenLoginNotificationShort)
            "OTP_KODSZO" -> context.getString(R.string.OTPPushNotificationTitle)
            "SIKERES_BELEPES" -> context.getString(R.string.sikeresLoginNotificationShort)
            "TRANZAKCIO_ERTESITES" -> context.getString(R.string.tranzakcioErkezettNotificationTitle)
            "TOKEN_LEJARAT_FIGYELMEZTETES" -> context.getString(R.string.tokenLejaratNotificationTitle)
            "CNP_TRANZAKCIO" -> context.getString(R.string.CNPTransactionNotificationTitle)
            "TRANZAKCIO_KODSZO" -> context.getString(R.string.trAlairoKodszo)
            "TOMEGES_ERTESITES" -> dto.tomegesErtesites.uzenetTargy
            "FIZ_KERELEM_ERTESITES" -> context.getString(FizKerTipus.from(dto.fizKer.tipus).fragmentTitle)
            "MEGEROSITO_JELSZO" -> context.getString(R.string.megerositoJelszoShort)
            else -> context.getString(R.string.unknownPushListItem)
        } else context.getString(R.string.unknownPushListItem)
    }

    private fun setZebraAndPoint(position: Int, dto: PushUzenetDto) {
        // Even rows use the dark background, watermark and dot, and odd rows the light ones.
        if (position % 2 == 0) {
            binding.trAdatLayout.blueItem.setBackgroundResource(R.drawable.blue_list_item_dark)
            binding.trAdatLayout.watermark.setImageResource(R.drawable.plant_header_dark_selector)
            binding.pontszines.setImageResource(R.drawable.blue_list_item_dark_dot)
        } else {
            binding.trAdatLayout.blueItem.setBackgroundResource(R.drawable.blue_list_item_light)
            binding.trAdatLayout.watermark.setImageResource(R.drawable.plant_header_light_selector)
            binding.pontszines.setImageResource(R.drawable.blue_list_item_light_dot)
        }
    }
}
