/*
 * Exception with a fixed message signalling that the device is offline.
 */
package hu.jalnenex.netbankdroid.exceptions;

public class NbOfflineException extends NbDroidBaseException {
    public NbOfflineException() {
        super("Device is offline!!!");
    }
}
