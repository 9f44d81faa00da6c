/*
 * Shows one ticket built from an EamRest, lets the user edit the fields that the server marks
 * editable, then validates them and reads them back. setData must run first, because it fills the
 * two lateinit fields that every later method reads. The source account is set separately through
 * one of the two setSourceAccount overloads, and isValidEam and the getters read the selected
 * account back from the account picker. isValidEam writes and shows the error texts, and each
 * editor's text watcher hides its error again as soon as the user types.
 */
package hu.jalnenex.netbankdroid.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputLayout

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.enums.EamRestStatus
import hu.jalnenex.netbankdroid.enums.EamStatus
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.DroidToolsKt
import hu.jalnenex.netbankdroid.tools.isCsodeljarasAlatt
import hu.jalnenex.restlib.dto.response.BankszamlaRest
import hu.jalnenex.restlib.dto.response.EamRest
import hu.jalnenex.restlib.dto.response.PartnerSzamlaRest

import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.util.Date

class EamTicketView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Assigned only in setData, so isValidEam, the getters and the private setters must not run
     * before it; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var eamRest: EamRest
    /**
     * Decides whether fields are shown as editors or as read-only text: isInactive() forces
     * read-only amount and comment rows, and isActive() guards the ugyfelazonosito editor.
     */
    private lateinit var eamStatus: EamStatus

    /**
     * Attaching to this makes the layout's children part of this view, so every findViewById call
     * in the class resolves against them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.eam_ticket_layout,this,true)
    }

    /**
     * eamStatus is assigned before the setters are called because setOsszeg, setKozlemeny and
     * setUgyfelazonosito all read it to choose between editable and read-only rendering.
     */
    fun setData(eam: EamRest, status: EamStatus){
        eamRest = eam
        eamStatus = status

        setOsszeg(eam.osszegSzerkesztheto, eam.osszeg, eam.tranzakcioAdatok?.osszeg, eam.deviza)
        setKedvezmenyezett(eam.kedvezmenyezettNev, eam.kedvezmenyezettIBAN)
        setKozlemeny(eam.kozlemenySzerkesztheto, eam.kozlemeny, eam.tranzakcioAdatok?.kozlemeny)
        setUgyfelazonosito(eam.ugyfelazonositoSzerkesztheto, eam.ugyfelazonosito, eam.tranzakcioAdatok?.ugyfelazonosito)
        setErvenyesseg(eam.lejarat)
        setStatus(eam.statusz)
    }

    /**
     * A null argument hides the whole source-account section. Otherwise the picker shows one fixed
     * entry with the partner name and the account name, or the account number when the name is
     * null.
     */
    fun setSourceAccount(forrasSzamlaAdatok: EamRest.TranzakcioAdatok?){
        if(forrasSzamlaAdatok == null) {
            findViewById<LinearLayout>(R.id.sourceAccountLayout).visibility = View.GONE
        } else {
            findViewById<SimplePartnerSzamlaValaszto>(R.id.eamPartnerSzamlaValaszto).setSingleNonEditableData(
                forrasSzamlaAdatok.forrasPartnerNev,
                forrasSzamlaAdatok.forrasSzamlaNev ?: forrasSzamlaAdatok.forrasSzamlaSzam)
        }
    }

    /**
     * The picker's callback argument is passed straight to setCsodeljaras, so the picker decides
     * when the csodeljaras checkbox appears.
     */
    fun setSourceAccount(partnerSzamlak: List<PartnerSzamlaRest>) {
        findViewById<SimplePartnerSzamlaValaszto>(R.id.eamPartnerSzamlaValaszto).setData(partnerSzamlak) {
            setCsodeljaras(it)
        }
    }

    fun setSourceAccountError(errorMessage: String) {
        findViewById<SimplePartnerSzamlaValaszto>(R.id.eamPartnerSzamlaValaszto).setError(errorMessage)
    }

    // Shows the error of each field and returns true only if none of them is faulty
    fun isValidEam(): Boolean {
        // The field is parsed even when the amount is not editable, with the locale's decimal
        // separator read as a point. If its text is not a valid decimal, the BigDecimal
        // constructor throws NumberFormatException instead of reporting an error.
        val osszeg = BigDecimal(findViewById<TextInputEditTextWithGroupSeparator>(R.id.eamOsszegEditText).valueAsString.replace(DecimalFormatSymbols().decimalSeparator, '.'))
        // Only an editable amount is range-checked, and both bounds are inclusive. With maxOsszeg
        // 500, the value 0.99 fails, 1 and 500 pass, and 500.01 fails.
        var hibas = eamRest.osszegSzerkesztheto == true && (
                osszeg.compareTo(BigDecimal.ONE) < 0
                        || osszeg.compareTo(eamRest.maxOsszeg) > 0
                )
        // The message gets the currency twice and the maximum formatted by
        // numberToStringDefaultZero; the text is also reset to empty on success, so an earlier
        // error does not linger.
        findViewById<TextView>(R.id.eamOsszegErrorText).text =
            if (hibas) context.getString(R.string.EamAmountError, eamRest.deviza, DroidTools.numberToStringDefaultZero(eamRest.maxOsszeg, ""), eamRest.deviza)
            else ""
        findViewById<TextView>(R.id.eamOsszegErrorText).visibility = if (hibas) View.VISIBLE else View.GONE

        // getCommentWrongChars yields the offending characters, so any non-blank result is an
        // error and is quoted in the message. A non-editable comment yields "" and is never
        // flagged.
        val hibasKozlemeny =
            if (eamRest.kozlemenySzerkesztheto) DroidToolsKt.getCommentWrongChars(findViewById<EditText>(R.id.eamKozlemenyEditText).text.toString())
            else ""
        findViewById<TextView>(R.id.eamKozlemenyErrorText).text =
            if(hibasKozlemeny.isNotBlank()) context.getString(R.string.EamCommentError, hibasKozlemeny)
            else ""
        findViewById<TextView>(R.id.eamKozlemenyErrorText).visibility = if(hibasKozlemeny.isNotBlank()) View.VISIBLE else View.GONE
        // The customer-ID check reuses the comment character check, with its own message and error
        // view.
        val hibasUgyfelAzon =
            if (eamRest.ugyfelazonositoSzerkesztheto) DroidToolsKt.getCommentWrongChars(findViewById<EditText>(R.id.ugyfelazonositoEditText).text.toString())
            else ""
        findViewById<TextView>(R.id.ugyfelazonositoErrorText).text =
            if(hibasUgyfelAzon.isNotBlank()) context.getString(R.string.EamCustomerIdError, hibasUgyfelAzon)
            else ""
        findViewById<TextView>(R.id.ugyfelazonositoErrorText).visibility = if(hibasUgyfelAzon.isNotBlank()) View.VISIBLE else View.GONE
        // A selected account is required here because of the !!. The row is faulty only when that
        // account is under csodeljaras and the checkbox is left unchecked.
        val hibasCsodeljaras = getSelectedSzamla()!!.isCsodeljarasAlatt() && !findViewById<CheckBox>(R.id.csodeljarasCheckBox).isChecked
        findViewById<TextView>(R.id.csodeljarasErrorText).visibility = if(hibasCsodeljaras) View.VISIBLE else View.GONE
        // All four checks have already updated their error views by this point, so every fault is
        // shown at once instead of stopping at the first one.
        hibas = hibas || hibasKozlemeny.isNotBlank() || hibasUgyfelAzon.isNotBlank() || hibasCsodeljaras
        return !hibas
    }

    /**
     * An editable amount is read back from the editor, with the locale's decimal separator read
     * as a point, otherwise the server value is returned unchanged. The same rule applies to the
     * two getters below.
     */
    fun getOsszeg(): BigDecimal {
        if(eamRest.osszegSzerkesztheto)
            return BigDecimal(findViewById<TextInputEditTextWithGroupSeparator>(R.id.eamOsszegEditText).valueAsString.replace(DecimalFormatSymbols().decimalSeparator, '.'))
        return eamRest.osszeg
    }

    /**
     * When editable, the editor text is returned as typed, so an emptied field gives "" rather
     * than null.
     */
    fun getKozlemeny(): String? =
        if(eamRest.kozlemenySzerkesztheto) findViewById<EditText>(R.id.eamKozlemenyEditText).text.toString()
        else eamRest.kozlemeny

    fun getUgyfelazonosito(): String? =
        if(eamRest.ugyfelazonositoSzerkesztheto) findViewById<EditText>(R.id.ugyfelazonositoEditText).text.toString()
        else eamRest.ugyfelazonosito

    /**
     * Null when the picker has no selection, which the !! in isValidEam and getCsodeljarasAccepted
     * does not allow.
     */
    fun getSelectedSzamla(): BankszamlaRest? =
        findViewById<SimplePartnerSzamlaValaszto>(R.id.eamPartnerSzamlaValaszto).selectedSzamla

    /**
     * Returns three states: null when the selected account is not under csodeljaras, otherwise
     * whether the user ticked the checkbox.
     */
    fun getCsodeljarasAccepted(): Boolean? =
        if(getSelectedSzamla()!!.isCsodeljarasAlatt())
            findViewById<CheckBox>(R.id.csodeljarasCheckBox).isChecked
        else null

    /**
     * The read-only text and the editor are both filled, and visibility alone decides which one
     * the user sees.
     */
    private fun setOsszeg(szerkesztheto: Boolean, osszeg: BigDecimal, tranzakcioosszeg: BigDecimal?, deviza: String) {
        findViewById<TextView>(R.id.osszegDevizaTextView).text = deviza
        findViewById<TextView>(R.id.eamOsszegTextView).text = DroidTools.numberToStringDefaultZero(osszeg, "")
        // The editor starts from the full amount without trailing zeros, so 1234.56 is shown as 1234.56.
        findViewById<TextInputEditTextWithGroupSeparator>(R.id.eamOsszegEditText).setText(osszeg.stripTrailingZeros().toPlainString())

        // An inactive ticket is read-only even if the server marks the amount editable.
        if (!szerkesztheto || eamStatus.isInactive()) {
            findViewById<ConstraintLayout>(R.id.eamOsszegLayout).setBackgroundResource(R.drawable.eam_ticket_field)
            findViewById<ConstraintLayout>(R.id.eamOsszegLayout).elevation = 0.0f
            findViewById<TextView>(R.id.eamOsszegTextView).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.eamOsszegEditTextLayout).visibility = View.GONE
            // compareTo ignores scale, so 100 and 100.00 count as equal. A null transaction
            // amount counts as different. In that case the row
            // shows the transaction amount, with the original amount beside it.
            if (eamStatus.isInactive() && (tranzakcioosszeg == null || tranzakcioosszeg.compareTo(osszeg) != 0)) {
                findViewById<TextView>(R.id.eamOsszegTextView).text = DroidTools.numberToStringDefaultZero(tranzakcioosszeg, "")
                findViewById<TextView>(R.id.eredetiOsszegTextView).text = DroidTools.numberToStringDefaultZero(osszeg, deviza)
                findViewById<ConstraintLayout>(R.id.eredetiOsszegLayout).visibility = View.VISIBLE
            }
        } else {
            // Elevation 5 raises the editable box. Until the editor first gains or loses focus,
            // the background stays eam_ticket_editable_background, and after that the focus
            // listener switches between the focused and unfocused drawables.
            findViewById<ConstraintLayout>(R.id.eamOsszegLayout).setBackgroundResource(R.drawable.eam_ticket_editable_background)
            findViewById<ConstraintLayout>(R.id.eamOsszegLayout).elevation = 5.0f
            findViewById<TextInputEditTextWithGroupSeparator>(R.id.eamOsszegEditText)
                .setOnFocusChangeListener { _, hasFocus ->
                    findViewById<ConstraintLayout>(R.id.eamOsszegLayout).setBackgroundResource(
                        if(hasFocus) R.drawable.eam_ticket_field_editable_focused else R.drawable.eam_ticket_field_editable
                    )
                }
            findViewById<TextView>(R.id.eamOsszegTextView).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.eamOsszegEditTextLayout).visibility = View.VISIBLE
            // Typing hides the error shown by isValidEam but leaves its text in place; the next
            // isValidEam call rewrites it.
            findViewById<TextInputEditTextWithGroupSeparator>(R.id.eamOsszegEditText)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        findViewById<TextView>(R.id.eamOsszegErrorText).visibility = View.GONE
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
        }
    }

    /**
     * The IBAN is shown through ibanSzamlaszamFormat, never as the raw string.
     */
    private fun setKedvezmenyezett(nev: String, iban: String) {
        findViewById<TextView>(R.id.kedvezmenyezettNevTextView).text = nev
        findViewById<TextView>(R.id.kedvezmenyezettSzamlaszamTextView).text = DroidTools.ibanSzamlaszamFormat(iban)
    }

    /**
     * The read-only and editable rules match setOsszeg, but the values are compared with String
     * equality. For example, with raw "A" and a null transaction comment they differ, so the main
     * row gets null text and the original row shows "A".
     */
    private fun setKozlemeny(szerkesztheto: Boolean, raw: String, tranzakcioKozlemeny: String?) {
        if (!szerkesztheto || eamStatus.isInactive()) {
            findViewById<TextView>(R.id.kozlemenyTextView).text = raw
            findViewById<TextView>(R.id.kozlemenyTextView).visibility = View.VISIBLE
            findViewById<TextInputLayout>(R.id.eamKozlemenyEditTextLayout).visibility = View.GONE
            if (eamStatus.isInactive() && tranzakcioKozlemeny != raw) {
                findViewById<TextView>(R.id.kozlemenyTextView).text = tranzakcioKozlemeny
                findViewById<TextView>(R.id.eredetiKozlemenyTextView).text = raw
                findViewById<ConstraintLayout>(R.id.eredetiKozlemenyLayout).visibility = View.VISIBLE
            }
        } else {
            // The editor is prefilled with the server comment, so getKozlemeny returns it
            // unchanged unless the user edits it.
            findViewById<EditText>(R.id.eamKozlemenyEditText).setText(raw)
            findViewById<TextView>(R.id.kozlemenyTextView).visibility = View.GONE
            findViewById<TextInputLayout>(R.id.eamKozlemenyEditTextLayout).visibility = View.VISIBLE
            findViewById<EditText>(R.id.eamKozlemenyEditText).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    findViewById<TextView>(R.id.eamKozlemenyErrorText).visibility = View.GONE
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    /**
     * Driven only by the picker callback set in setSourceAccount(List), and nothing else in this
     * view resets it.
     */
    private fun setCsodeljaras(visible: Boolean) {
        findViewById<CheckBox>(R.id.csodeljarasCheckBox).visibility = if(visible) View.VISIBLE else View.GONE
    }

    /**
     * Unlike the other setters, this one branches on isActive(). An active, editable ticket gets
     * an editor; an active, read-only one hides the section when the value is blank; any other
     * status compares the value with the transaction value.
     */
    private fun setUgyfelazonosito(szerkesztheto: Boolean, raw: String, tranzakcioUgyfelazonosito: String?) {
        if(eamStatus.isActive()) {
            if(szerkesztheto) {
                findViewById<EditText>(R.id.ugyfelazonositoEditText).setText(raw)
                findViewById<TextView>(R.id.ugyfelazonositoTextView).visibility = View.GONE
                findViewById<TextInputLayout>(R.id.ugyfelazonositoEditTextLayout).visibility = View.VISIBLE
                findViewById<EditText>(R.id.ugyfelazonositoEditText).addTextChangedListener(object: TextWatcher{
                    override fun afterTextChanged(s: Editable?) {
                        findViewById<TextView>(R.id.ugyfelazonositoErrorText).visibility = View.GONE
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                })
            } else {
                // A blank read-only value hides both the row and the editor, so no empty label is
                // left.
                if(raw.isBlank()) {
                    findViewById<ConstraintLayout>(R.id.ugyfelazonositoLayout).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.ugyfelazonositoEditTextLayout).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.ugyfelazonositoTextView).text = raw
                    findViewById<TextView>(R.id.ugyfelazonositoTextView).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.ugyfelazonositoEditTextLayout).visibility = View.GONE
                }
            }
        } else {
            findViewById<TextInputLayout>(R.id.ugyfelazonositoEditTextLayout).visibility = View.GONE
            // A difference, including a null transaction value against a non-null raw, shows the
            // transaction value as current and raw as the original.
            if (tranzakcioUgyfelazonosito != raw ) {
                findViewById<ConstraintLayout>(R.id.ugyfelazonositoLayout).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.eredetiUgyfelazonositoLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.ugyfelazonositoTextView).text = tranzakcioUgyfelazonosito
                findViewById<TextView>(R.id.eredetiUgyfelazonositoTextView).text = raw
            } else {
                // Equal and blank hides both rows; equal and non-blank shows the single value with
                // no original row.
                if(raw.isBlank()) {
                    findViewById<ConstraintLayout>(R.id.ugyfelazonositoLayout).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.eredetiUgyfelazonositoLayout).visibility = View.GONE
                }
                else {
                    findViewById<ConstraintLayout>(R.id.ugyfelazonositoLayout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.ugyfelazonositoTextView).text = raw
                }
            }
        }
    }

    /**
     * The expiry is rendered by dateTimeToString, so its format is set there.
     */
    private fun setErvenyesseg(ervenyesseg: Date) {
        findViewById<TextView>(R.id.ervenyessegTextView).text = DroidTools.dateTimeToString(ervenyesseg)
    }

    /**
     * The raw status string is mapped through EamRestStatus.from, and that entry's displayText is
     * what the user sees.
     */
    private fun setStatus(eamRestStatus: String) {
        findViewById<TextView>(R.id.statusTextView).setText(EamRestStatus.from(eamRestStatus).displayText)
    }

}
