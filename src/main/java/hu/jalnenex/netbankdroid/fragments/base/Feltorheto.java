/*
 * Declares one callback, feltores, which takes an int identifier and a String message.
 */
package hu.jalnenex.netbankdroid.fragments.base;

public interface Feltorheto {

    /**
     * Feltörjük a felhasználót.
     */
    void feltores(int hibID, String hibUzenet);

}
