package hu.jalnenex.netbankdroid.dtos

/**
 * States for a menu entry: progress, success with a count text, error, or empty.
 */
sealed class MenuDataState {
	object Progress : MenuDataState()
	data class Success(val count: String) : MenuDataState()
	object Error : MenuDataState()
	object Empty : MenuDataState()
}
