/*
 * Crypto exception for failed encryption; it wraps the cause under a fixed message.
 */
package hu.jalnenex.netbankdroid.exceptions;

public class NbEncryptException extends NbCryptoException {
	public NbEncryptException(Throwable cause) {
		super("Encryption failed!",cause);
	}
}
