/*
 * Binds one row of a paged list in which each row carries either a tranzakcioDto or a zarolasDto,
 * and the private helpers read the date, amount, currency and partner text from whichever is
 * present, checking tranzakcioDto first. bind compares the row's date, cut to midnight, with the
 * previous row's date. It uses that comparison to size the row and to show or hide the day, month
 * and year labels, so only the first row of each day carries a date heading. The amount sets the
 * colour of the status dot, a rejected status overrides that colour, and row parity picks the
 * alternating backgrounds. Taps on the item are forwarded to the shared listener with the adapter
 * position.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.util.DisplayMetrics
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.components.RecyclerViewClickListener
import hu.jalnenex.netbankdroid.databinding.NapitranzakcioListaElemLayoutUniversalBinding
import hu.jalnenex.netbankdroid.enums.TranzakcioStatuszEnum
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import hu.jalnenex.restlib.dto.response.TranzakcioZarolasPaginatorDto

import java.math.BigDecimal
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType

/**
 * The holder registers itself as the item view's click listener once, in init, and then reuses
 * that listener for every row it is rebound to.
 */
class TranzakcioZarolasPaginatorViewHolder(private val binding: NapitranzakcioListaElemLayoutUniversalBinding,
                                            private val clickListener: RecyclerViewClickListener): RecyclerView.ViewHolder(binding.root), View.OnClickListener {


    init {
        itemView.setOnClickListener(this)
    }

    /**
     * adapterPosition is NO_POSITION while the item is being removed or a layout is pending, so
     * the guard keeps -1 from reaching the listener.
     */
    override fun onClick(v: View) {
        if (adapterPosition != RecyclerView.NO_POSITION) clickListener.onClick(v, adapterPosition)
    }

    /**
     * prevRow is the row just above this one and is the reference for the date-grouping decision,
     * and displayMetrics converts the dp sizes to pixels.
     */
    fun bind(position: Int, row: TranzakcioZarolasPaginatorDto, prevRow: TranzakcioZarolasPaginatorDto?,
             displayMetrics: DisplayMetrics) {

        val osszeg: BigDecimal? = getOsszeg(row)
        val orderBy = getOrderBy(row)
        val prevOrderBy = getOrderBy(prevRow)

        // These defaults apply to a row that starts a new day: 100dp tall, with a 35dp top margin
        // and a 5dp bottom margin.
        var tranzakcioHeight = DroidTools.dpToPx(100f, displayMetrics)
        val tranzakcioTextViewMargin = DroidTools.dpToPx(5f, displayMetrics)
        var tranzakcioTopMargin = DroidTools.dpToPx(35f, displayMetrics)

        // A new day starts a taller row with extra top space; rows of the same day stay compact
        if (position == 0 || orderBy == prevOrderBy) {
            // Position 0 is also compact, even though it shows its date labels, and two rows with
            // null dates compare equal and are compact as well.
            tranzakcioHeight = DroidTools.dpToPx(70f, displayMetrics)
            tranzakcioTopMargin = DroidTools.dpToPx(5f, displayMetrics)
        }

        // The params are assigned back to the view so that the new height is applied.
        val lp = binding.contentLayout.layoutParams
        lp.height = tranzakcioHeight
        binding.contentLayout.layoutParams = lp

        // Both casts throw ClassCastException if these views are not children of a RelativeLayout.
        val evLayoutParams = binding.datumContainer.layoutParams as RelativeLayout.LayoutParams
        val tranzakcioAdatLayoutParams = binding.pontok.layoutParams as RelativeLayout.LayoutParams
        evLayoutParams.setMargins(0, tranzakcioTopMargin,0,tranzakcioTextViewMargin)
        tranzakcioAdatLayoutParams.setMargins(0, tranzakcioTopMargin,0,tranzakcioTextViewMargin)

        binding.trContainer.setPadding(0, tranzakcioTopMargin, 0, tranzakcioTextViewMargin)

        // On the first row, or when the previous row has no date, day and month are always shown.
        // The year is GONE only when it equals the current year, so a null date keeps the year
        // visible.
        if (position == 0 || prevOrderBy == null) {


            if (orderBy != null && DateTime().year == orderBy.year)
                binding.evTextView.visibility = View.GONE
            else
                binding.evTextView.visibility = View.VISIBLE

            binding.nap.visibility = View.VISIBLE
            binding.ho.visibility = View.VISIBLE

        } else {

            // On the same day, INVISIBLE keeps the space of the date column, so the rows stay
            // aligned while the repeated date is hidden.
            if (orderBy == prevOrderBy) {

                binding.evTextView.visibility = View.INVISIBLE
                binding.nap.visibility = View.INVISIBLE
                binding.ho.visibility = View.INVISIBLE

            } else {

                if ((orderBy != null && DateTime().year == orderBy.year))
                    binding.evTextView.visibility = View.GONE
                else
                    binding.evTextView.visibility = View.VISIBLE

                binding.nap.visibility = View.VISIBLE
                binding.ho.visibility = View.VISIBLE

            }
        }

        // When orderBy is null, the safe call yields null and toString() turns it into the text
        // "null".
        binding.evTextView.text = orderBy?.year.toString()
        binding.trAdatLayout.amountTextView.text = DroidTools.numberToString(osszeg, "",null)

        // Zero and negative amounts share the blue dot and only positive amounts are green. A null
        // amount is also blue and is reported remotely with the row's id.
        when {
            osszeg == null -> {

                binding.pontszines.setBackgroundResource(R.drawable.dot_blue)
                val e = Exception("Tranzakció összege NULL. " + row.calculateId())
                RemoteLogManager.record(e)

            }
            osszeg < BigDecimal.ZERO -> binding.pontszines.setBackgroundResource(R.drawable.dot_blue)
            osszeg.compareTo(BigDecimal.ZERO) == 0 -> binding.pontszines.setBackgroundResource(R.drawable.dot_blue)
            osszeg > BigDecimal.ZERO -> binding.pontszines.setBackgroundResource(R.drawable.dot_green)
        }


        // A rejected transaction overrides the dot with red and strikes through the amount.
        // Clearing the background in the other branch is needed because a recycled holder may
        // still carry the strikethrough from an earlier row.
        if (row.tranzakcioDto != null && TranzakcioStatuszEnum.fromString(row.tranzakcioDto.statusz) == TranzakcioStatuszEnum.ELUTASITOTT) {

            binding.pontszines.setBackgroundResource(R.drawable.dot_red)
            binding.trAdatLayout.amountTextView.setBackgroundResource(R.drawable.strikethrough_line)

        } else {

            binding.trAdatLayout.amountTextView.background = null

        }

        binding.nap.text = orderBy?.get(DateTimeFieldType.dayOfMonth()).toString()
        // The month comes from the default locale's short name, uppercased with dots removed, so
        // an abbreviation such as "jan." becomes "JAN".
        binding.ho.text = orderBy?.toString("MMM").toString().uppercase(Locale.getDefault()).replace(".", "")
        binding.trAdatLayout.devizaTextView.text = getDevizaJel(row)
        binding.trAdatLayout.largeText.text = getEPartner(row)

        // Parity alternates the shades: position 0 gets the dark drawables, position 1 the light
        // ones, and so on.
        binding.trAdatLayout.watermark.setImageResource(
                if (position % 2 == 0)
                    R.drawable.plant_header_dark_selector
                else
                    R.drawable.plant_header_light_selector
        )

        binding.trAdatLayout.blueItem.setBackgroundResource(
                if (position % 2 == 0)
                    R.drawable.blue_list_item_dark
                else
                    R.drawable.blue_list_item_light
        )

    }


    /**
     * tranzakcioDto wins whenever it is present, even if its orderby is null, and zarolasDto is
     * read only when tranzakcioDto is null. The time is zeroed in the default zone so that two
     * rows on the same calendar day compare equal with ==.
     */
    private fun getOrderBy(row: TranzakcioZarolasPaginatorDto?): DateTime? {

        var orderby: Date? = null

        if (row != null) {

            if (row.tranzakcioDto != null) {

                orderby = row.tranzakcioDto.orderby

            } else if (row.zarolasDto != null) {

                orderby = row.zarolasDto.orderby

            }
        }

        return if (orderby != null) {

            DateTime(orderby).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)

        } else
            null

    }


    /**
     * The zarolasDto amount is negated, so a zarolas of 100 yields -100 and gets the blue dot. The
     * result is null only when the row has neither dto.
     */
    private fun getOsszeg(row: TranzakcioZarolasPaginatorDto): BigDecimal? {

        return if (row.tranzakcioDto != null) {

            row.tranzakcioDto.osszeg

        } else if (row.zarolasDto != null) {

            row.zarolasDto.osszeg.multiply(BigDecimal(-1))

        } else
            null

    }


    /**
     * The currency follows the same precedence as getOrderBy, and the result is null when the row
     * or both dtos are missing.
     */
    private fun getDevizaJel(row: TranzakcioZarolasPaginatorDto?): String? {

        if (row != null) {

            if (row.tranzakcioDto != null) {

                return row.tranzakcioDto.deviza

            } else if (row.zarolasDto != null) {

                return row.zarolasDto.deviza

            }
        }

        return null

    }


    /**
     * For transactions, emasodlagosAzonosito is preferred over epartner when it is non-null. For
     * zarolas rows, the megjegyzes text is used instead.
     */
    private fun getEPartner(row: TranzakcioZarolasPaginatorDto?): String? {

        if (row != null) {

            if (row.tranzakcioDto != null) {

                return if (row.tranzakcioDto.emasodlagosAzonosito != null)
                    row.tranzakcioDto.emasodlagosAzonosito
                else
                    row.tranzakcioDto.epartner

            } else if (row.zarolasDto != null) {

                return row.zarolasDto.megjegyzes

            }
        }

        return null

    }


}
