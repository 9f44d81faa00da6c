/*
 * Serializable bean pairing a label with a value for an OTP push display; both fields are plain
 * mutable strings with no checks, so either may be null.
 */
package hu.jalnenex.restlib.dto.response.otp;

import java.io.Serializable;

/**
 * Egy felirat-érték pár az OTP push megjelenítéséhez.
 */
public class LabelValuePair implements Serializable {

    private static final long serialVersionUID = 1L;
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
