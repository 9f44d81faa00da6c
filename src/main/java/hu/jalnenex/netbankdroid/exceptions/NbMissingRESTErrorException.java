/*
 * Builds its message from the error id and parameters, in the form "Hiányzó hiba(id): params".
 */
package hu.jalnenex.netbankdroid.exceptions;

public class NbMissingRESTErrorException extends NbDroidBaseException {
    public NbMissingRESTErrorException(String errorId, String errorParams) {
        super("Hiányzó hiba("+errorId+"): "+errorParams);
    }
}
