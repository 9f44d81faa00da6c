/*
 * Receives a CriticalError value for the implementer to handle.
 */
package hu.jalnenex.netbankdroid.callbacks;

import hu.jalnenex.netbankdroid.enums.CriticalError;

public interface CriticalErrorCallbackHandler {
    void handleCriticalError(CriticalError errorEnum);
}
