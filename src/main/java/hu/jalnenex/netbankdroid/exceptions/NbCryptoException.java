/*
 * Checked base exception for crypto failures, carrying a message and cause.
 */
package hu.jalnenex.netbankdroid.exceptions;

public class NbCryptoException extends Exception {
    public NbCryptoException(String msg, Throwable cause) {
        super(msg, cause);
    }
	
}
