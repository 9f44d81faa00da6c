/*
 * Hands a decrypted codeword, typed as TranzakcioKodszoPushErtesitesRestWrapper, to the
 * implementer.
 */
package hu.jalnenex.netbankdroid.callbacks;

import hu.jalnenex.restlib.dto.response.wrappers.TranzakcioKodszoPushErtesitesRestWrapper;

public interface CodewordDecryptedCallback {

    void decryptedCodeword(TranzakcioKodszoPushErtesitesRestWrapper codeword);
}
