package hu.jalnenex.netbankdroid.fragments.base;

import android.view.View;

/**
 * Implemented by fragments that switch between screens, where each screen is picked by a view id.
 */
public interface ControllerHolder {


    /**
     * Képernyő mutatása.
     *
     * @param res         Képernyő azonsító
     * @param aktualisNav Képenrnyő Fragment elemei
     */
    void showScreen(int res, View aktualisNav);

}
