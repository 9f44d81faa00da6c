/*
 * Validates and configures the deposit-data step for the selected deposit type. checkBetetAdat
 * resets dataIsCorrect, checks the starting capital against the type's limits, then runs two
 * inherited checks, and returns whatever the flag holds afterwards. initViews picks an editable or
 * a static display for the interest disposition. Both initViews and onKamatRendelkezesChanged
 * refresh the rollover-day label so that it matches the current disposition.
 */
package hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes

import android.view.View
import android.widget.TextView
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.enums.BetetKamatRendelkezesEnum
import hu.jalnenex.netbankdroid.enums.BetetTipusEnum
import hu.jalnenex.netbankdroid.fragments.betet.BetetLekotesFragment
import hu.jalnenex.netbankdroid.tools.DroidTools

class BetetAdatokPrizmaController(mainActivity: MainActivity, betetLekotesFragment: BetetLekotesFragment, view: View) :
    AbstractBetetAdatokController(mainActivity, betetLekotesFragment, view) {

    override fun checkBetetAdat(): Boolean {
        // The flag is reset at the start of each call, so a failure from an earlier call does not
        // persist once the input is corrected.
        dataIsCorrect = true

        val induloToke = betetLekotesFragment.betetLekotesAdat.induloToke
        // A null amount counts as invalid, and both limits are inclusive. For example, with a
        // minimum of 100000, an amount of 100000 passes and 99999 fails.
        if (induloToke == null || induloToke < betetLekotesFragment.betetLekotesAdat.selectedBetetTipus.minLekothetoOsszeg || induloToke > betetLekotesFragment.betetLekotesAdat.selectedBetetTipus.maxLekothetoOsszeg) {
            // The MIN and MAX placeholders in the resource text are replaced with the formatted
            // limits of the selected type.
            var tempString: String? = getString(R.string.BetetLekotesOsszegHiba)
            tempString = tempString?.replace(
                "MIN",
                DroidTools.numberToString(betetLekotesFragment.betetLekotesAdat.selectedBetetTipus.minLekothetoOsszeg, "", null)
            )
            tempString = tempString?.replace(
                "MAX",
                DroidTools.numberToString(betetLekotesFragment.betetLekotesAdat.selectedBetetTipus.maxLekothetoOsszeg, "", null)
            )
            osszegLabel.error = tempString
            dataIsCorrect = false
        }

        // These checks run whether or not the amount check failed.
        checkStartDate()
        checkASZF_OBA()

        return dataIsCorrect
    }

    override fun initViews() {
        // Only this deposit type lets the user choose the disposition. Every other type shows the
        // stored disposition as fixed text.
        if (BetetTipusEnum.fromInt(betetLekotesFragment.betetLekotesAdat.selectedBetetTipus.kod) == BetetTipusEnum.MAGNET_PRIZMA_EUR_LAKOSSAGI) {
            betetKamatRendSegmentedControl.visibility = View.VISIBLE
            kamatRendelkezesStaticLayout.visibility = View.GONE
        } else {
            betetKamatRendSegmentedControl.visibility = View.GONE
            kamatRendelkezesStaticLayout.visibility = View.VISIBLE

            val kamatRendelkezesLabel: TextView = findViewById(R.id.kamatRendelkezesTextView)
            kamatRendelkezesLabel.text = betetLekotesFragment.betetLekotesAdat.kamatRendelkezes.toLiteral(parentActivity)
        }

        setForduloNapLabel()
    }

    override fun onKamatRendelkezesChanged() {
        super.onKamatRendelkezesChanged()

        setForduloNapLabel()
    }

    /**
     * The NINCS disposition gets the maturity-day text. Every other disposition gets the
     * rollover-day text.
     */
    private fun setForduloNapLabel() {
        ismeteltLekotesFordulonapjaLabel.setText(
            if (betetLekotesFragment.betetLekotesAdat.kamatRendelkezes == BetetKamatRendelkezesEnum.NINCS) R.string.BeteteLekotesiIdoLejaratanakNapja
            else R.string.BetetIsmeteltLekotesForduloNapja
        )
    }

}
