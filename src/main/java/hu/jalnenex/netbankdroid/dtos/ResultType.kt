package hu.jalnenex.netbankdroid.dtos

/**
 * Delivery kinds stored in Result.resultType, where the default is SCREEN.
 */
enum class ResultType {
	SCREEN, SNACK_BAR, TOAST
}
