/*
 * A compound view for choosing one bank account out of the accounts of a list of partners. setData
 * flattens every partner's accounts and sorts them with default accounts first, then by partner
 * name under Hungarian collation. With no accounts it shows a message, with one it fixes the
 * selection, and with more it offers a spinner. updateViewState keeps exactly one of four layouts
 * visible. selectedSzamla exposes the current choice. With the spinner, the caller's callback
 * learns on each pick whether the chosen account isCsodeljarasAlatt.
 */
package hu.jalnenex.netbankdroid.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.fragments.adapters.SimplePartnerSzamlaValasztoSpinnerAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.isCsodeljarasAlatt
import hu.jalnenex.restlib.dto.response.BankszamlaRest
import hu.jalnenex.restlib.dto.response.PartnerSzamlaRest
import java.text.Collator
import java.util.Locale

class SimplePartnerSzamlaValaszto @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setData selects an account; only this class can change it.
     */
    var selectedSzamla: BankszamlaRest? = null
        private set

    init {
        // attachToRoot true makes the layout's views children of this FrameLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.partnerszamlavalaszto_simple, this, true)
    }

    fun setData(partnerSzamlak: List<PartnerSzamlaRest>, itemSelected: (Boolean) -> Unit) {
        val collator: Collator = Collator.getInstance(Locale("hu", "HU"))
        // PRIMARY strength ignores case and accent differences, so names differing only in those
        // compare equal and keep their input order in the stable sort.
        collator.strength = Collator.PRIMARY

        // Sorting on !isAlapertelmezett puts false first, so default accounts lead. For example, a
        // default account of partner "Zeta" comes before a non-default one of "Alfa".
        val szamlak = partnerSzamlak.flatMap { it.bankszamla }.sortedWith(compareBy<BankszamlaRest> { !it.isAlapertelmezett }.thenComparator { o1, o2 -> collator.compare(o1.partner.megnevezes, o2.partner.megnevezes) })

        if (szamlak.isEmpty()) {
            findViewById<TextView>(R.id.partnerEmptyText).text = context.getString(R.string.PartnerSzamlaValasztoNoAvailableAccountError)
            updateViewState(ViewState.EMPTY)
        } else if (szamlak.size == 1) {
            // One account is selected directly, without invoking itemSelected.
            selectedSzamla = szamlak.first()

            updateViewState(ViewState.SINGLEPARTNER)
            findViewById<TextView>(R.id.partnerName).text = selectedSzamla?.partner?.megnevezes
            findViewById<TextView>(R.id.partnerAccountNumber).text = DroidTools.szamlaszamFormat(selectedSzamla?.szamlaszam)
        } else {
            val adapter = SimplePartnerSzamlaValasztoSpinnerAdapter(context, szamlak)

            findViewById<Spinner>(R.id.bankszamlaSpinner).adapter = adapter
            findViewById<Spinner>(R.id.bankszamlaSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // item!! assumes the adapter returns an account for every position it shows.
                    val item = adapter.getItem(position)
                    selectedSzamla = item
                    itemSelected(item!!.isCsodeljarasAlatt())
                }
            }

            // The background uses the focused drawable while the window has no focus, and the
            // plain one otherwise.
            findViewById<Spinner>(R.id.bankszamlaSpinner).viewTreeObserver.addOnWindowFocusChangeListener { hasFocus ->
                findViewById<LinearLayout>(R.id.partnerSpinnerLayout).setBackgroundResource(
                        if (!hasFocus) R.drawable.eam_ticket_field_editable_focused else R.drawable.eam_ticket_field_editable
                )
            }

            findViewById<LinearLayout>(R.id.partnerSpinnerLayout).elevation = 5f

            updateViewState(ViewState.MULTIPLEPARTNER)
        }
    }

    /**
     * Shows fixed text only; selectedSzamla is left unchanged.
     */
    fun setSingleNonEditableData(name: String, account: String) {
        updateViewState(ViewState.SINGLEPARTNER)
        findViewById<TextView>(R.id.partnerName).text = name
        findViewById<TextView>(R.id.partnerAccountNumber).text = account
    }

    /**
     * The error reuses the empty layout's text view.
     */
    fun setError(errorMessage: String) {
        findViewById<TextView>(R.id.partnerEmptyText).text = errorMessage
        updateViewState(ViewState.EMPTY)
    }

    private fun updateViewState(newState: ViewState) {
        findViewById<LinearLayout>(R.id.partnerProgressLayout).visibility = if (newState == ViewState.PROGRESS) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.partnerNotEditableLayout).visibility = if (newState == ViewState.SINGLEPARTNER) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.partnerSpinnerLayout).visibility = if (newState == ViewState.MULTIPLEPARTNER) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.partnerEmptyLayout).visibility = if (newState == ViewState.EMPTY) View.VISIBLE else View.GONE
    }

    enum class ViewState {
        PROGRESS, EMPTY, SINGLEPARTNER, MULTIPLEPARTNER
    }
}
