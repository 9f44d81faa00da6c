/*
 * Fills an info card row from OtherInfoData. The logo is chosen by whether the row position is
 * even or odd, and the title and message are set, with the message underlined. The overload that
 * takes a BankfiokRest is not supported by this holder and always throws.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.restlib.dto.response.BankfiokRest

/**
 * Layout view holder for other infos
 */
class OtherInfoViewHolder(itemView: View) : AbstractFiokATMViewHolder(itemView) {
    override fun setup(otherInfoData: OtherInfoData, position: Int) {
        val logo = (itemView.findViewById<View>(R.id.logo) as ImageView)
        // Even positions use lightLogo and odd ones darkLogo; for example, position 3 gets
        // darkLogo.
        logo.setImageResource(if (position % 2 == 0) otherInfoData.lightLogo else otherInfoData.darkLogo)
        (itemView.findViewById<View>(R.id.info_title) as TextView).text = otherInfoData.title
        (itemView.findViewById<View>(R.id.info_message) as TextView).text = otherInfoData.message
        (itemView.findViewById<View>(R.id.info_message) as TextView).setPaintFlags((itemView.findViewById<View>(R.id.info_message) as TextView).getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
    }

    override fun setup(bankfiokRest: BankfiokRest, position: Int, context: Context) {
        throw UnsupportedOperationException()
    }
}
