/*
 * Callback receiving either an entered codeword string or notice of successful fingerprint
 * authentication.
 */
package hu.jalnenex.netbankdroid.components;

public interface OnSignDialogCallback {
    void onCodewordEntered(String codeword);
    void onFingerprintAuthSuccessful();
}
