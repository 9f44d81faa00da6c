/*
 * Compound view that inflates a codeword input, a request button and a verify button into this
 * LinearLayout. A text watcher enables verify only when exactly 8 characters are entered and
 * clears the old error on every edit. setListeners passes button clicks to the host's listeners,
 * and submitting from the input also calls the verify listener, but only at full length.
 */
package hu.jalnenex.netbankdroid.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.tools.onSubmit

class ScaCodewordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Required codeword length, checked for both the button state and the submit path.
     */
    private val CODEWORD_LENGHT = 8

    init {
        // Children are added during construction, so later findViewById calls find them.
        inflate(context, R.layout.sca_codeword_view, this)
    }

    /**
     * Runs when this view is inflated from XML, so a view built in code gets no text watcher.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<TextInputEditText>(R.id.scaCodewordInput).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val button = findViewById<Button>(R.id.scaVerifyCodeButton)
                val input = findViewById<TextInputEditText>(R.id.scaCodewordInput).text!!

                // enable button if entered string is 8 long
                button.isEnabled = input.length == CODEWORD_LENGHT

                // clear old error message
                (findViewById<TextInputLayout>(R.id.scaCodewordInputLayout)).error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * The button handlers pass the button as the view, while the submit path passes the input
     * field, so verifyListener can receive either one.
     */
    fun setListeners(requestListener: OnClickListener, verifyListener: OnClickListener) {
        findViewById<Button>(R.id.scaRequestCodeButton).setOnClickListener {
            requestListener.onClick(findViewById<Button>(R.id.scaRequestCodeButton))
        }

        findViewById<Button>(R.id.scaVerifyCodeButton).setOnClickListener {
            verifyListener.onClick(findViewById<Button>(R.id.scaVerifyCodeButton))
        }

        // The same length check as the button state, so a short codeword is never submitted from
        // the keyboard.
        findViewById<TextInputEditText>(R.id.scaCodewordInput).onSubmit {
            val input = findViewById<TextInputEditText>(R.id.scaCodewordInput).text!!

            if (input.length == CODEWORD_LENGHT) {
                verifyListener.onClick(findViewById<TextInputEditText>(R.id.scaCodewordInput))
            }
        }
    }
}
