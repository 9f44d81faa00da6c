/*
 * Crypto exception for failed decryption; it wraps the cause under a fixed message.
 */
package hu.jalnenex.netbankdroid.exceptions;

public class NbDecryptException extends NbCryptoException {
	public NbDecryptException(Throwable cause) {
		super("Decryption failed!!!",cause);
	}
}
