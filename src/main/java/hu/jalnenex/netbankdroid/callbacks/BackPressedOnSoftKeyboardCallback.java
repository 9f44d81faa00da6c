package hu.jalnenex.netbankdroid.callbacks;

/**
 * Interface to handle back pressed event on soft keyboard
 */
public interface BackPressedOnSoftKeyboardCallback {

    /**
     * Called when back is pressed while the soft keyboard is open.
     */
    void onBackPressed();
}
