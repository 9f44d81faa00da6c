/*
 * Account spinner adapter that uses one layout for the selected item and another for dropdown
 * rows, and fills both with the account's partner name and account name. The 0 layout passed to
 * ArrayAdapter is never inflated, because getView and getDropDownView both go through
 * getViewByType, which takes its layout from the ViewType enum.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.LayoutRes

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.restlib.dto.response.BankszamlaRest

class SimplePartnerSzamlaValasztoSpinnerAdapter(
    context: Context,
    bankszamlak: List<BankszamlaRest>,
) : ArrayAdapter<BankszamlaRest>(
    context,
    0, // layout resource id that is irrelevant. getDropDownView sets correct dropdown layout
    bankszamlak,
) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getViewByType(ViewType.SELECTED, position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getViewByType(ViewType.DROPDOWN, position, convertView, parent)
    }

    private fun getViewByType(
        viewType: ViewType,
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val view =
            convertView ?: LayoutInflater.from(context).inflate(viewType.layout, parent, false)

        // getItem is read as nullable, so each text lookup below uses safe calls.
        val item = getItem(position)

        view.findViewById<TextView>(R.id.bankszamlaPartnerMegnevezes).text = item?.partner?.megnevezes
        // When the account has no megnevezes, the formatted szamlaszam is shown instead.
        view.findViewById<TextView>(R.id.bankszamlaMegnevezes).text =
            item?.megnevezes ?: DroidTools.szamlaszamFormat(item?.szamlaszam)

        return view
    }

    /**
     * Maps each view role to its layout resource; both layouts must contain the
     * bankszamlaPartnerMegnevezes and bankszamlaMegnevezes TextViews.
     */
    enum class ViewType(@LayoutRes val layout: Int) {
        SELECTED(R.layout.partnerszamlavalaszto_spinner_item),
        DROPDOWN(R.layout.partnerszamlavalaszto_spinner_dropdown_item)
    }
}
