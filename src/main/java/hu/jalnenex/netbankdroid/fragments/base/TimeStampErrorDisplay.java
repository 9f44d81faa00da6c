package hu.jalnenex.netbankdroid.fragments.base;

/**
 * Ha timestamp hibát kapunk akkor meg kell jeleníteni.
 */

public interface TimeStampErrorDisplay {

    /**
     * Implementers show the timestamp error to the user.
     */
    void displayTimestampError();
}
