/*
 * Declares a single no-argument, void callback named frissites.
 */
package hu.jalnenex.netbankdroid.fragments.base;

public interface Frissitheto {

    void frissites();
}
