/*
 * Shows the transfer step where the user types the free-text note for a new transfer, with a live
 * count of characters left and tappable chips holding recent notes. The pager fragment passed to
 * newInstance must be set before onCreate, because it owns the shared view model and receives the
 * note through setKozlemeny. When the step becomes visible, notifyVisible copies the stored note
 * back into the field. On leaving the step, validateAndSetData stores the raw text, then checks a
 * normalized copy and stores that copy only if it has no rejected characters.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.textfield.TextInputLayout
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.components.ClearableTextInputText
import hu.jalnenex.netbankdroid.fragments.adapters.TextListChipAdapter
import hu.jalnenex.netbankdroid.tools.DroidToolsKt
import hu.jalnenex.netbankdroid.viewmodels.NewTransferLast3TransactionsAndroidViewModel

class NewTransferWhyFragment : AbstractNewTransferStepFragment() {

    companion object {
        /**
         * Builds the step and links it to its pager fragment; onCreate reads that reference to
         * scope the view model, so it has to be set here before the fragment is created.
         */
        fun newInstance(
            bundle: Bundle?,
            newTransferViewPagerFragment: NewTransferViewPagerFragment?
        ): AbstractNewTransferStepFragment {
            val fragment = NewTransferWhyFragment()
            fragment.setBundle(bundle)
            fragment.newTransferViewPagerFragment = newTransferViewPagerFragment
            return fragment
        }
    }

    private lateinit var viewmodel: NewTransferLast3TransactionsAndroidViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = super.inflateLayout(inflater, R.layout.new_transfer_step_why)

        stepName.setText(R.string.NewTransferStepNameWhy)
        rootView.findViewById<ClearableTextInputText?>(R.id.information)?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Counts down from 96 as the user types: a 30-character note shows 66.
            override fun afterTextChanged(s: Editable) {
                requireView().findViewById<TextView?>(R.id.remainingCharCount)?.setText(
                    getString(
                        R.string.NewTransferWhyRemainingCharacterCount,
                        96 - requireView().findViewById<ClearableTextInputText?>(R.id.information)?.getText().toString().length
                    )
                )
            }
        })

        // Fills the chips right away from the list the view model already holds.
        setupLastInformations(viewmodel.last3Informations.value)

        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the pager fragment, so this step gets the same view model instance as anything
        // else that asks that owner for this class.
        viewmodel = ViewModelProvider(newTransferViewPagerFragment).get(NewTransferLast3TransactionsAndroidViewModel::class.java)
        // Chips are rebuilt whenever the list changes while this fragment is started; the
        // critical-error observer follows the pager fragment's lifecycle instead.
        viewmodel.last3Informations.observe(this,::setupLastInformations)
        viewmodel.criticalError.observe(newTransferViewPagerFragment,::handleCriticalError)
    }

    /**
     * Builds a new adapter and layout manager on every call rather than updating the existing
     * adapter.
     */
    private fun setupLastInformations(last3Informations: List<String>?) {
        // Tapping chip i puts entry i into the note field and moves the cursor to its end.
        val adapter = TextListChipAdapter(context, last3Informations, { _, i ->
            rootView.findViewById<ClearableTextInputText?>(R.id.information)?.setText(last3Informations!![i])
            rootView.findViewById<ClearableTextInputText?>(R.id.information)?.setSelection(rootView.findViewById<ClearableTextInputText?>(R.id.information)?.text!!.length)
        })
        val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        layoutManager.justifyContent = JustifyContent.CENTER
        rootView.findViewById<RecyclerView?>(R.id.last3InformationsRecyclerView)?.setLayoutManager(layoutManager)
        rootView.findViewById<RecyclerView?>(R.id.last3InformationsRecyclerView)?.setAdapter(adapter)
        adapter.notifyDataSetChanged()
        // The heading uses the plural text for two or more items and the singular text for exactly
        // one, and it is hidden when there are none.
        if (adapter.getItemCount() > 1) {
            rootView.findViewById<TextView?>(R.id.previousValuesText)?.setText(R.string.NewTransferPreviousMultipleComments)
            rootView.findViewById<TextView?>(R.id.previousValuesText)?.visibility = View.VISIBLE
        } else if (adapter.getItemCount() == 1) {
            rootView.findViewById<TextView?>(R.id.previousValuesText)?.setText(R.string.NewTransferPreviousSingleComment)
            rootView.findViewById<TextView?>(R.id.previousValuesText)?.visibility = View.VISIBLE
        } else {
            rootView.findViewById<TextView?>(R.id.previousValuesText)?.visibility = View.GONE
        }
    }

    override fun getFirstInputField(): View? {
        return null
    }

    override fun reset() {
        rootView.findViewById<ClearableTextInputText>(R.id.information).setText(null)
    }

    override fun notifyVisible() {
        super.notifyVisible()
        // Each time the step becomes visible, the field is reloaded from the note stored on the
        // pager fragment's request wrapper, replacing whatever was typed, and the cursor goes to
        // the end.
        requireView().findViewById<ClearableTextInputText?>(R.id.information)?.setText(
            newTransferViewPagerFragment.tranzakcioRogzitesRequestWrapper?.kozlemeny
        )
        requireView().findViewById<ClearableTextInputText?>(R.id.information)?.setSelection(
            requireView().findViewById<ClearableTextInputText?>(R.id.information)?.text!!.length
        )
    }

    /**
     * Stores the raw text first, then validates a copy with newlines turned into spaces and
     * leading and trailing spaces and control characters trimmed, so "rent\nMay " becomes "rent
     * May". Any exception, such as a missing view, counts as invalid.
     */
    override fun validateAndSetData(): Boolean {
        return try {
            setInformationText(requireView().findViewById<ClearableTextInputText?>(R.id.information)?.getText().toString())
            val paramNew = requireView().findViewById<ClearableTextInputText?>(R.id.information)?.getText().toString().replace("\n", " ").trim { it <= ' ' }
            validateInformation(paramNew)
        } catch (e: Exception) {
            false
        }
    }

    private fun setInformationText(informationText: String) {
        newTransferViewPagerFragment.setKozlemeny(informationText)
    }


    /**
     * Clears any earlier error, then shows the rejected characters as the field's error if there
     * are any; otherwise the normalized text replaces the raw text stored by validateAndSetData.
     */
    private fun validateInformation(transferInformation: String): Boolean {
        var isValid = true
        requireView().findViewById<TextInputLayout?>(R.id.informationLayout)?.setError(null)
        val wrongChar = DroidToolsKt.getCommentWrongChars(transferInformation)
        if (wrongChar.isNotEmpty()) {
            requireView().findViewById<TextInputLayout?>(R.id.informationLayout)?.setError(getString(R.string.NewTransferInformationErrorMessage, wrongChar))
            isValid = false
        } else {
            setInformationText(transferInformation)
            requireView().findViewById<TextInputLayout?>(R.id.informationLayout)?.setError(null)
        }
        return isValid
    }
}
