/*
 * Shows a paginated list of LevelRest messages in a RecyclerView. setData either replaces the list
 * or appends a page, and it also stores the nextId cursor of that page. Each row's height, margins
 * and date labels depend on whether its calendar day differs from the day of the previous message.
 * This way a day's first message shows the day and month, and the rows after it on that day hide
 * them. Tapping a row opens MessageDetailsFragment through the parent activity and passes the
 * message's kod and row position to fragment.setMessageRead. updateMessageRead sets the read flag
 * in place and redraws the row.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.databinding.NapitranzakcioListaElemLayoutUniversalBinding
import hu.jalnenex.netbankdroid.enums.MessageTypeEnum
import hu.jalnenex.netbankdroid.fragments.messaging.MessageDetailsFragment
import hu.jalnenex.netbankdroid.fragments.messaging.MessageListFragment
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.restlib.dto.response.LevelRest
import hu.jalnenex.restlib.dto.response.wrappers.LevelListaPaginatedRestWrapper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType

class MessageListAdapter(val fragment: MessageListFragment) :
    RecyclerView.Adapter<MessageListAdapter.ViewHolder>() {

    /**
     * The list is replaced as a whole in setData. Single entries are changed in place only by
     * updateMessageRead.
     */
    private var messages = emptyList<LevelRest>()
    /**
     * Holds the nextId of the most recently loaded page. It can be null.
     */
    var nextId: Int? = null

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NapitranzakcioListaElemLayoutUniversalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var td = messages[position]
        // The previous message is passed so that bind can compare calendar days. The first row has
        // no previous message.
        val prevMessageIfExist: LevelRest? = if (position > 0) messages[position - 1] else null
        holder.bind(
            td,
            prevMessageIfExist,
            fragment.requireContext(),
            View.OnClickListener {
                fragment.parentActivity.addFragment(
                    MessageDetailsFragment.newInstance(Bundle.EMPTY, td),
                    "MessageDetailsFragment",
                    fragment.getString(MessageTypeEnum.from(td.tipus).textResource),
                    MainActivity.HeaderType.NORMAL
                )
                // holder.adapterPosition is read when the row is tapped, so the read update goes
                // to the row's current position rather than the position it was bound at.
                fragment.setMessageRead(messages[position].kod.toLong(), holder.adapterPosition)
            }
        )
    }

    /**
     * The item id is the message's kod converted to Long.
     */
    override fun getItemId(position: Int): Long {
        return messages[position].kod.toLong()
    }

    fun setData(newMessages: LevelListaPaginatedRestWrapper, fullRefresh: Boolean) {
        if (fullRefresh) {
            messages = newMessages.levelek
            notifyDataSetChanged()
        } else {
            // Appended rows start at the old size. For example, 20 loaded messages plus a page of
            // 10 notify an insertion of 10 rows starting at 20, which are positions 20 to 29.
            val positionStart = messages.lastIndex + 1
            messages = messages + newMessages.levelek
            notifyItemRangeInserted(positionStart, newMessages.levelek.size)
        }

        // nextId is overwritten on every call, including full refreshes, so it always reflects the
        // last page received.
        nextId = newMessages.nextId
    }

    fun updateMessageRead(adapterPos: Int) {
        // adapterPos must be a valid index into the current list.
        messages[adapterPos].isUgyfelOlvasta = true
        notifyItemChanged(adapterPos)
    }

    class ViewHolder(private val binding: NapitranzakcioListaElemLayoutUniversalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            message: LevelRest,
            prevMessage: LevelRest?,
            context: Context,
            clickListener: View.OnClickListener
        ) {

            // Both dates are cut to midnight in the default time zone, so the two messages are
            // compared by calendar day rather than by exact time.
            var tdDate = DateTime(message.datum).withTimeAtStartOfDay()
            var prevTdDate: DateTime? = null
            if ((getPosition()) > 0)
                prevTdDate = DateTime(prevMessage?.datum).withTimeAtStartOfDay()

            val dm = (context as MainActivity).displayMetrics
            // These values are in dp and are converted to pixels below. A day's first row is 100dp
            // high with a 35dp top margin. Every other row is 70dp high with a 5dp top margin, and
            // the bottom margin is always 5dp.
            val mTopMargin = 35
            val mBotMargin = 5
            val mTdH = 70
            val mDivide = 5
            val px = DroidTools.dpToPx(mDivide.toFloat(), dm)
            var topMargin = 0
            var botMargin = 0
            var tdH = 0
            // The first message of a new day gets a taller row with room for the date above it
            if (getPosition() != 0 && prevTdDate != null && tdDate.equals(prevTdDate)
                    .not()
            ) {
                tdH = DroidTools.dpToPx(100f, dm)
                topMargin = DroidTools.dpToPx(mTopMargin.toFloat(), dm)
                botMargin = px
            } else {
                tdH = DroidTools.dpToPx(mTdH.toFloat(), dm)
                topMargin = DroidTools.dpToPx(mBotMargin.toFloat(), dm)
                botMargin = px
            }

            // The date container and the dots view receive the same margins, and trContainer gets
            // the same values as padding, so the date column and the content stay aligned.
            var tdLayoutParams = binding.contentLayout.getLayoutParams()
            var layoutParams = binding.datumContainer.getLayoutParams() as RelativeLayout.LayoutParams
            var layoutParams2 = binding.pontok.getLayoutParams() as RelativeLayout.LayoutParams

            tdLayoutParams.height = tdH
            binding.contentLayout.layoutParams = tdLayoutParams
            layoutParams.setMargins(0, topMargin, 0, botMargin)
            layoutParams2.setMargins(0, topMargin, 0, botMargin)
            binding.trContainer.setPadding(0, topMargin, 0, botMargin)

            // Even positions get the dark background and watermark, and odd positions get the
            // light ones, which gives alternating stripes.
            if (getPosition() % 2 == 0) {
                binding.trAdatLayout.blueItem.setBackgroundResource(R.drawable.blue_list_item_dark)
                binding.trAdatLayout.watermark.setImageResource(R.drawable.plant_header_dark_selector)
            } else {
                binding.trAdatLayout.blueItem.setBackgroundResource(R.drawable.blue_list_item_light)
                binding.trAdatLayout.watermark.setImageResource(R.drawable.plant_header_light_selector)
            }

            // Incoming messages get a green dot and all others get a blue one.
            binding.pontszines.setImageResource(if (message.isBejovo) R.drawable.dot_green else R.drawable.dot_blue)
            binding.trAdatLayout.devizaTextView.visibility = View.GONE

            // For an unread message, the R.string.UJ text in parentheses is appended first and the
            // subject is then inserted before it, which gives "subject (text)". A read message
            // shows only the subject.
            var temaStr = StringBuilder()
            if (!message.isUgyfelOlvasta) {
                temaStr.append(" (")
                temaStr.append(context.getString(R.string.UJ))
                temaStr.append(")")
            }
            temaStr.insert(0, message.tema)
            binding.trAdatLayout.largeText.text = temaStr.toString()

            val trDate = DateTime(message.datum)

            binding.nap.text = trDate.get(DateTimeFieldType.dayOfMonth()).toString()
            // The month is formatted as a default-locale abbreviation, upper-cased, with all dots
            // removed. For example, "jan." becomes "JAN".
            binding.ho.text = trDate.toString("MMM").toString().uppercase(Locale.getDefault()).replace("\\.".toRegex(), "")

            binding.evTextView.text = trDate.year.toString()
            // The year is hidden by default. It is shown only on a row that displays the date and
            // whose year differs from the current year.
            binding.evTextView.visibility = View.GONE

            if ((getPosition() == 0 || prevTdDate == null)) {
                binding.evTextView.visibility = if (DateTime().getYear() != trDate.year) View.VISIBLE else View.GONE
                binding.nap.visibility = View.VISIBLE
                binding.ho.visibility = View.VISIBLE
            } else {
                // A row on the same day as the previous message uses INVISIBLE rather than GONE,
                // so the day and month keep their space and the columns stay aligned.
                if (prevTdDate.equals(tdDate)) {
                    binding.nap.visibility = View.INVISIBLE
                    binding.ho.visibility = View.INVISIBLE
                } else {
                    if (DateTime().getYear() == trDate.year) binding.evTextView.visibility =
                        View.GONE else binding.evTextView.visibility = View.VISIBLE
                    binding.nap.visibility = View.VISIBLE
                    binding.ho.visibility = View.VISIBLE
                }
            }

            // Takes the locale's short time pattern, removes the AM/PM marker and forces 24-hour
            // hours. For example, "h:mm a" becomes "h:mm" and then "HH:mm", while a pattern that
            // is already "HH:mm" is left unchanged because only lowercase h is replaced.
            var timeStrPatt = (DateFormat.getTimeInstance(
                DateFormat.SHORT,
                Locale.getDefault()
            ) as SimpleDateFormat).toPattern().replace("[\\s]*a".toRegex(), "").replace("h+".toRegex(), "HH")

            // amountTextView shows the message's time here, not an amount.
            binding.trAdatLayout.amountTextView.text =
                DroidTools.dateTimeToString(
                    message.datum,
                    timeStrPatt
                )

            // Unread messages use the bold font for the subject and time, and read messages use
            // the regular font. This is why updateMessageRead's redraw changes the row's font.
            if (message.isUgyfelOlvasta) {
                binding.trAdatLayout.largeText.typeface =
                    MainActivity.getTypeFace("SourceSansPro-Regular.ttf", context)
                binding.trAdatLayout.amountTextView.typeface =
                    MainActivity.getTypeFace("SourceSansPro-Regular.ttf", context)
            } else {
                binding.trAdatLayout.largeText.typeface =
                    MainActivity.getTypeFace("SourceSansPro-Bold.ttf", context)
                binding.trAdatLayout.amountTextView.typeface =
                    MainActivity.getTypeFace("SourceSansPro-Bold.ttf", context)
            }

            binding.nap.typeface =
                MainActivity.getTypeFace("SourceSansPro-Bold.ttf", context)
            binding.ho.typeface =
                MainActivity.getTypeFace("SourceSansPro-Regular.ttf", context)

            itemView.setOnClickListener { v ->
                clickListener.onClick(v)
            }
        }

    }
}
