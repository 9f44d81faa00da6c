/*
 * Checked base exception for the app's own errors. Its four constructors pass message and cause
 * straight to Exception, so handlers can catch its subclasses through this one type.
 */
package hu.jalnenex.netbankdroid.exceptions;

public class NbDroidBaseException extends Exception {
    public NbDroidBaseException() {
        super();
    }

    public NbDroidBaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public NbDroidBaseException(String detailMessage) {
        super(detailMessage);
    }

    public NbDroidBaseException(Throwable throwable) {
        super(throwable);
    }

}
