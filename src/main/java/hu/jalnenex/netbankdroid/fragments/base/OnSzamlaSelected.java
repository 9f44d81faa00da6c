/*
 * Declares one callback that receives the selected BankszamlaRest object.
 */
package hu.jalnenex.netbankdroid.fragments.base;

import hu.jalnenex.restlib.dto.response.BankszamlaRest;

public interface OnSzamlaSelected {

    /**
     * Számla választása.
     *
     * @param bankszamla
     */
    void OnSzamlaSelected(BankszamlaRest bankszamla);

}
