/*
 * Shows a savings goal's transactions as a dated timeline, one row per transaction, with rows
 * sharing a value date grouped under one date label. The adapter hands each row its predecessor,
 * so the view holder can compare midnight-truncated value dates and decide which date labels to
 * show and how much vertical space the row gets. Amount sign, dot color and description depend on
 * whether the transaction's account is the savings account itself.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.databinding.NapitranzakcioListaElemLayoutUniversalBinding
import hu.jalnenex.netbankdroid.dtos.isCelmegtakSzamla
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.restlib.dto.response.TranzakcioRest
import hu.jalnenex.restlib.dto.response.celmegtak.CelMegTakRest
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class CelmegtakTranzakcioListAdapter(private var items: List<TranzakcioRest>, val cel: CelMegTakRest) : RecyclerView.Adapter<CelmegtakTranzakcioListAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NapitranzakcioListaElemLayoutUniversalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The previous item is null only for the first row; bind uses it to detect a run of
        // transactions on the same day.
        var prev : TranzakcioRest? = if(position > 0) items[position-1] else null
        holder.bind(items[position],prev,position, cel)
    }

    class ViewHolder(val binding:  NapitranzakcioListaElemLayoutUniversalBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(row: TranzakcioRest, prevRow: TranzakcioRest?, position: Int, cel: CelMegTakRest) = with(itemView) {
            // Amounts on any other account are negated, so an osszegSigned of -5000 on a
            // non-savings account is shown as 5000 with a green dot.
            val osszeg  = if(row.bankszamla.isCelmegtakSzamla()) row.osszegSigned else row.osszegSigned.negate()
            // Time of day is zeroed so two transactions on the same value date compare equal
            // below, whatever their hour.
            val datum   = DateTime(row.erteknap).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
            val prevDatum = if(prevRow != null) DateTime(prevRow.erteknap).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0) else null
            // The row must be inflated from a MainActivity context, otherwise this cast throws;
            // its display metrics drive the dp-to-pixel conversions.
            val currentActivity = context as MainActivity
            val displayMetrics = currentActivity.displayMetrics
            var minusTop = DroidTools.dpToPx(5f, displayMetrics)
            var minusMargin = DroidTools.dpToPx(100f, displayMetrics)
            var plusTop = DroidTools.dpToPx(35f, displayMetrics)

            // The first row and rows repeating the previous day get the compact layout: 70dp
            // content height and 5dp top spacing instead of 100dp and 35dp; bottom spacing stays
            // 5dp in all cases.
            if (position == 0 || datum == prevDatum) {
                minusMargin = DroidTools.dpToPx(70f, displayMetrics)
                plusTop = DroidTools.dpToPx(5f, displayMetrics)
            }

            binding.contentLayout.layoutParams.height = minusMargin

            val datumParams = binding.datumContainer.layoutParams as RelativeLayout.LayoutParams
            datumParams.setMargins(0, plusTop, 0, minusTop)
            binding.datumContainer.layoutParams = datumParams

            val pontokParams = binding.pontok.layoutParams as RelativeLayout.LayoutParams
            pontokParams.setMargins(0, plusTop, 0, minusTop)
            binding.pontok.layoutParams = pontokParams

            binding.trContainer.setPadding(0, plusTop, 0, minusTop)

            // Labels of a repeated day are made INVISIBLE rather than GONE, so the row keeps its
            // alignment; the year label is GONE whenever the date falls in the current year.
            when {
                position == 0 || prevDatum == null -> {
                    binding.evTextView.visibility = if(DateTime().year == datum.year) View.GONE else View.VISIBLE
                    binding.nap.visibility = View.VISIBLE
                    binding.ho.visibility = View.VISIBLE
                }
                datum == prevDatum -> {
                    binding.evTextView.visibility = View.INVISIBLE
                    binding.nap.visibility = View.INVISIBLE
                    binding.ho.visibility = View.INVISIBLE
                }
                else -> {
                    binding.evTextView.visibility = if(DateTime().year == datum.year) View.GONE else View.VISIBLE
                    binding.nap.visibility = View.VISIBLE
                    binding.ho.visibility = View.VISIBLE
                }
            }
            binding.evTextView.text = "${datum.year}"

            binding.trAdatLayout.amountTextView.text = DroidTools.numberToString(osszeg, "", null)
            // BigDecimal.compareTo yields only -1, 0 or 1, so every amount gets a dot: zero and
            // negative amounts blue, positive green.
            when(osszeg.compareTo(BigDecimal.ZERO)) {
                -1, 0  -> binding.pontszines.setBackgroundResource(R.drawable.dot_blue)
                1   -> binding.pontszines.setBackgroundResource(R.drawable.dot_green)
            }

            binding.nap.text = "${datum[DateTimeFieldType.dayOfMonth()]}"
            // The short month name is upper-cased and stripped of any periods.
            binding.ho.text = "${datum.toString("MMM")}".uppercase().replace(".","")

            binding.trAdatLayout.devizaTextView.text = row.deviza.jel

            // Transactions on the savings account are described with the parent account number,
            // all others with the goal's name, each inserted into a string resource format.
            binding.trAdatLayout.largeText.text = if(row.bankszamla.isCelmegtakSzamla()) {
                val statement = context.getString(R.string.celmegtak_transaction_returned)
                String.format(statement, DroidTools.szamlaszamFormat(cel.apaszamla.szamlaszam))
            } else {
                val statement = context.getString(R.string.celmegtak_transaction_collected)
                String.format(statement, cel.nev)
            }

            // Even and odd positions alternate dark and light watermark and background drawables.
            binding.trAdatLayout.watermark.setImageResource(if(position % 2 == 0) R.drawable.plant_header_dark else R.drawable.plant_header_light)
            binding.trAdatLayout.blueItem.setBackgroundResource(if(position % 2 == 0) R.drawable.blue_list_item_dark_normal else R.drawable.blue_list_item_light_normal)
        }
    }

}
