/*
 * Puts the server status code in parentheses in its message; a null code prints as "null".
 */
package hu.jalnenex.netbankdroid.exceptions;

public class NbUnknownOauthServerException extends NbDroidBaseException {
    public NbUnknownOauthServerException(Integer statusCode) {
        super("Ismeretlen hiba történt szerver oldalon az oauth azonosítós során! ("+statusCode+")");
    }
}
