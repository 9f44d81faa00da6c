/*
 * Shows and edits the value date (ertekNap) of a new transfer as one step of a pager. All shared
 * state lives on the parent newTransferViewPagerFragment: the request wrapper with ertekNap and
 * osszeg, the booking date, the server date, the IG3 limit and the selected type. notifyVisible
 * either hides the date display when a type is selected, or raises the stored date to the valid
 * minimum and passes it through setTransferDate, which stores it on the parent and renders it. The
 * change button opens a date picker bounded by the same minimum. validateAndSetData then checks or
 * clears the stored date.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.tools.DroidTools

import java.util.Calendar
import java.util.Date

class NewTransferWhenFragment : AbstractNewTransferStepFragment() {

    companion object {

        @JvmStatic
        fun newInstance(
            bundle: Bundle?,
            newTransferViewPagerFragment: NewTransferViewPagerFragment?
        ): AbstractNewTransferStepFragment {
            // Both values are set on the new instance before it is returned, and the step reads
            // all transfer state through the parent pager.
            val fragment = NewTransferWhenFragment()
            fragment.bundle = bundle
            fragment.newTransferViewPagerFragment = newTransferViewPagerFragment
            return fragment
        }

    }

    /**
     * Kept as a field so onPause can dismiss a picker that is still open.
     */
    private var datePickerDialog: DatePickerDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.inflateLayout(inflater, R.layout.new_transfer_step_when)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stepName.setText(R.string.NewTransferStepNameWhen)
        requireView().findViewById<MaterialButton?>(R.id.changeDate)?.elevation = 5f
        requireView().findViewById<MaterialCardView?>(R.id.nextAvailableLayout)?.elevation = 5f

        requireView().findViewById<MaterialButton?>(R.id.changeDate)?.setOnClickListener { _ ->
            val calendar = Calendar.getInstance()
            val currentBookingDate = newTransferViewPagerFragment.currentBookingDate
            newTransferViewPagerFragment.serverDate
            // The picker opens on the first candidate DroidTools.getFirstNonNull takes, in the
            // order given: stored value date, current booking date, now.
            val minDatum =
                DroidTools.getFirstNonNull(
                    newTransferViewPagerFragment.tranzakcioRogzitesRequestWrapper?.ertekNap,
                    currentBookingDate,
                    Date()
                )
            calendar.time = minDatum
            datePickerDialog =
                DatePickerDialog(newTransferViewPagerFragment.requireContext(), { picker, year, month, day ->

                    calendar[Calendar.YEAR] = year
                    // The picker's month is zero-based, the same as Calendar.MONTH, so it is
                    // assigned unchanged.
                    calendar[Calendar.MONTH] = month
                    calendar[Calendar.DATE] = day

                    // The calendar still holds minDatum's time of day, so zeroing these fields
                    // stores the start of the chosen day, for example 14:30 becomes 00:00:00.000.
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    calendar[Calendar.MILLISECOND] = 0
                    setTransferDate(calendar.time)
                }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE])
            // If validMinDate returns null, the earliest selectable date is the current moment.
            val minFurtherDate = validMinDate()?.time
            datePickerDialog!!.datePicker.minDate = minFurtherDate ?: System.currentTimeMillis()
            datePickerDialog?.datePicker?.calendarViewShown = false
            datePickerDialog!!.show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause keeps the dialog from staying on screen after the step is no longer
        // in front.
        if (datePickerDialog?.isShowing == true) {
            datePickerDialog?.dismiss()
        }
    }

    override fun reset() {
        setTransferDate(null)
    }


    /**
     * With no selected type, the stored date is written back to the parent and the step passes
     * only if it is non-null. With a selected type, the date is cleared and the step always
     * passes.
     */
    override fun validateAndSetData(): Boolean {
        return if (newTransferViewPagerFragment.selectedType == null) {
            newTransferViewPagerFragment.setErtekNap(newTransferViewPagerFragment.tranzakcioRogzitesRequestWrapper?.ertekNap)
            newTransferViewPagerFragment.tranzakcioRogzitesRequestWrapper?.ertekNap != null
        } else {
            reset()
            true
        }
    }

    private fun setTransferDate(datum: Date?) {
        newTransferViewPagerFragment.setErtekNap(datum)
        displayDate(datum)
    }

    private fun displayDate(datum: Date?) {
        // A null date still displays something: the booking date, or else today.
        val datumToDisplay = DroidTools.getFirstNonNull(
            datum,
            newTransferViewPagerFragment.currentBookingDate,
            Date()
        )
        // The patterns give the two-digit day, the full weekday name and the full month name, in
        // the device locale.
        requireView().findViewById<TextView?>(R.id.whenDayNumber)?.text =
            DateFormat.format("dd", datumToDisplay)
        requireView().findViewById<AppCompatTextView?>(R.id.whenDayText)?.text =
            DateFormat.format("EEEE", datumToDisplay)
        requireView().findViewById<AppCompatTextView?>(R.id.whenMonthText)?.text =
            DateFormat.format("MMMM", datumToDisplay)
    }

    // Amounts up to the IG3 limit may start from the server date, larger ones from the current booking date
    private fun validMinDate(): Date? {
        // The amount must already be set, or the !! throws. The comparison is inclusive: with a
        // limit of 10 000, an amount of exactly 10 000 uses the server date.
        val useIG3 =
            newTransferViewPagerFragment.tranzakcioRogzitesRequestWrapper?.osszeg!! <= newTransferViewPagerFragment.ig3TransferLimit

        return if (useIG3) {
            newTransferViewPagerFragment.serverDate
        } else {
            newTransferViewPagerFragment.currentBookingDate
        }
    }

    override fun getFirstInputField(): View? {
        return null
    }

    override fun notifyVisible() {
        super.notifyVisible()
        if (newTransferViewPagerFragment.selectedType == null) {
            requireView().findViewById<TextView>(R.id.secIdWhenText).visibility = View.GONE
            requireView().findViewById<LinearLayout?>(R.id.dateDisplay)?.visibility = View.VISIBLE
            var minDatum = newTransferViewPagerFragment.tranzakcioRogzitesRequestWrapper?.ertekNap
            val minFurtherDate = validMinDate()
            // The && binds tighter than the ||. If the stored date is the 3rd and the minimum is
            // the 5th, the result is the 5th. A stored 7th stays. A null stored date takes the
            // minimum, which may itself be null.
            if (minDatum == null || minFurtherDate != null && minDatum.before(minFurtherDate)) {
                minDatum = minFurtherDate
            }
            setTransferDate(minDatum)
        } else {
            requireView().findViewById<LinearLayout?>(R.id.dateDisplay)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.secIdWhenText).visibility = View.VISIBLE
        }
    }

}
