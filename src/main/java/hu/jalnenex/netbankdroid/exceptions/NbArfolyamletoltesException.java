/*
 * Checked exception in the NbDroidBaseException family, built from a message with or without a
 * cause.
 */
package hu.jalnenex.netbankdroid.exceptions;

public class NbArfolyamletoltesException extends NbDroidBaseException {

  public NbArfolyamletoltesException(String message, Throwable cause) {
    super(message, cause);
  }

  public NbArfolyamletoltesException(String message) {
    super(message);
  }
}
