/*
 * Declares one no-argument, void method that has the same name as the interface.
 */
package hu.jalnenex.netbankdroid.fragments.base;

public interface OnBackPressed {

    void OnBackPressed();
}
