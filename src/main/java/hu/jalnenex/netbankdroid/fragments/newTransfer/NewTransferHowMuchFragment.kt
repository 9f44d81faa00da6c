/*
 * Provides the transfer-wizard step where the user enters an amount, which is checked and then
 * handed to the parent NewTransferViewPagerFragment through setOsszeg. validateAndSetData reads
 * the text of the group-separated input, rejects an empty value, a zero and, when a transfer type
 * is selected, an amount above ig3TransferLimit, and shows the message on the TextInputLayout.
 * Earlier amounts come from a view model scoped to the parent and appear as tappable chips that
 * fill in the field. The parent must be set through newInstance before onCreate runs, because
 * onCreate and all later steps use it.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.textfield.TextInputLayout
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.components.TextInputEditTextWithGroupSeparator
import hu.jalnenex.netbankdroid.enums.CriticalError
import hu.jalnenex.netbankdroid.fragments.adapters.AmountChipAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.viewmodels.NewTransferLast3TransactionsAndroidViewModel
import java.math.BigDecimal

class NewTransferHowMuchFragment : AbstractNewTransferStepFragment() {
    /**
     * Holds the text last read from the input. If the field is not found during validation, the
     * previous value is kept and validated again.
     */
    private var amountString: String? = null
    private lateinit var viewmodel: NewTransferLast3TransactionsAndroidViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflateLayout(inflater, R.layout.new_transfer_step_how_much)
        stepName.setText(R.string.NewTransferStepNameHowMuch)

        val inputLayout = rootView.findViewById<TextInputLayout>(R.id.amountTextInputlayout)
        if (inputLayout != null) inputLayout.typeface = getTypeFace("SourceSansPro-Semibold.ttf")
        val
                amountEditText =
                rootView
                    .findViewById<TextInputEditTextWithGroupSeparator>(R.id.amountEditText)
        // The keyboard's Next action moves to the following step only when validation passes.
        // Returning true consumes the event; otherwise the keyboard handles it as usual.
        if (amountEditText != null) amountEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT && validateAndSetData()) {
                newTransferViewPagerFragment.openNext()
                true
            } else false
        }

        // Draws the chips from whatever value the view model holds right now. Later updates arrive
        // through the observer registered in onCreate.
        setupLastAmounts(viewmodel.getLast3Amounts().getValue())

        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Using the parent fragment as the ViewModelStoreOwner means every step that asks for this
        // class gets the same instance, tied to the parent's lifetime.
        viewmodel =
            ViewModelProvider(newTransferViewPagerFragment)
                .get(NewTransferLast3TransactionsAndroidViewModel::class.java)
        viewmodel.getLast3Amounts().observe(this) { this.setupLastAmounts(it) }

        // Observed with the parent's lifecycle rather than this step's, so the handler stays
        // active while this page is off screen.
        viewmodel.getCriticalError().observe(newTransferViewPagerFragment) {e: CriticalError -> handleCriticalError(e)}
    }

    private fun setupLastAmounts(last3Amounts: List<BigDecimal>?) {
        val adapter = AmountChipAdapter(getContext(), last3Amounts) { _, position ->
            val selectedValue = last3Amounts!![position]
            val amountEditText = rootView.findViewById<TextInputEditTextWithGroupSeparator?>(R.id.amountEditText)
            // toBigIntegerExact only accepts whole numbers, so an amount of 1500.00 is written
            // into the field as "1500".
            if (amountEditText != null) amountEditText.setNewString(selectedValue.toBigIntegerExact().toString())
            Unit
        }

        val layoutManager = FlexboxLayoutManager(getContext(), FlexDirection.ROW)
        layoutManager.setJustifyContent(JustifyContent.CENTER)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.last3AmountRecyclerView)
        if (recyclerView != null) recyclerView.setLayoutManager(layoutManager)
        if (recyclerView != null) recyclerView.setAdapter(adapter)
        adapter.notifyDataSetChanged()

        // The label follows the chip count: 2 or more shows the plural text, exactly 1 shows the
        // singular text, and 0 hides the label.
        if (adapter.getItemCount() > 1) {
            val view = rootView.findViewById<TextView?>(R.id.previousValuesText)
            if (view != null) view.setText(R.string.NewTransferPreviousMultipleAmounts)
            val view1 = rootView.findViewById<TextView?>(R.id.previousValuesText)
            if (view1 != null) view1.setVisibility(View.VISIBLE)
        } else if (adapter.getItemCount() == 1) {
            val view = rootView.findViewById<TextView?>(R.id.previousValuesText)
            if (view != null) view.setText(R.string.NewTransferPreviousSingleAmount)
            val view1 = rootView.findViewById<TextView?>(R.id.previousValuesText)
            if (view1 != null) view1.setVisibility(View.VISIBLE)
        } else {
            val view = rootView.findViewById<TextView?>(R.id.previousValuesText)
            if (view != null) view.setVisibility(View.GONE)
        }
    }

    /**
     * Clears the error, the typed text and the amount stored on the parent, so the wizard starts
     * this step again from empty.
     */
    override fun reset() {
        val inputLayout = requireView().findViewById<TextInputLayout>(R.id.amountTextInputlayout)
        if (inputLayout != null) inputLayout.error = null
        val
                amountEditText =
                requireView()
                    .findViewById<TextInputEditTextWithGroupSeparator>(R.id.amountEditText)
        if (amountEditText != null) amountEditText.setNewString(null)

        setAmount(null)
    }

    /**
     * Returns true only when no error message was set. Any exception, such as unparsable text
     * reaching the BigDecimal constructor, is swallowed and gives false, and in that case the
     * error label is left unchanged.
     */
    override fun validateAndSetData(): Boolean {
        //noinspection CatchMayIgnoreException
        try {
            var error: String? = null
            if (requireView().findViewById<TextInputEditTextWithGroupSeparator?>(R.id.amountEditText) != null) amountString =
                requireView().findViewById<TextInputEditTextWithGroupSeparator?>(R.id.amountEditText)!!
                    .getValueAsString()

            if (DroidTools.nullOrEmpty(amountString)) {
                error = getString(R.string.newTransferAmountEmptyError)
                // Only the empty case clears the parent's amount. A zero or over-limit entry shows
                // an error but leaves the previously stored amount in place.
                setAmount(null)
            } else {
                val amount = BigDecimal(amountString!!)
                // compareTo ignores scale, so this matches a zero parsed as "0" and
                // one parsed as "0.00".
                if (BigDecimal.ZERO.compareTo(amount) == 0) {
                    error = getString(R.string.newTransferAmountZeroError)
                } else if (newTransferViewPagerFragment.selectedType != null && amount.compareTo(newTransferViewPagerFragment.ig3TransferLimit) > 0) {
                    error = getString(R.string.NewTransferIg3AmountOverLimit)
                } else {
                    setAmount(amount)
                }
            }

            val inputLayout =
                requireView().findViewById<TextInputLayout>(R.id.amountTextInputlayout)
            if (inputLayout != null) inputLayout.error = error
            return (error == null)
        } catch (ignored: Exception) {
        }
        return false
    }

    /**
     * Returns the amount field only while it is empty, so focus goes there only when input is
     * still needed; otherwise it returns null.
     */
    override fun getFirstInputField(): View? {
        if (DroidTools.nullOrEmpty(
                requireView()
                    .findViewById<TextInputEditTextWithGroupSeparator?>(R.id.amountEditText)
                    ?.getText()
                    .toString()
            )
        )
            return requireView().findViewById<TextInputEditTextWithGroupSeparator?>(R.id.amountEditText)!!
        return null
    }


    private fun setAmount(osszeg: BigDecimal?) {
        newTransferViewPagerFragment.setOsszeg(osszeg)
    }

    /**
     * Each time the page becomes visible, it refills the field from the amount stored in the
     * parent's request wrapper and clears any old error. The keyboard is hidden when an amount
     * already exists; when none exists, the field is set to an empty string.
     */
    override fun notifyVisible() {
        super.notifyVisible()

        val inputLayout = requireView().findViewById<TextInputLayout>(R.id.amountTextInputlayout)
        if (inputLayout != null) inputLayout.error = null

        val
                currentValue: BigDecimal? =
                newTransferViewPagerFragment.tranzakcioRogzitesRequestWrapper?.getOsszeg()
        val amount = if (currentValue != null) currentValue.toBigIntegerExact().toString() else ""
        if (currentValue != null) {
            DroidTools.hideKeyboard(getContext(), rootView)
        }

        val
                amountEditText =
                requireView()
                    .findViewById<TextInputEditTextWithGroupSeparator>(R.id.amountEditText)
        if (amountEditText != null) amountEditText.setNewString(amount)
    }

    companion object {
        /**
         * Both the bundle and the parent must be attached here, before the framework calls
         * onCreate, which reads newTransferViewPagerFragment.
         */
        fun newInstance(
            bundle: Bundle?,
            newTransferViewPagerFragment: NewTransferViewPagerFragment
        ): AbstractNewTransferStepFragment {
            val fragment =
                NewTransferHowMuchFragment()
            fragment.setBundle(bundle)
            fragment.setNewTransferViewPagerFragment(newTransferViewPagerFragment)
            return fragment
        }
    }
}
