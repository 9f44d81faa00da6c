/*
 * Holds extension functions for views, fragments, enums and REST objects, which Java reaches
 * through the class named by JvmName. The Fragment and Activity versions of hideKeyboard each find
 * a view and pass it to the Context version, which uses that view's window token.
 */
@file:JvmName("DroidToolsKtKt")

package hu.jalnenex.netbankdroid.tools

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import hu.jalnenex.netbankdroid.enums.PartnerUfallapotEnum
import hu.jalnenex.restlib.dto.enums.TranzakcioAltipusEnum
import hu.jalnenex.restlib.dto.response.BankszamlaRest
import hu.jalnenex.restlib.dto.response.LevelRest
import java.math.BigDecimal

fun TextInputEditText.onSubmit(func: () -> Unit) {
    // func runs only for IME_ACTION_DONE, but every action returns true. Other actions, such as
    // Next, are therefore consumed and get no default handling.
    setOnEditorActionListener { _, actionId, _ ->

        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                func()
                true
            }
            else -> true
        }
    }
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or no activity.
    view?.let { activity?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun BigDecimal.stringWithoutZerosAfterDecimal(): String {
    // toPlainString avoids scientific notation after stripping: 12.500 gives "12.5", and 100.00
    // gives "100" instead of "1E+2".
    return this.stripTrailingZeros().toPlainString()
}

fun ImageView.setTint(@ColorRes colorRes: Int) {
    val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(this.context, colorRes))
    ImageViewCompat.setImageTintList(this, colorStateList)
}


fun TranzakcioAltipusEnum.isIG3() = this == TranzakcioAltipusEnum.IG3

fun PartnerUfallapotEnum.isCsodeljarasAlatt() = this == PartnerUfallapotEnum.CSODELJARAS_ALATT

fun BankszamlaRest.isCsodeljarasAlatt() = PartnerUfallapotEnum.from(this.partner?.ebUfallapot).isCsodeljarasAlatt()

fun View.setVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun LevelRest.hasAttachment() = doktarId != null || url != null
