/*
 * Turns a CelMegTakRest record into values ready for binding: strings, a percentage, drawables,
 * colors and view visibilities. Every property is a computed getter, so each read derives its
 * value again from the record, the fragment's resources and the current default locale. Resources
 * are looked up through fragment.getString or requireContext, so most properties must be read only
 * while the fragment is attached. The parsed status and the derived flags isActive and
 * isKamatpremiumEligible choose the colors, icons and texts.
 */
package hu.jalnenex.netbankdroid.dtos

import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.enums.CelStatuszEnum
import hu.jalnenex.netbankdroid.enums.CelmegtakTipusEnum
import hu.jalnenex.netbankdroid.fragments.NBFragment
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.restlib.dto.response.celmegtak.CelMegTakRest

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CelmegtakDisplay(val cel: CelMegTakRest, val fragment: NBFragment) {
	val currentAmount: String
		get() = DroidTools.numberToStringDefaultZero(cel.eddigiBefizetes, null)
	/**
	 * Delegates to the percentage() extension, so the value never exceeds 100.
	 */
	val currentPercentage: Int
		get() = cel.percentage()
	val goalAmount: String
		get() {
			// A missing target amount gives a placeholder text; otherwise the goal label is joined
			// with the amount, formatted with a " HUF" suffix.
			return if (cel.celosszeg == null) {
				fragment.getString(R.string.celmegtak_noGoalAmount)
			} else {
				fragment.getString(R.string.celmegtak_goal) + DroidTools.numberToString(cel.celosszeg, null, " HUF")
			}
		}
	val startDate: String
		get() = formatDate(cel.rogzites)
	val startYear: String
		get() = formatYear(cel.rogzites)
	val goalDate: String
		get() = formatDate(cel.celdatum)
	val goalYear: String
		get() = formatYear(cel.celdatum)
	val status: CelStatuszEnum
		get() = CelStatuszEnum.from(cel.statusz)
	val formattedStatus: String
		get() = fragment.getString(
			when (status) {
				CelStatuszEnum.AKTIV -> R.string.celmegtak_status_active
				CelStatuszEnum.UGYFEL_FELTORTE, CelStatuszEnum.BANK_FELTORTE -> R.string.celmegtak_status_terminated
				CelStatuszEnum.TELJESULT -> R.string.celmegtak_status_completed
				CelStatuszEnum.LEJART -> R.string.celmegtak_status_completed_unsuccessfully
				CelStatuszEnum.FELTORESRE_VAR -> R.string.celmegtak_status_terminating
			}
		)
	/**
	 * Only AKTIV gets the opaque white rectangle; every other status gets the semitransparent one.
	 */
	val statusBackground: Drawable?
		get() = ContextCompat.getDrawable(
			fragment.requireContext(), when (status) {
				CelStatuszEnum.AKTIV -> R.drawable.celmegtak_white_rounded_rect
				else -> R.drawable.celmegtak_semitransparent_white_rounded_rect
			}
		)
	val tipus: CelmegtakTipusEnum
		get() = CelmegtakTipusEnum.from(cel.tipus)
	val isFix: Boolean
		get() = tipus == CelmegtakTipusEnum.FIX
	val nev: String?
		get() = cel.nev
	/**
	 * For example, TELJESULT with a null keses is eligible, but AKTIV with any non-null keses is
	 * not.
	 */
	val isKamatpremiumEligible: Boolean
		get() = (status == CelStatuszEnum.AKTIV || status == CelStatuszEnum.TELJESULT) && cel.keses == null
	val isActive: Boolean
		get() = status == CelStatuszEnum.AKTIV
	@get:ColorInt
	val background: Int
		get() = ContextCompat.getColor(
			fragment.requireContext(),
			if (isActive) R.color.celmegtak_toolbar_color else R.color.celmegtak_inactive_details
		)
	val tree: Drawable?
		get() = ContextCompat.getDrawable(
			fragment.requireContext(),
			if (isActive) R.drawable.aprankent_tree_green else R.drawable.aprankent_tree_silver
		)
	/**
	 * Combines eligibility with activity; for example, completed and eligible gives check_white.
	 * Keep these branches in step with premiumText.
	 */
	val premiumIcon: Drawable?
		get() = ContextCompat.getDrawable(fragment.requireContext(), when {
			isKamatpremiumEligible && isActive -> R.drawable.check_green
			isKamatpremiumEligible && !isActive -> R.drawable.check_white
			!isKamatpremiumEligible && isActive -> R.drawable.x_red
			else -> R.drawable.x_white
		})
	@get:ColorInt
	val statusTextColor: Int
		get() = ContextCompat.getColor(
			fragment.requireContext(), if (isActive) R.color.defaultTextColorGray else R.color.white
		)
	val premiumText: String
		get() = fragment.getString(
			when {
				isKamatpremiumEligible && isActive -> R.string.celmegtak_kamatpremium_eligible
				isKamatpremiumEligible && !isActive -> R.string.celmegtak_kamatpremium_eligible_inactive
				!isKamatpremiumEligible && isActive -> R.string.celmegtak_kamatpremium_not_eligible
				else -> R.string.celmegtak_kamatpremium_not_eligible_inactive
			}
		)
	val typeIcon: Drawable?
		get() = ContextCompat.getDrawable(
			fragment.requireContext(),
			if (isFix) R.drawable.cash_white else R.drawable.bankcard_white
		)
	/**
	 * huSofarVisibility and enSofarVisibility are always opposite, so exactly one of the two views
	 * shows.
	 */
	val huSofarVisibility: Int
		get() = if (isEnglish) View.GONE else View.VISIBLE
	val enSofarVisibility: Int
		get() = if (isEnglish) View.VISIBLE else View.GONE

	/**
	 * Month and day names follow the default locale, so the same date formats differently per
	 * device language.
	 */
	fun formatDate(date: Date): String = SimpleDateFormat("MMM dd.", Locale.getDefault()).format(date)
	fun formatYear(date: Date): String = SimpleDateFormat("yyyy", Locale.getDefault()).format(date)
	/**
	 * Compares only the language code, so every English region counts as English.
	 */
	val isEnglish: Boolean
		get() = Locale.getDefault().language == Locale.ENGLISH.language
}
