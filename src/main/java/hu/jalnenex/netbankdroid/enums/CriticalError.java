/*
 * Lists four kinds of critical error as plain constants with no codes or behaviour.
 */
package hu.jalnenex.netbankdroid.enums;

public enum CriticalError {
    TIMESTAMP_ERROR, DEVICE_OFFLINE, TOKEN_ERROR, SCA_ERROR
}
