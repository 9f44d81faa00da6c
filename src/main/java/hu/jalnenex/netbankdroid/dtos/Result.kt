package hu.jalnenex.netbankdroid.dtos

import java.io.Serializable

/**
 * Mutable, serializable result description; the defaults give SCREEN, a zero image, a zero color
 * and no message.
 */
data class Result(
	var resultType: ResultType = ResultType.SCREEN,
	var imageResource: Int = 0,
	var message: String? = null,
	var color: Int = 0,
	var successful: Boolean? = null
) : Serializable
