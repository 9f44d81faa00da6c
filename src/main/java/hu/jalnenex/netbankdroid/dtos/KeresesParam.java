package hu.jalnenex.netbankdroid.dtos;

import hu.jalnenex.netbankdroid.enums.KeresesParamEnum;

/**
 * One active filter of the transaction search, shown as a chip: its text and which filter it is.
 */
public class KeresesParam {
    private final String text;
    private final KeresesParamEnum type;

    public KeresesParam(String text, KeresesParamEnum type) {
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public KeresesParamEnum getType() {
        return type;
    }
}
