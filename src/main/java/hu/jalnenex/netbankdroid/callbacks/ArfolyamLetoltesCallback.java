/*
 * Receives either a downloaded DevizaValtoDto or the exception that stopped it.
 */
package hu.jalnenex.netbankdroid.callbacks;

import hu.jalnenex.netbankdroid.dtos.DevizaValtoDto;

public interface ArfolyamLetoltesCallback {

    void onComplete(DevizaValtoDto devizaValto);
    void onError(Exception ex);

}
