/*
 * Pair of hooks that show and hide a progress indicator.
 */
package hu.jalnenex.netbankdroid.callbacks;

public interface ProgressionCallback {

    void onShowProgress();

    void onHideProgress();
}
