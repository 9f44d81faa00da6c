/*
 * Numeric input that rewrites its text with locale grouping separators after each edit and tries
 * to keep the caret in place. A private TextWatcher records the caret before a change and measures
 * the length change against the last formatted text. It then reformats through
 * DroidTools.numberToString and moves the caret. The watcher detaches itself around each setText
 * it makes so that its own edits do not trigger it again. setNewString does the same for values
 * set in code, and getValueAsString strips the separators back out.
 */
package hu.jalnenex.netbankdroid.components;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import hu.jalnenex.netbankdroid.tools.DroidTools;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class TextInputEditTextWithGroupSeparator extends ClearableEditText {
	private final String TAG = "TextWithGroupSeparator";

    private final NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
    /**
     * Uses the default locale when the field is built, so the separator stays fixed for this
     * instance.
     */
    private final char groupingSeparator = new DecimalFormatSymbols().getGroupingSeparator();

    /**
     * Field initializers run after the superclass constructor, so the watcher exists by the time
     * each constructor attaches it.
     */
    private GroupSeparatorTextWatcher textWatcher = new GroupSeparatorTextWatcher();

    public TextInputEditTextWithGroupSeparator(Context context)
    {
        super(context);
        this.addTextChangedListener(textWatcher);
    }

    public TextInputEditTextWithGroupSeparator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addTextChangedListener(textWatcher);
    }

    public TextInputEditTextWithGroupSeparator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.addTextChangedListener(textWatcher);
    }

    private String removeGroupSeparators(String s)
    {
        // Removes every separator, e.g. "1,234,567" becomes "1234567" when the separator is a
        // comma.
        return s.replace(String.valueOf(groupingSeparator), "");
    }

    public void setNewString(String s) {
        String newStr;
        if (s==null || s.length() == 0) {
            newStr = "";
        }
        else {
            // new BigDecimal throws NumberFormatException for text that is not a plain decimal
            // number, and this method does not catch it.
            newStr = DroidTools.numberToString(new BigDecimal(s), null, null);
        }

        // The watcher state is updated first and the watcher is detached before setText, so the
        // new value is not reformatted again and the caret ends at the end of the text.
        textWatcher.resetToString(newStr);
        textWatcher.caretPos = newStr.length();
        removeTextChangedListener(textWatcher);
        setText(newStr);
        setSelection(newStr.length());
        addTextChangedListener(textWatcher);
    }

    public String getValueAsString() {
        String s = this.getText().toString();
        return removeGroupSeparators(s);
    }

    private class GroupSeparatorTextWatcher implements TextWatcher
    {
        /**
         * The last text the watcher formatted. Length changes are measured against it.
         */
        String prevString = "";
        int caretPos = 0;
        private int caretPosChange = 0;

        public void resetToString(String ns) {
            prevString = ns;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            caretPos = getSelectionStart();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null) {
                caretPosChange = -1;
            }
            else {
                // Example: "1,234" with a digit typed at the end becomes "1,2345", a change of +1.
                // A single deleted character gives -1.
                caretPosChange = s.length() - prevString.length();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s == null) {
                return;
            }

            removeTextChangedListener(textWatcher);
            String str = getText().toString();

            // Deleting a group separator also removes the digit before it
            if (caretPos > 1 && prevString.length() > caretPos && prevString.charAt(caretPos - 1) == groupingSeparator &&
                    caretPosChange == -1) {
                // Example: prevString "1,234" with caret 2 just after the comma; backspace leaves
                // "1234", which becomes "234", and caretPosChange becomes -2, so the caret ends at
                // 0.
                str = str.substring(0, caretPos - 2) + str.substring(caretPos - 1);
                caretPosChange--;
            }

            try {
                String formatted = DroidTools.numberToString(new BigDecimal(removeGroupSeparators(str)), null, null);
                setText(formatted);

                // A longer result means a separator was inserted before the caret's side. Example:
                // "999" with caret 3 and a '9' typed gives change +1, then "9,999" raises it to
                // +2, so the caret lands at 5.
                if (formatted.length() > str.length()) {
                    caretPosChange++;
                }
                else if (formatted.length() < str.length()) {
                    caretPosChange--;
                }

                // Clamped into 0 to the formatted length so setSelection never gets an
                // out-of-range index.
                int setSel = Math.max(0, Math.min(caretPos + caretPosChange, formatted.length()));
                setSelection(setSel);

                prevString = formatted;
            } catch (Exception e) {
                /* Pl. üres string esete */
                setText("");
                // Any failure in parsing or formatting, such as empty or non-numeric text, clears
                // the field and the reference text together.
                prevString = "";
            }
            addTextChangedListener(textWatcher);
        }
    };
}
