/*
 * Models an optional button: either an Int title with a click listener, or the shared Empty object
 * that empty() returns.
 */
package hu.jalnenex.netbankdroid.dtos

import android.view.View

sealed class ButtonDetails {

	data class Data(val title: Int, val listener: View.OnClickListener) : ButtonDetails()

	object Empty : ButtonDetails()

	companion object {
		fun empty(): Empty = Empty
	}
}
