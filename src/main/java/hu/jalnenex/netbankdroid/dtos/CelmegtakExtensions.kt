/*
 * Extension helpers that compute time left, progress and a total amount for a CelMegTakRest
 * record, using Joda-Time dates relative to today.
 */
package hu.jalnenex.netbankdroid.dtos

import hu.jalnenex.netbankdroid.enums.CelStatuszEnum
import hu.jalnenex.restlib.dto.response.celmegtak.CelMegTakRest

import java.math.BigDecimal

import kotlin.math.roundToInt

import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Months

/**
 * Counts whole months only and turns negative once celdatum has passed.
 */
fun CelMegTakRest.remainingMonths(): Int = Months.monthsBetween(LocalDate(), LocalDate(this.celdatum)).months
fun CelMegTakRest.remainingDays(): Int = Days.daysBetween(LocalDate(), LocalDate(this.celdatum)).days
/**
 * Uses paid/target when a target exists; otherwise uses elapsed/total days. For example, 25000 of
 * 100000 gives 25, and 30 of 120 days also gives 25. Capped at 100 but not floored.
 */
fun CelMegTakRest.percentage(): Int {
	val percentage = if (this.celosszeg != null) {
		((this.eddigiBefizetes?.toDouble() ?: BigDecimal.ZERO.toDouble()) / this.celosszeg.toDouble() * 100).roundToInt()
	} else {
		val startDate = LocalDate(rogzites)
		val endDate = LocalDate(celdatum)
		val currentDate = LocalDate()
		val durationInDays = Days.daysBetween(startDate, endDate).days.toFloat()
		val elapsedDays = Days.daysBetween(startDate, currentDate).days
		(elapsedDays / durationInDays * 100).roundToInt()
	}
	return minOf(100, percentage)
}

fun CelMegTakRest.isActive(): Boolean = CelStatuszEnum.from(statusz) == CelStatuszEnum.AKTIV

/**
 * Active records return only the paid amount; others add interest, treating nulls as zero.
 */
fun CelMegTakRest.fullAmount(): BigDecimal {
	return if(this.isActive()) {
		this.eddigiBefizetes
	}
	else {
		(this.eddigiBefizetes ?: BigDecimal.ZERO) + (this.eddigiKamat ?: BigDecimal.ZERO)
	}
}
