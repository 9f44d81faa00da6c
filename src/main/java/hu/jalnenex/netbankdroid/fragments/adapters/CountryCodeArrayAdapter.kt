/*
 * Feeds a spinner of phone country codes. The closed spinner shows only the dialing prefix. Each
 * dropdown row shows the prefix, plus the Hungarian country name when the app language is hu. Both
 * methods reuse a recycled view when one is passed in.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.tools.LocaleManager
import hu.jalnenex.restlib.dto.response.EgtTelefonszamOrszagKorzetRest

class CountryCodeArrayAdapter(context: Context, resource: Int, val list : List<EgtTelefonszamOrszagKorzetRest>) :
    ArrayAdapter<EgtTelefonszamOrszagKorzetRest>(context, resource, list) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var currentConvertView: View? = convertView

        if (currentConvertView == null) {
            currentConvertView = LayoutInflater.from(context).inflate(R.layout.egt_country_dropdown_item, null)
        }

        // For example, a prefix of 36 renders as "+36", a space and orszagNevHU when the language
        // is hu, and as "+36" alone otherwise.
        currentConvertView?.findViewById<TextView>(R.id.textBig)?.text =
            "+${list[position].orszagElohivo}${if(LocaleManager.getLanguage(context) == "hu") " " + list[position].orszagNevHU else ""}"

        return currentConvertView!!
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var currentConvertView: View = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, null)

        val elohivo = list[position].orszagElohivo
        currentConvertView.findViewById<TextView>(android.R.id.text1).text = "+$elohivo"

        return currentConvertView
    }
}
