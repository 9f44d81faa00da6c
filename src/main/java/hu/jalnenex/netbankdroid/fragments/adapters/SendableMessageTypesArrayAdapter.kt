/*
 * Spinner adapter for sendable message types that builds the closed view and the dropdown rows
 * from one layout. Into its android.R.id.text1 TextView it writes the string resource that
 * MessageTypeEnum maps from each LevelTipusRest.tipus code.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.LayoutRes

import hu.jalnenex.netbankdroid.enums.MessageTypeEnum
import hu.jalnenex.restlib.dto.response.LevelTipusRest

class SendableMessageTypesArrayAdapter(
    context: Context,
    @LayoutRes private val layoutResource: Int,
    private val messageTypes: List<LevelTipusRest>,
) :
    ArrayAdapter<LevelTipusRest>(context, layoutResource, messageTypes) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return createViewFromResource(position, convertView, parent)
    }

    private fun createViewFromResource(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        // A recycled convertView is reused as it is. A freshly inflated view is cast to TextView,
        // so the layout's root must be a TextView, and findViewById then finds it only if that
        // root carries the text1 id.
        val view: View =
            convertView ?: LayoutInflater.from(context)
                .inflate(layoutResource, parent, false) as TextView

        (view.findViewById<View>(android.R.id.text1) as TextView).setText(MessageTypeEnum.from(messageTypes[position].tipus).textResource)

        return view
    }
}
